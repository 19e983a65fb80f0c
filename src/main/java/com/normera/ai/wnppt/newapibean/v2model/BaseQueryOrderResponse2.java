package com.normera.ai.wnppt.newapibean.v2model;

/**
 * Order status (qryorderinfo): "0" unpaid, "1" paid, anything else failed.
 */
public class BaseQueryOrderResponse2 {

    private String status;

    public String getStatus() {
        return status;
    }
}
