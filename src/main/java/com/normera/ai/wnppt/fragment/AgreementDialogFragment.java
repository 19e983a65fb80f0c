/*
 * Presents the first-launch agreement prompt: a centered, full-width dialog that back presses and
 * outside taps cannot dismiss. Its text carries links to the user agreement and the privacy
 * policy. Tapping a link opens the matching URL and title in WebViewActivity. Tapping cancel or
 * confirm closes the dialog and then calls the caller's OnClickAgreementListener, if one was set.
 */
package com.normera.ai.wnppt.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.WebViewActivity;
import com.normera.ai.wnppt.base.BaseDialogFragment;
import com.normera.ai.wnppt.databinding.DialogFragmentAgreementBinding;
import com.normera.ai.wnppt.utils.NoUnderLineClickableSpan;

public class AgreementDialogFragment extends BaseDialogFragment<DialogFragmentAgreementBinding> implements View.OnClickListener {


    /**
     * The arguments are an empty Bundle, and the fragment reads no parameters.
     */
    public static AgreementDialogFragment newInstance() {
        AgreementDialogFragment fragment = new AgreementDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DialogFragmentAgreementBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentAgreementBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        setCancelable(false);
    }

    @Override
    protected void initData() {
        String content = getResources().getString(R.string.first_launch_tips);
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(content);

        NoUnderLineClickableSpan clickableSpan1 = new NoUnderLineClickableSpan() {
            @Override
            public void onClick(View widget) {
                String url = getResources().getString(R.string.yhxy_url);
                String title = getResources().getString(R.string.user_manager);
                WebViewActivity.start(getContext(), url, title);
            }
        };
        NoUnderLineClickableSpan clickableSpan2 = new NoUnderLineClickableSpan() {
            @Override
            public void onClick(View widget) {
                String url = getResources().getString(R.string.yszc_url);
                String title = getResources().getString(R.string.privacy_policy);
                WebViewActivity.start(getContext(), url, title);
            }
        };
        // Link ranges are fixed offsets into first_launch_tips: characters 68 to 73 and 75 to 80
        // (end exclusive), so the resource must be at least 81 characters long or setSpan throws.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
        style.setSpan(clickableSpan1, 68, 74, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(clickableSpan2, 75, 81, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The movement method is what routes touches on the text to the spans' onClick.
        viewBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.tvContent.setText(style);
    }

    @Override
    protected void initEvent() {
        viewBinding.tvCancel.setOnClickListener(this);
        viewBinding.tvSure.setOnClickListener(this);
    }

    @Override
    protected void initDialog() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog is centered at MATCH_PARENT width, and the transparent ColorDrawable(0)
        // removes the default window background.
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onClick(View v) {
        // Only the two button ids are handled. The dialog is dismissed first, and the listener,
        // when non-null, is then told which button was pressed.
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                if (mListener != null) {
                    mListener.onCancelClick();
                }
                break;
            case R.id.tv_sure:
                dismiss();
                if (mListener != null) {
                    mListener.onSureClick();
                }
                break;
        }
    }

    private OnClickAgreementListener mListener;

    /**
     * Holds a single listener, and a later call replaces the earlier one.
     */
    public void setOnClickAgreementListener(OnClickAgreementListener listener) {
        mListener = listener;
    }

    public interface OnClickAgreementListener {
        void onSureClick();

        void onCancelClick();
    }
}
