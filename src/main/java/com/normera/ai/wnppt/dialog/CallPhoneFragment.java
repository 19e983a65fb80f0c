/*
 * A cancelable dialog fragment pinned to the bottom of the screen with close, title and confirm
 * controls. It takes no arguments and loads no data. Tapping the title or the confirm button
 * dismisses the dialog and then calls onSureClick on the listener, if one is set. Close only
 * dismisses, without notifying anyone.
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
import com.normera.ai.wnppt.databinding.DialogFragmentCallPhoneBinding;

public class CallPhoneFragment extends BaseDialogFragment<DialogFragmentCallPhoneBinding> {

    private CallPhoneFragment.OnClickCallPhoneListener mListener;

    public static CallPhoneFragment newInstance() {

        CallPhoneFragment fragment = new CallPhoneFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DialogFragmentCallPhoneBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own layout inflater and no parent, ignoring the inflater
        // and container passed in, so the layout root's size attributes are not applied against a
        // parent.
        return DialogFragmentCallPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Cancelable, so the back key or an outside tap can also close it, and the listener is not
        // called then.
        setCancelable(true);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {

        // The title acts the same as the confirm button, so tapping either one triggers
        // onSureClick.
        viewBinding.tvTitle.setOnClickListener(view -> {
            dismiss();
            if (mListener != null) {
                mListener.onSureClick();
            }
        });
        viewBinding.tvSure.setOnClickListener(view -> {
            dismiss();
            if (mListener != null) {
                mListener.onSureClick();
            }
        });
        viewBinding.tvClose.setOnClickListener(view -> dismiss());
    }

    @Override
    protected void initDialog() {
        // Pins the window to the bottom at full width over a transparent background.
        Window window = this.getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface OnClickCallPhoneListener {
        void onSureClick();
    }

    public void setOnClickCallPhoneListener(CallPhoneFragment.OnClickCallPhoneListener listener) {
        this.mListener = listener;
    }


}
