/*
 * Shows a centred, full-width plain Dialog from the dialog_user_quanyi layout; its only wired
 * control, the tv_sure view, closes it. Callers may use setCancel to block back-press dismissal.
 * There is no listener, so the caller is not told about the tap.
 */
package com.normera.ai.wnppt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.normera.ai.wnppt.R;

public class UserQuanyiDialog extends Dialog implements View.OnClickListener {

    public UserQuanyiDialog(Context context) {
        // The one-argument constructor uses the inputDialog style; the other lets the caller pass
        // a different theme.
        super(context, R.style.inputDialog);
    }

    public UserQuanyiDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setCancel(boolean isCancel) {
        setCancelable(isCancel);//是否可以取消显示
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_quanyi);
        initView();
        initParams();
    }

    private void initView() {
        TextView tvSure = findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(this);
    }

    private void initParams() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                dismiss();
                break;
        }
    }
}
