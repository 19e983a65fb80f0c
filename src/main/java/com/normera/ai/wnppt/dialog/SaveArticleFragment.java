/*
 * Dialog fragment that asks for an article title. An optional initial title from newInstance
 * prefills the field and a character counter that updates with each edit. The fragment handles
 * clicks on both the close icon and the confirm button in one onClick, telling them apart by view
 * id. Confirm trims the input and rejects empty text, or text failing StringUtils.checkTitle, with
 * a toast. Otherwise it dismisses and hands the title to OnClickBottomListener; an unchanged title
 * is accepted.
 */
package com.normera.ai.wnppt.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseDialogFragment;
import com.normera.ai.wnppt.databinding.DialogFragmentSaveArticleBinding;
import com.normera.ai.wnppt.utils.StringUtils;

public class SaveArticleFragment extends BaseDialogFragment<DialogFragmentSaveArticleBinding> implements View.OnClickListener {

    private OnClickBottomListener listener;
    /**
     * Initial title from the arguments. It is used only to prefill the field and is never compared
     * on confirm.
     */
    private String title;

    public interface OnClickBottomListener {
        void onSureClick(String title);
    }

    public static SaveArticleFragment newInstance(String title) {
        SaveArticleFragment fragment = new SaveArticleFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
    }

    @Override
    protected DialogFragmentSaveArticleBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // With attachToParent set to false, the inflated root is returned without being added to
        // container.
        return DialogFragmentSaveArticleBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // A null or empty title skips the prefill. The cursor moves to the end of the text, and
        // the counter is formatted from the text length and the constant 12; for example, "Plan"
        // gives the arguments 4 and 12.
        if (!TextUtils.isEmpty(title)) {
            viewBinding.etTitle.setText(title);
            viewBinding.etTitle.setSelection(viewBinding.etTitle.getText().length());
            viewBinding.tvTitleNum.setText(String.format(getResources().getString(R.string.words_num_format), viewBinding.etTitle.getText().length(), 12));
        }
    }

    @Override
    protected void initEvent() {
        viewBinding.ivClose.setOnClickListener(this);
        viewBinding.tvSure.setOnClickListener(this);
        viewBinding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after each edit; an emptied field shows a count of 0.
            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                if (length > 0) {
                    viewBinding.tvTitleNum.setText(String.format(getResources().getString(R.string.words_num_format), length, 12));
                } else {
                    viewBinding.tvTitleNum.setText(String.format(getResources().getString(R.string.words_num_format), 0, 12));
                }
            }
        });
    }

    @Override
    protected void initDialog() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onClick(View view) {
        // Only ivClose and tvSure are registered with this listener, so only these two ids arrive
        // here.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_sure:
                // Whitespace-only input trims to "" and is rejected as empty. The early returns
                // keep the dialog open so the text can be corrected.
                String title = viewBinding.etTitle.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    showToast("请输入文章标题");
                    return;
                }
                //检查文章标题合法性
                if (!StringUtils.checkTitle(title)) {
                    showToast("文章标题不能包含特殊字符");
                    return;
                }

                // The listener receives the trimmed text, not the raw field content.
                dismiss();
                if (listener != null) {
                    listener.onSureClick(title);
                }
                break;
        }
    }

    public void setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
    }
}
