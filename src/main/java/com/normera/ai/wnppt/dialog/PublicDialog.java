/*
 * Shows a centered confirmation dialog with a message and two buttons whose texts can be set
 * through chained setters. The setters only store strings; initView copies them into the layout
 * during onCreate, so they must be called before the dialog is first shown. Either button calls
 * its listener method, if a listener is set, and then dismisses the dialog.
 */
package com.normera.ai.wnppt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.normera.ai.wnppt.R;

public class PublicDialog extends Dialog implements View.OnClickListener {


    private TextView tvContent, tvSure, tvCancel;
    private String content, positiveName, negativeName;
    private OnClickBottomListener listener;

    public void setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
    }

    private Context context;


    public PublicDialog(Context context) {
        super(context, R.style.inputDialog);
        this.context = context;
    }

    public PublicDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * PublicDialog(ctx).setContent(...).setPositiveButton(...).
     */
    public PublicDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public PublicDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public PublicDialog setNegativeButton(String name) {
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

        // A null or empty string leaves the text that the dialog_tips layout already has.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        if(!TextUtils.isEmpty(positiveName)) {
            tvSure.setText(positiveName);
        }
        if(!TextUtils.isEmpty(negativeName)) {
            tvCancel.setText(negativeName);
        }
    }

    private void initParams() {
        // Centered gravity with MATCH_PARENT width makes the dialog span the screen horizontally
        // in the middle.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;//设置宽度
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The listener runs before dismiss, so the dialog is still showing during the
            // callback; without a listener the button only closes it.
            case R.id.tv_sure:
                if (listener != null) {
                    listener.onPositiveClick();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onNegativeClick();
                }
                dismiss();
                break;
        }
    }

    /**
     * Both methods take no arguments; the dialog closes itself after either, so implementations
     * need not dismiss it.
     */
    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegativeClick();

    }
}
