/*
 * Shows a confirmation dialog with an optional message and one OK button whose tap goes to an
 * OnClickBottomListener. The message is applied only in onCreate, so calling setMessage after the
 * dialog is first shown does not change the text. Touching outside the dialog closes it.
 */
package com.normera.ai.wnppt.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseDialog;

public class ExportSuccessDialog extends BaseDialog {

    private OnClickBottomListener onClickBottomListener;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    private String message;

    public ExportSuccessDialog(Context context) {
        super(context, R.style.inputDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_export_success);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        refreshView();
    }

    private void refreshView() {
        // A null or empty message leaves whatever text the layout defines in tv_message.
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        }
    }

    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        // The OK tap does not dismiss the dialog, so the listener must close it. Outside touches
        // cancel it because of setCanceledOnTouchOutside.
        switch (view.getId()) {
            case R.id.tv_sure:
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
                break;
            default:
                break;
        }
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();
    }

}
