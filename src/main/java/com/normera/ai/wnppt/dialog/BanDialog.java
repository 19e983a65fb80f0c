/*
 * A plain Dialog with a title, a message and one confirm button, set up through chained setters
 * before it is shown. The setters only store strings. onCreate copies them into the views, and a
 * Dialog runs onCreate only once, before it is first shown, so calls made after that do not change
 * the displayed text. Any value left null or empty keeps the text from the layout. Tapping the
 * confirm button calls the listener and then dismisses the dialog.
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

public class BanDialog extends Dialog implements View.OnClickListener {
    private OnClickBottomListener listener;
    private String title, content, positiveName;
    private TextView tvTitle, tvContent, tvSure;
    private Context context;

    public void setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
    }

    /**
     * Uses the R.style.inputDialog theme; the second constructor lets callers pick another.
     */
    public BanDialog(Context context) {
        super(context, R.style.inputDialog);
        this.context = context;
    }

    public BanDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Each setter returns this so calls can be chained, e.g. new
     * BanDialog(ctx).setTitle(t).setContent(c).
     */
    public BanDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public BanDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public BanDialog setPositiveButton(String name) {
        positiveName = name;
        return this;
    }

    /**
     * Passing false stops the back key and outside taps from closing the dialog, so it can then
     * only be closed through the confirm button.
     */
    public void setCancel(boolean isCancel) {
        setCancelable(isCancel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ban);
        initView();
        // Runs after setContentView so the window already holds the content before its attributes
        // are changed to centered and full width.
        initParams();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvSure = findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(this);
        // TextUtils.isEmpty treats null and "" alike, so in both cases the layout's default text
        // stays.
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

    private void initParams() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        // Only tv_sure is handled. The listener runs before dismiss, so it is called while the
        // dialog is still showing.
        switch (v.getId()) {
            case R.id.tv_sure:
                if (listener != null) {
                    listener.onPositiveClick();
                }
                dismiss();
                break;
            default:
                break;
        }
    }


    public interface OnClickBottomListener {
        /**
         * 点击确定按钮事件
         */
        public void onPositiveClick();

    }
}
