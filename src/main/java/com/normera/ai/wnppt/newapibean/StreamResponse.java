/*
 * Holds one chunk of a streamed reply: answer text, a provider type, an end flag, message and
 * record ids, and a reasoning text.
 */
package com.normera.ai.wnppt.newapibean;

public class StreamResponse {

    private String answercompanytype;//回答文字的公司类型，有百度和百川（实际过程）
    /**
     * A Boolean, so a chunk without the flag leaves it null, and testing it directly in an if
     * throws NullPointerException on unboxing.
     */
    private Boolean is_end;//是否最后一条 true ；false ;
    private String msgid;// 消息id  无用
    private String reasoningtext; // 推理文字(该文字只用作一些工具监测使用，不用于聊天内容的展示)
    private String recordid;// 用于客户反馈接口
    private String text;//response text

    /**
     * reasoningtext has a getter, but this class declares no setter for it.
     */
    public String getReasoningtext() {
        return reasoningtext;
    }

    public String getRecordid() {
        return recordid;
    }

    public void setRecordid(String recordid) {
        this.recordid = recordid;
    }

    public Boolean getIs_end() {
        return is_end;
    }

    public void setIs_end(Boolean is_end) {
        this.is_end = is_end;
    }

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAnswercompanytype() {
        return answercompanytype;
    }

    public void setAnswercompanytype(String answercompanytype) {
        this.answercompanytype = answercompanytype;
    }
}
