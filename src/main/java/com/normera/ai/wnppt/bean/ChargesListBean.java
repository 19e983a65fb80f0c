/*
 * Carries one charge entry as four strings, rmb, jb, txtmin and txtmax. It has no constructor of
 * its own, so it starts with every field null.
 */
package com.normera.ai.wnppt.bean;

public class ChargesListBean {
    private String rmb;
    private String jb;
    /**
     * txtmin and txtmax are text; no code here checks that one is below the other.
     */
    private String txtmin;
    private String txtmax;

    public String getRmb() {
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public String getJb() {
        return jb;
    }

    public void setJb(String jb) {
        this.jb = jb;
    }

    public String getTxtmin() {
        return txtmin;
    }

    public void setTxtmin(String txtmin) {
        this.txtmin = txtmin;
    }

    public String getTxtmax() {
        return txtmax;
    }

    public void setTxtmax(String txtmax) {
        this.txtmax = txtmax;
    }
}
