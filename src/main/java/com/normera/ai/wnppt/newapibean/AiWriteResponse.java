/*
 * Holds one AI writing reply as five plain strings. Nothing is checked or converted, so each field
 * stays null until it is set.
 */
package com.normera.ai.wnppt.newapibean;

/**
 * AI 写作返回实体
 */
public class AiWriteResponse {

    /**
     * reasoningtext has a getter but no setter, so application code can read it but cannot assign
     * it through this class.
     */
    private String reasoningtext;
    private String recordid;
    private String finishreason;
    private String text;
    private String answercompanytype;

    public String getReasoningtext() {
        return reasoningtext;
    }

    public String getRecordid() {
        return recordid;
    }

    public void setRecordid(String recordid) {
        this.recordid = recordid;
    }

    public String getFinishreason() {
        return finishreason;
    }

    public void setFinishreason(String finishreason) {
        this.finishreason = finishreason;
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
