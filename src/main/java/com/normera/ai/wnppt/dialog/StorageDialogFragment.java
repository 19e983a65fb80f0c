/*
 * Shows a centred, non-cancelable dialog with a permission tip whose tail is bolded, plus cancel
 * and confirm buttons. The base class supplies viewBinding through getViewBinding and the init
 * hooks. initData builds the styled text, initEvent wires the two buttons, and initDialog sizes
 * the window. Each button closes the dialog first and then passes the choice to the listener set
 * through setOnClickBottomListener, if there is one.
 */
package com.normera.ai.wnppt.dialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseDialogFragment;
import com.normera.ai.wnppt.databinding.DialogFragmentStorageBinding;

public class StorageDialogFragment extends BaseDialogFragment<DialogFragmentStorageBinding> {
    private OnClickBottomListener mListener;

    public static StorageDialogFragment newInstance() {
        StorageDialogFragment fragment = new StorageDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DialogFragmentStorageBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentStorageBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Back presses and taps outside cannot close it, so the two buttons are the only way out.
        setCancelable(false);
    }

    @Override
    protected void initData() {
        String tips1 = getResources().getString(R.string.permission_tips1);
        SpannableStringBuilder styleTips = new SpannableStringBuilder();
        styleTips.append(tips1);
        StyleSpan span = new StyleSpan(Typeface.BOLD);  //文字加粗
        // Bolds the last 23 characters of the resource text: for a 40-character string the span
        // covers indices 17 to 40. The string must be at least 23 characters long, because a
        // negative start makes setSpan throw.
        styleTips.setSpan(span, tips1.length() - 23, tips1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.tvContent.setText(styleTips);
    }

    @Override
    protected void initEvent() {
        // 取消
        viewBinding.tvCancel.setOnClickListener(v -> {
            // dismiss runs before the callback, so the dialog is already closing when the listener
            // runs; with no listener the tap just closes it.
            dismiss();
            if (mListener != null) {
                mListener.onCancelClick();
            }
        });

        // 确定
        viewBinding.tvSure.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onSureClick();
            }
        });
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

    public interface OnClickBottomListener {
        void onCancelClick();

        void onSureClick();
    }

    public void setOnClickBottomListener(OnClickBottomListener listener) {
        mListener = listener;
    }
}
