/*
 * Dialog fragment for renaming an article. The current title arrives through newInstance's
 * arguments and prefills the edit field and a character counter, and the counter is refreshed on
 * every edit. Confirm trims the text and shows a toast instead of closing for three cases: empty
 * input, input failing StringUtils.checkTitle, and input equal to the original title. Only after
 * these checks does it dismiss and pass the new title to the listener. Setup is split across the
 * BaseDialogFragment hooks initData, initEvent and initDialog, with initView left empty.
 */
package com.normera.ai.wnppt.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseDialogFragment;
import com.normera.ai.wnppt.databinding.DialogFragmentRenameArticleBinding;
import com.normera.ai.wnppt.utils.StringUtils;

public class RenameArticleFragment extends BaseDialogFragment<DialogFragmentRenameArticleBinding> {

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;

    private OnClickBottomListener listener;
    /**
     * The title passed to newInstance, read back from the arguments in onCreate. The confirm
     * handler compares against it to detect an unchanged name.
     */
    private String title;

    public interface OnClickBottomListener {
        void onSureClick(String title);
    }

    /**
     * Keeping the title in the arguments Bundle rather than only in a field lets it survive the
     * system recreating the fragment.
     */
    public static RenameArticleFragment newInstance(String title) {
        RenameArticleFragment fragment = new RenameArticleFragment();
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
    protected DialogFragmentRenameArticleBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogFragmentRenameArticleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // A null or empty title skips this block, leaving the field and counter at their layout
        // defaults. The cursor moves to the end so typing appends, and the counter is formatted
        // from words_num_format with the current length and the constant 12.
        if (!TextUtils.isEmpty(title)) {
            etTitle.setText(title);
            etTitle.setSelection(etTitle.getText().length());
            tvTitleNum.setText(String.format(getResources().getString(R.string.words_num_format), etTitle.getText().length(), 12));
        }
    }

    @Override
    protected void initEvent() {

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
                    tvTitleNum.setText(String.format(getResources().getString(R.string.words_num_format), length, 12));
                } else {
                    tvTitleNum.setText(String.format(getResources().getString(R.string.words_num_format), 0, 12));
                }
            }
        });
        viewBinding.ivClose.setOnClickListener(v -> dismiss());
        viewBinding.tvSure.setOnClickListener(v -> {
            // Trimming makes whitespace-only input count as empty. It also means " Report "
            // matches an original title "Report", which is then reported as unchanged.
            String title = etTitle.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                showToast("请输入文章标题");
                return;
            }
            //检查文章标题合法性
            if (!StringUtils.checkTitle(title)) {
                showToast("文章标题不能包含特殊字符");
                return;
            }

            if (title.equals(this.title)) {
                showToast("您未修改文章标题");
                return;
            }

            // Dismiss runs before the callback, so the listener is invoked while the dialog is
            // already closing.
            dismiss();
            if (listener != null) {
                listener.onSureClick(title);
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
        // A ColorDrawable of color 0 is fully transparent, so only the layout's own background is
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
    }
}
