/*
 * Holds one description-style option: its display name, explanation, word-range id, style id,
 * style type and tone level, all as Strings with plain getters and setters.
 */
package com.normera.ai.wnppt.newapibean;

public class NumStyleResponse {
    //描述名称
    private String descname;
    //描述解释
    private String desctext;
    //   字数范围ID
    private String numwords;
    //描述风格ID
    private String style;
    //描述风格类型
    private String stype;
    //语气程度
    private String tones;

    public String getDescname() {
        return descname;
    }

    public void setDescname(String descname) {
        this.descname = descname;
    }

    public String getDesctext() {
        return desctext;
    }

    public void setDesctext(String desctext) {
        this.desctext = desctext;
    }

    /**
     * numwords is an id that picks a word-count range, not a count, so parsing it as a word limit
     * gives the wrong meaning.
     */
    public String getNumwords() {
        return numwords;
    }

    public void setNumwords(String numwords) {
        this.numwords = numwords;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    /**
     * Feedback2Request also has a field named stype, but there it holds a feedback type code.
     */
    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public String getTones() {
        return tones;
    }

    public void setTones(String tones) {
        this.tones = tones;
    }
}
