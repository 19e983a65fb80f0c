/*
 * Detects the soft keyboard by watching global layouts of an Activity's decor view and comparing
 * the visible window frame height with the last recorded height. The first layout only records a
 * baseline. Later shrinks or growths beyond the threshold are reported as show or hide with the
 * difference in px, and the baseline then moves to the new height.
 */
package com.normera.ai.wnppt.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Reports the soft keyboard opening and closing, with its height in px, from the visible part
 * of the window's decor view.
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    /** Changes smaller than this are bars, not a keyboard. */
    private static final int MIN_KEYBOARD_PX = 200;

    private final View rootView;
    private int visibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int height = r.height();
            // Zero means no baseline yet, so the first layout only stores the height.
            if (visibleHeight == 0) {
                visibleHeight = height;
                return;
            }
            if (visibleHeight == height || listener == null) return;
            // The baseline moves only when a change is reported: 2000 to 1200 reports
            // keyBoardShow(800), while a 150 px change leaves the baseline at 2000.
            if (visibleHeight - height > MIN_KEYBOARD_PX) {
                listener.keyBoardShow(visibleHeight - height);
                visibleHeight = height;
            } else if (height - visibleHeight > MIN_KEYBOARD_PX) {
                listener.keyBoardHide(height - visibleHeight);
                visibleHeight = height;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // Each call registers another global layout listener on the window, and the new instance
        // is reachable only through that listener.
        new SoftKeyBoardListener(activity).listener = listener;
    }
}
