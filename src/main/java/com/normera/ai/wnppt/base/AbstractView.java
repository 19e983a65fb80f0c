/*
 * Contract a view layer implements so callers can drive loading dialogs, toasts, login-expired
 * prompts and tokenExpired response-code checks.
 */
package com.normera.ai.wnppt.base;

/**
 * description: VIEW层接口
 */

public interface AbstractView {
    void showLoading(String msg);
    void showLoading(boolean hideCancel);
    void dismissLoading();
    void showToast(String msg);
    void showLoginExpired();
    boolean tokenExpired(String rc);
}
