/*
 * Shows a non-cancelable, full-width coupon dialog built from a JSON list of coupons passed as the
 * "coupon" argument, of which only the first entry is displayed. onCreate parses the list,
 * initData shows the first coupon's amount and starts a countdown whose length comes from the
 * stored coupon config, and the countdown's end dismisses the dialog. Clicks on the background
 * image or the close icon dismiss it first and then report to an optional OnClickBottomListener.
 * The timer is cancelled in onDestroyView so it stops updating the hour, minute and second views
 * once they are gone.
 */
package com.normera.ai.wnppt.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.base.BaseDialogFragment;
import com.normera.ai.wnppt.databinding.DialogFragmentFullCouponBinding;
import com.normera.ai.wnppt.newapibean.CouponResponse;
import com.normera.ai.wnppt.utils.CountDownTimerUtils4;
import com.normera.ai.wnppt.utils.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the running countdown from initData until onDestroyView, and the coupons parsed from the
 * arguments.
 */
public class FullCouponFragment extends BaseDialogFragment<DialogFragmentFullCouponBinding> {
    private CountDownTimerUtils4 timerUtils;
    private List<CouponResponse> responseList;

    public static FullCouponFragment newInstance(String coupon) {
        FullCouponFragment fragment = new FullCouponFragment();
        Bundle args = new Bundle();
        args.putString("coupon", coupon);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String couponStr = getArguments().getString("coupon");
            // The argument is read as a JSON array; if it is absent the list stays null and
            // initData shows nothing.
            responseList = new Gson().fromJson(couponStr,new TypeToken<ArrayList<CouponResponse>>(){}.getType());
        }
    }

    @Override
    protected DialogFragmentFullCouponBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentFullCouponBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // With cancel disabled, the dialog closes only through the two click handlers or when the
        // timer finishes.
        setCancelable(false);
    }

    @Override
    protected void initData() {
        if (responseList != null && !responseList.isEmpty()) {
            // The amount is parsed as a double and truncated by the int cast, so "9.9" shows as
            // "9".
            double money = Double.parseDouble(responseList.get(0).getRmb());
            viewBinding.tvCouponMoney.setText(String.valueOf((int) money));
            TextUtils.isEmpty(responseList.get(0).getBgimg());

            // The configured countdown is in seconds and is converted to milliseconds, so "300"
            // gives 300000 ms counted down in 1000 ms steps.
            long timeDiff = Long.parseLong(PrefsUtils.getCouponConfig(mActivity).getCoutdown()) * 1000;
            timerUtils = new CountDownTimerUtils4(mActivity, viewBinding.tvHour, viewBinding.tvMinute, viewBinding.tvSecond, timeDiff, 1000);
            timerUtils.setOnTimerFinishListener(() -> {
                // dismissAllowingStateLoss lets the timer close the dialog even after its host has
                // saved state.
                FullCouponFragment.this.dismissAllowingStateLoss();
            });
            timerUtils.start();
        }
    }

    @Override
    protected void initEvent() {
        viewBinding.clBgImg.setOnClickListener(view -> {
            // The dialog is dismissed before the listener runs, so the callback sees it already
            // closing.
            dismiss();
            if (listener != null) {
                listener.onConfirmClick();
            }
        });

        viewBinding.ivClose.setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onCancelClick();
            }
        });

    }

    @Override
    protected void initDialog() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        // Full width with a transparent window background lets the layout's own background show
        // edge to edge.
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onDestroyView() {
        if (timerUtils != null) {
            timerUtils.cancel();
            timerUtils = null;
        }
        super.onDestroyView();
    }

    private FullCouponFragment.OnClickBottomListener listener;

    /**
     * Callbacks for the two buttons, where confirm is the background image and cancel is the close
     * icon.
     */
    public interface OnClickBottomListener {
        void onCancelClick();

        void onConfirmClick();
    }


    public void setOnClickBottomListener(FullCouponFragment.OnClickBottomListener onClickBottomListener) {
        this.listener = onClickBottomListener;
    }
}
