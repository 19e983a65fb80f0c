package com.normera.ai.wnppt.bean;

/**
 * vivo upload reply: code 0 is success, message the reason otherwise.
 */
public class VivoResponse {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
