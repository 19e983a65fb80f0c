/*
 * Adds an optional heading to PublicDialog without editing its layout. The title is kept until
 * onCreate and turned into a new TextView placed in the content's parent.
 */
package com.normera.ai.wnppt.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normera.ai.wnppt.R;

/**
 * PublicDialog with an optional title. dialog_tips has no title view, so a bold one is put above
 * the content when a title was set before the first show.
 */
public class CommonDialog extends PublicDialog {

    /**
     * Stored here rather than passed to Dialog.setTitle, so the window's own title is left
     * unchanged.
     */
    private CharSequence title;

    public CommonDialog(Context context) {
        super(context);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first because it sets the content view that tv_content is
        // found in.
        super.onCreate(savedInstanceState);
        if (!TextUtils.isEmpty(title)) {
            TextView tvContent = findViewById(R.id.tv_content);
            TextView tvTitle = new TextView(getContext());
            tvTitle.setText(title);
            tvTitle.setGravity(Gravity.CENTER);
            // The title copies the content's text color so the two match, while the 17sp size and
            // bold style set it apart.
            tvTitle.setTextColor(tvContent.getCurrentTextColor());
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ViewGroup parent = (ViewGroup) tvContent.getParent();
            // Inserting at tv_content's current index puts the title directly above it and moves
            // the content down one place.
            parent.addView(tvTitle, parent.indexOfChild(tvContent), new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
