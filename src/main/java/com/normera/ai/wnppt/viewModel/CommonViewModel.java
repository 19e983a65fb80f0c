/*
 * Fetches startup, account, device, version, configuration, FAQ, settings and usage-record data
 * from the server and publishes each result through its own LiveData field for observers in the
 * UI. Every request method follows the same path: RequestFactory builds the call,
 * RxLifecycleUtils.bindLifecycle(owner) binds the stream to the caller's LifecycleOwner, and a
 * BaseObserver built with this view model handles onNext. A response whose getRc() equals "0"
 * counts as success, and its model is posted to that method's field. Any other code, including
 * null, is posted as an ErrorBean to the errorLiveData inherited from BaseViewModel, which all
 * methods share. The methods keep no other shared state, so they can be called in any order.
 */
package com.normera.ai.wnppt.viewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.normera.ai.wnppt.bean.CheckVersionResponse;
import com.normera.ai.wnppt.bean.DocInterpretationPromptBean;
import com.normera.ai.wnppt.bean.ErrorBean;
import com.normera.ai.wnppt.bean.TempleMarkdownResponse;
import com.normera.ai.wnppt.bean.UsageRecordResponse;
import com.normera.ai.wnppt.bean.UserRichResponse;
import com.normera.ai.wnppt.networknew.BaseObserver;
import com.normera.ai.wnppt.networknew.BaseResponse;
import com.normera.ai.wnppt.networknew.RequestFactory;
import com.normera.ai.wnppt.networknew.RxLifecycleUtils;
import com.normera.ai.wnppt.newapibean.AnswerResponse;
import com.normera.ai.wnppt.newapibean.AppBootUpResponse;
import com.normera.ai.wnppt.newapibean.DeviceInfoResponse;
import com.normera.ai.wnppt.newapibean.LoginResponse;
import com.normera.ai.wnppt.newapibean.SeniorResponse;
import com.normera.ai.wnppt.newapibean.VipPricesResponse;
import com.normera.ai.wnppt.newapibean.WriteConfigResponse;
import com.normera.ai.wnppt.newapibean.v2model.NoticeInfoResponse;

import java.util.List;

import okhttp3.ResponseBody;

/**
 *  主要功能:开机行为
 */
public class CommonViewModel extends BaseViewModel {
    private static final String TAG = CommonViewModel.class.getSimpleName();

