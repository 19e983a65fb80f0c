package com.normera.ai.wnppt.newapibean;

/**
 * Reply envelope read by NetWorkManager: {"rc":0,"rd":"...","model":...}. rc is an int here
 * (0 = success); a new ResultV2 stands for "no usable reply", with rc -1 and no model.
 */
public class ResultV2<T> {

    private int rc = -1;
    private String rd;
    private T model;

    public int getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public T getModel() {
        return model;
    }
}
