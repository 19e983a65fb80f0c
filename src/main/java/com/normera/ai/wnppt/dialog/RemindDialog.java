/*
 * Confirmation dialog that keeps its title, message and two button labels in fields and copies
 * them into ButterKnife-bound views once, in onCreate. Any field left empty or null falls back to
 * a fixed default text or a string resource. Button taps go to an OnClickBottomListener without
 * dismissing, so the listener decides when the dialog closes.
 */
package com.normera.ai.wnppt.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseDialog;

public class RemindDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Only refreshView reads these, and it runs during onCreate, which happens on the first
     * show(). Set them before showing, because later changes are never copied into the views.
     */
    private String title;
    private String positive;
    private String negtive;
    private String message;
    private OnClickBottomListener onClickBottomListener;

    public RemindDialog(@NonNull Context context) {
        super(context, R.style.inputDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remind);
        ButterKnife.bind(this);
        refreshView();
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both take the fallback. For example, with
     * only message set to "Delete?", the title shows the fixed Chinese default and the buttons
     * show cancel_text and sure_text.
     */
    private void refreshView() {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("提示");
        }
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        } else {
            tvMessage.setText("确定删除所选作品？");
        }
        if (!TextUtils.isEmpty(negtive)) {
            tvCancel.setText(negtive);
        } else {
            tvCancel.setText(R.string.cancel_text);
        }
        if (!TextUtils.isEmpty(positive)) {
            tvSure.setText(positive);
        } else {
            tvSure.setText(R.string.sure_text);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        // With no listener set, both taps are ignored and the dialog stays open.
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
                break;
            case R.id.tv_sure:
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
                break;
        }
    }

    public String getTitle() {
        return title;
    }

    /**
     * Passes straight to Dialog.setCancelable, which decides whether the back key can cancel the
     * dialog.
     */
    public void setCancel(boolean isCancel) {
        setCancelable(isCancel);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPositive() {
        return positive;
    }

    public void setPositive(String positive) {
        this.positive = positive;
    }

    public String getNegtive() {
        return negtive;
    }

    public void setNegtive(String negtive) {
        this.negtive = negtive;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }
}