    /**
     * Receives the startup model from postAppBootUp. A success with a null model posts nothing, so
     * observers see no change rather than null.
     */
    public MutableLiveData<AppBootUpResponse> appBootUpLiveData                  = new MutableLiveData<>();
    /**
     * Set by postUserInfo with the LoginResponse model, and only when that model is non-null.
     */
    public MutableLiveData<LoginResponse>     userInfoLiveData                   = new MutableLiveData<>();
    public MutableLiveData<Boolean>           isUpdateUserInfo                   = new MutableLiveData<>();
    public MutableLiveData<UserRichResponse>  userRichLiveData                   = new MutableLiveData<>();
    /**
     * Set by postUpdateDeviceInfo; as with the startup field, a null model is dropped rather than
     * posted.
     */
    public MutableLiveData<DeviceInfoResponse>  deviceInfoLiveData               = new MutableLiveData<>();
    /**
     * Set by getCheckUpdate with the version check result when it is non-null.
     */
    public MutableLiveData<CheckVersionResponse>    checkUpdateLiveData          = new MutableLiveData<>();
    public MutableLiveData<Boolean>                 isDownload                   = new MutableLiveData<>();
    public MutableLiveData<ResponseBody>            resBodyLiveData              = new MutableLiveData<>();
    public MutableLiveData<VipPricesResponse>       vipPricesLiveData            = new MutableLiveData<>();
    public MutableLiveData<Boolean>                 isLogoff                     = new MutableLiveData<>();
    public MutableLiveData<List<NoticeInfoResponse>> noticeInfoLiveData          = new MutableLiveData<>();
    public MutableLiveData<Boolean>                 isExchange                   = new MutableLiveData<>();
    /**
     * Holds the string model from the access-token request below. Unlike the fields above, a
     * successful response with no model is still posted, so observers can receive null.
     */
    public MutableLiveData<String>               tokenLiveData                   = new MutableLiveData<>();
    /**
     * Each commonParamN field pairs with the postQueryCommonParamN method of the same number, so
     * results of different parameter queries never overwrite one another. All of these are posted
     * without a null check.
     */
    public MutableLiveData<String>               commonParam1LiveData            = new MutableLiveData<>();
    public MutableLiveData<WriteConfigResponse>         commonParam2LiveData    = new MutableLiveData<>();
    /**
     * Shares its List<String> type with commonParam27LiveData, but is a separate field, so an
     * observer of one query never picks up the other's list.
     */
    public MutableLiveData<List<String>>                commonParam11LiveData   = new MutableLiveData<>();
    public MutableLiveData<List<DocInterpretationPromptBean>>          commonParam13LiveData   = new MutableLiveData<>();
    public MutableLiveData<TempleMarkdownResponse>      commonParam23LiveData   = new MutableLiveData<>();
    public MutableLiveData<List<String>>                commonParam27LiveData   = new MutableLiveData<>();
    /**
     * answerLiveData and pptAnswerLiveData carry the same element type but are fed by different
     * requests: postQueryAnswers and postQueryPPTAnswers respectively.
     */
    public MutableLiveData<List<AnswerResponse>>        answerLiveData          = new MutableLiveData<>();
    public MutableLiveData<List<AnswerResponse>>        pptAnswerLiveData       = new MutableLiveData<>();
    public MutableLiveData<List<SeniorResponse>>        seniorLiveData          = new MutableLiveData<>();
    /**
     * Set by qryList with one page of usage records. This is the only field whose missing model is
     * reported as an error instead of being dropped or posted as null.
     */
    public MutableLiveData<UsageRecordResponse>            qryListLiveData         = new MutableLiveData<>();

