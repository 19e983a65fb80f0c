/*
 * Shows a static tips dialog with no arguments or data. Its only wired control is the close view,
 * which dismisses it.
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
import com.normera.ai.wnppt.databinding.DialogFragmentDocInterTimesCostTipsBinding;

/**
 * description 文档一键配图-用次规则 <br>
 */
public class DocInterTimesCostTipsDialog extends BaseDialogFragment<DialogFragmentDocInterTimesCostTipsBinding> {

    public static DocInterTimesCostTipsDialog newInstance() {
        // An empty Bundle is attached, so getArguments is non-null for this fragment, though no
        // keys are stored or read.
        DocInterTimesCostTipsDialog fragment = new DocInterTimesCostTipsDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DialogFragmentDocInterTimesCostTipsBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentDocInterTimesCostTipsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {

        viewBinding.tvClose.setOnClickListener(v -> dismiss());
    }


    @Override
    protected void initDialog() {
        // 上下文：直接通过自己来获取
        Window window = getDialog().getWindow();
        // 获取布局参数
        WindowManager.LayoutParams params = window.getAttributes();

        // 重力：调整获取布局参数后的重力（中间）
        params.gravity = Gravity.CENTER;
        // 宽度：充满父容器
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Centering plus MATCH_PARENT width makes the dialog span the screen horizontally while it
        // sits in the vertical middle.
        window.setAttributes(params);
        // A transparent window background removes the default frame, so the full-width window
        // shows only what the inflated layout draws.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
