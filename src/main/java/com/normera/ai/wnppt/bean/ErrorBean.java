package com.normera.ai.wnppt.bean;

/**
 * A failed request as the view models report it: the reply code (rc) and its message.
 */
public class ErrorBean {

    private String errorCode;
    private String errorMsg;

    public ErrorBean(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
