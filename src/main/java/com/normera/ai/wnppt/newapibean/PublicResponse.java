package com.normera.ai.wnppt.newapibean;

/**
 * Plain reply with only the result code and message; rc "0" is success.
 */
public class PublicResponse {

    private String rc;
    private String rd;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }
}
