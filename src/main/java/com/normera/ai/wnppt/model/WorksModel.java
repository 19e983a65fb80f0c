package com.normera.ai.wnppt.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 描述:作品集db表
 */
@Entity(nameInDb = "tb_works")
public class WorksModel {

    @Id(autoincrement = true)
    private Long id;
    private int headId;
    private String headPath;
    private String worksName;
    private String voiceAuthor;
    private String speakerCode;
    private String speechRate;
    private String bgName;
    private String bgMusic;
    private String musicPath;
    private String musicLrc;
    private String voiceText;
    private String textMusic;
    private double textVolume;
    private double bgVolume;
    private int textDelayTime;
    private int bgDelayTime;
    private boolean isShowEdit;
    private String shareUrl;
    private String coid;
    private String wkid;
    private String wktype;
    private String crgstatus;
    private String crgid;

    private int txtnum;

    private int playStatus;
    private boolean isShow;
    private boolean isSelect;
    private String feature;
    private String exttype;
    private long audioutime;
    private long utime;
    private int mergeIndex = 0;

    @Generated(hash = 1892734641)
    public WorksModel(Long id, int headId, String headPath, String worksName,
                      String voiceAuthor, String speakerCode, String speechRate,
                      String bgName, String bgMusic, String musicPath, String musicLrc,
                      String voiceText, String textMusic, double textVolume,
                      double bgVolume, int textDelayTime, int bgDelayTime,
                      boolean isShowEdit, String shareUrl, String coid, String wkid,
                      String wktype, String crgstatus, String crgid, int txtnum,
                      int playStatus, boolean isShow, boolean isSelect, String feature,
                      String exttype, long audioutime, long utime) {
        this.id = id;
        this.headId = headId;
        this.headPath = headPath;
        this.worksName = worksName;
        this.voiceAuthor = voiceAuthor;
        this.speakerCode = speakerCode;
        this.speechRate = speechRate;
        this.bgName = bgName;
        this.bgMusic = bgMusic;
        this.musicPath = musicPath;
        this.musicLrc = musicLrc;
        this.voiceText = voiceText;
        this.textMusic = textMusic;
        this.textVolume = textVolume;
        this.bgVolume = bgVolume;
        this.textDelayTime = textDelayTime;
        this.bgDelayTime = bgDelayTime;
        this.isShowEdit = isShowEdit;
        this.shareUrl = shareUrl;
        this.coid = coid;
        this.wkid = wkid;
        this.wktype = wktype;
        this.crgstatus = crgstatus;
        this.crgid = crgid;
        this.txtnum = txtnum;
        this.playStatus = playStatus;
        this.isShow = isShow;
        this.isSelect = isSelect;
        this.feature = feature;
        this.exttype = exttype;
        this.audioutime = audioutime;
        this.utime = utime;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getHeadId() {
        return this.headId;
    }

    public void setHeadId(int headId) {
        this.headId = headId;
    }

    public String getHeadPath() {
        return this.headPath;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public String getWorksName() {
        return this.worksName;
    }

    public void setWorksName(String worksName) {
        this.worksName = worksName;
    }

    public String getVoiceAuthor() {
        return this.voiceAuthor;
    }

    public void setVoiceAuthor(String voiceAuthor) {
        this.voiceAuthor = voiceAuthor;
    }

    public String getSpeakerCode() {
        return this.speakerCode;
    }

    public void setSpeakerCode(String speakerCode) {
        this.speakerCode = speakerCode;
    }

    public String getSpeechRate() {
        return this.speechRate;
    }

    public void setSpeechRate(String speechRate) {
        this.speechRate = speechRate;
    }

    public String getBgName() {
        return this.bgName;
    }

    public void setBgName(String bgName) {
        this.bgName = bgName;
    }

    public String getBgMusic() {
        return this.bgMusic;
    }

    public void setBgMusic(String bgMusic) {
        this.bgMusic = bgMusic;
    }

    public String getMusicPath() {
        return this.musicPath;
    }

    public void setMusicPath(String musicPath) {
        this.musicPath = musicPath;
    }

    public String getMusicLrc() {
        return this.musicLrc;
    }

    public void setMusicLrc(String musicLrc) {
        this.musicLrc = musicLrc;
    }

    public String getVoiceText() {
        return this.voiceText;
    }

    public void setVoiceText(String voiceText) {
        this.voiceText = voiceText;
    }

    public String getTextMusic() {
        return this.textMusic;
    }

    public void setTextMusic(String textMusic) {
        this.textMusic = textMusic;
    }

    public double getTextVolume() {
        return this.textVolume;
    }

    public void setTextVolume(double textVolume) {
        this.textVolume = textVolume;
    }

    public double getBgVolume() {
        return this.bgVolume;
    }

    public void setBgVolume(double bgVolume) {
        this.bgVolume = bgVolume;
    }

    public int getTextDelayTime() {
        return this.textDelayTime;
    }

    public void setTextDelayTime(int textDelayTime) {
        this.textDelayTime = textDelayTime;
    }

    public int getBgDelayTime() {
        return this.bgDelayTime;
    }

    public void setBgDelayTime(int bgDelayTime) {
        this.bgDelayTime = bgDelayTime;
    }

    public boolean isShowEdit() {
        return  isShowEdit;
    }

    public void setShowEdit(boolean showEdit) {
        isShowEdit = showEdit;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getCoid() {
        return this.coid;
    }

    public void setCoid(String coid) {
        this.coid = coid;
    }

    public String getWkid() {
        return this.wkid;
    }

    public void setWkid(String wkid) {
        this.wkid = wkid;
    }

    public String getWktype() {
        return this.wktype;
    }

    public void setWktype(String wktype) {
        this.wktype = wktype;
    }

    public String getCrgstatus() {
        return this.crgstatus;
    }

    public void setCrgstatus(String crgstatus) {
        this.crgstatus = crgstatus;
    }

    public String getCrgid() {
        return this.crgid;
    }

    public void setCrgid(String crgid) {
        this.crgid = crgid;
    }

    public int getTxtnum() {
        return this.txtnum;
    }

    public void setTxtnum(int txtnum) {
        this.txtnum = txtnum;
    }

    public int getPlayStatus() {
        return this.playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public boolean isShow() {
        return  isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isSelect() {
        return  isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getFeature() {
        return this.feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getExttype() {
        return this.exttype;
    }

    public void setExttype(String exttype) {
        this.exttype = exttype;
    }

    public long getAudioutime() {
        return this.audioutime;
    }

    public void setAudioutime(long audioutime) {
        this.audioutime = audioutime;
    }

    public long getUtime() {
        return this.utime;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }


    public int getMergeIndex() {
        return mergeIndex;
    }

    public void setMergeIndex(int mergeIndex) {
        this.mergeIndex = mergeIndex;
    }

}
