/*
 * Issues one server request per public method and exposes each result through its own public
 * MutableLiveData field. Every method builds an observable from RequestFactory, applies
 * RxLifecycleUtils.bindLifecycle with the caller's LifecycleOwner, and subscribes a BaseObserver
 * that is given this view model. A result code of "0" counts as success and the model is posted to
 * the matching field. Any other code is wrapped with the server's rd text in an ErrorBean and
 * posted to the inherited errorLiveData. Observers therefore watch one success field per call plus
 * a shared error stream, and no method reads state left by another.
 */
package com.normera.ai.wnppt.viewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.normera.ai.wnppt.bean.DaGangWorksResponse;
import com.normera.ai.wnppt.bean.ErrorBean;
import com.normera.ai.wnppt.bean.MakeCiShuBean;
import com.normera.ai.wnppt.bean.PPTHotTempleBean;
import com.normera.ai.wnppt.bean.PPTMakeDetailsBean;
import com.normera.ai.wnppt.bean.PPTTempleResponse;
import com.normera.ai.wnppt.bean.PPTTempleSelectBean;
import com.normera.ai.wnppt.bean.PPTWorksResponse;
import com.normera.ai.wnppt.bean.TempleTagBean;
import com.normera.ai.wnppt.networknew.BaseObserver;
import com.normera.ai.wnppt.networknew.BaseResponse;
import com.normera.ai.wnppt.networknew.RequestFactory;
import com.normera.ai.wnppt.networknew.RxLifecycleUtils;

import java.util.List;

/**
 * Keeps no state besides the result fields, so each request method can be called repeatedly. Every
 * success overwrites the previous value of its field, and an observer that subscribes later still
 * receives the last posted value because MutableLiveData retains it.
 */
public class PPTModel extends BaseViewModel {


    private static final String TAG = "LoginViewModel";

    /**
     * Each of these fields is written by exactly one request method. Values go through postValue,
     * which may be called off the main thread; if several values are posted before the main thread
     * runs, only the latest reaches observers.
     */
    public MutableLiveData<Object> saveDaGangData = new MutableLiveData<>();
    public MutableLiveData<List<PPTTempleSelectBean>> coversData = new MutableLiveData<>();
    public MutableLiveData<Integer> monremainData = new MutableLiveData<>();
    public MutableLiveData<DaGangWorksResponse> qrycatalogsData = new MutableLiveData<>();
    public MutableLiveData<Object> deleteDaGangData = new MutableLiveData<>();
    public MutableLiveData<Object> upDataDaGangData = new MutableLiveData<>();
    public MutableLiveData<MakeCiShuBean> qrymonremainv2Data = new MutableLiveData<>();
    /**
     * Filled by qrymonremainv22 from the same endpoint as qrymonremainv2Data, so two observers can
     * request that data without reacting to each other's results.
     */
    public MutableLiveData<MakeCiShuBean> qrymonremainv2Data2 = new MutableLiveData<>();
    public MutableLiveData<String> crtworkData = new MutableLiveData<>();
    public MutableLiveData<PPTMakeDetailsBean> qryworkData = new MutableLiveData<>();
    /**
     * Only ever posted true. A failed download is reported through errorLiveData instead, so
     * observers never see false here.
     */
    public MutableLiveData<Boolean> isDownload = new MutableLiveData<>();
    public MutableLiveData<List<TempleTagBean>> qrypptxtypeData = new MutableLiveData<>();
    public MutableLiveData<PPTTempleResponse> qrymodelsData = new MutableLiveData<>();
    public MutableLiveData<PPTWorksResponse> qrypptworksData = new MutableLiveData<>();
    public MutableLiveData<Object> delpptworkData = new MutableLiveData<>();
    public MutableLiveData<Object> uptpptworkData = new MutableLiveData<>();
    public MutableLiveData<String> exportpptData = new MutableLiveData<>();
    public MutableLiveData<String> keepworkData= new MutableLiveData<>();
    public MutableLiveData<List<PPTHotTempleBean>> hotmodelsData= new MutableLiveData<>();

