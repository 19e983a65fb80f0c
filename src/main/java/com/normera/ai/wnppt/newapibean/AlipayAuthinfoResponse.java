/*
 * Carries a single authinfo string, which is null until it is set.
 */
package com.normera.ai.wnppt.newapibean;

public class AlipayAuthinfoResponse {
    private String authinfo;

    public String getAuthinfo() {
        return authinfo;
    }

    public void setAuthinfo(String authinfo) {
        this.authinfo = authinfo;
    }
}
