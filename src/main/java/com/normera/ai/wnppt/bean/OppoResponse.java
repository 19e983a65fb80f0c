package com.normera.ai.wnppt.bean;

/**
 * OPPO upload reply: ret 0 is success, msg the reason otherwise.
 */
public class OppoResponse {

    private int ret;
    private String msg;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}
