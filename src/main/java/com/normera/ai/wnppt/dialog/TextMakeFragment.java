/*
 * Offers a centred dialog with replace, insert and cancel actions. Replace and insert close the
 * dialog and then call the matching method on the listener set through setOnClickBottomListener;
 * cancel only closes it. No arguments are read, and initView and initData do nothing, so the
 * dialog's content comes entirely from its layout.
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
import com.normera.ai.wnppt.databinding.DialogFragmentTextMakeBinding;

public class TextMakeFragment extends BaseDialogFragment<DialogFragmentTextMakeBinding> {
    /**
     * Optional; when null, the replace and insert buttons still close the dialog but report
     * nothing.
     */
    private OnClickBottomListener mListener;

    public static TextMakeFragment newInstance() {
        TextMakeFragment fragment = new TextMakeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DialogFragmentTextMakeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentTextMakeBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        // 替换
        viewBinding.tvReplace.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onReplaceClick();
            }
        });

        // 插入
        viewBinding.tvInsert.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onInsertClick();
            }
        });

        // 取消
        viewBinding.tvCancel.setOnClickListener(v -> {
            // The listener has no cancel method, so the caller gets no signal when the user leaves
            // this way.
            dismiss();
        });
    }

    @Override
    protected void initDialog() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // A transparent window background plus MATCH_PARENT width lets the layout alone decide the
        // visible card and its margins.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface OnClickBottomListener {
        void onInsertClick();

        void onReplaceClick();
    }

    public void setOnClickBottomListener(OnClickBottomListener listener) {
        mListener = listener;
    }
}
