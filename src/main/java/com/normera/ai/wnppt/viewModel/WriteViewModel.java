/*
 * Write-screen requests: sensitive-text checks, usage deductions, saving works, like or dislike
 * feedback, sample texts and sensitive-word reports. Each method sends one RequestFactory call
 * tied to the owner's lifecycle. When rc is "0", it posts the result to that method's LiveData
 * field, and otherwise it posts an ErrorBean of rc and rd to the inherited errorLiveData.
 * postValue lets these run off the main thread, and screens observe the fields.
 */
package com.normera.ai.wnppt.viewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.normera.ai.wnppt.bean.ErrorBean;
import com.normera.ai.wnppt.networknew.BaseObserver;
import com.normera.ai.wnppt.networknew.BaseResponse;
import com.normera.ai.wnppt.networknew.RequestFactory;
import com.normera.ai.wnppt.networknew.RxLifecycleUtils;
import com.normera.ai.wnppt.newapibean.NumStyleResponse;
import com.normera.ai.wnppt.newapibean.TextExamineResponse;

import java.util.List;

/**
 *  主要功能:写作（敏感词检测、扣减次数、保存作品、点赞反馈、示例文案）
 */
public class WriteViewModel extends BaseViewModel {

    /**
     * Set only when the response model is non-null.
     */
    public MutableLiveData<TextExamineResponse>     examineLiveData     = new MutableLiveData<>();
    /**
     * Only ever posted true; a failed deduction shows up on errorLiveData instead.
     */
    public MutableLiveData<Boolean>                 isDeduct            = new MutableLiveData<>();
    /**
     * Receives the model string from the save response as it comes, which may be null.
     */
    public MutableLiveData<String>                  saveWorkLiveData    = new MutableLiveData<>();
    /**
     * Only ever posted true; the response model is ignored.
     */
    public MutableLiveData<Boolean>                 isFeedback          = new MutableLiveData<>();
    /**
     * Receives the returned list as it comes, null included.
     */
    public MutableLiveData<List<NumStyleResponse>>  numStyleLiveData    = new MutableLiveData<>();

    /**
     * 文本内容审核V2
     */
    public void postTextExamine(LifecycleOwner owner, String text, String isExamine, String type, String isUseThirdService, String companyType) {
        RequestFactory.postTextExamine(text, isExamine, type, isUseThirdService, companyType)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<TextExamineResponse>>(this) {
                    @Override
                    public void onNext(BaseResponse<TextExamineResponse> baseResponse) {
                        String rc = baseResponse.getRc();
                        if ("0".equals(rc)) {
                            TextExamineResponse responseModel = baseResponse.getModel();
                            // With rc "0" but no model, nothing is posted, so observers get no
                            // signal at all.
                            if (null != responseModel) {
                                examineLiveData.postValue(responseModel);
                            }
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * 用户次数扣减
     */
    public void postDeductJb(LifecycleOwner owner, String jb, String operdesp, String operdata) {
        RequestFactory.postDeductJb(jb, operdesp, operdata)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<Boolean>>(this) {
                    @Override
                    public void onNext(BaseResponse<Boolean> baseResponse) {
                        String rc = baseResponse.getRc();
                        if ("0".equals(rc)) {
                            isDeduct.postValue(true);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * 写作作品保存
     */
    public void saveWork(LifecycleOwner owner, String wkName, String beforeText, String afterText, String physiid, String companyType, String outline, String think) {
        RequestFactory.saveWork(wkName, beforeText, afterText, physiid, companyType, outline, think)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        String rc = baseResponse.getRc();
                        if ("0".equals(rc)) {
                            saveWorkLiveData.postValue(baseResponse.getModel());
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * 创作赞或踩
     */
    public void postCreateLogSmart(LifecycleOwner owner, String physiid, String beforetext, String aftertext, String ztype, String companyType, String recordid) {
        RequestFactory.postCreateLogSmart(physiid, beforetext, aftertext, ztype, companyType, recordid)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse>(this) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        String rc = baseResponse.getRc();
                        if ("0".equals(rc)) {
                            isFeedback.postValue(true);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * 设定描述随机生成的文案
     */
    public void postQueryRandomText1(LifecycleOwner owner, String type, int findNum) {
        RequestFactory.postQueryRandomText1(type, findNum)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<List<NumStyleResponse>>>(this) {
                    @Override
                    public void onNext(BaseResponse<List<NumStyleResponse>> baseResponse) {
                        String rc = baseResponse.getRc();
                        if ("0".equals(rc)) {
                            numStyleLiveData.postValue(baseResponse.getModel());
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * 敏感词上报（结果不展示）
     */
    public void postReportSensitive(LifecycleOwner owner, String beforeText, String listStr) {
        RequestFactory.postReportSensitive(beforeText, listStr)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<Object>>(this) {
                    @Override
                    public void onNext(BaseResponse<Object> baseResponse) {
                        String rc = baseResponse.getRc();
                        // Success posts nothing, so the report is silent unless it fails.
                        if (!"0".equals(rc)) {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }
}
