/*
 * Shows a bottom sheet for renaming a work, with a title and an edit box prefilled with a message,
 * and reports the trimmed new name through OnClickBottomListener. Title and message are plain
 * fields read once in onCreate, so setTitle and setMessage must come before the first show.
 * Neither button dismisses the dialog here; closing is left to the listener's onNegtiveClick and
 * onPositiveClick handlers.
 */
package com.normera.ai.wnppt.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseDialog;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.YLUtils;

/**
 * 作品重命名dialog
 */
public class ReNameDialog extends BaseDialog {

    public ReNameDialog(Context context) {
        super(context, R.style.inputDialog);
    }


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.edit_content)
    EditText edit_content;

    /**
     * Copied into tv_title by refreshView; changes made after the dialog is created are not shown.
     */
    private String title;
    private String message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rename);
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
            attributes.width = -1;
            dialogWindow.setAttributes(attributes);
        }
    }


    private void refreshView() {
        // Runs after ButterKnife.bind, which it needs for tv_title and edit_content.
        tv_title.setText(title);
        edit_content.setText(message);
    }

    @OnClick({R.id.img_close, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                if (null != onClickBottomListener) {
                    onClickBottomListener.onNegtiveClick();
                }
                break;
            case R.id.tv_sure:
                // Without a listener, the sure tap does nothing, not even the empty-input toast.
                if (null != onClickBottomListener) {
                    // Input is trimmed before both the check and the callback: "  报告  " arrives as
                    // "报告", while "   " counts as empty and only shows a toast.
                    if(StringUtils.isNotEmpty(edit_content.getText().toString().trim())){
                        onClickBottomListener.onPositiveClick(edit_content.getText().toString().trim());
                    }else{
                        YLUtils.showToast("内容不能为空哦~");
                    }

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


    public interface OnClickBottomListener {
        void onPositiveClick(String newName);

        void onNegtiveClick();
    }

    /**
     * Returns the stored title, not what tv_title currently displays.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the prefill value; the text the user types is read only from edit_content in
     * onClick.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
