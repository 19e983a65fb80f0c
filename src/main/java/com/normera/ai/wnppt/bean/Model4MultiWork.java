/*
 * Mutable model for a multi-segment work, with top-level strings wktype, wkname, musicpath,
 * higherup and multiple plus multiList, an ordered list of Multiplayer segments. The JSON sketch
 * in the class shows the expected shape, with multiList as an array of objects, one per segment.
 * That sketch lists only headpath and voicetext per entry, while each Multiplayer also carries
 * voiceauthor, speakercode, speechrate, textvolume and intonation. Segments are built through
 * Multiplayer's seven-argument constructor, so each one can have its own voice settings.
 */
package com.normera.ai.wnppt.bean;

import java.util.List;

/**
 * 生成多段作品将多段参数转换成json字符串时的model
 */
public class Model4MultiWork {
    /*
    {"wktype":"","wkname":"","musicpath":"","higherup":"","multiple":"","multiList":[{"headpath":"","voicetext":""},{"headpath":"","voicetext":""}]}
     */

    private String wktype;
    private String wkname;
    private String musicpath;
    private String higherup;
    /**
     * Kept as a String like every other top-level field, so any numeric meaning has to be parsed
     * by whoever reads it.
     */
    private String multiple;
    /**
     * getMultiList returns this same list object rather than a copy, so adding or removing
     * segments through it changes this model; it is null until setMultiList is called.
     */
    private List<Multiplayer> multiList;

    public String getWktype() {
        return wktype;
    }

    public void setWktype(String wktype) {
        this.wktype = wktype;
    }

    public String getWkname() {
        return wkname;
    }

    public void setWkname(String wkname) {
        this.wkname = wkname;
    }

    public String getMusicpath() {
        return musicpath;
    }

    public void setMusicpath(String musicpath) {
        this.musicpath = musicpath;
    }

    public String getHigherup() {
        return higherup;
    }

    public void setHigherup(String higherup) {
        this.higherup = higherup;
    }

    public String getMultiple() {
        return multiple;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public List<Multiplayer> getMultiList() {
        return multiList;
    }

    public void setMultiList(List<Multiplayer> multiList) {
        this.multiList = multiList;
    }

    /**
     * Static nested class, so segments can be created without an enclosing Model4MultiWork
     * instance.
     */
    public static class Multiplayer {
        private String headpath;
        private String voiceauthor;
        private String speakercode;
        private String speechrate;
        private String textvolume;
        private String intonation;
        private String voicetext;

        /**
         * All seven parameters are Strings, so swapping two of them, for example speechrate and
         * textvolume, still compiles and silently stores each value in the other's field; keep the
         * argument order exactly as declared.
         */
        public Multiplayer(String headpath, String voiceauthor, String speakercode, String speechrate, String textvolume, String intonation, String voicetext) {
            this.headpath = headpath;
            this.voiceauthor = voiceauthor;
            this.speakercode = speakercode;
            this.speechrate = speechrate;
            this.textvolume = textvolume;
            this.intonation = intonation;
            this.voicetext = voicetext;
        }

        public String getHeadpath() {
            return headpath;
        }

        public void setHeadpath(String headpath) {
            this.headpath = headpath;
        }

        public String getVoiceauthor() {
            return voiceauthor;
        }

        public void setVoiceauthor(String voiceauthor) {
            this.voiceauthor = voiceauthor;
        }

        public String getSpeakercode() {
            return speakercode;
        }

        public void setSpeakercode(String speakercode) {
            this.speakercode = speakercode;
        }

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

        public String getIntonation() {
            return intonation;
        }

        public void setIntonation(String intonation) {
            this.intonation = intonation;
        }

        public String getVoicetext() {
            return voicetext;
        }

        public void setVoicetext(String voicetext) {
            this.voicetext = voicetext;
        }
    }

}
