/*
 * Wraps a listing made of a count and two lists, one of SpeakerClassifyBean entries and one of
 * SpeakerBean entries. Each accessor passes the same reference straight through.
 */
package com.normera.ai.wnppt.newapibean.v2model;

import java.util.List;

public class SpeakerResponse {

    /**
     * A boxed Integer, so it is null when unset, and unboxing it to int would then throw
     * NullPointerException.
     */
    private Integer zbcount;
    private List<SpeakerClassifyBean> ttsZhuboAllList;
    private List<SpeakerBean> defaultTtszhuboList;

    public List<SpeakerBean> getDefaultTtszhuboList() {
        return defaultTtszhuboList;
    }

    public void setDefaultTtszhuboList(List<SpeakerBean> defaultTtszhuboList) {
        this.defaultTtszhuboList = defaultTtszhuboList;
    }

    public List<SpeakerClassifyBean> getTtsZhuboAllList() {
        return ttsZhuboAllList;
    }

    public void setTtsZhuboAllList(List<SpeakerClassifyBean> ttsZhuboAllList) {
        this.ttsZhuboAllList = ttsZhuboAllList;
    }

    public Integer getZbcount() {
        return zbcount;
    }

    public void setZbcount(Integer zbcount) {
        this.zbcount = zbcount;
    }

}
