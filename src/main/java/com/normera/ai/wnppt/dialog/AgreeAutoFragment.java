/*
 * Shows a centered, full-width dialog that asks the user to agree to membership terms before going
 * on. newInstance stores the membership type in the fragment arguments, onCreate reads it back,
 * and initView shows the auto-renew agreement link only for types "11", "12" and "13". Each
 * agreement link opens WebViewActivity with a URL taken from string resources. The agree button
 * dismisses the dialog and then notifies the listener set through setOnAgreeClickListener.
 */
package com.normera.ai.wnppt.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.WebViewActivity;
import com.normera.ai.wnppt.base.BaseDialogFragment;
import com.normera.ai.wnppt.databinding.DialogFragmentAgreeAutoBinding;

/**
 * 同意自动续费弹窗
 */
public class AgreeAutoFragment extends BaseDialogFragment<DialogFragmentAgreeAutoBinding> {

    // 同意点击回调
    private OnAgreeClickListener mListener;

    // 会员类型
    private String vipType = "";

    /**
     * 工厂方法创建同意自动续费弹窗实例
     *
     * @param vipType 会员类型
     * @return 弹窗实例
     */
    public static AgreeAutoFragment newInstance(String vipType) {
        // Passes the type through arguments rather than a field so it is restored if the system
        // re-creates the fragment.
        AgreeAutoFragment fragment = new AgreeAutoFragment();
        Bundle args = new Bundle();
        args.putString("vipType", vipType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getString returns null when the key is absent or the stored type was null; the
            // checks in initView put the constant first, so a null type only hides the second
            // link.
            vipType = getArguments().getString("vipType");
        }
    }

    @Override
    protected DialogFragmentAgreeAutoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentAgreeAutoBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Only types "11", "12" and "13" show the auto-renew link; any other value, including
        // empty or null, sets it to GONE so it takes no space.
        if ("11".equals(vipType) || "12".equals(vipType) || "13".equals(vipType)) {
            viewBinding.tvAuto2.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvAuto2.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        /** 会员服务协议点击监听 */
        viewBinding.tvAuto1.setOnClickListener(v -> {
            String privacyUrl = getResources().getString(R.string.user_vip_url);
            WebViewActivity.start(getLifecycleActivity(), privacyUrl, "会员服务协议");
        });

        /** 自动续费协议点击监听 */
        viewBinding.tvAuto2.setOnClickListener(v -> {
            String autoRenewUrl = getResources().getString(R.string.auto_renew_qq_url);
            WebViewActivity.start(getLifecycleActivity(), autoRenewUrl, "自动续费协议");
        });

        /** 关闭按钮点击监听 */
        viewBinding.tvClose.setOnClickListener(v -> dismiss());

        /** 同意按钮点击监听 */
        viewBinding.tvAgree.setOnClickListener(v -> {
            // Dismisses first and then calls back; with no listener set, agreeing only closes the
            // dialog.
            dismiss();
            if (mListener != null) {
                mListener.onAgreeClick();
            }
        });
    }

    @Override
    protected void initDialog() {
        // getDialog() and getWindow() are used unchecked, so this must run only once the dialog
        // exists; the transparent background lets the layout's own shape show instead of the
        // default window frame.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** 同意点击监听接口 */
    public interface OnAgreeClickListener {
        void onAgreeClick();
    }

    /**
     * 设置同意点击监听
     *
     * @param listener 点击监听器
     */
    public void setOnAgreeClickListener(OnAgreeClickListener listener) {
        // The listener lives in a plain field, not in the arguments, so it is lost if the fragment
        // is re-created and has to be set again.
        this.mListener = listener;
    }
}
