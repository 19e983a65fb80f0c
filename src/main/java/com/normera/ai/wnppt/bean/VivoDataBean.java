/*
 * Holds one record of four values, which the single constructor sets together and the setters can
 * change later.
 */
package com.normera.ai.wnppt.bean;

public class VivoDataBean {
    private String userIdType;
    private String userId;
    private String cvType;
    /**
     * This is a primitive long, so unlike the three String fields it can never be null.
     */
    private long cvTime;
    /**
     * No no-argument constructor exists, so every instance must be created with all four values
     * supplied.
     */
    public VivoDataBean(String userIdType, String userId, String cvType, long cvTime) {
        this.userIdType = userIdType;
        this.userId = userId;
        this.cvType = cvType;
        this.cvTime = cvTime;
    }
    public String getUserIdType() {
        return userIdType;
    }

    public void setUserIdType(String userIdType) {
        this.userIdType = userIdType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCvType() {
        return cvType;
    }

    public void setCvType(String cvType) {
        this.cvType = cvType;
    }

    public long getCvTime() {
        return cvTime;
    }

    public void setCvTime(long cvTime) {
        this.cvTime = cvTime;
    }
}
