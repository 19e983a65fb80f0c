/*
 * Holds eight string settings in one object. It is built only through a constructor that takes all
 * eight in a fixed order, and each value can then be read or replaced one at a time.
 */
package com.normera.ai.wnppt.bean;

public class CouponConfigBean {
    /**
     * Every value stays a String; none is parsed, trimmed or checked for null at construction.
     */
    private String unloginenter;
    private String loginenter;
    private String userlogin;
    private String cancelvippop;
    private String vipcenterenter;
    private String quitvipcenter;
    private String cancelpay;
    /**
     * The last constructor argument lands here; like the others it is a String with no parsing or
     * range check.
     */
    private String coutdown;

    /**
     * Parameters are positional and all of type String, so swapping two arguments compiles
     * silently. The order is unloginenter, loginenter, userlogin, cancelvippop, vipcenterenter,
     * quitvipcenter, cancelpay, coutdown, matching the field order.
     */
    public CouponConfigBean(String unloginenter, String loginenter, String userlogin, String cancelvippop, String vipcenterenter, String quitvipcenter, String cancelpay, String coutdown) {
        this.unloginenter = unloginenter;
        this.loginenter = loginenter;
        this.userlogin = userlogin;
        this.cancelvippop = cancelvippop;
        this.vipcenterenter = vipcenterenter;
        this.quitvipcenter = quitvipcenter;
        this.cancelpay = cancelpay;
        this.coutdown = coutdown;
    }

    public String getUnloginenter() {
        return unloginenter;
    }

    public void setUnloginenter(String unloginenter) {
        this.unloginenter = unloginenter;
    }

    public String getLoginenter() {
        return loginenter;
    }

    public void setLoginenter(String loginenter) {
        this.loginenter = loginenter;
    }

    public String getUserlogin() {
        return userlogin;
    }

    public void setUserlogin(String userlogin) {
        this.userlogin = userlogin;
    }

    public String getCancelvippop() {
        return cancelvippop;
    }

    public void setCancelvippop(String cancelvippop) {
        this.cancelvippop = cancelvippop;
    }

    public String getVipcenterenter() {
        return vipcenterenter;
    }

    public void setVipcenterenter(String vipcenterenter) {
        this.vipcenterenter = vipcenterenter;
    }

    public String getQuitvipcenter() {
        return quitvipcenter;
    }

    public void setQuitvipcenter(String quitvipcenter) {
        this.quitvipcenter = quitvipcenter;
    }

    public String getCancelpay() {
        return cancelpay;
    }

    public void setCancelpay(String cancelpay) {
        this.cancelpay = cancelpay;
    }

    public String getCoutdown() {
        return coutdown;
    }

    public void setCoutdown(String coutdown) {
        this.coutdown = coutdown;
    }
}
