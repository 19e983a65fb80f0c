/*
 * Models one line of a dubbing script that is also shown as a row in a multi-type list. Speaker
 * settings, background music, delays, message type, text and audio come from the eighteen-argument
 * constructor or from setters. getItemType reads msgType through the nested TalkDubType strings to
 * pick one of four row-type constants, which the adapter library behind MultiItemEntity uses to
 * choose a layout.
 */
package com.normera.ai.wnppt.greendao.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.normera.ai.wnppt.newapibean.v2model.SpeakerBean;

public class TalkEntity implements MultiItemEntity {

    /**
     * Row-type codes returned by getItemType; each one matches one TalkDubType string, and TIP
     * also serves as the fallback for any unrecognised msgType.
     */
    public static final int TYPE_MSG_TIP = 1;//说明
    public static final int TYPE_MSG_LEFT = 2;//左侧
    public static final int TYPE_MSG_RIGHT = 3;//右侧
    public static final int TYPE_MSG_EFFECT = 4;//音效

    private Long nonSenseId;

    private String talkId;//talk的id

    private String speakerId;//说话人id

    /**
     * Initializers give a no-argument instance working defaults: volume 1.0, speed and pitch 0,
     * emotion 50, background volume 0.6 and both delays 1. The full constructor overwrites all of
     * them, so passing null there stores null, and unboxing such a getter result into a primitive
     * throws NullPointerException.
     */
    private Double speakerVolume = 1.0;//音量

    private Integer speakerSpeed = 0;//语速

    private Integer speakerPitch = 0;//语调

    private Integer speakerEmotion = 50;//情感值

    private String emotionCode = "";//情感编码

    private String emotionTitle = "通用";//情感名称

    private String bgMusicName;//背景音名称

    private String bgMusicPath;//背景音链接

    private Double bgVolume = 0.6;//背景音音量

    private Integer speakerDelayTime = 1;//说话人延迟时间

    private Integer bgDelayTime = 1;//背景音延迟时间

    /**
     * getItemType recognises only these exact lowercase strings, because equals is case-sensitive;
     * for example, Left maps to the tip row.
     */
    private String msgType;//类型：tip，说明；left，展示左侧；right，展示右侧；effect，音效

    private String msgText;//说话文本

    private String audioUrl;//音频链接

    private Integer audioDuration;//音频时长

    private boolean isShowMore = false;//是否显示更多
    /**
     * These four fields are not parameters of either constructor, so they start as null and false
     * and change only through their setters.
     */
    private SpeakerBean speaker;//可显示的说话人信息
    private boolean isMakeComplete = false;//是否制作完成
    private boolean isPlaying = false;//是否正在播放

    /**
     * Compares each enum string against msgType with the constant on the left, so a null msgType
     * falls through every branch without an exception. Example: right fails TIP and LEFT, matches
     * RIGHT and returns 3, while music matches nothing and returns TYPE_MSG_TIP, which is 1.
     */
    @Override
    public int getItemType() {
        if (TalkDubType.TIP.getType().equals(msgType)) {
            return TYPE_MSG_TIP;
        } else if (TalkDubType.LEFT.getType().equals(msgType)) {
            return TYPE_MSG_LEFT;
        } else if (TalkDubType.RIGHT.getType().equals(msgType)) {
            return TYPE_MSG_RIGHT;
        } else if (TalkDubType.EFFECT.getType().equals(msgType)){
            return TYPE_MSG_EFFECT;
        }
        return TYPE_MSG_TIP;

    }
    public TalkEntity() {
    }

