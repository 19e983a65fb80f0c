package com.normera.ai.wnppt.base;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Base of the ButterKnife dialogs: subclasses set their content view and bind it themselves.
 */
public class BaseDialog extends Dialog {

    protected Context context;

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }
}
