/*
 * Wraps one login flag. The constructor sets it, and setLogin can overwrite it.
 */
package com.normera.ai.wnppt.bean.event;

public class LoginXiaoMiEvent {
    private boolean isLogin;

    public LoginXiaoMiEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean update) {
        isLogin = update;
    }
}
