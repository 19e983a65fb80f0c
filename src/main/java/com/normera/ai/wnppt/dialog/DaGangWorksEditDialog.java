/*
 * Shows a dialog with rename, delete and cancel actions, pinned full width to the bottom of the
 * screen. onCreate inflates the layout, makes this dialog the click handler for all three text
 * views, then sizes the window. onClick hands rename and delete to the OnClickBottomListener,
 * while cancel dismisses directly. The listener is read only at tap time, so it can be set before
 * or after the dialog is shown.
 */
package com.normera.ai.wnppt.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseDialog;

/**
 * 大纲作品编辑dialog: rename or delete an outline work, from the bottom of the screen.
 */
public class DaGangWorksEditDialog extends BaseDialog implements View.OnClickListener {

    /**
     * May stay null; rename and delete taps then do nothing.
     */
    private OnClickBottomListener onClickBottomListener;

    public DaGangWorksEditDialog(Context context) {
        super(context, R.style.inputDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dagang_works_edit);
        findViewById(R.id.tv_rename).setOnClickListener(this);
        findViewById(R.id.tv_delete).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // Window settings are skipped when no window is returned.
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            // Zero decor padding together with width -1 (MATCH_PARENT) lets the content reach both
            // screen edges.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
            attributes.width = -1;
            dialogWindow.setAttributes(attributes);
        }
    }

    /**
     * Only cancel dismisses; the listener closes the dialog after rename or delete.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rename:
                if (onClickBottomListener != null) {
                    onClickBottomListener.onReNameClick();
                }
                break;
            case R.id.tv_delete:
                if (onClickBottomListener != null) {
                    onClickBottomListener.onDeleteClick();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Passes straight to setCancelable: false stops back presses and outside taps from closing the
     * dialog, which leaves cancel as the only button that closes it here.
     */
    public void setCancel(boolean cancel) {
        setCancelable(cancel);
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }

    /**
     * Both callbacks run from onClick, which does not dismiss after calling either one.
     */
    public interface OnClickBottomListener {
        void onReNameClick();

        void onDeleteClick();
    }
}
