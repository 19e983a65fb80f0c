/*
 * Carries seven result values for one response, each stored and returned unchanged by its getter
 * and setter.
 */
package com.normera.ai.wnppt.newapibean.v2model;

public class SyncTtsResponse {

    private int audionum;
    private String audiourl;
    /**
     * Flag-like but held as text, so compare it with equals; it is null if the value was never
     * set.
     */
    private String iscache;
    /**
     * Declared as Object, so callers must check its runtime type before casting; a wrong cast
     * fails with ClassCastException.
     */
    private Object audiodata;
    /**
     * ttsetime is a String while ttstime is an int, so the two similar names hold values of
     * different types.
     */
    private String ttsetime;
    private int ttstime;
    private String ttscount;

    public Object getAudiodata() {
        return audiodata;
    }

    public void setAudiodata(Object audiodata) {
        this.audiodata = audiodata;
    }

    public int getAudionum() {
        return audionum;
    }

    public void setAudionum(int audionum) {
        this.audionum = audionum;
    }

    public String getAudiourl() {
        return audiourl;
    }

    public void setAudiourl(String audiourl) {
        this.audiourl = audiourl;
    }

    public String getIscache() {
        return iscache;
    }

    public void setIscache(String iscache) {
        this.iscache = iscache;
    }

    public String getTtsetime() {
        return ttsetime;
    }

    public void setTtsetime(String ttsetime) {
        this.ttsetime = ttsetime;
    }

    public int getTtstime() {
        return ttstime;
    }

    public void setTtstime(int ttstime) {
        this.ttstime = ttstime;
    }

    public String getTtscount() {
        return ttscount;
    }

    public void setTtscount(String ttscount) {
        this.ttscount = ttscount;
    }
}
