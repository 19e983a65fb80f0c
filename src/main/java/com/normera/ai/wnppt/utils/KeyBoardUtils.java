/*
 * Shows or hides the soft keyboard for one view through the system InputMethodManager service.
 */
package com.normera.ai.wnppt.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyBoardUtils {

    /**
     * 打开软键盘
     * @param mContext  上下文
     * @param mEtSearch  输入框
     */
    public static void openKeyboard(Context mContext,View mEtSearch) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEtSearch, InputMethodManager.SHOW_FORCED);
        // A second, window-level request follows the view-specific one; it toggles visibility
        // rather than setting it, so the end state depends on what the first call did.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 关闭软键盘
     * @param mContext  上下文
     * @param mEtSearch  输入框
     */
    public static void closeKeyboard(Context mContext,View mEtSearch) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs only the view's window token, so any view attached to the same window
        // works; flag 0 adds no conditions.
        imm.hideSoftInputFromWindow(mEtSearch.getWindowToken(), 0);
    }
}
