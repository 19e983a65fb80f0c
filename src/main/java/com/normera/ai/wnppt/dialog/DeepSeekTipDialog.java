/*
 * Displays a centered notice dialog that its sure button closes. onCreate inflates the layout,
 * lets ButterKnife route the tv_sure tap to onClick, then sizes the window.
 */
package com.normera.ai.wnppt.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseDialog;
import com.normera.ai.wnppt.utils.DensityUtil;

/**
 * One-time notice that DeepSeek is available; the sure button closes it.
 */
public class DeepSeekTipDialog extends BaseDialog {

    public DeepSeekTipDialog(Context context) {
        super(context, R.style.inputDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_deepseek_tip);
        // Must come after setContentView, because ButterKnife searches the dialog window's decor
        // view for tv_sure.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            // 15dp of padding on the left and right, with MATCH_PARENT width, makes the dialog
            // span the screen less a 15dp margin on each side.
            dialogWindow.getDecorView().setPadding(DensityUtil.dip2px(getContext(), 15f), 0, DensityUtil.dip2px(getContext(), 15f), 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * Must not be private, because ButterKnife calls it from its binding class.
     */
    @OnClick(R.id.tv_sure)
    public void onClick(View view) {
        dismiss();
    }
}
