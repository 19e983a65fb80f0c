/*
 * Shows a centered tip dialog with a close icon and a confirm button, whose body text can be
 * replaced through setContent. onCreate binds the views, then refreshView puts the content into
 * tvContent only when it is non-empty, so otherwise the layout's own text stays. refreshView runs
 * only from onCreate, so setContent has to be called before the dialog is first shown to take
 * effect. Close and confirm are forwarded to the listener as negative and positive clicks.
 */
package com.normera.ai.wnppt.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseDialog;

public class AgreementTipDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * title, positive and negtive are kept for callers through getters and setters but are not
     * shown by this dialog.
     */
    private OnClickBottomListener onClickBottomListener;
    private String title;
    private String content;
    private String positive;
    private String negtive;


    public AgreementTipDialog(Context context) {
        super(context, R.style.inputDialog);
    }

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    public AgreementTipDialog setContent(String content) {
        this.content = content;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement_tip);
        ButterKnife.bind(this);
        refreshView();
        initView();
    }

    /**
     * 初始化布局， 一些属性
     */
    private void initView() {
        // 获取对话框当前的参数值
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            // Pads the decor view 50 raw pixels on each side so the full-width window keeps side
            // margins.
            dialogWindow.getDecorView().setPadding(50, 0, 50, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
    }

    private void refreshView() {
        // An empty or null content leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
    }

    /**
     * The close icon has no bound field, but ButterKnife still binds its click by ID; it maps to
     * onNegtiveClick, and neither branch dismisses the dialog itself.
     */
    @OnClick({R.id.img_close, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
                break;
            case R.id.tv_sure:
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passes through to setCancelable; false stops the back key from dismissing the tip.
     */
    public void setCancel(boolean isCancel) {
        setCancelable(isCancel);
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }

    public String getTitle() {
        return title;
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

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
