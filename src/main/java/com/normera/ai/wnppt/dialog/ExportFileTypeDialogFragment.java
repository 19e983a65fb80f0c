/*
 * Bottom-anchored, full-width chooser for the export format (PDF, image, PPTX). It forwards the
 * picked format to an OnExportClickListener and logs each tap through UmAnalyticsUtils. The VIP
 * marker is hidden when PrefsUtils reports a valid VIP. Choosing a format does not dismiss the
 * dialog; only the close view does.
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

import com.normera.ai.wnppt.base.BaseDialogFragment;
import com.normera.ai.wnppt.databinding.DialogFragmentExportFileTypeBinding;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;

/**
 * description 导出类型
 * <br>
 */
public class ExportFileTypeDialogFragment extends BaseDialogFragment<DialogFragmentExportFileTypeBinding> {

    public static ExportFileTypeDialogFragment newInstance() {
        ExportFileTypeDialogFragment fragment = new ExportFileTypeDialogFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected DialogFragmentExportFileTypeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentExportFileTypeBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Checked once per view creation, so a VIP state change while the dialog is open does not
        // update the badge.
        if (PrefsUtils.userIsValidVip(getContext())) {
            viewBinding.imgVip.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        viewBinding.ivClose.setOnClickListener(v -> {
            // Close dismisses and then always records the cancel event, even when no listener is
            // set.
            dismiss();
            UmAnalyticsUtils.reportExportDialogClick("取消");
        });

        viewBinding.layoutPdf.setOnClickListener(v -> {
            //导出PDF
            if (mListener != null) {
                // The analytics event is sent only when a listener exists, so format taps without
                // a listener are neither handled nor recorded. The callback runs before the
                // report.
                mListener.onPDFType();
                UmAnalyticsUtils.reportExportDialogClick("PDF点击");
            }

        });

        viewBinding.layoutPng.setOnClickListener(v -> {
            //导出图片
            if (mListener != null) {
                mListener.onPNGType();
                UmAnalyticsUtils.reportExportDialogClick("图片点击");
            }

        });

        viewBinding.layoutPptx.setOnClickListener(v -> {
            //导出PPT
            if (mListener != null) {
                mListener.onPPTXType();
                UmAnalyticsUtils.reportExportDialogClick("PPT点击");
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
        window.setAttributes(params);
        // A transparent window background makes the layout's own shape the only visible surface at
        // the bottom.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


    }


    /**
     * Not kept in arguments. A system-recreated fragment starts without a listener, and format
     * taps do nothing until it is set again.
     */
    private OnExportClickListener mListener;

    public void setOnExportClickListener(OnExportClickListener listener) {
        mListener = listener;
    }

    public interface OnExportClickListener {
        void onPDFType();//导出PDF

        void onPNGType();//导出图片

        void onPPTXType();//导出PPT
    }
}
