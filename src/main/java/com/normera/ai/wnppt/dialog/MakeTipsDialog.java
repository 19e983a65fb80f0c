/*
 * Shows a tip dialog whose title and message fall back to fixed default texts when unset. The
 * close icon is its only action. It only notifies OnClickBottomListener and leaves dismissal to
 * the caller.
 */
package com.normera.ai.wnppt.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseDialog;

public class MakeTipsDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Both values are read only in refreshView during onCreate. setTitle and setMessage must
     * therefore be called before the dialog is first shown for the text to appear.
     */
    private String title;
    private String message;

    public MakeTipsDialog(Context context) {
        super(context, R.style.inputDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_make_tips);
        ButterKnife.bind(this);
        refreshView();
    }

    private void refreshView() {
        // TextUtils.isEmpty treats both null and "" as unset, so either one picks the default
        // text.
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
    }

    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // The dialog never dismisses itself here. Without a listener, the close icon has
                // no effect.
                if (null != onClickBottomListener) {
                    onClickBottomListener.onNegtiveClick();
                }
                break;
        }
    }

    /**
     * Wraps setCancelable. With false, the back key cannot close the dialog, and the close icon
     * does not close it either.
     */
    public void setCancel(boolean isCanel) {
        this.setCancelable(isCanel);
    }

    private OnClickBottomListener onClickBottomListener;

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }

    public interface OnClickBottomListener {
        void onNegtiveClick();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
