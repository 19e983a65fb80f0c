/*
 * Sends each document-interpretation request built by RequestFactory and publishes the result on
 * LiveData for the UI. Every method follows the same path. It builds the request and passes it
 * through the converter RxLifecycleUtils.bindLifecycle makes from the caller's LifecycleOwner. It
 * then subscribes with a BaseObserver that is given this ViewModel. In onNext, an rc of "0" goes
 * to the method's own LiveData and any other rc goes to the inherited errorLiveData. All the
 * methods share that one errorLiveData, so an ErrorBean on it does not say which request failed.
 * No method reads state left by another.
 */
package com.normera.ai.wnppt.viewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.normera.ai.wnppt.bean.AiPaintingRemainUseTimesBean;
import com.normera.ai.wnppt.bean.DocInterUsageRecordResponse;
import com.normera.ai.wnppt.bean.DocInterWebResultBean;
import com.normera.ai.wnppt.bean.DocumentInterpretationChatBean;
import com.normera.ai.wnppt.bean.DocumentInterpretationRecordBean;
import com.normera.ai.wnppt.bean.ErrorBean;
import com.normera.ai.wnppt.bean.UploadDocInterFileBean;
import com.normera.ai.wnppt.networknew.BaseObserver;
import com.normera.ai.wnppt.networknew.BaseResponse;
import com.normera.ai.wnppt.networknew.RequestFactory;
import com.normera.ai.wnppt.networknew.RxLifecycleUtils;
import com.normera.ai.wnppt.utils.LogUtils;

/**
 * @description 文档解读模块 ViewModel
 */
public class DocumentInterpretationViewModel extends BaseViewModel {

    /**
     * Built from the class's simple name and used as the log tag in uploadFileAnalysis.
     */
    public static final String TAG = DocumentInterpretationViewModel.class.getSimpleName();

    /**
     * 解读记录列表
     */
    public MutableLiveData<DocumentInterpretationRecordBean> documentInterRecordLiveData = new MutableLiveData<>();

    /**
     * 上传文件后得到的文件Id
     */
    public MutableLiveData<String> uploadedFileIdLiveData = new MutableLiveData<>();

    /**
     * 链接解读请求之后的结果
     */
    public MutableLiveData<DocInterWebResultBean> docInterWebResultLiveData = new MutableLiveData<>();

    /**
     * 文档解读记录详情
     */
    public MutableLiveData<DocumentInterpretationChatBean> docInterDetailLiveData = new MutableLiveData<>();

    /**
     * 文档解读点赞或点踩结果
     */
    public MutableLiveData<Boolean> likeOrDislikeLiveData = new MutableLiveData<>();

    /**
     * 删除文档解读记录请求之后的结果
     */
    public MutableLiveData<Boolean> deleteRecordLiveData = new MutableLiveData<>();

    /**
     * 文档解读剩余次数查询
     */
    public MutableLiveData<AiPaintingRemainUseTimesBean> remainTimesLiveData = new MutableLiveData<>();

    /**
     * 获取文档解读用户使用记录
     */
    public MutableLiveData<DocInterUsageRecordResponse> docInterUsageRecordLiveData = new MutableLiveData<>();

