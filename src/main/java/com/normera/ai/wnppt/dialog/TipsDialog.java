/*
 * Shows a centred plain Dialog with a message and two buttons whose texts can be replaced before
 * it is shown. Callers chain setContent, setPositiveButton and setNegativeButton, set a listener,
 * then call show. onCreate inflates the layout, copies the stored strings into the views and sizes
 * the window. A tap on either button calls the matching listener method and then dismisses the
 * dialog.
 */
package com.normera.ai.wnppt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.utils.DensityUtil;

public class TipsDialog extends Dialog implements View.OnClickListener {
    private Context context;

    private TextView tvContent;
    private TextView tvSure;
    private TextView tvCancel;

    private String content;
    private String positiveName;
    private String negativeName;

    private OnClickBottomListener listener;

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    public void setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
    }

    public TipsDialog(Context context) {
        // Without a theme argument the dialog uses the inputDialog style.
        super(context, R.style.inputDialog);
        this.context = context;
    }

    public TipsDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * The text is copied into the view only inside onCreate, so calling this after the dialog has
     * been shown once does not change what is displayed.
     */
    public TipsDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public TipsDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public TipsDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);
        initView();
        initParams();
    }

    private void initView() {
        tvContent = findViewById(R.id.tv_content);
        tvSure = findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(this);
        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);

        // Null or empty strings leave the text defined in the layout, so a caller can override
        // only the parts it needs.
        if (!TextUtils.isEmpty(content)) tvContent.setText(content);
        if (!TextUtils.isEmpty(positiveName)) tvSure.setText(positiveName);
        if (!TextUtils.isEmpty(negativeName)) tvCancel.setText(negativeName);
    }

    private void initParams() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            // 15dp of left and right padding on the decor view, together with the full-width
            // attributes below, leaves a 15dp gap between the dialog and each side of the screen.
            dialogWindow.getDecorView().setPadding(DensityUtil.dip2px(getContext(), 15f), 0, DensityUtil.dip2px(getContext(), 15f), 0);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(layoutParams);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                if (this.listener != null) {
                    this.listener.onPositiveClick();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                if (this.listener != null) {
                    this.listener.onNegativeClick();
                }
                dismiss();
                break;
        }
    }
}
