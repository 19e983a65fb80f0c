/*
 * A centered, full-width dialog fragment with cancel and confirm buttons that cannot be closed by
 * the back key or an outside tap. Each button dismisses the dialog and then tells the listener
 * which one was pressed. Because the dialog is not cancelable, the user can only leave it by
 * pressing one of these two buttons. It takes no arguments and loads no data.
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
import com.normera.ai.wnppt.databinding.DialogFragmentCameraBinding;

public class CameraDialogFragment extends BaseDialogFragment<DialogFragmentCameraBinding> {

    private OnClickBottomListener mListener;

    public static CameraDialogFragment newInstance() {

        CameraDialogFragment fragment = new CameraDialogFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DialogFragmentCameraBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentCameraBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // With setCancelable(false), only the two buttons close the dialog, so a listener that has
        // been set learns how it was closed.
        setCancelable(false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // Dismisses before the callback, so the listener runs after the dialog has started
        // closing; a null listener makes the tap only dismiss.
        viewBinding.tvCancel.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onCancelClick();
            }
        });
        viewBinding.tvSure.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onSureClick();
            }
        });
    }

    @Override
    protected void initDialog() {
        // Centered at full width, with a transparent window background so the layout draws its own
        // card shape.
        Window window = this.getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * onSureClick fires for the confirm button and onCancelClick for the cancel button; nothing
     * else calls either one.
     */
    public interface OnClickBottomListener {
        /**
         * 点击确定按钮事件
         */
        void onSureClick();

        void onCancelClick();
    }

    public void setOnClickBottomListener(OnClickBottomListener listener) {
        this.mListener = listener;
    }
}
