/*
 * Non-cancelable, centered, full-width dialog that shows the scoped storage permission text with
 * its tail in bold. Each button dismisses the dialog first and then tells the optional listener
 * which one was pressed.
 */
package com.normera.ai.wnppt.fragment;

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
import com.normera.ai.wnppt.databinding.DialogFragmentScopeStoragePermissionBinding;

public class ScopeStorageDialogFragment extends BaseDialogFragment<DialogFragmentScopeStoragePermissionBinding> {
    private ScopeStorageDialogFragment.OnClickBottomListener mListener;

    public static ScopeStorageDialogFragment newInstance() {

        ScopeStorageDialogFragment fragment = new ScopeStorageDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DialogFragmentScopeStoragePermissionBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentScopeStoragePermissionBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Back presses and outside taps do not close it; only the two buttons do.
        setCancelable(false);
    }

    @Override
    protected void initData() {
        String content = getResources().getString(R.string.scope_storage_permission_1);
        SpannableStringBuilder styleTips = new SpannableStringBuilder();
        styleTips.append(content);
        // 末尾 23 个字符加粗
        styleTips.setSpan(new StyleSpan(Typeface.BOLD), content.length() - 23, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets any clickable spans in the resource text respond to taps.
        viewBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.tvContent.setText(styleTips);
    }

    @Override
    protected void initEvent() {
        viewBinding.tvCancel.setOnClickListener(v -> {
            // The dialog is closed before the listener runs; with no listener set, a tap only
            // closes it.
            dismiss();
            if (mListener != null) {
                mListener.onCancelClick();
            }
        });

        // Same order as cancel: dismiss first, then onSureClick if a listener is set.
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
        // Transparent window background so only the layout's own drawing shows around the
        // full-width content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnClickBottomListener(ScopeStorageDialogFragment.OnClickBottomListener listener) {
        this.mListener = listener;
    }

    public interface OnClickBottomListener {
        void onCancelClick();

        void onSureClick();
    }
}
