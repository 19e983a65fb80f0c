/*
 * Sends a pay-status query and channel attribution reports, and publishes the results on LiveData.
 * The pay-status query and the three channelDataReport overloads read a BaseResponse and count rc
 * "0" as success. The upload methods read XiaomiResponse, VivoResponse or OppoResponse, each with
 * its own success test. Any failure becomes an ErrorBean, with a numeric code turned into a
 * string, posted to the shared inherited errorLiveData. The channelDataReport overloads publish
 * only failures, so a successful report produces no event.
 */
package com.normera.ai.wnppt.viewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.normera.ai.wnppt.bean.ErrorBean;
import com.normera.ai.wnppt.bean.OppoResponse;
import com.normera.ai.wnppt.bean.VivoResponse;
import com.normera.ai.wnppt.bean.XiaomiResponse;
import com.normera.ai.wnppt.networknew.BaseObserver;
import com.normera.ai.wnppt.networknew.BaseResponse;
import com.normera.ai.wnppt.networknew.RequestFactory;
import com.normera.ai.wnppt.networknew.RxLifecycleUtils;

/**
 * description 渠道模块 ViewModel
 */
public class MarketViewModel extends BaseViewModel {
    private static final String TAG = "OppoViewModel";

    /**
     * 未付款    true=未付支付  false=用户已支付
     */
    public MutableLiveData<Boolean> unpaidLiveData = new MutableLiveData<>();

    /**
     * 小米应用商店数据上传是否成功
     */
    public MutableLiveData<Boolean> isXiaomiUploadLiveData = new MutableLiveData<>();
    /**
     * vivo应用商店数据上传是否成功
     */
    public MutableLiveData<Boolean> isVivoUploadLiveData = new MutableLiveData<>();
    /**
     * oppo应用商店数据上传是否成功
     */
    public MutableLiveData<Boolean> isOppoUploadLiveData = new MutableLiveData<>();

