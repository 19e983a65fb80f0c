/*
 * Holds one speaker's voice settings as a plain bean: a nullable Long key, the speaker id, volume
 * as a double, speed, pitch and emotion as ints, and an emotion code and title. The eight-argument
 * constructor copies each value in order, and the no-argument constructor plus setters builds the
 * same state step by step. Because the numeric fields are primitives, a default-constructed
 * instance reads volume 0.0 and speed, pitch and emotion 0, unlike TalkEntity, whose initializers
 * start volume at 1.0 and emotion at 50.
 */
package com.normera.ai.wnppt.greendao.entity;

public class SpeakerParamEntity {
    private Long nonSenseId;

    private String speakerId;//说话人id

    private double speakerVolume;//音量

    private int speakerSpeed;//语速

    private int speakerPitch;//语调

    private int speakerEmotion;//情感

    private String emotionCode;//情感编码

    private String emotionTitle;//情感标题

    /**
     * Argument order matches field order; volume is the only double, but speed, pitch and emotion
     * are three adjacent ints, so swapping any two of them compiles and silently stores the values
     * in the wrong fields.
     */
    public SpeakerParamEntity(Long nonSenseId, String speakerId, double speakerVolume, int speakerSpeed, int speakerPitch, int speakerEmotion,
                              String emotionCode, String emotionTitle) {
        this.nonSenseId = nonSenseId;
        this.speakerId = speakerId;
        this.speakerVolume = speakerVolume;
        this.speakerSpeed = speakerSpeed;
        this.speakerPitch = speakerPitch;
        this.speakerEmotion = speakerEmotion;
        this.emotionCode = emotionCode;
        this.emotionTitle = emotionTitle;
    }

    public SpeakerParamEntity() {
    }

    public Long getNonSenseId() {
        return nonSenseId;
    }

    public void setNonSenseId(Long nonSenseId) {
        this.nonSenseId = nonSenseId;
    }

    public String getSpeakerId() {
        return speakerId;
    }

    public void setSpeakerId(String speakerId) {
        this.speakerId = speakerId;
    }

    public double getSpeakerVolume() {
        return speakerVolume;
    }

    public void setSpeakerVolume(double speakerVolume) {
        this.speakerVolume = speakerVolume;
    }

    public int getSpeakerSpeed() {
        return speakerSpeed;
    }

    public void setSpeakerSpeed(int speakerSpeed) {
        this.speakerSpeed = speakerSpeed;
    }

    public int getSpeakerPitch() {
        return speakerPitch;
    }

    public void setSpeakerPitch(int speakerPitch) {
        this.speakerPitch = speakerPitch;
    }

    public int getSpeakerEmotion() {
        return speakerEmotion;
    }

    public void setSpeakerEmotion(int speakerEmotion) {
        this.speakerEmotion = speakerEmotion;
    }

    public String getEmotionCode() {
        return emotionCode;
    }

    public void setEmotionCode(String emotionCode) {
        this.emotionCode = emotionCode;
    }

    public String getEmotionTitle() {
        return emotionTitle;
    }

    public void setEmotionTitle(String emotionTitle) {
        this.emotionTitle = emotionTitle;
    }
}
