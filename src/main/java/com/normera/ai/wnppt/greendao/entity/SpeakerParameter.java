/*
 * Plain bean for a speaker's basic voice settings: a nullable Long id, the speaker id, speed and
 * pitch as ints, and volume as a double. Unlike SpeakerParamEntity it has no emotion fields, and
 * its constructor takes speed and pitch before volume, so values copied between the two classes
 * must be matched by name, not by position.
 */
package com.normera.ai.wnppt.greendao.entity;

/**
 * 说话人参数
 */
public class SpeakerParameter {
    private Long id;

    private String speakerId;//说话人id
    private int speakerSpeed;//语速
    private int speakerPitch;//语调
    private double speakerVolume;//音量

    /**
     * Because the fields are primitives, a default-constructed instance holds 0 for speed and
     * pitch and 0.0 for volume until the setters run.
     */
    public SpeakerParameter(Long id, String speakerId, int speakerSpeed,
                            int speakerPitch, double speakerVolume) {
        this.id = id;
        this.speakerId = speakerId;
        this.speakerSpeed = speakerSpeed;
        this.speakerPitch = speakerPitch;
        this.speakerVolume = speakerVolume;
    }

    public SpeakerParameter() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSpeakerId() {
        return speakerId;
    }

    public void setSpeakerId(String speakerId) {
        this.speakerId = speakerId;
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

    public double getSpeakerVolume() {
        return speakerVolume;
    }

    public void setSpeakerVolume(double speakerVolume) {
        this.speakerVolume = speakerVolume;
    }
}
