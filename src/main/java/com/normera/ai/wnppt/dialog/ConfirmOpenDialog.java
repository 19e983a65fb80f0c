/*
 * A centered, full-width dialog fragment whose cancel and confirm buttons both go through one
 * onClick handler that switches on the view id. Neither button dismisses the dialog, so the
 * listener has to close it or leave it open. Each tap calls the listener first and then reports a
 * label to UmAnalyticsUtils. Both steps sit inside the listener null check, so with no listener a
 * tap does nothing and is not reported.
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
import com.normera.ai.wnppt.base.BaseDialogFragment;
import com.normera.ai.wnppt.databinding.DialogFragmentConfirmOpenBinding;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;

public class ConfirmOpenDialog extends BaseDialogFragment<DialogFragmentConfirmOpenBinding> implements View.OnClickListener {

    private OnConfirmOpenClickListener mListener;

    public static ConfirmOpenDialog newInstance() {
        ConfirmOpenDialog fragment = new ConfirmOpenDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DialogFragmentConfirmOpenBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentConfirmOpenBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // Both buttons share this fragment as their click handler, which tells them apart by view
        // id.
        viewBinding.tvCancel.setOnClickListener(this);
        viewBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    protected void initDialog() {
        // Centers the window at full width, and the transparent background lets the layout supply
        // its own edges.
        Window window = this.getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onClick(View v) {
        // Any other id falls through with no action, since there is no default branch.
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (mListener != null) {
                    mListener.onCancelClick();
                    // The report runs after the callback, so a listener that throws would stop the
                    // tap from being reported.
                    UmAnalyticsUtils.reportDaGangAiTwoDialogClick("取消");
                }
                break;
            case R.id.tv_confirm:
                if (mListener != null) {
                    mListener.onConfirmOpenClick();
                    UmAnalyticsUtils.reportDaGangAiTwoDialogClick("去开通");
                }
                break;
        }
    }

    public interface OnConfirmOpenClickListener {
        void onCancelClick();
        void onConfirmOpenClick();
    }

    /**
     * Without a listener, taps neither close the dialog nor send analytics, because both happen
     * only inside the null checks.
     */
    public void setOnConfirmOpenClickListener(OnConfirmOpenClickListener listener) {
        this.mListener = listener;
    }
}
