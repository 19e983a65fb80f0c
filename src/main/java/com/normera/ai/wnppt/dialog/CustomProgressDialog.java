package com.normera.ai.wnppt.dialog;

import android.app.Dialog;
import android.content.Context;

import com.normera.ai.wnppt.utils.DialogUtils;

/**
 * Modal download spinner: DialogUtils' loading dialog (not cancelable, dialog_loading) under the
 * name the export screens use.
 */
public class CustomProgressDialog {

    private final Context context;
    private String message;

    public CustomProgressDialog(Context context) {
        this.context = context;
    }

    /**
     * Before show the text is kept for it; while showing the shown text changes at once.
     */
    public void setMessage(String message) {
        this.message = message;
        Dialog dialog = DialogUtils.getLoadingDialog();
        if (dialog != null && dialog.isShowing()) {
            DialogUtils.showLoading(context, message);
        }
    }

    public void show() {
        DialogUtils.showLoading(context, message);
    }

    public void dismiss() {
        DialogUtils.dismissLoading();
    }
}
