/*
 * Shows a coupon offer built from a JSON list in the "coupon" extra and claims every coupon in it
 * with one tap. The first coupon's amount is displayed, and a countdown taken from the stored
 * coupon config closes the page when it ends. Tapping the background fills couponIdList and sends
 * one claim request per id. The couponLiveData3 observer counts the replies; on the last one it
 * posts a claim event, opens OpenVipActivity and finishes. Any error reply shows its message and
 * finishes the page.
 */
package com.normera.ai.wnppt.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.bean.event.CouponStatusEvent;
import com.normera.ai.wnppt.databinding.ActivityGlobalCouponBinding;
import com.normera.ai.wnppt.newapibean.CouponResponse;
import com.normera.ai.wnppt.utils.CountDownTimerUtils4;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.viewModel.CouponViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 列表自动领取优惠券
 */
public class GlobalCouponActivity extends BaseActivity<ActivityGlobalCouponBinding> {
    private CountDownTimerUtils4 timerUtils;
    /**
     * Replies seen so far without completing the batch; reset to 0 once the batch completes.
     */
    private int couponRetriveCount = 0;
    /**
     * Ids of the batch in flight. While it is non-empty, further taps are ignored.
     */
    private final List<String> couponIdList = new ArrayList<>();
    private CouponViewModel couponViewModel;
    private List<CouponResponse> responseList;

    @Override
    protected ActivityGlobalCouponBinding getViewBinding() {
        viewBinding = ActivityGlobalCouponBinding.inflate(getLayoutInflater());
        return viewBinding;
    }

    @Override
    protected void initViewModel() {
        couponViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CouponViewModel.class);
        couponViewModel.couponLiveData3.observe(this,response -> {
            // Trace for three ids: on the first reply, 3 is neither 1 nor 0+1, so the count
            // becomes 1. On the second, 3 is not 2, so the count becomes 2. On the third, 3 equals
            // 2+1 and the batch completes. A single id completes on its first reply.
            if(couponIdList.size() == 1){
                couponIdList.clear();
                couponRetriveCount = 0;
                showToast("恭喜您，领取成功");
                // Subscribers learn a coupon was claimed before the member purchase page opens
                // with its analytics source.
                EventBus.getDefault().post(new CouponStatusEvent("get"));
                Bundle bundle = new Bundle();
                bundle.putString("analytics_source","登录成功领取优惠券");
                gotoPage(OpenVipActivity.class,bundle);
                finishMine();
            }else if(couponIdList.size() == couponRetriveCount + 1){
                // 最后一张优惠券的结果已返回
                couponIdList.clear();
                couponRetriveCount = 0;
                showToast("恭喜您，领取成功");
                EventBus.getDefault().post(new CouponStatusEvent("get"));
                Bundle bundle = new Bundle();
                bundle.putString("analytics_source","登录成功领取优惠券");
                gotoPage(OpenVipActivity.class,bundle);
                finishMine();
            }else {
                couponRetriveCount ++;
            }
        });
        // Any error closes the page, even while other replies are still pending.
        couponViewModel.errorLiveData.observe(this,errorBean -> {
            showToast(errorBean.getErrorMsg());
            finishMine();
        });
        couponViewModel.isComplete.observe(this,aBoolean -> {
            dismissLoading();
        });
    }

    @Override
    protected void initData() {
        Gson gson = new Gson();
        // Gson returns null for a missing extra, so the guard below skips the amount and the timer
        // when no coupons arrive.
        responseList = gson.fromJson(getIntent().getStringExtra("coupon"), new TypeToken<ArrayList<CouponResponse>>() {
        }.getType());
        if(responseList != null && !responseList.isEmpty()){
            // The amount is parsed as a double and truncated for display, e.g. "9.9" shows as 9.
            double rmb = Double.parseDouble(responseList.get(0).getRmb());
            viewBinding.tvCouponMoney.setText(String.valueOf((int)rmb));
            TextUtils.isEmpty(responseList.get(0).getBgimg());
            // The config countdown is in seconds, e.g. "600" gives 600000 ms, a ten-minute timer.
            long couponLeftTime = Long.parseLong(PrefsUtils.getCouponConfig(context).getCoutdown()) * 1000L;
            timerUtils = new CountDownTimerUtils4(
                    context,
                    viewBinding.tvHour,    // 小时数字View
                    viewBinding.tvMinute,  // 分钟数字View
                    viewBinding.tvSecond,  // 秒数字View
                    couponLeftTime,
                    1000
            );
            timerUtils.setOnTimerFinishListener(this::finishMine);
            timerUtils.start();
        }
    }

    @Override
    protected void initEvent() {
        viewBinding.clBgImg.setOnClickListener(view -> {
            if(responseList == null || responseList.isEmpty() || !couponIdList.isEmpty()){
                return;
            }
            // Ids are appended only when no requests are pending. The list is cleared only after
            // the last response arrives.
            for(CouponResponse couponResponse : responseList){
                couponIdList.add(couponResponse.getYhqid());
            }
            for(String couponId : couponIdList){
                // Every id gets its own request. Replies are only counted, so the order they come
                // back in does not matter.
                couponViewModel.postGetCoupon(this,couponId,"1");
            }
        });

        viewBinding.ivClose.setOnClickListener(view -> finishMine());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled and dropped here; it is null when initData found no coupons.
        if (timerUtils != null) {
            timerUtils.cancel();
            timerUtils = null;
        }
    }

}
