/*
 * Holds one sound sample's label, play count, speaker name and URL, plus a playStatus int that
 * starts at 0 on each new instance.
 */
package com.normera.ai.wnppt.newapibean;

public class SoundInfoBean {
     //标签
    private String label;
    //播放次数
    private Integer playnum;
    //发音人名字
    private String soundname;
    //发音url
    private String soundurl;
    //播放状态
    private int playStatus = 0;


    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * playnum is an Integer and stays null when not sent, unlike playStatus.
     */
    public Integer getPlaynum() {
        return playnum;
    }

    public void setPlaynum(Integer playnum) {
        this.playnum = playnum;
    }

    public String getSoundname() {
        return soundname;
    }

    public void setSoundname(String soundname) {
        this.soundname = soundname;
    }

    public String getSoundurl() {
        return soundurl;
    }

    public void setSoundurl(String soundurl) {
        this.soundurl = soundurl;
    }

    /**
     * playStatus is a primitive int, so it is never null; this class presets only 0, and any other
     * value comes from calls to setPlayStatus.
     */
    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }
}
