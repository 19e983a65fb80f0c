/*
 * Shows a message supplied by the caller in a centered dialog that cannot be cancelled, with a
 * close icon and a confirm button. newInstance stores the text in the arguments, onCreate copies
 * it into a field, and initData puts it on screen. Either button dismisses the dialog and then
 * notifies an optional listener.
 */
package com.normera.ai.wnppt.fragment;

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
import com.normera.ai.wnppt.databinding.DialogFragmentAuthorizationBinding;

public class AuthorizationDialogFragment extends BaseDialogFragment<DialogFragmentAuthorizationBinding> implements View.OnClickListener {

    private String content;

    public static AuthorizationDialogFragment newInstance(String content) {
        AuthorizationDialogFragment fragment = new AuthorizationDialogFragment();
        Bundle args = new Bundle();
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null if the fragment was created without arguments, which leaves the text view
            // empty.
            content = getArguments().getString("content");
        }
    }

    @Override
    protected DialogFragmentAuthorizationBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentAuthorizationBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Back presses and outside taps do nothing, so the user must use the close icon or the
        // confirm button.
        setCancelable(false);
    }

    @Override
    protected void initData() {
        viewBinding.tvContent.setText(content);
    }

    @Override
    protected void initEvent() {
        viewBinding.ivClose.setOnClickListener(this);
        viewBinding.tvSure.setOnClickListener(this);
    }

    @Override
    protected void initDialog() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The close icon counts as a cancel and reaches onCancelClick, the callback the other
            // agreement dialogs use for their cancel text.
            case R.id.iv_close:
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

    /**
     * This listener type is nested in this class and is distinct from the interfaces of the same
     * name in the other agreement fragments.
     */
    private OnClickAgreementListener mListener;

    public void setOnClickAgreementListener(OnClickAgreementListener listener) {
        mListener = listener;
    }

    public interface OnClickAgreementListener {
        void onSureClick();

        void onCancelClick();
    }
}
