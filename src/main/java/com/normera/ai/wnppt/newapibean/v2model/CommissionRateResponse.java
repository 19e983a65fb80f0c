/*
 * Holds two values, pergrand and perparent, as Strings, so any arithmetic on them needs parsing by
 * the caller, which must also handle null and non-numeric text.
 */
package com.normera.ai.wnppt.newapibean.v2model;

public class CommissionRateResponse {

    private String pergrand;
    private String perparent;

    public String getPergrand() {
        return pergrand;
    }

    public void setPergrand(String pergrand) {
        this.pergrand = pergrand;
    }

    public String getPerparent() {
        return perparent;
    }

    public void setPerparent(String perparent) {
        this.perparent = perparent;
    }
}