    /**
     * 文档解读记录列表查询
     */
    public void postDocInterpretationRecordsList(LifecycleOwner lifecycleOwner, int page, int rows) {
        // page and rows are passed on as given, with no range check here. A page of 0 or negative
        // rows reaches RequestFactory unchanged.
        RequestFactory.postDocInterpretationRecordsList(page, rows)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<DocumentInterpretationRecordBean>>(this) {
                    @Override
                    public void onNext(BaseResponse<DocumentInterpretationRecordBean> o) {
                        // rc is compared as a string, and only the exact value "0" counts as
                        // success.
                        String rc = o.getRc();
                        // Calling equals on the literal keeps a null rc out of the success branch.
                        // A null rc falls to the error path as ErrorBean(null, rd) instead of
                        // throwing.
                        if ("0".equals(rc)) {
                            DocumentInterpretationRecordBean response = o.getModel();
                            // postValue is used because onNext may run off the main thread.
                            // LiveData delivers on the main thread, and if two posts land before
                            // dispatch, observers see only the later one. The model is posted even
                            // when it is null.
                            documentInterRecordLiveData.postValue(response);
                        } else {
                            // A non-zero rc such as "1001" becomes ErrorBean("1001", rd).
                            // documentInterRecordLiveData keeps whatever value it held before.
                            errorLiveData.postValue(new ErrorBean(rc, o.getRd()));
                        }
                    }
                });
    }

    /**
     * 上传文档进行解读
     */
    public void uploadFileAnalysis(LifecycleOwner lifecycleOwner, String filePath, String analysisType) {
        RequestFactory.uploadFileAnalysis(filePath, analysisType)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<UploadDocInterFileBean>>(this) {
                    @Override
                    public void onNext(BaseResponse<UploadDocInterFileBean> o) {
                        String rc = o.getRc();
                        // Logged before branching, so a null or failing rc also leaves a trace.
                        LogUtils.i(TAG, "uploadFileAnalysis, onNext, rc is: " + rc);
                        if ("0".equals(rc)) {
                            // A successful response can still lack a model, so it is checked
                            // before recordId is read.
                            if (o.getModel() != null) {
                                // The uploaded file is identified to observers by the response's
                                // recordId, not by the local filePath.
                                uploadedFileIdLiveData.postValue(o.getModel().getRecordId());
                            } else {
                                // With no model, an empty string is posted instead of null.
                                // Observers of uploadedFileIdLiveData must treat "" as "no id"
                                // even though rc was "0".
                                uploadedFileIdLiveData.postValue("");
                            }
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, o.getRd()));
                        }
                    }
                });
    }

    /**
     * 链接解读
     */
    public void postWebInterpretation(LifecycleOwner lifecycleOwner, String pageUrl) {
        // pageUrl is forwarded unchanged. No URL check is made here, so an empty or malformed link
        // reaches RequestFactory as is.
        RequestFactory.postWebInterpretation(pageUrl)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<DocInterWebResultBean>>(this) {
                    @Override
                    public void onNext(BaseResponse<DocInterWebResultBean> o) {
                        String rc = o.getRc();
                        if ("0".equals(rc)) {
                            DocInterWebResultBean response = o.getModel();
                            // Posted even when the model is null, so observers must allow a null
                            // DocInterWebResultBean on success.
                            docInterWebResultLiveData.postValue(response);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, o.getRd()));
                        }
                    }
                });
    }

    /**
     * 文档解读/文档解读历史记录详情
     */
    public void postInterpretationDetail(LifecycleOwner lifecycleOwner, String recordId) {
        // The same recordId form is used by the like/dislike and delete calls, which send it to
        // their own RequestFactory requests.
        RequestFactory.postInterpretationDetail(recordId)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<DocumentInterpretationChatBean>>(this) {
                    @Override
                    public void onNext(BaseResponse<DocumentInterpretationChatBean> o) {
                        String rc = o.getRc();
                        if ("0".equals(rc)) {
                            DocumentInterpretationChatBean response = o.getModel();
                            docInterDetailLiveData.postValue(response);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, o.getRd()));
                        }
                    }
                });
    }

    /**
     * 文档解读点赞或点踩
     */
    public void postInterpretationLikeOrDislike(LifecycleOwner lifecycleOwner, String recordId, int likeStatus) {
        // likeStatus is forwarded as a plain int. This class does not restrict it to any set of
        // values.
        RequestFactory.postInterpretationLikeOrDislike(recordId, likeStatus)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<Boolean>>(this) {
                    @Override
                    public void onNext(BaseResponse<Boolean> o) {
                        String rc = o.getRc();
                        if ("0".equals(rc)) {
                            // The posted Boolean comes from the server and may be false or null
                            // even when rc is "0". Observers must read the value, not just react
                            // to its arrival.
                            likeOrDislikeLiveData.postValue(o.getModel());
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, o.getRd()));
                        }
                    }
                });
    }

    /**
     * 删除单条文档解读记录
     */
    public void deleteDocInterRecord(LifecycleOwner lifecycleOwner, String recordId) {
        RequestFactory.deleteDocInterRecord(recordId)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<Boolean>>(this) {
                    @Override
                    public void onNext(BaseResponse<Boolean> o) {
                        String rc = o.getRc();
                        if ("0".equals(rc)) {
                            // As with like/dislike, a "0" rc may still carry false or null, and
                            // that value is what observers receive.
                            deleteRecordLiveData.postValue(o.getModel());
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, o.getRd()));
                        }
                    }
                });
    }

    /**
     * 文档解读剩余次数查询
     */
    public void postQueryDocInterpretationRemainCount(LifecycleOwner lifecycleOwner) {
        RequestFactory.postQueryDocInterpretationRemainCount()
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<AiPaintingRemainUseTimesBean>>(this) {
                    @Override
                    public void onNext(BaseResponse<AiPaintingRemainUseTimesBean> o) {
                        String rc = o.getRc();
                        if ("0".equals(rc)) {
                            // The remaining-count query reuses AiPaintingRemainUseTimesBean as its
                            // result type. The model is posted even when null.
                            remainTimesLiveData.postValue(o.getModel());
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, o.getRd()));
                        }
                    }
                });
    }

    /**
     * 获取文档解读用户使用记录
     */
    public void qryDocInterUsageRecord(LifecycleOwner lifecycleOwner, String functionType, int page, int rows) {
        // functionType, page and rows are forwarded unchanged. The result lands in
        // docInterUsageRecordLiveData, separate from the record list filled by
        // postDocInterpretationRecordsList.
        RequestFactory.qryDocInterUsageRecord(functionType, page, rows)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<DocInterUsageRecordResponse>>(this) {
                    @Override
                    public void onNext(BaseResponse<DocInterUsageRecordResponse> o) {
                        String rc = o.getRc();
                        if ("0".equals(rc)) {
                            docInterUsageRecordLiveData.postValue(o.getModel());
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, o.getRd()));
                        }
                    }
                });
    }
}
