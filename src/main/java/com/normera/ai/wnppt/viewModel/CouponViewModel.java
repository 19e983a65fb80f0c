/*
 * Runs three coupon requests and publishes each result list to its own LiveData field, keeping the
 * results apart even though all three share the List<CouponResponse> type. Each method binds its
 * RequestFactory call to the caller's LifecycleOwner via RxLifecycleUtils and handles onNext in a
 * BaseObserver built with this view model. It posts the model when getRc() is "0"; otherwise it
 * posts an ErrorBean to the errorLiveData inherited from BaseViewModel. Models are posted without
 * a null check, so observers can receive null.
 */
package com.normera.ai.wnppt.viewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.normera.ai.wnppt.bean.ErrorBean;
import com.normera.ai.wnppt.networknew.BaseObserver;
import com.normera.ai.wnppt.networknew.BaseResponse;
import com.normera.ai.wnppt.networknew.RequestFactory;
import com.normera.ai.wnppt.networknew.RxLifecycleUtils;
import com.normera.ai.wnppt.newapibean.CouponResponse;

import java.util.List;

public class CouponViewModel extends BaseViewModel {
    private static final String TAG = CouponViewModel.class.getSimpleName();

    /**
     * couponLiveData1 is filled by postQueryUserCoupon, couponLiveData2 by postQueryGetCoupon and
     * couponLiveData3 by postGetCoupon; the number is the only link between a request and its
     * field.
     */
    public MutableLiveData<List<CouponResponse>> couponLiveData1 = new MutableLiveData<>();
    public MutableLiveData<List<CouponResponse>> couponLiveData2 = new MutableLiveData<>();
    public MutableLiveData<List<CouponResponse>> couponLiveData3 = new MutableLiveData<>();

    /**
     * 查询优惠券
     */
    public void postQueryUserCoupon(LifecycleOwner owner) {
        RequestFactory.postQueryUserCoupon()
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<List<CouponResponse>>>(this) {
                    @Override
                    public void onNext(BaseResponse<List<CouponResponse>> baseResponse) {
                        String rc = baseResponse.getRc();
                        if ("0".equals(rc)) {
                            List<CouponResponse> couponResponses = baseResponse.getModel();
                            couponLiveData1.postValue(couponResponses);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * cTime and isVip are passed as strings, unparsed and unchecked, straight to
     * RequestFactory.postQueryGetCoupon.
     */
    public void postQueryGetCoupon(LifecycleOwner owner, String cTime, String isVip) {
        RequestFactory.postQueryGetCoupon(cTime, isVip)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<List<CouponResponse>>>(this) {
                    @Override
                    public void onNext(BaseResponse<List<CouponResponse>> baseResponse) {
                        String rc = baseResponse.getRc();
                        if ("0".equals(rc)) {
                            List<CouponResponse> couponResponses = baseResponse.getModel();
                            couponLiveData2.postValue(couponResponses);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

    /**
     * 领取优惠券
     */
    public void postGetCoupon(LifecycleOwner owner, String couponId, String opeType) {
        // The claim request also returns a coupon list. It goes to couponLiveData3, so it never
        // replaces the lists from the two query methods.
        RequestFactory.postGetCoupon(couponId, opeType)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<List<CouponResponse>>>(this) {
                    @Override
                    public void onNext(BaseResponse<List<CouponResponse>> baseResponse) {
                        String rc = baseResponse.getRc();
                        if ("0".equals(rc)) {
                            List<CouponResponse> couponResponses = baseResponse.getModel();
                            couponLiveData3.postValue(couponResponses);
                        } else {
                            // A failed claim and a failed query both land in the same
                            // errorLiveData, so an observer cannot tell them apart by field.
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    }
                });
    }

}
