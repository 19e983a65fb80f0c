/*
 * Shows a bottom sheet offering download, rename, delete and cancel for a work item. Download,
 * rename and delete only forward to the registered OnClickBottomListener and leave the dialog
 * open, so the listener decides when to close it. Cancel is the one button that dismisses it here.
 * With no listener, the three action buttons do nothing.
 */
package com.normera.ai.wnppt.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseDialog;

/**
 * 作品编辑dialog
 */
public class PPTWorksEditDialog extends BaseDialog {

    public PPTWorksEditDialog(Context context) {
        super(context, R.style.inputDialog);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ppt_works_edit);
        // Binding wires the four button clicks to onClick; it runs after setContentView so the ids
        // exist in the view tree.
        ButterKnife.bind(this);
        refreshView();
        initView();
    }

    private void initView() {
        //初始化界面
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);    //此处可以设置dialog显示的位置
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            //获取window的LayoutParams
            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
            // -1 is MATCH_PARENT, making the bottom-aligned sheet full width.
            attributes.width = -1;
            dialogWindow.setAttributes(attributes);
        }
    }


    private void refreshView() {

    }

    @OnClick({R.id.tv_download, R.id.tv_rename, R.id.tv_delete, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                if (onClickBottomListener != null) {
                    onClickBottomListener.onDeleteClick();
                }
                break;
            case R.id.tv_rename:
                if (onClickBottomListener != null) {
                    onClickBottomListener.onReNameClick();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_download:
                if (onClickBottomListener != null) {
                    onClickBottomListener.onDownloadClick();
                }
                break;
        }
    }


    private OnClickBottomListener onClickBottomListener;


    public void setCancel(boolean cancel) {
        setCancelable(cancel);
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }


    /**
     * Callback for the three action buttons; each method gets no data, so the caller must keep
     * track of which work the dialog was opened for.
     */
    public interface OnClickBottomListener {
        void onDeleteClick();

        void onDownloadClick();

        void onReNameClick();
    }

}
