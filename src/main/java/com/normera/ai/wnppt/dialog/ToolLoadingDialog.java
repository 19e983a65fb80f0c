/*
 * Shows a centred, full-width plain Dialog from the dialog_tool_loading layout with one confirm
 * button. onCreate inflates the layout, then initView sizes the window and wires the button to the
 * listener set through setOnClickBottomListener.
 */
package com.normera.ai.wnppt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.utils.DensityUtil;

public class ToolLoadingDialog extends Dialog {
    private OnClickBottomListener listener;

    public ToolLoadingDialog(@NonNull Context context) {
        super(context, R.style.inputDialog);
    }

    public interface OnClickBottomListener {
        void onPositiveClick();
    }

    public void setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tool_loading);
        initView();
    }

    private void initView() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            // 24dp of padding on each side of the decor view, together with MATCH_PARENT width,
            // keeps a 24dp gap to the screen edges.
            dialogWindow.getDecorView().setPadding(DensityUtil.dip2px(getContext(), 24f), 0, DensityUtil.dip2px(getContext(), 24f), 0);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(layoutParams);
        }
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes only after the listener has run; with no listener set, the tap
                // does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onPositiveClick();
                    dismiss();
                }
            }
        });
    }
}
