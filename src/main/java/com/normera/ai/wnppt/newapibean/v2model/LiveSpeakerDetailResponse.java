/*
 * Two-level mutable holder: the outer class carries the strings rc, rd and rid plus one nested
 * ModelBean, and ModelBean carries a flat set of values, mostly Strings. Nothing links or checks
 * the two levels, so model may be null and any string inside it may be null. Numeric-looking
 * values such as price, score and hot are stored as text, while ctime, utime and id are primitives
 * that default to 0.
 */
package com.normera.ai.wnppt.newapibean.v2model;

public class LiveSpeakerDetailResponse {

    /**
     * model is null until setModel is called; getModel returns the same instance, so changes made
     * through it are seen by every holder of this response.
     */
    private ModelBean model;
    private String rc;
    private String rd;
    private String rid;

    public ModelBean getModel() {
        return model;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }

    public String getRc() {
        return rc;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public String getRd() {
        return rd;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    /**
     * Static nested class, so a ModelBean can be created and kept without an outer instance and
     * holds no reference back to it.
     */
    public static class ModelBean {

        private String cover;
        private String cpid;
        /**
         * ctime and utime are primitive long, so a missing value reads as 0; any conversion to a
         * date is left to callers.
         */
        private long ctime;
        private String desp;
        private String fittype;
        private String gender;
        private String hot;
        /**
         * id is a primitive int defaulting to 0, unlike the Object-typed id in
         * DubbingFieldResponse.
         */
        private int id;
        /**
         * initprice, price and priceadmin are Strings, so numeric comparison needs parsing first:
         * plain string order puts "10" before "9".
         */
        private String initprice;
        private String musicnum;
        private String price;
        private String priceadmin;
        /**
         * score, hot and musicnum are also text, so the same parse-first rule and null handling
         * apply to them.
         */
        private String score;
        /**
         * sortno is an Object, as in DubbingFieldResponse, so its runtime type depends on the
         * filler and must be checked before casting.
         */
        private Object sortno;
        private String soundinfo;
        private String speakerid;
        private String speakerident;
        private String speakername;
        private String status;
        private long utime;
        private String voicestyle;
        private String worktime;
        /**
         * isonline is a String, not a boolean, so a check must compare against the exact text used
         * by the filler and allow null.
         */
        private String isonline;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCpid() {
            return cpid;
        }

        public void setCpid(String cpid) {
            this.cpid = cpid;
        }

        public long getCtime() {
            return ctime;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }

        public String getDesp() {
            return desp;
        }

        public void setDesp(String desp) {
            this.desp = desp;
        }

        public String getFittype() {
            return fittype;
        }

        public void setFittype(String fittype) {
            this.fittype = fittype;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getHot() {
            return hot;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMusicnum() {
            return musicnum;
        }

        public void setMusicnum(String musicnum) {
            this.musicnum = musicnum;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getInitprice() {
            return initprice;
        }

        public void setInitprice(String initprice) {
            this.initprice = initprice;
        }

        public String getPriceadmin() {
            return priceadmin;
        }

        public void setPriceadmin(String priceadmin) {
            this.priceadmin = priceadmin;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public Object getSortno() {
            return sortno;
        }

        public void setSortno(Object sortno) {
            this.sortno = sortno;
        }

        public String getSoundinfo() {
            return soundinfo;
        }

        public void setSoundinfo(String soundinfo) {
            this.soundinfo = soundinfo;
        }

        public String getSpeakerid() {
            return speakerid;
        }

        public void setSpeakerid(String speakerid) {
            this.speakerid = speakerid;
        }

        public String getSpeakerident() {
            return speakerident;
        }

        public void setSpeakerident(String speakerident) {
            this.speakerident = speakerident;
        }

        public String getSpeakername() {
            return speakername;
        }

        public void setSpeakername(String speakername) {
            this.speakername = speakername;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public long getUtime() {
            return utime;
        }

        public void setUtime(long utime) {
            this.utime = utime;
        }

        public String getVoicestyle() {
            return voicestyle;
        }

        public void setVoicestyle(String voicestyle) {
            this.voicestyle = voicestyle;
        }

        public String getWorktime() {
            return worktime;
        }

        public void setWorktime(String worktime) {
            this.worktime = worktime;
        }

        public String getIsonline() {
            return isonline;
        }

        public void setIsonline(String isonline) {
            this.isonline = isonline;
        }
    }
}
