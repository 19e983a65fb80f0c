/*
 * List item for a multi-type adapter: by implementing MultiItemEntity, getItemType maps the
 * msgType string to one of four int view types. The constructor takes all four fields at once, and
 * the type string decides which of text, image or problem list a row uses. getType and setType
 * read and write msgType under a different name.
 */
package com.normera.ai.wnppt.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 客服消息 展示内容
 */
public class ServiceMessageBean implements MultiItemEntity {

    /**
     * These four codes are the only values getItemType returns; they must stay distinct, or two
     * kinds of row would share one layout.
     */
    public static final int TYPE_MSG_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_PROBLEM_LIST = 2;
    public static final int TYPE_MY_MSG_TEXT = 3;

    /**
     * The string keys compared against msgType; they are case-sensitive, so "Text" matches none of
     * them.
     */
    public static final String MY_TEXT = "my_text";
    public static final String TEXT = "text";
    public static final String IMG = "img";
    public static final String PROBLEM_LIST = "problemList";

    String msgType;
    String msgText;
    String msgImage;
    List<String> msgProblemList;

    public ServiceMessageBean(String msgType, String msgText, String msgImage, List<String> msgProblemList) {
        this.msgType = msgType;
        this.msgText = msgText;
        this.msgImage = msgImage;
        this.msgProblemList = msgProblemList;
    }

    public String getType() {
        return msgType;
    }

    public void setType(String type) {
        this.msgType = type;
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

    public List<String> getMsgProblemList() {
        return msgProblemList;
    }

    public void setMsgProblemList(List<String> msgProblemList) {
        this.msgProblemList = msgProblemList;
    }

    @Override
    public int getItemType() {
        // A null msgType throws NullPointerException at this first equals call, because the
        // comparison is made on msgType and not on the constant.
        if (msgType.equals(TEXT)) {
            return TYPE_MSG_TEXT;
        } else if (msgType.equals(IMG)) {
            return TYPE_IMAGE;
        } else if (msgType.equals(PROBLEM_LIST)) {
            return TYPE_PROBLEM_LIST;
        } else if (msgType.equals(MY_TEXT)) {
            return TYPE_MY_MSG_TEXT;
        }
        // Any unmatched type string, for example "video", falls back to the plain text layout
        // instead of failing.
        return TYPE_MSG_TEXT;
    }
}
