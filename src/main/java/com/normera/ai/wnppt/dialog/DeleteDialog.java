/*
 * Presents a centered confirm/cancel dialog with optional message text and reports the choice to
 * an OnClickBottomListener. The message is read when onCreate runs refreshView, so setContentText
 * has to be called before the dialog is first shown. Neither button dismisses the dialog here, so
 * the listener decides whether it closes.
 */
package com.normera.ai.wnppt.dialog;

import android.content.Context;
import android.os.Bundle;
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
import com.normera.ai.wnppt.utils.DensityUtil;
import com.normera.ai.wnppt.utils.StringUtils;

public class DeleteDialog extends BaseDialog {

    private OnClickBottomListener onClickBottomListener;

    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * When StringUtils.isNotEmpty rejects this value, the message view is set to GONE, so it takes
     * no space instead of showing a blank line.
     */
    private String contentText;

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public DeleteDialog(Context context) {
        super(context, R.style.inputDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete);
        // Must come after setContentView so that tv_content exists before refreshView touches it.
        ButterKnife.bind(this);

        refreshView();
        initView();
    }

    private void initView() {
        Window dialogWindow = getWindow();
        // Together with the MATCH_PARENT width set below, the 15dp side padding on the decor view
        // is what keeps the card off the screen edges.
        if (dialogWindow != null) {
            //设置Dialog显示的位置
            dialogWindow.setGravity(Gravity.CENTER);
            //设置左右边距
            dialogWindow.getDecorView().setPadding(DensityUtil.dip2px(getContext(), 15), 0, DensityUtil.dip2px(getContext(), 15), 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            //设置宽度
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
    }

    private void refreshView() {
        if (StringUtils.isNotEmpty(contentText)) {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(contentText);
        } else {
            tv_content.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        // With no listener set, both taps do nothing. Because nothing here dismisses the dialog, a
        // listener that wants it closed must dismiss it itself.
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

    public void setCancel(boolean iscancel) {
        setCancelable(iscancel);
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }

    public interface OnClickBottomListener {
        void onNegtiveClick();

        void onPositiveClick();
    }

}
