/*
 * Bottom-anchored, full-width sheet with three share targets (save locally, send via WeChat, send
 * via QQ), each forwarded to an OnExportClickListener. Only the close view dismisses the sheet.
 * Option taps leave it open and do nothing when no listener is set.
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
import com.normera.ai.wnppt.databinding.DialogFragmentExportWritingBinding;

public class ExportWritingFragment extends BaseDialogFragment<DialogFragmentExportWritingBinding> {

    public static ExportWritingFragment newInstance() {
        ExportWritingFragment fragment = new ExportWritingFragment();
        // An empty arguments Bundle is attached, though nothing is stored in it or read from it.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DialogFragmentExportWritingBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentExportWritingBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        viewBinding.ivClose.setOnClickListener(v -> dismiss());

        viewBinding.llDownloadPhone.setOnClickListener(v -> {
            //保存本地
            if (mListener != null) {
                mListener.onDownloadClick();
            }
        });

        viewBinding.llWechat.setOnClickListener(v -> {
            //发送微信好友
            if (mListener != null) {
                mListener.onWechatClick();
            }
        });

        viewBinding.llQq.setOnClickListener(v -> {
            //发送QQ好友
            if (mListener != null) {
                mListener.onQQClick();
            }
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
        // getDialog must be non-null here, because its window is dereferenced. The window is
        // pinned to the bottom and stretched to the full screen width.
        window.setAttributes(params);
        // The transparent background hides the window's default frame so that only the layout
        // draws.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


    }


    /**
     * Held only in memory. After system recreation the new instance starts with null, and option
     * taps do nothing until the listener is set again.
     */
    private OnExportClickListener mListener;

    public void setOnExportClickListener(OnExportClickListener listener) {
        mListener = listener;
    }

    public interface OnExportClickListener {
        void onDownloadClick();

        void onWechatClick();

        void onQQClick();
    }

}
