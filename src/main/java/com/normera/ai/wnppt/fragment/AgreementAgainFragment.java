/*
 * Shows a centered confirmation dialog that cannot be cancelled, whose text holds two tappable
 * ranges that open the user agreement and privacy policy pages in WebViewActivity. Its cancel and
 * confirm buttons each dismiss the dialog and then report the choice through an optional
 * OnClickAgreementListener set by the caller. Layout inflation, text setup, click wiring and
 * window styling are split across the base class's init hooks.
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
import com.normera.ai.wnppt.databinding.DialogFragmentAgreementAgainBinding;
import com.normera.ai.wnppt.utils.NoUnderLineClickableSpan;

public class AgreementAgainFragment extends BaseDialogFragment<DialogFragmentAgreementAgainBinding> implements View.OnClickListener {


    public static AgreementAgainFragment newInstance() {
        AgreementAgainFragment fragment = new AgreementAgainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DialogFragmentAgreementAgainBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentAgreementAgainBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Back presses and outside taps are ignored, so the dialog closes only through one of its
        // two buttons.
        setCancelable(false);
    }

    @Override
    protected void initData() {
        String content = getResources().getString(R.string.first_launch_tips_again);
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
        // Spans use fixed character offsets into the string resource: indices 5 to 10 and 12 to 17
        // (end exclusive), six characters each, with index 11 left plain. The resource text must
        // be at least 18 characters long or setSpan throws.
        style.setSpan(clickableSpan1, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(clickableSpan2, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView would not forward taps to the clickable spans.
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
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // A fully transparent background (ARGB 0) lets the layout's own shape show instead of the
        // default window frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onClick(View v) {
        // Dismisses before notifying, so the listener runs while the dialog is already closing;
        // without a listener the button only closes the dialog.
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

    public void setOnClickAgreementListener(OnClickAgreementListener listener) {
        mListener = listener;
    }

    public interface OnClickAgreementListener {
        void onSureClick();

        void onCancelClick();
    }
}