    /**
     * 查看当前付款状态
     */
    public void postUserPayStatus(LifecycleOwner owner) {
        RequestFactory.postUserPayStatus()
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<Boolean>>(this) {
                    @Override
                    public void onNext(BaseResponse<Boolean> o) {
                        String rc = o.getRc();
                        if ("0".equals(rc)) {
                            // The model is posted as is. Per the field's note, true means unpaid,
                            // and a missing model posts null even when rc is "0".
                            unpaidLiveData.postValue(o.getModel());
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, o.getRd()));
                        }
                    }
                });
    }

    /**
     * Sends appId, data, convType and customerId through RequestFactory.postUploadXmDataTest. It
     * shares isXiaomiUploadLiveData with postUploadXmDataLog, so an observer cannot tell which of
     * the two succeeded.
     */
    public void postUploadXmDataTest(LifecycleOwner owner, String appId, String data, String convType, String customerId) {
        RequestFactory.postUploadXmDataTest(appId, data, convType, customerId)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<XiaomiResponse>(this) {
                    @Override
                    public void onNext(XiaomiResponse o) {
                        int code = o.getCode();
                        // XiaomiResponse success is code 1, unlike the VivoResponse and
                        // OppoResponse checks, which use 0. A code of 0 here is an error, posted
                        // as ErrorBean("0", failMsg).
                        if (code == 1) {
                            isXiaomiUploadLiveData.postValue(true);
                        } else {
                            // The int code is turned into a String, for example 2 becomes "2", so
                            // it fits ErrorBean next to BaseResponse rc values.
                            errorLiveData.postValue(new ErrorBean(String.valueOf(code), o.getFailMsg()));
                        }
                    }
                });
    }

    /**
     * Same arguments as postUploadXmDataTest, sent through postUploadXmDataLog instead, with the
     * same success test and the same LiveData.
     */
    public void postUploadXmDataLog(LifecycleOwner owner, String appId, String data, String convType, String customerId) {
        RequestFactory.postUploadXmDataLog(appId, data, convType, customerId)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<XiaomiResponse>(this) {
                    @Override
                    public void onNext(XiaomiResponse o) {
                        int code = o.getCode();
                        if (code == 1) {
                            isXiaomiUploadLiveData.postValue(true);
                        } else {
                            errorLiveData.postValue(new ErrorBean(String.valueOf(code), o.getFailMsg()));
                        }
                    }
                });
    }

    /**
     * data, accessToken and timestamp are forwarded as given. The timestamp is a String here, not
     * a long as in channelDataReport.
     */
    public void postUploadVivoData(LifecycleOwner owner, String data, String accessToken, String timestamp) {
        RequestFactory.postUploadVivoData(data, accessToken, timestamp)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<VivoResponse>(this) {
                    @Override
                    public void onNext(VivoResponse o) {
                        int code = o.getCode();
                        // VivoResponse counts code 0 as success. Any other code is reported with
                        // the text from getMessage.
                        if (code == 0) {
                            isVivoUploadLiveData.postValue(true);
                        } else {
                            errorLiveData.postValue(new ErrorBean(String.valueOf(code), o.getMessage()));
                        }
                    }
                });
    }

    /**
     * Only data is sent, with no extra identifiers or credentials.
     */
    public void postUploadOppoData(LifecycleOwner owner, String data) {
        RequestFactory.postUploadOppoData(data)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<OppoResponse>(this) {
                    @Override
                    public void onNext(OppoResponse o) {
                        int ret = o.getRet();
                        // OppoResponse success is ret 0. Any other ret is reported with the text
                        // from getMsg.
                        if (ret == 0) {
                            isOppoUploadLiveData.postValue(true);
                        } else {
                            errorLiveData.postValue(new ErrorBean(String.valueOf(ret), o.getMsg()));
                        }
                    }
                });
    }

    /**
     * 渠道数据回传，进行渠道统计
     */
    public void channelDataReport(LifecycleOwner owner, String appId, String data,String convType,String customerId,String imei,String oaid,long convTime,String clientIp,String ua,String crgId) {
        // Forwards all ten values in this order, with convTime as a long. No LiveData is updated
        // on success.
        RequestFactory.channelDataReport(appId,data,convType,customerId,imei,oaid,convTime,clientIp,ua,crgId)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<Object>>(this) {
                    @Override
                    public void onNext(BaseResponse<Object> o) {
                        String rc = o.getRc();
                        // Only a non-"0" rc is published. A null rc counts as a failure, and a "0"
                        // rc leaves every LiveData untouched, so callers get no success signal.
                        if (!"0".equals(rc)) {
                            errorLiveData.postValue(new ErrorBean(rc, o.getRd()));
                        }
                    }
                });
    }


    /**
     * 渠道数据回传，进行渠道统计
     */
    public void channelDataReport(LifecycleOwner owner, String srcId,String srcType,String dataListStr,String crgId) {
        // This overload takes srcId, srcType, crgId and a single dataListStr string, and reports
        // failures the same way.
        RequestFactory.channelDataReport(srcId,srcType,dataListStr,crgId)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<Object>>(this) {
                    @Override
                    public void onNext(BaseResponse<Object> o) {
                        String rc = o.getRc();
                        if (!"0".equals(rc)) {
                            errorLiveData.postValue(new ErrorBean(rc, o.getRd()));
                        }
                    }
                });
    }

    /**
     * 渠道数据上报，进行渠道统计
     */
    public void channelDataReport(LifecycleOwner owner, int dataType,String imei,String ouId, long timestamp, boolean isImei,String crgId) {
        // Forwards dataType, imei, ouId, a long timestamp, the isImei flag and crgId. Like the
        // other overloads, it posts only on a failing rc.
        RequestFactory.channelDataReport(dataType,imei,ouId,timestamp,isImei,crgId)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<Object>>(this) {
                    @Override
                    public void onNext(BaseResponse<Object> o) {
                        String rc = o.getRc();
                        if (!"0".equals(rc)) {
                            errorLiveData.postValue(new ErrorBean(rc, o.getRd()));
                        }
                    }
                });
    }

}