    /**
     * PPT-初始化
     */
    public void postAppBootUp(LifecycleOwner owner) {
        // The owner argument is used only to bind this request through
        // RxLifecycleUtils.bindLifecycle. The result does not go back to the caller; it goes into
        // appBootUpLiveData or errorLiveData.
        RequestFactory.postAppBootUp()
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<AppBootUpResponse>>(this) {
                    @Override
                    public void onNext(BaseResponse<AppBootUpResponse> baseResponse) {
                        String rc = baseResponse.getRc();
                        // Putting the literal first keeps the check null-safe. A null getRc()
                        // makes equals return false, so the response lands in the error branch
                        // with a null code instead of throwing.
                        if ("0".equals(rc)) {
                            AppBootUpResponse responseModel = baseResponse.getModel();
                            // A successful response without a model is ignored, so in that case
                            // neither a value nor an error is posted.
                            if (null != responseModel) {
                                // postValue lets onNext run on any thread, and the value reaches
                                // observers on the main thread. If several posts happen before
                                // that, only the last one is delivered.
                                appBootUpLiveData.postValue(responseModel);
                            }
                        } else {
                            // getRc() and getRd() are passed unchanged into the ErrorBean. Every
                            // request in this class posts to this same errorLiveData, so an
                            // observer cannot tell from the field alone which call failed.
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }
    
    /**
     * 获取用户信息
     */
    public void postUserInfo(LifecycleOwner owner) {
        // Same flow as postAppBootUp, delivering the LoginResponse model to userInfoLiveData.
        RequestFactory.postQueryUserInfo()
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<LoginResponse>>(this) {
                    @Override
                    public void onNext(BaseResponse<LoginResponse> baseResponse) {
                        String rc = baseResponse.getRc();
                        if ("0".equals(rc)) {
                            LoginResponse loginResponse = baseResponse.getModel();
                            if (null != loginResponse) {
                                userInfoLiveData.postValue(loginResponse);
                            }
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     *PPT-更新设备信息
     * @param getDid  厂商分配id
     * @param fctType  厂商id
     * @param fctNo 出厂序列号
     * @param newVer 当前版本号
     */
    public void postUpdateDeviceInfo(LifecycleOwner owner, String getDid, String mac, String net, String fctType,
                                     String fctNo, String newVer, String gtId, String oaid, String androidId, String v6ip) {
        // The ten string arguments are forwarded in declaration order to
        // RequestFactory.postUpdateDeviceInfo, so any parameter added or reordered here must be
        // matched there. This method does not validate or null-check any argument.
        RequestFactory.postUpdateDeviceInfo(getDid,mac,net,fctType,fctNo,newVer,gtId,oaid,androidId,v6ip)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<DeviceInfoResponse>>(this) {
                    @Override
                    public void onNext(BaseResponse<DeviceInfoResponse> baseResponse) {
                        String rc = baseResponse.getRc();
                        if ("0".equals(rc)) {
                            DeviceInfoResponse responseModel = baseResponse.getModel();
                            if (null != responseModel) {
                                deviceInfoLiveData.postValue(responseModel);
                            }
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     *PPT-检查版本更新
     */
    public void getCheckUpdate(LifecycleOwner owner) {
        // Same success and error handling as postAppBootUp; this request takes no arguments
        // besides the owner.
        RequestFactory.getCheckUpdate()
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<CheckVersionResponse>>(this) {
                    @Override
                    public void onNext(BaseResponse<CheckVersionResponse> baseResponse) {
                        String rc = baseResponse.getRc();
                        if ("0".equals(rc)) {
                            CheckVersionResponse responseModel = baseResponse.getModel();
                            if (null != responseModel) {
                                checkUpdateLiveData.postValue(responseModel);
                            }
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    // 查询通用参数
    public void postQueryCommonParam1(LifecycleOwner owner,String type){
        // The type argument is passed straight to the request. Each numbered RequestFactory call
        // returns a different model type, so a caller must observe the LiveData with the same
        // number as the method it calls.
        RequestFactory.postQueryCommonParam1(type)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        String rc = baseResponse.getRc();
                        if ("0".equals(rc)) {
                            String params = baseResponse.getModel();
                            // No null check here: a success with no model posts null, which
                            // observers of commonParam1LiveData must handle.
                            commonParam1LiveData.postValue(params);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    // 查询通用参数
    public void postQueryCommonParam2(LifecycleOwner owner,String type){
        RequestFactory.postQueryCommonParam2(type)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<WriteConfigResponse>>(this) {
                    @Override
                    public void onNext(BaseResponse<WriteConfigResponse> baseResponse) {
                        String rc = baseResponse.getRc();
                        if ("0".equals(rc)) {
                            WriteConfigResponse params = baseResponse.getModel();
                            // Posted even when null, as in postQueryCommonParam1.
                            commonParam2LiveData.postValue(params);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

   
    // 查询通用参数
    public void postQueryCommonParam11(LifecycleOwner owner,String type){
        RequestFactory.postQueryCommonParam11(type)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<List<String>>>(this) {
                    @Override
                    public void onNext(BaseResponse<List<String>> baseResponse) {
                        String rc = baseResponse.getRc();
                        if ("0".equals(rc)) {
                            List<String> params = baseResponse.getModel();
                            commonParam11LiveData.postValue(params);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    // 查询通用参数
    public void postQueryCommonParam13(LifecycleOwner owner,String type){
        // The DocInterpretationPromptBean list is posted as returned, null included.
        RequestFactory.postQueryCommonParam13(type)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<List<DocInterpretationPromptBean>>>(this) {
                    @Override
                    public void onNext(BaseResponse<List<DocInterpretationPromptBean>> baseResponse) {
                        String rc = baseResponse.getRc();
                        if ("0".equals(rc)) {
                            List<DocInterpretationPromptBean> params = baseResponse.getModel();
                            commonParam13LiveData.postValue(params);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    // 查询通用参数
    public void postQueryCommonParam23(LifecycleOwner owner,String type){
        // Delivers a single TempleMarkdownResponse, not a list, to commonParam23LiveData.
        RequestFactory.postQueryCommonParam23(type)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<TempleMarkdownResponse>>(this) {
                    @Override
                    public void onNext(BaseResponse<TempleMarkdownResponse> baseResponse) {
                        String rc = baseResponse.getRc();
                        if ("0".equals(rc)) {
                            TempleMarkdownResponse params = baseResponse.getModel();
                            commonParam23LiveData.postValue(params);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

 
    // 查询通用参数
    public void postQueryCommonParam27(LifecycleOwner owner,String type){
        // For example, calling postQueryCommonParam11 and then postQueryCommonParam27 posts to
        // commonParam11LiveData and then commonParam27LiveData. The second List<String> therefore
        // never replaces the first.
        RequestFactory.postQueryCommonParam27(type)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<List<String>>>(this) {
                    @Override
                    public void onNext(BaseResponse<List<String>> baseResponse) {
                        String rc = baseResponse.getRc();
                        if ("0".equals(rc)) {
                            List<String> params = baseResponse.getModel();
                            commonParam27LiveData.postValue(params);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * 获取vivo-token
     */
    public void getVivoAccessToken(LifecycleOwner owner) {
        // Posts the returned token string to tokenLiveData, including null when the model is
        // absent. Failures go to the shared errorLiveData like every other request here.
        RequestFactory.getVivoAccessToken()
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        String rc = baseResponse.getRc();
                        if ("0".equals(rc)) {
                            String accessToken = baseResponse.getModel();
                            tokenLiveData.postValue(accessToken);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }
    

    /**
     * 查询常用问答
     */
    public void postQueryAnswers(LifecycleOwner owner) {
        RequestFactory.postQueryAnswers()
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<List<AnswerResponse>>>(this) {
                    @Override
                    public void onNext(BaseResponse<List<AnswerResponse>> baseResponse) {
                        String rc = baseResponse.getRc();
                        if ("0".equals(rc)) {
                            List<AnswerResponse> params = baseResponse.getModel();
                            answerLiveData.postValue(params);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * 查询PPt常用问答
     */
    public void postQueryPPTAnswers(LifecycleOwner owner) {
        // Parses the same List<AnswerResponse> shape as postQueryAnswers; only the request and the
        // target field differ, so each observer gets its own list.
        RequestFactory.postQueryPPTAnswers()
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<List<AnswerResponse>>>(this) {
                    @Override
                    public void onNext(BaseResponse<List<AnswerResponse>> baseResponse) {
                        String rc = baseResponse.getRc();
                        if ("0".equals(rc)) {
                            List<AnswerResponse> params = baseResponse.getModel();
                            pptAnswerLiveData.postValue(params);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * 查询高级设置
     */
    public void postQuerySeniorSet(LifecycleOwner owner) {
        // The settings list is posted without a null check, so observers of seniorLiveData may
        // receive null.
        RequestFactory.postQuerySeniorSet()
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<List<SeniorResponse>>>(this) {
                    @Override
                    public void onNext(BaseResponse<List<SeniorResponse>> baseResponse) {
                        String rc = baseResponse.getRc();
                        if ("0".equals(rc)) {
                            List<SeniorResponse> seniorResponses = baseResponse.getModel();
                            seniorLiveData.postValue(seniorResponses);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * 使用记录-获取列表
     */
    public void qryList(LifecycleOwner owner, int page, int rows, String functionType) {
        // page, rows and functionType are forwarded unchanged. This method keeps no paging state,
        // so each call's page replaces the previous value in qryListLiveData, and callers must
        // track the page number and accumulate results themselves.
        RequestFactory.qryList(page,rows,functionType)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<UsageRecordResponse>>(this) {
                    @Override
                    public void onNext(BaseResponse<UsageRecordResponse> baseResponse) {
                        String rc = baseResponse.getRc();
                        if ("0".equals(rc)) {
                            UsageRecordResponse responseModel = baseResponse.getModel();
                            if (null != responseModel) {
                                qryListLiveData.postValue(responseModel);
                            } else {
                                // A success without a model becomes an ErrorBean with the fixed
                                // code "-999" and an empty message. Observers of errorLiveData are
                                // therefore notified, unlike in the other methods here, which stay
                                // silent or post null.
                                errorLiveData.postValue(new ErrorBean("-999",""));
                            }

                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

}
