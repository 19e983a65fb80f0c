/*
 * Shows an app-update prompt whose content is an image loaded with Glide, with an optional custom
 * label for the confirm button. Callers set the button text, image source and update type before
 * showing; onCreate binds the views and applies them once. Confirm and close are forwarded to
 * OnClickBottomListener without dismissing. For update type "2" the close icon is hidden, leaving
 * only confirm.
 */
package com.normera.ai.wnppt.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.base.BaseDialog;

public class NewUpdateDialog extends BaseDialog {
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @BindView(R.id.rl_body)
    RelativeLayout rlBody;

    @BindView(R.id.img_close)
    ImageView imgClose;

    @BindView(R.id.img_update_info)
    ImageView imgUpdateInfo;

    /**
     * These three values are applied only in refreshView during onCreate. Setting them after the
     * dialog is first shown has no visible effect.
     */
    private String btnSureText;
    private String updateInfoText;
    private String uptype;

    public NewUpdateDialog(Context context) {
        super(context, R.style.inputDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_update);
        ButterKnife.bind(this);
        refreshView();
    }

    private void refreshView() {
        // An empty or null label keeps the text from the layout.
        if (!TextUtils.isEmpty(btnSureText)) {
            tvSure.setText(btnSureText);
        }

        if (!TextUtils.isEmpty(updateInfoText)) {
            // updateInfoText is used as the image source. Glide is tied to the application context
            // rather than the dialog, so the load is not bound to the dialog's lifetime.
            Glide.with(BaseApplication.appContext).load(updateInfoText).fitCenter().into(imgUpdateInfo);
        }

        // Calling equals on the literal avoids a null check. A null value or any other type, e.g.
        // "1", keeps the close icon visible.
        if ("2".equals(uptype)) { //强制更新
            imgClose.setVisibility(View.GONE);
        } else {
            imgClose.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.img_close, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                // Neither button dismisses the dialog, and with no listener set both clicks do
                // nothing.
                if (null != onClickBottomListener) {
                    onClickBottomListener.onNegtiveClick();
                }
                break;
            case R.id.tv_sure:
                if (null != onClickBottomListener) {
                    onClickBottomListener.onPositiveClick();
                }
                break;
        }
    }

    /**
     * Wraps setCancelable. With false and type "2", the back key does nothing and confirm is the
     * only on-screen control.
     */
    public void setCancel(boolean isCanel) {
        this.setCancelable(isCanel);
    }

    private OnClickBottomListener onClickBottomListener;

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }

    public interface OnClickBottomListener {
        /**
         * 确定触发
         *
         */
        void onPositiveClick();

        void onNegtiveClick();
    }

    public String getBtnSureText() {
        return btnSureText;
    }

    public void setBtnSureText(String btnSureText) {
        this.btnSureText = btnSureText;
    }

    public String getUpdateInfoText() {
        return updateInfoText;
    }

    public void setUpdateInfoText(String updateInfoText) {
        this.updateInfoText = updateInfoText;
    }

    public String getUptype() {
        return uptype;
    }

    public void setUptype(String uptype) {
        this.uptype = uptype;
    }
}
