/*
 * Pairs an rmb and a csnum string with an isCheck flag. The flag's accessors are isCheck and
 * setCheck, so the bean-style property name is check, not isCheck.
 */
package com.normera.ai.wnppt.bean;

public class CiShuBaoPriceBean {
    private String rmb;
    private String csnum;
    private boolean isCheck;

    public String getRmb() {
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public String getCsnum() {
        return csnum;
    }

    public void setCsnum(String csnum) {
        this.csnum = csnum;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
