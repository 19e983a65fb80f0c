/*
 * Bottom-anchored, full-width sheet that offers three export targets (save to device, send via
 * WeChat, send via QQ) and forwards each choice to an OnExportClickListener. Only the close view
 * dismisses the sheet. The three options leave it open, so the listener must close it if needed.
 * With no listener set, option taps do nothing.
 */
package com.normera.ai.wnppt.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.normera.ai.wnppt.base.BaseDialogFragment;
import com.normera.ai.wnppt.databinding.DialogFragmentExportBinding;

/**
 * description 导出下载
 * <br>
 */
public class ExportDialogFragment extends BaseDialogFragment<DialogFragmentExportBinding> {

    public static ExportDialogFragment newInstance() {
        // No arguments Bundle is attached, so getArguments stays null for this fragment.
        ExportDialogFragment fragment = new ExportDialogFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected DialogFragmentExportBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentExportBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        // Close dismisses without notifying the listener.
        viewBinding.ivClose.setOnClickListener(v -> dismiss());

        viewBinding.llDownloadPhone.setOnClickListener(v -> {
            //保存本地
            if (mListener != null)
                mListener.onDownloadClick();
        });

        viewBinding.llWechat.setOnClickListener(v -> {
            //发送微信好友
            if (mListener != null)
                mListener.onWechatClick();
        });

        viewBinding.llQq.setOnClickListener(v -> {
            //发送QQ好友
            if (mListener != null)
                mListener.onQQClick();
        });

    }


    @Override
    protected void initDialog() {
        // 上下文：直接通过自己来获取
        Window window = getDialog().getWindow();
        // 获取布局参数
        WindowManager.LayoutParams params = window.getAttributes();

        // 重力：调整获取布局参数后的重力（底部）
        params.gravity = Gravity.BOTTOM;
        // 宽度：充满父容器
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // Clearing the window background leaves only the layout's own drawing visible along the
        // bottom edge.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


    }


    /**
     * This is held only in this field, not in arguments. A fragment recreated by the system starts
     * with it null, and it must be set again.
     */
    private OnExportClickListener mListener;

    public void setOnExportClickListener(OnExportClickListener listener) {
        mListener = listener;
    }

    public interface OnExportClickListener {
        void onDownloadClick();//下载至本地

        void onWechatClick();//发送微信

        void onQQClick();//发送QQ
    }
}
