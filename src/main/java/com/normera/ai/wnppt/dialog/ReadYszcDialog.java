/*
 * Bottom-anchored, full-width dialog with four tappable views: a close icon, a confirm button, and
 * two links that each open WebViewActivity on a URL read from string resources, with a fixed
 * Chinese page title. Confirming dismisses the dialog and then notifies the ChoseReadListener.
 * Closing dismisses with no callback.
 */
package com.normera.ai.wnppt.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.WebViewActivity;
import com.normera.ai.wnppt.base.BaseDialog;

public class ReadYszcDialog extends BaseDialog {
    private static final String TAG = "ReadYszcDialog";

    public ReadYszcDialog(@NonNull Context context) {
        super(context, R.style.inputDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_read_yszc);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Called from onCreate after the layout is bound. It anchors the window to the bottom, clears
     * the decor view's padding and sets MATCH_PARENT width, so the content spans the screen edge
     * to edge, and it uses the share_animation style for enter and exit. The null check skips all
     * styling if getWindow() returns no window.
     */
    private void initView() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.share_animation);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(layoutParams);
        }
    }

    @OnClick({R.id.img_close, R.id.tv_sure, R.id.tv_yhxy, R.id.tv_yszc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_sure:
                dismiss();
                if (listener != null) {
                    listener.OnReadAndAgreement();
                }
                break;
            // Both link cases leave the dialog showing while the web page opens.
            case R.id.tv_yhxy:
                String urlA = context.getResources().getString(R.string.yhxy_url);
                WebViewActivity.start(context, urlA, "用户协议");
                break;
            case R.id.tv_yszc:
                String url = context.getResources().getString(R.string.yszc_url);
                WebViewActivity.start(context, url, "隐私政策");
                break;
        }
    }

    /**
     * Stays null until setChoseReadListener is called; until then the confirm case only dismisses.
     */
    private ChoseReadListener listener;

    public void setChoseReadListener(ChoseReadListener listener) {
        this.listener = listener;
    }

    public interface ChoseReadListener {
        void OnReadAndAgreement();
    }
}
