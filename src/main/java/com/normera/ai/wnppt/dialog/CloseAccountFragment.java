/*
 * A centered, full-width dialog fragment with a single OK button. Tapping it dismisses the dialog
 * and then calls onCloseClick on the listener, if one is set. It takes no arguments, and its
 * initView and initData steps are empty.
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
import com.normera.ai.wnppt.databinding.DialogFragmentCloseAccountBinding;

public class CloseAccountFragment extends BaseDialogFragment<DialogFragmentCloseAccountBinding> {

    private OnClickCloseListener mListener;

    public static CloseAccountFragment newInstance() {
        CloseAccountFragment fragment = new CloseAccountFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DialogFragmentCloseAccountBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentCloseAccountBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

        // The only button handled here. The dialog dismisses even when no listener is set, in
        // which case the tap just closes it.
        viewBinding.tvOk.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onCloseClick();
            }
        });
    }

    @Override
    protected void initDialog() {
        // Centers the window at full width with a transparent background so only the layout's own
        // shape shows.
        Window window = this.getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface OnClickCloseListener {
        void onCloseClick();
    }

    /**
     * Should be called before the user can tap OK; until then a tap only closes the dialog.
     */
    public void setOnClickCloseListener(OnClickCloseListener listener) {
        this.mListener = listener;
    }

}
