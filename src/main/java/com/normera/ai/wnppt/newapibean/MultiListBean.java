/*
 * Describes one voice option tied to a document: a numeric id, the speaker code and display name,
 * a picture path, description text, tone, rate and volume settings, and creation and update times
 * as Long timestamps. The wkid field links it to a document entry such as CreateWorksBean, which
 * uses the same field name.
 */
package com.normera.ai.wnppt.newapibean;

public class MultiListBean {
    //创建时间（时间戳）
    private Long ctime;
    //发音图片地址
    private String headpath;
    //id
    private Integer id;
    //情绪语调
    private String intonation;
    //发音人代码
    private String speakercode;
    //语速说明
    private String speechrate;
    //文稿音量
    private String textvolume;
    //更新时间（时间戳）
    private Long utime;
    //发音人名字
    private String voiceauthor;
    //发音人文字说明
    private String voicetext;
    //文稿id
    private String wkid;

    /**
     * ctime and utime are boxed Longs, so an absent time stays null and unboxing it to a long
     * throws NullPointerException; LoginResponse, by contrast, keeps its times as Strings.
     */
    public Long getCtime() {
        return ctime;
    }

    public void setCtime(Long ctime) {
        this.ctime = ctime;
    }

    public String getHeadpath() {
        return headpath;
    }

    public void setHeadpath(String headpath) {
        this.headpath = headpath;
    }

    /**
     * id is an Integer, unlike the int id in UserinfoBean, so an unset id here is null rather than
     * 0.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIntonation() {
        return intonation;
    }

    public void setIntonation(String intonation) {
        this.intonation = intonation;
    }

    public String getSpeakercode() {
        return speakercode;
    }

    public void setSpeakercode(String speakercode) {
        this.speakercode = speakercode;
    }

    /**
     * Speech rate and volume are held as Strings, not numbers, so any numeric use must parse them
     * first.
     */
    public String getSpeechrate() {
        return speechrate;
    }

    public void setSpeechrate(String speechrate) {
        this.speechrate = speechrate;
    }

    public String getTextvolume() {
        return textvolume;
    }

    public void setTextvolume(String textvolume) {
        this.textvolume = textvolume;
    }

    public Long getUtime() {
        return utime;
    }

    public void setUtime(Long utime) {
        this.utime = utime;
    }

    public String getVoiceauthor() {
        return voiceauthor;
    }

    public void setVoiceauthor(String voiceauthor) {
        this.voiceauthor = voiceauthor;
    }

    public String getVoicetext() {
        return voicetext;
    }

    public void setVoicetext(String voicetext) {
        this.voicetext = voicetext;
    }

    public String getWkid() {
        return wkid;
    }

    /**
     * The reference is stored as given; nothing checks that it matches an existing document.
     */
    public void setWkid(String wkid) {
        this.wkid = wkid;
    }
}
