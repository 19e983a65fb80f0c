/*
 * Sends order and payment requests: creating an order, querying one order's status, updating a
 * status, postOpenVip, and paging through cash bill records. Each method follows the same pattern
 * as PPTModel. It requests from RequestFactory, binds to the caller's LifecycleOwner, and treats
 * rc "0" as success. On success it posts the model to a result field; otherwise it posts an
 * ErrorBean carrying rd to the inherited errorLiveData.
 */
package com.normera.ai.wnppt.viewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.normera.ai.wnppt.bean.BillCashResponse;
import com.normera.ai.wnppt.bean.ErrorBean;
import com.normera.ai.wnppt.bean.OrderStatusResponse;
import com.normera.ai.wnppt.networknew.BaseObserver;
import com.normera.ai.wnppt.networknew.BaseResponse;
import com.normera.ai.wnppt.networknew.RequestFactory;
import com.normera.ai.wnppt.networknew.RxLifecycleUtils;
import com.normera.ai.wnppt.newapibean.v2model.CashOrderResponse;

public class PayViewModel extends BaseViewModel {


    private static final String TAG = "PayViewModel";
    /**
     * Shared by postCreateOrder and postOpenVip. An observer cannot tell which call produced a
     * value, so a screen issuing both must track which request it sent last.
     */
    public MutableLiveData<CashOrderResponse> cashOrderLiveData = new MutableLiveData<>();
    /**
     * Written only by postQueryOrder, and never with null.
     */
    public MutableLiveData<OrderStatusResponse> orderStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BillCashResponse> billCashLiveData = new MutableLiveData<>();
    /**
     * Only ever set to true, by postUpdateCrgStatus.
     */
    public MutableLiveData<Boolean> isUpdate = new MutableLiveData<>();


    /**
     * Forwards all eight arguments in order. rmb and jb are strings and are not parsed or checked
     * here.
     */
    public void postCreateOrder(LifecycleOwner lifecycleOwner, String crgType, String payType, String rmb, String jb, String orderId, String orderName, String orderType, String extData) {

        RequestFactory.postCreateOrder(crgType, payType, rmb,jb,orderId,orderName,orderType, extData)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<CashOrderResponse>>(this) {

                    @Override
                    public void onNext(BaseResponse<CashOrderResponse> baseResponse) {
                        String rc = baseResponse.getRc();

                        if ("0".equals(rc)) {
                            CashOrderResponse cashOrderResponse = baseResponse.getModel();
                            cashOrderLiveData.postValue(cashOrderResponse);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * A success response with a null model posts nothing at all, neither a value nor an error, so
     * an observer waiting on orderStatusLiveData gets no signal in that case.
     */
    public void postQueryOrder(LifecycleOwner lifecycleOwner,String orderId) {

        RequestFactory.postQueryOrder(orderId)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<OrderStatusResponse>>(this) {

                    @Override
                    public void onNext(BaseResponse<OrderStatusResponse> baseResponse) {
                        String rc = baseResponse.getRc();

                        if ("0".equals(rc)) {
                            OrderStatusResponse orderStatusResponse = baseResponse.getModel();
                            if (orderStatusResponse!=null){
                                orderStatusLiveData.postValue(orderStatusResponse);
                            }
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * Uses the raw BaseResponse type because the model is ignored. Only rc decides between posting
     * true to isUpdate and posting an error.
     */
    public void postUpdateCrgStatus(LifecycleOwner lifecycleOwner,String orderId,String status) {

        RequestFactory.postUpdateCrgStatus(orderId,status)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse>(this) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        String rc = baseResponse.getRc();

                        if ("0".equals(rc)) {

                            isUpdate.postValue(true);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * Posts to the same cashOrderLiveData as postCreateOrder, so results of the two calls arrive
     * on one stream.
     */
    public void postOpenVip(LifecycleOwner lifecycleOwner,String vipType,String svipType,String payWay,String openTime,String extData) {

        RequestFactory.postOpenVip(vipType,svipType,payWay,openTime,extData)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<CashOrderResponse>>(this) {

                    @Override
                    public void onNext(BaseResponse<CashOrderResponse> baseResponse) {
                        String rc = baseResponse.getRc();

                        if ("0".equals(rc)) {
                            CashOrderResponse cashOrderResponse = baseResponse.getModel();
                            cashOrderLiveData.postValue(cashOrderResponse);

                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * status is forwarded with page and rows. As in postQueryOrder, a null model on success is
     * dropped without any error.
     */
    public void postQueryCashBill(LifecycleOwner lifecycleOwner,int page,int rows,String status) {

        RequestFactory.postQueryCashBill(page,rows,status)
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new BaseObserver<BaseResponse<BillCashResponse>>(this) {

                    @Override
                    public void onNext(BaseResponse<BillCashResponse> baseResponse) {
                        String rc = baseResponse.getRc();

                        if ("0".equals(rc)) {
                            BillCashResponse billCashResponse = baseResponse.getModel();
                            if (billCashResponse!=null){
                                billCashLiveData.postValue(billCashResponse);
                            }
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }
}
