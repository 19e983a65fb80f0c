/*
 * Plain holder for one service chat message: a nullable Long id, a type string, text, image and
 * problem-list strings, and a flag for whether the message is the user's own. The six-argument
 * constructor sets every field at once, while the no-argument one leaves the id and strings null
 * and the flag false, so callers fill it through the setters.
 */
package com.normera.ai.wnppt.greendao.entity;

public class ServiceMessage {
    private Long id;

    private String type;

    private String msgText;

    private String msgImage;

    /**
     * Holds the whole problem list in one string; this class does no splitting or joining, so
     * callers must encode and decode it themselves.
     */
    private String msgProblemList;

    private boolean isMyMessage;

    public ServiceMessage(Long id, String type, String msgText, String msgImage,
                          String msgProblemList, boolean isMyMessage) {
        this.id = id;
        this.type = type;
        this.msgText = msgText;
        this.msgImage = msgImage;
        this.msgProblemList = msgProblemList;
        this.isMyMessage = isMyMessage;
    }

    public ServiceMessage() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsgText() {
        return msgText;
    }

    public void setMsgText(String msgText) {
        this.msgText = msgText;
    }

    public String getMsgImage() {
        return msgImage;
    }

    public void setMsgImage(String msgImage) {
        this.msgImage = msgImage;
    }

    public String getMsgProblemList() {
        return msgProblemList;
    }

    public void setMsgProblemList(String msgProblemList) {
        this.msgProblemList = msgProblemList;
    }

    public boolean getIsMyMessage() {
        return isMyMessage;
    }

    public void setIsMyMessage(boolean isMyMessage) {
        this.isMyMessage = isMyMessage;
    }

}
