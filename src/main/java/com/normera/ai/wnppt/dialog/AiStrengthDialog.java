/*
 * Lets the user pick one of five levels from buttons shown at the bottom and reports the pick as a
 * string. The title, preselected level and listener are read in onCreate, which runs on the first
 * show, so they must be set before that. onCreate applies the title, wires each button, marks the
 * preselection and makes the window span the full width. After that, tap handling keeps
 * selectedStrength and the marks in step with each choice.
 */
package com.normera.ai.wnppt.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseDialog;

/**
 * Strength picker ("1" weakest to "5" strongest) for the AI rewrite and polish, the BaseDialog form
 * of StrengthDialogFragment. A tap closes the dialog and then reports the level.
 */
public class AiStrengthDialog extends BaseDialog {

    /**
     * Index i holds the button for level i + 1, so the array order decides which string each
     * button reports.
     */
    private static final int[] STRENGTH_IDS = {R.id.tv_strength1, R.id.tv_strength2, R.id.tv_strength3, R.id.tv_strength4, R.id.tv_strength5};

    /**
     * Levels are kept as strings. "3" is marked when the caller sets nothing.
     */
    private String selectedStrength = "3";
    private String titleString;
    private OnClickBottomListener onClickBottomListener;

    public AiStrengthDialog(Context context) {
        super(context, R.style.inputDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ai_strength);
        // The title is applied only when non-empty, so a null or empty title leaves the layout's
        // own text.
        if (!TextUtils.isEmpty(titleString)) {
            ((TextView) findViewById(R.id.tv_title)).setText(titleString);
        }
        for (int i = 0; i < STRENGTH_IDS.length; i++) {
            // The string is computed inside the loop so each lambda captures its own value. The
            // third button, at i = 2, always reports "3".
            String strength = String.valueOf(i + 1);
            findViewById(STRENGTH_IDS[i]).setOnClickListener(v -> {
                // selectedStrength is updated and redrawn before dismiss, so the field holds the
                // tapped level even though the dialog is closing.
                selectedStrength = strength;
                showSelected();
                dismiss();
                if (onClickBottomListener != null) {
                    onClickBottomListener.onClick(strength);
                }
            });
        }
        // Draws the caller's preselection. A later setSelectedStrength is not drawn until the next
        // tap, since onCreate runs only once.
        showSelected();
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            // Zeroing the decor padding together with the MATCH_PARENT width below lets the
            // content reach both screen edges.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(attributes);
        }
    }

    /**
     * Exactly the selected level is marked and bold; a value outside "1".."5" marks none.
     */
    private void showSelected() {
        for (int i = 0; i < STRENGTH_IDS.length; i++) {
            TextView tv = findViewById(STRENGTH_IDS[i]);
            boolean selected = String.valueOf(i + 1).equals(selectedStrength);
            tv.setSelected(selected);
            tv.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
        }
    }

    public void setSelectedStrength(String selectedStrength) {
        this.selectedStrength = selectedStrength;
    }

    public void setTitleString(String titleString) {
        this.titleString = titleString;
    }

    /**
     * The listener is optional. When it is unset, a tap only updates the marks and closes the
     * dialog.
     */
    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }

    public interface OnClickBottomListener {
        void onClick(String strength);
    }
}
