/*
 * Centered full-width dialog that asks the user to open VIP membership, with an optional title and
 * tip text supplied by the caller. setTitle and setTipsContent have to be called before initData
 * runs, because initData copies them into the layout once, and only when they are non-empty;
 * otherwise the layout's own text stays. Close and confirm clicks go through onClick to the two
 * listener methods.
 */
package com.normera.ai.wnppt.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseDialogFragment;
import com.normera.ai.wnppt.databinding.DialogFragmentOpenVipBinding;

public class OpenVipDialog extends BaseDialogFragment<DialogFragmentOpenVipBinding> implements View.OnClickListener {

    private String tips = "";
    private String title = "";
    private OnOpenVipClickListener mListener;

    /**
     * Creates the dialog with an empty arguments bundle; all content comes from the setters
     * instead.
     */
    public static OpenVipDialog newInstance() {
        OpenVipDialog fragment = new OpenVipDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DialogFragmentOpenVipBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentOpenVipBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {

    }

    public void setTipsContent(String tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(tips)){
            viewBinding.tvTips.setText(tips);
        }
        if (!TextUtils.isEmpty(title)){
            viewBinding.textView.setText(title);
        }
    }

    @Override
    protected void initEvent() {
        viewBinding.ivClose.setOnClickListener(this);
        viewBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    protected void initDialog() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onClick(View v) {
        // Neither branch calls dismiss, so the dialog stays on screen unless the listener closes
        // it; with no listener set, both buttons do nothing.
        switch (v.getId()) {
            case R.id.iv_close:
                if (mListener != null) {
                    mListener.onCancelClick();
                }
                break;
            case R.id.tv_confirm:
                if (mListener != null) {
                    mListener.onOpenVipClick();
                }
                break;
        }
    }

    public void setOnOpenVipClickListener(OnOpenVipClickListener listener) {
        mListener = listener;
    }

    /**
     * Callbacks for the confirm button (onOpenVipClick) and the close icon (onCancelClick).
     */
    public interface OnOpenVipClickListener {
        void onOpenVipClick();

        void onCancelClick();
    }


}
