package com.normera.ai.wnppt.networknew;

/**
 * Envelope of every decrypted reply: {"rc":"0","rd":"...","rid":"...","model":...}. rc "0" means
 * success.
 */
public class BaseResponse<T> {

    private String rc;
    private String rd;
    private String rid;
    private T model;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public T getModel() {
        return model;
    }
}
