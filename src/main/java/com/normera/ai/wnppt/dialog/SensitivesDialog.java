/*
 * Centered, full-width notice dialog with a title, content text and one confirm button. Its
 * setters return the dialog, so calls can be chained before show(). onCreate then copies the
 * non-empty values into the layout's views and sizes the window. Tapping the button calls
 * OnClickBottomListener first and dismisses afterwards.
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

import androidx.annotation.NonNull;

import com.normera.ai.wnppt.R;

public class SensitivesDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private OnClickBottomListener listener;
    private TextView tvTitle,tvContent,tvSure;
    private String title;
    private String content;
    private String positiveName;

    public void setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();
    }

    /**
     * Uses the inputDialog style; the second constructor lets the caller choose another theme.
     */
    public SensitivesDialog(@NonNull Context context) {
        super(context, R.style.inputDialog);
        this.context = context;
    }

    public SensitivesDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public SensitivesDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public SensitivesDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public SensitivesDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public void setCancel(boolean isCancel) {
        setCancelable(isCancel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sensitives);
        initView();
        initParams();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvSure = findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(this);

        // Null or empty values keep the text the layout defines. This runs only in onCreate, on
        // first show, so setters called later never reach the views.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }

        if (!TextUtils.isEmpty(positiveName)) {
            tvSure.setText(positiveName);
        }
    }

    /**
     * Center gravity and MATCH_PARENT width are applied after setContentView.
     */
    private void initParams() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // The listener runs while the dialog is still showing, before dismiss. With no
                // listener, the tap only dismisses.
                if (listener != null) {
                    listener.onPositiveClick();
                }
                dismiss();
                break;
        }
    }
}
