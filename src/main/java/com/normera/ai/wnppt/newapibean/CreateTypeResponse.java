package com.normera.ai.wnppt.newapibean;

/**
 * A writing type: name, description and icon URL.
 */
public class CreateTypeResponse {

    private String cname;
    private String desp;
    private String icon;

    public String getCname() {
        return cname;
    }

    public String getDesp() {
        return desp;
    }

    public String getIcon() {
        return icon;
    }
}
