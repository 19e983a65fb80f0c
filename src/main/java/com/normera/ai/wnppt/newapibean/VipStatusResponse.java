/*
 * Mutable holder for three string codes and a numeric etime, with no checks: each getter returns
 * what its setter last stored, or null if it was never set.
 */
package com.normera.ai.wnppt.newapibean;

public class VipStatusResponse {

    private String status;
    /**
     * Boxed Long, so an unset etime reads back as null, and unboxing it into a long without a null
     * check throws NullPointerException.
     */
    private Long etime;
    private String fstatus;
    private String ostatus;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getEtime() {
        return etime;
    }

    public void setEtime(Long etime) {
        this.etime = etime;
    }

    public String getFstatus() {
        return fstatus;
    }

    public void setFstatus(String fstatus) {
        this.fstatus = fstatus;
    }

    public String getOstatus() {
        return ostatus;
    }

    public void setOstatus(String ostatus) {
        this.ostatus = ostatus;
    }
}