    /**
     * Parameters follow field declaration order. Several neighbours share a type: speed, pitch and
     * emotion are Integers, and name and path, or type, text and audio URL, are Strings. A swapped
     * argument therefore compiles and is stored without any error.
     */
    public TalkEntity(Long nonSenseId, String talkId, String speakerId, Double speakerVolume, Integer speakerSpeed,
            Integer speakerPitch, Integer speakerEmotion, String emotionCode, String emotionTitle, String bgMusicName,
            String bgMusicPath, Double bgVolume, Integer speakerDelayTime, Integer bgDelayTime, String msgType, String msgText,
            String audioUrl, Integer audioDuration) {
        this.nonSenseId = nonSenseId;
        this.talkId = talkId;
        this.speakerId = speakerId;
        this.speakerVolume = speakerVolume;
        this.speakerSpeed = speakerSpeed;
        this.speakerPitch = speakerPitch;
        this.speakerEmotion = speakerEmotion;
        this.emotionCode = emotionCode;
        this.emotionTitle = emotionTitle;
        this.bgMusicName = bgMusicName;
        this.bgMusicPath = bgMusicPath;
        this.bgVolume = bgVolume;
        this.speakerDelayTime = speakerDelayTime;
        this.bgDelayTime = bgDelayTime;
        this.msgType = msgType;
        this.msgText = msgText;
        this.audioUrl = audioUrl;
        this.audioDuration = audioDuration;
    }

    public Long getNonSenseId() {
        return nonSenseId;
    }

    public void setNonSenseId(Long nonSenseId) {
        this.nonSenseId = nonSenseId;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public String getSpeakerId() {
        return speakerId;
    }

    public void setSpeakerId(String speakerId) {
        this.speakerId = speakerId;
    }

    public Double getSpeakerVolume() {
        return speakerVolume;
    }

    public void setSpeakerVolume(Double speakerVolume) {
        this.speakerVolume = speakerVolume;
    }

    public Integer getSpeakerSpeed() {
        return speakerSpeed;
    }

    public void setSpeakerSpeed(Integer speakerSpeed) {
        this.speakerSpeed = speakerSpeed;
    }

    public Integer getSpeakerPitch() {
        return speakerPitch;
    }

    public void setSpeakerPitch(Integer speakerPitch) {
        this.speakerPitch = speakerPitch;
    }

    public Integer getSpeakerEmotion() {
        return speakerEmotion;
    }

    public void setSpeakerEmotion(Integer speakerEmotion) {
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

    public String getBgMusicName() {
        return bgMusicName;
    }

    public void setBgMusicName(String bgMusicName) {
        this.bgMusicName = bgMusicName;
    }

    public String getBgMusicPath() {
        return bgMusicPath;
    }

    public void setBgMusicPath(String bgMusicPath) {
        this.bgMusicPath = bgMusicPath;
    }

    public Double getBgVolume() {
        return bgVolume;
    }

    public void setBgVolume(Double bgVolume) {
        this.bgVolume = bgVolume;
    }

    public Integer getSpeakerDelayTime() {
        return speakerDelayTime;
    }

    public void setSpeakerDelayTime(Integer speakerDelayTime) {
        this.speakerDelayTime = speakerDelayTime;
    }

    public Integer getBgDelayTime() {
        return bgDelayTime;
    }

    public void setBgDelayTime(Integer bgDelayTime) {
        this.bgDelayTime = bgDelayTime;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgText() {
        return msgText;
    }

    public void setMsgText(String msgText) {
        this.msgText = msgText;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public Integer getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(Integer audioDuration) {
        this.audioDuration = audioDuration;
    }

    /**
     * Holds display information about the speaker; nothing in this class ties it to speakerId, so
     * callers must keep the two consistent.
     */
    public SpeakerBean getSpeaker() {
        return speaker;
    }

    public void setSpeaker(SpeakerBean speaker) {
        this.speaker = speaker;
    }

    public boolean isShowMore() {
        return isShowMore;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    public boolean isMakeComplete() {
        return isMakeComplete;
    }

    public void setMakeComplete(boolean makeComplete) {
        isMakeComplete = makeComplete;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    /**
     * These strings are the only values getItemType recognises, so renaming one changes which
     * stored msgType rows map to which row constant.
     */
    public enum TalkDubType{
        TIP("tip"),
        LEFT("left"),
        RIGHT("right"),
        EFFECT("effect");

        private final String type;

        public String getType() {
            return type;
        }

        TalkDubType(String type) {
            this.type = type;
        }
    }
}
