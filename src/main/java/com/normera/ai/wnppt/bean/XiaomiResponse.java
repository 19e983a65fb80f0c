package com.normera.ai.wnppt.bean;

/**
 * Xiaomi upload reply: code 1 is success, failMsg the reason otherwise.
 */
public class XiaomiResponse {

    private int code;
    private String failMsg;

    public int getCode() {
        return code;
    }

    public String getFailMsg() {
        return failMsg;
    }
}
