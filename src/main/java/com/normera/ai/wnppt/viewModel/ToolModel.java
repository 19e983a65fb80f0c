/*
 * Runs the file-conversion and image tools through RequestFactory calls and publishes each result
 * to its own LiveData. Every method follows the same path: the request is bound to the given
 * LifecycleOwner through RxLifecycleUtils and subscribed with a BaseObserver that receives this
 * ViewModel, and its onNext sorts the response by rc. An rc of "0" sends the model to the method's
 * result field, and any other rc becomes an ErrorBean carrying the server's rd. In every method
 * except qryconverts, an empty or null model becomes a "-999" error with an empty message. Results
 * go out through postValue, so onNext may run on any thread.
 */
package com.normera.ai.wnppt.viewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.normera.ai.wnppt.bean.ErrorBean;
import com.normera.ai.wnppt.bean.ToolFileMakeDetailsBean;
import com.normera.ai.wnppt.bean.ToolWorksResponse;
import com.normera.ai.wnppt.networknew.BaseObserver;
import com.normera.ai.wnppt.networknew.BaseResponse;
import com.normera.ai.wnppt.networknew.RequestFactory;
import com.normera.ai.wnppt.networknew.RxLifecycleUtils;
import com.normera.ai.wnppt.utils.StringUtils;

import java.util.List;

/**
 * 文件工具相关的ViewModel
 */
public class ToolModel extends BaseViewModel {

    private static final String TAG = "LoginViewModel";

    /**
     * 文件转换请求成功的结果
     */
    public MutableLiveData<String> pdf2otherData = new MutableLiveData<>();


    /**
     * 文件转换请求成功的结果
     */
    public MutableLiveData<String> other2pdfData = new MutableLiveData<>();


    /**
     * 图片转pdf请求成功的结果
     */
    public MutableLiveData<String> pic2pdfData = new MutableLiveData<>();

    /**
     * 图片压缩请求成功的结果
     */
    public MutableLiveData<String> piccompressData = new MutableLiveData<>();


    /**
     * 文件制作转换进度详情
     */
    public MutableLiveData<ToolFileMakeDetailsBean> qryconvertData = new MutableLiveData<>();

    /**
     * 查询制作转换的作品列表
     */
    public MutableLiveData<ToolWorksResponse> qryconvertsData = new MutableLiveData<>();


    /**
     * pdf文件转换为其他格式
     */
    public void pdf2other(LifecycleOwner lifecycleOwner, String url, String type) {
        // url and type pass straight to RequestFactory. Success needs rc "0" and a model string
        // that StringUtils.isNotEmpty accepts.
        RequestFactory.pdf2other(url, type)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        String rc = response.getRc();
                        if ("0".equals(rc)) {
                            String responseModel = response.getModel();
                            if (StringUtils.isNotEmpty(responseModel)) {
                                pdf2otherData.postValue(responseModel);
                            } else {
                                // An rc of "-999" with an empty message marks a success code that
                                // came back without a usable model.
                                errorLiveData.postValue(new ErrorBean("-999", ""));
                            }
                        } else {
                            // The server's rc and rd are forwarded unchanged, so the UI sees the
                            // original error code.
                            errorLiveData.postValue(new ErrorBean(rc, response.getRd()));
                        }
                    }
                });
    }

    /**
     * 文件转pdf
     */
    public void other2pdf(LifecycleOwner lifecycleOwner, String url, String type) {
        // Same flow as pdf2other, but a success lands in other2pdfData.
        RequestFactory.other2pdf(url, type)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        String rc = response.getRc();
                        if ("0".equals(rc)) {
                            String responseModel = response.getModel();
                            if (StringUtils.isNotEmpty(responseModel)) {
                                other2pdfData.postValue(responseModel);
                            } else {
                                errorLiveData.postValue(new ErrorBean("-999", ""));
                            }
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, response.getRd()));
                        }
                    }
                });
    }


    /**
     * pdf工具转图片
     */
    public void pdf2pic(LifecycleOwner lifecycleOwner, String url, String type) {
        // The result is published into pdf2otherData, the same field pdf2other fills, so an
        // observer of that field receives results from both calls.
        RequestFactory.pdf2pic(url, type)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        String rc = response.getRc();
                        if ("0".equals(rc)) {
                            String responseModel = response.getModel();
                            if (StringUtils.isNotEmpty(responseModel)) {
                                pdf2otherData.postValue(responseModel);
                            } else {
                                errorLiveData.postValue(new ErrorBean("-999", ""));
                            }
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, response.getRd()));
                        }
                    }
                });
    }




    /**
     * 图片转pdf工具
     */
    public void pic2pdf(LifecycleOwner lifecycleOwner, List<String> imgList) {
        // The image list is handed to RequestFactory as given, and the result is one string in
        // pic2pdfData.
        RequestFactory.pic2pdf(imgList)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        String rc = response.getRc();
                        if ("0".equals(rc)) {
                            String responseModel = response.getModel();
                            if (StringUtils.isNotEmpty(responseModel)) {
                                pic2pdfData.postValue(responseModel);
                            } else {
                                errorLiveData.postValue(new ErrorBean("-999", ""));
                            }
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, response.getRd()));
                        }
                    }
                });
    }

    /**
     * 图片压缩工具
     */
    public void piccompress(LifecycleOwner lifecycleOwner, List<String> imgList) {
        // Mirrors pic2pdf but fills piccompressData.
        RequestFactory.piccompress(imgList)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        String rc = response.getRc();
                        if ("0".equals(rc)) {
                            String responseModel = response.getModel();
                            if (StringUtils.isNotEmpty(responseModel)) {
                                piccompressData.postValue(responseModel);
                            } else {
                                errorLiveData.postValue(new ErrorBean("-999", ""));
                            }
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, response.getRd()));
                        }
                    }
                });
    }

    /**
     * 文件制成查询当前任务进度
     */
    public void qryconvert(LifecycleOwner lifecycleOwner, String fileid) {
        // Queries progress for one file id. Because the model is an object, success is checked
        // against null rather than emptiness, and each call posts a fresh bean to qryconvertData,
        // replacing the previous value.
        RequestFactory.qryconvert(fileid)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<ToolFileMakeDetailsBean>>(this) {
                    @Override
                    public void onNext(BaseResponse<ToolFileMakeDetailsBean> response) {
                        String rc = response.getRc();
                        if ("0".equals(rc)) {
                            ToolFileMakeDetailsBean responseModel = response.getModel();
                            if (responseModel!=null) {
                                qryconvertData.postValue(responseModel);
                            } else {
                                errorLiveData.postValue(new ErrorBean("-999", ""));
                            }
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, response.getRd()));
                        }
                    }
                });
    }



    /**
     * 查询文件制作各类型的作品列表
     */
    public void qryconverts(LifecycleOwner lifecycleOwner, int page, int rows) {
        // page and rows pass unchanged to RequestFactory for paging.
        RequestFactory.qryconverts(page, rows)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<ToolWorksResponse>>(this) {
                    @Override
                    public void onNext(BaseResponse<ToolWorksResponse> response) {
                        String rc = response.getRc();
                        if ("0".equals(rc)) {
                            ToolWorksResponse responseModel = response.getModel();
                                // The model is posted without a null check, so with rc "0"
                                // observers of qryconvertsData may receive null.
                                qryconvertsData.postValue(responseModel);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, response.getRd()));
                        }
                    }
                });
    }


}
