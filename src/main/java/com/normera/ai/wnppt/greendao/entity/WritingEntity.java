/*
 * Plain bean for one writing note: a nullable Long key, its text, a boolean isCurrentShow flag and
 * a long cTime. The four-argument constructor sets them all; with the no-argument constructor the
 * flag starts false and cTime starts 0 until the setters change them.
 */
package com.normera.ai.wnppt.greendao.entity;

/**
 * 闪念随笔
 */
public class WritingEntity {
    private Long nonSenseId;

    private String text;

    private boolean isCurrentShow;

    private long cTime;

    public WritingEntity(Long nonSenseId, String text, boolean isCurrentShow, long cTime) {
        this.nonSenseId = nonSenseId;
        this.text = text;
        this.isCurrentShow = isCurrentShow;
        this.cTime = cTime;
    }

    public WritingEntity() {
    }

    public Long getNonSenseId() {
        return nonSenseId;
    }

    public void setNonSenseId(Long nonSenseId) {
        this.nonSenseId = nonSenseId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean getIsCurrentShow() {
        return isCurrentShow;
    }

    public void setIsCurrentShow(boolean isCurrentShow) {
        this.isCurrentShow = isCurrentShow;
    }

    public long getCTime() {
        return cTime;
    }

    public void setCTime(long cTime) {
        this.cTime = cTime;
    }
}
