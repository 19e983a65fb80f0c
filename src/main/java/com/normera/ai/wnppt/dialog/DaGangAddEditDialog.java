/*
 * Shows a full-width input dialog anchored to the bottom of the screen. It collects text and a
 * before/after choice for adding a new chapter, page or section, then hands both to a registered
 * listener. Call setType before the dialog is first created, because onCreate reads type once
 * through refreshView to pick the title and radio labels. A later setType does not relabel views
 * that already exist. Confirming with non-blank text passes the trimmed text and addType to the
 * listener and then closes the dialog.
 */
package com.normera.ai.wnppt.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseDialog;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.YLUtils;

/**
 * 新增章节、页面或小节
 */
public class DaGangAddEditDialog extends BaseDialog {
    @BindView(R.id.edit_content)
    EditText edit_content;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.radio_hou)
    RadioButton radio_hou;
    @BindView(R.id.radio_qian)
    RadioButton radio_qian;
    private OnClickBottomListener onClickBottomListener;

    /**
     * 0, 1 and 2 select chapter, page or section wording; any other value keeps whatever texts the
     * layout itself defines.
     */
    public int type = 0;


    public DaGangAddEditDialog(Context context) {
        super(context, R.style.inputDialog);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dagang_add_edit);
        ButterKnife.bind(this);
        // refreshView writes to the bound views, so it must run after ButterKnife.bind.
        refreshView();
        initView();
    }


    private void initView() {
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM); // 显示在底部
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0); //消除边距
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;   // 宽度
            dialogWindow.setAttributes(lp);
        }
        // The "after" option is preselected, so addType stays 0 unless the user switches to
        // "before".
        radio_hou.setChecked(true);
    }

    private void refreshView() {
        if (type == 0) {//章
            tv_title.setText("新增章节");
            radio_hou.setText("本章之后");
            radio_qian.setText("本章之前");
        } else if (type == 1) {//页
            tv_title.setText("新增页面");
            radio_hou.setText("本页之后");
            radio_qian.setText("本页之前");
        } else if (type == 2) {//节
            tv_title.setText("新增小节");
            radio_hou.setText("本节之后");
            radio_qian.setText("本节之前");
        }
    }


    @OnClick({R.id.img_close, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_sure:
                // Empty or whitespace-only input only shows a toast and returns, so the dialog
                // stays open and the listener is not called.
                if (StringUtils.isEmpty2(edit_content.getText().toString().trim())) {
                    YLUtils.showToast("请输入内容");
                    return;
                }
                // 0: 之后, 1: 之前
                int addType = 0;
                if (radio_qian.isChecked()) {
                    addType = 1;
                }

                if (onClickBottomListener != null) {
                    onClickBottomListener.onBottomClick(edit_content.getText().toString().trim(), addType);
                }
                // 继续执行下面的 dismiss()
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Passed to Dialog.setCancelable, which decides whether the back key can dismiss the dialog.
     */
    public void setCancel(boolean iscannel) {
        this.setCancelable(iscannel);
    }

    public void setOnClickBottomListener(OnClickBottomListener listener) {
        this.onClickBottomListener = listener;
    }

    /**
     * content is always trimmed and non-blank; addType is 0 for after and 1 for before.
     */
    public interface OnClickBottomListener {
        void onBottomClick(String content, int addType);
    }

}