    /**
     * Sends wkname, catalogs, color and style unchanged and posts the returned model to
     * saveDaGangData. Unlike most methods here, it treats a success response with a null model as
     * an error.
     */
    public void genstructure(LifecycleOwner lifecycleOwner, String wkname,String catalogs,String color,String style) {

        // The caller's LifecycleOwner goes to RxLifecycleUtils.bindLifecycle on every call, so the
        // same view model can serve requests bound to different owners.
        RequestFactory.genstructure(wkname,catalogs,color,style)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<Object>>(this) {

                    @Override
                    public void onNext(BaseResponse<Object> baseResponse) {
                        // rc is compared as a string. A null rc fails the "0" check and falls to
                        // the error branch, where it is copied into the ErrorBean unchanged.
                        String rc = baseResponse.getRc();

                        if ("0".equals(rc)) {
                            Object loginResponse = baseResponse.getModel();
                            if (loginResponse != null) {
                                saveDaGangData.postValue(loginResponse);
                            } else {
                                // A success code with no model becomes the local error code -999
                                // with an empty message, so observers of saveDaGangData never
                                // receive null.
                                errorLiveData.postValue(new ErrorBean("-999", ""));

                            }
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * Replaces the option value "默认" with an empty string for color and style. For example, color
     * "默认" and style "blue" are sent as "" and "blue", while any other value, including null, is
     * sent as is.
     */
    public void getcovers(LifecycleOwner lifecycleOwner, String title,String color,String style) {

        RequestFactory.getcovers(title,"默认".equals(color)?"":color,"默认".equals(style)?"":style)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<List<PPTTempleSelectBean>>>(this) {

                    @Override
                    public void onNext(BaseResponse<List<PPTTempleSelectBean>> baseResponse) {
                        String rc = baseResponse.getRc();

                        if ("0".equals(rc)) {
                            List<PPTTempleSelectBean> loginResponse = baseResponse.getModel();
                            if (loginResponse != null) {
                                coversData.postValue(loginResponse);
                            } else {
                                // As in genstructure, a missing list becomes error -999 with no
                                // message, while an empty list is still posted to coversData as a
                                // success.
                                errorLiveData.postValue(new ErrorBean("-999", ""));

                            }
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * Posts the Integer model on success without a null check, so monremainData can receive null
     * when the server sends no model.
     */
    public void qrymonremain(LifecycleOwner lifecycleOwner) {

        RequestFactory.qrymonremain()
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<Integer>>(this) {

                    @Override
                    public void onNext(BaseResponse<Integer> baseResponse) {
                        String rc = baseResponse.getRc();

                        if ("0".equals(rc)) {
                            Integer integer = baseResponse.getModel();
                            monremainData.postValue(integer);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * page and rows are forwarded unchanged, with no range check here. Paging limits are whatever
     * RequestFactory and the server apply.
     */
    public void qrycatalogs(LifecycleOwner lifecycleOwner,int page,int rows) {

        RequestFactory.qrycatalogs(page,rows)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<DaGangWorksResponse>>(this) {

                    @Override
                    public void onNext(BaseResponse<DaGangWorksResponse> baseResponse) {
                        String rc = baseResponse.getRc();

                        if ("0".equals(rc)) {
                            DaGangWorksResponse daGangWorksResponse = baseResponse.getModel();
                                qrycatalogsData.postValue(daGangWorksResponse);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * Posts whatever model the server returns, possibly null, to deleteDaGangData. Observers
     * should treat any emission as completion rather than inspect the value.
     */
    public void delcatalog(LifecycleOwner lifecycleOwner,String wkid) {

        RequestFactory.delcatalog(wkid)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<Object>>(this) {

                    @Override
                    public void onNext(BaseResponse<Object> baseResponse) {
                        String rc = baseResponse.getRc();

                        if ("0".equals(rc)) {
                            Object daGangWorksResponse = baseResponse.getModel();
                            deleteDaGangData.postValue(daGangWorksResponse);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * Same handling as delcatalog, but sends the new wkname for wkid and reports to
     * upDataDaGangData.
     */
    public void uptcatalog(LifecycleOwner lifecycleOwner,String wkid,String wkname) {

        RequestFactory.uptcatalog(wkid,wkname)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<Object>>(this) {

                    @Override
                    public void onNext(BaseResponse<Object> baseResponse) {
                        String rc = baseResponse.getRc();

                        if ("0".equals(rc)) {
                            Object daGangWorksResponse = baseResponse.getModel();
                            upDataDaGangData.postValue(daGangWorksResponse);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * Uses the same RequestFactory call as qrymonremainv22; only the destination field differs.
     */
    public void qrymonremainv2(LifecycleOwner lifecycleOwner) {

        RequestFactory.qrymonremainv2()
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<MakeCiShuBean>>(this) {

                    @Override
                    public void onNext(BaseResponse<MakeCiShuBean> baseResponse) {
                        String rc = baseResponse.getRc();

                        if ("0".equals(rc)) {
                            MakeCiShuBean daGangWorksResponse = baseResponse.getModel();
                            qrymonremainv2Data.postValue(daGangWorksResponse);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * Repeats qrymonremainv2 but writes qrymonremainv2Data2, letting a second consumer receive its
     * own copy of the result.
     */
    public void qrymonremainv22(LifecycleOwner lifecycleOwner) {

        RequestFactory.qrymonremainv2()
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<MakeCiShuBean>>(this) {

                    @Override
                    public void onNext(BaseResponse<MakeCiShuBean> baseResponse) {
                        String rc = baseResponse.getRc();

                        if ("0".equals(rc)) {
                            MakeCiShuBean daGangWorksResponse = baseResponse.getModel();
                            qrymonremainv2Data2.postValue(daGangWorksResponse);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * Forwards all six arguments in the same order to RequestFactory.crtwork and posts the
     * returned string, which may be null, to crtworkData.
     */
    public void crtwork(LifecycleOwner lifecycleOwner,String color,String style,String coverid,String catalogs,String type,String typeinfo) {

        RequestFactory.crtwork(color,style,coverid,catalogs,type,typeinfo)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        String rc = baseResponse.getRc();

                        if ("0".equals(rc)) {
                            String responseModel = baseResponse.getModel();
                            crtworkData.postValue(responseModel);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * A null model for wkid is posted as is, so observers of qryworkData must handle null.
     */
    public void qrywork(LifecycleOwner lifecycleOwner,String wkid) {

        RequestFactory.qrywork(wkid)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<PPTMakeDetailsBean>>(this) {

                    @Override
                    public void onNext(BaseResponse<PPTMakeDetailsBean> baseResponse) {
                        String rc = baseResponse.getRc();

                        if ("0".equals(rc)) {
                            PPTMakeDetailsBean responseModel = baseResponse.getModel();
                            qryworkData.postValue(responseModel);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * Unlike the other methods, the observable yields a Boolean directly rather than a
     * BaseResponse, so there is no rc to check.
     */
    public void download(LifecycleOwner lifecycleOwner,String path,String savePath) {

        RequestFactory.download(path,savePath)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<Boolean>(this) {

                    @Override
                    public void onNext(Boolean b) {
                        if (b) {
                            isDownload.postValue(true);
                        } else {
                            // A false result becomes local error -999 with a fixed message, the
                            // same code used for missing models in genstructure and getcovers.
                            errorLiveData.postValue(new ErrorBean("-999", "下载文件失败"));
                        }
                    }
                });
    }

    /**
     * Takes no arguments; the list model, possibly null, goes to qrypptxtypeData.
     */
    public void qrypptxtype(LifecycleOwner lifecycleOwner) {

        RequestFactory.qrypptxtype()
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<List<TempleTagBean>>>(this) {

                    @Override
                    public void onNext(BaseResponse<List<TempleTagBean>> baseResponse) {
                        String rc = baseResponse.getRc();

                        if ("0".equals(rc)) {
                            List<TempleTagBean> responseModel = baseResponse.getModel();
                            qrypptxtypeData.postValue(responseModel);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * cattype is forwarded with page and rows. An empty or null cattype is passed through here,
     * with none of the option mapping done in getcovers.
     */
    public void qrymodels(LifecycleOwner lifecycleOwner,int page,int rows,String cattype) {

        RequestFactory.qrymodels(page,rows,cattype)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<PPTTempleResponse>>(this) {

                    @Override
                    public void onNext(BaseResponse<PPTTempleResponse> baseResponse) {
                        String rc = baseResponse.getRc();

                        if ("0".equals(rc)) {
                            PPTTempleResponse responseModel = baseResponse.getModel();
                            qrymodelsData.postValue(responseModel);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * Each call replaces the previous page in qrypptworksData, so an observer that builds a
     * growing list must append pages itself.
     */
    public void qrypptworks(LifecycleOwner lifecycleOwner,int page,int rows) {

        RequestFactory.qrypptworks(page,rows)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<PPTWorksResponse>>(this) {

                    @Override
                    public void onNext(BaseResponse<PPTWorksResponse> baseResponse) {
                        String rc = baseResponse.getRc();

                        if ("0".equals(rc)) {
                            PPTWorksResponse responseModel = baseResponse.getModel();
                            qrypptworksData.postValue(responseModel);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * Handled like delcatalog: the model, possibly null, signals completion on delpptworkData.
     */
    public void delpptwork(LifecycleOwner lifecycleOwner,String  wkid) {

        RequestFactory.delpptwork(wkid)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<Object>>(this) {
                    @Override
                    public void onNext(BaseResponse<Object> baseResponse) {
                        String rc = baseResponse.getRc();

                        if ("0".equals(rc)) {
                            Object responseModel =baseResponse.getModel();
                            delpptworkData.postValue(responseModel);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * Sends wkname for wkid and reports to uptpptworkData. Errors share errorLiveData with every
     * other call, so an observer cannot tell from the ErrorBean alone which request failed.
     */
    public void uptpptwork(LifecycleOwner lifecycleOwner, String wkid,String wkname) {

        RequestFactory.uptpptwork(wkid,wkname)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<Object>>(this) {
                    @Override
                    public void onNext(BaseResponse<Object> baseResponse) {
                        String rc = baseResponse.getRc();

                        if ("0".equals(rc)) {
                            Object responseModel =baseResponse.getModel();
                            uptpptworkData.postValue(responseModel);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * Posts the returned string for wkid to exportpptData. Only rc is checked, not whether the
     * string is null or empty.
     */
    public void exportppt(LifecycleOwner lifecycleOwner, String wkid) {

        RequestFactory.exportppt(wkid)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        String rc = baseResponse.getRc();

                        if ("0".equals(rc)) {
                            String responseModel =baseResponse.getModel();
                            exportpptData.postValue(responseModel);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * Same handling as exportppt, but writes keepworkData.
     */
    public void keepwork(LifecycleOwner lifecycleOwner, String wkid) {

        RequestFactory.keepwork(wkid)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        String rc = baseResponse.getRc();

                        if ("0".equals(rc)) {
                            String responseModel =baseResponse.getModel();
                            keepworkData.postValue(responseModel);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * Takes no paging arguments, and the whole returned list is posted to hotmodelsData.
     */
    public void qryhotmodels(LifecycleOwner lifecycleOwner) {

        RequestFactory.qryhotmodels()
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<List<PPTHotTempleBean>>>(this) {

                    @Override
                    public void onNext(BaseResponse<List<PPTHotTempleBean>> baseResponse) {
                        String rc = baseResponse.getRc();

                        if ("0".equals(rc)) {
                            List<PPTHotTempleBean> responseModel = baseResponse.getModel();
                            hotmodelsData.postValue(responseModel);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * Sends runType and notes but ignores the reply. onNext neither checks rc nor posts anything,
     * so a non-zero rc from this call never reaches errorLiveData.
     */
    public void crtrunlog(LifecycleOwner lifecycleOwner,String runType,String notes) {

        RequestFactory.crtrunlog(runType,notes)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<Object>>(this) {

                    @Override
                    public void onNext(BaseResponse<Object> baseResponse) {

                    }
                });
    }

}
