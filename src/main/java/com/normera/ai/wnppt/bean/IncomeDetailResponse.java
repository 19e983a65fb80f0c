/*
 * Groups three IncomeDetailBean instances, onelevel, twolevel and all, each null until set.
 * Nothing here computes all from the other two, so it holds whatever value it was given.
 */
package com.normera.ai.wnppt.bean;

public class IncomeDetailResponse {

    private IncomeDetailBean onelevel;
    private IncomeDetailBean all;
    private IncomeDetailBean twolevel;

    public IncomeDetailBean getAll() {
        return all;
    }

    public void setAll(IncomeDetailBean all) {
        this.all = all;
    }

    public IncomeDetailBean getOnelevel() {
        return onelevel;
    }

    public void setOnelevel(IncomeDetailBean onelevel) {
        this.onelevel = onelevel;
    }

    public IncomeDetailBean getTwolevel() {
        return twolevel;
    }

    public void setTwolevel(IncomeDetailBean twolevel) {
        this.twolevel = twolevel;
    }
}
