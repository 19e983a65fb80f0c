/*
 * Plain mutable data holder with no logic of its own: every getter returns its field and every
 * setter overwrites it without validation. The outer object carries an int id, a type string, the
 * long values kssj and jssj, a zbids string and a list of nested ListBean entries. Each ListBean
 * describes one speaker entry, with names, codes, text options, on/off flags, and pitch, speed and
 * volume values, each paired with double min and max fields. Fields that are never set keep Java
 * defaults: null for Strings, 0 for int and long, and 0.0 for double.
 */
package com.normera.ai.wnppt.bean;

import java.util.List;

public class NewZbAndHotZbBean {

    /**
     * id : 1
     * jssj : 1577600115000
     * kssj : 1577599715000
     * type : new
     * zbids : [1,2]
     */
    private int id;
    /**
     * Held as long because the example values have thirteen digits, such as 1577600115000, which
     * is well above int's maximum of 2147483647; in that example kssj is 400000 below jssj.
     */
    private long jssj;
    private long kssj;
    /**
     * Any String is accepted, with no check against a fixed set of values; the example uses "new".
     */
    private String type;
    /**
     * Kept as one String, so turning it into individual ids is left to the caller.
     */
    private String zbids;
    /**
     * getList returns the stored list itself, so callers that modify it change this object; it
     * stays null until setList is called.
     */
    private List<ListBean> list;
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public long getJssj() {
        return jssj;
    }
    public void setJssj(long jssj) {
        this.jssj = jssj;
    }
    public long getKssj() {
        return kssj;
    }
    public void setKssj(long kssj) {
        this.kssj = kssj;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public String getZbids() {
        return zbids;
    }
    public void setZbids(String zbids) {
        this.zbids = zbids;
    }
    public List<ListBean> getList() {
        return list;
    }
    public void setList(List<ListBean> list) {
        this.list = list;
    }
    /**
     * Static nested class for one element of list; it can be created on its own without an outer
     * instance.
     */
    public static class ListBean {
        /**
         * allpinyin : asdf  asdf  asdf
         * cfg : 测试
         * country : 中国
         * ctime : 1577605456783
         * diction : 测试
         * digitalread : 自动
         * emotion : {}
         * emphasize : 哈哈哈
         * erhuayin : 弱化
         * feature : 特征
         * gender : 女
         * hot : 0
         * id : 54
         * isbgmusic : 0
         * isemotion : 0
         * isnerve : 1
         * ispitch : 1
         * language : 国语
         * localspeedav : 6.0
         * networkread : 0
         * numreadmeth : 1
         * pause : 眼
         * pitch : 5
         * pitchmax : 6.5
         * pitchmin : 3.5
         * polyphonic : 0
         * powerno : 0
         * samplerate : 4
         * speakercode : czhk
         * speakername : 测试合成语
         * speed : 5
         * speedmax : 230.5
         * speedmin : 58.9
         * speedmode : 1
         * systemzb : 0
         * tslx : 5
         * ttstype : 0
         * txtnum : 320
         * utime : 1577600364969
         * vendor : 哈尔
         * vendorcode : ZA
         * vol : 5
         * volmax : 8.5
         * volmin : 0.5
         * wordlink : 1
         * zbdesp : 测试
         * zbdesp2 : 测试
         * zbsortno : 0
         * zbstatus : 1
         * zbuplimit : 0
         */

        private String allpinyin;
        private String cfg;
        private String country;
        /**
         * long for the same reason as kssj and jssj, since the thirteen-digit example
         * 1577605456783 does not fit in an int; utime below has the same type for the same reason.
         */
        private long ctime;
        private String diction;
        private String digitalread;
        /**
         * A String, so whatever the value holds is carried as raw text and is not parsed here.
         */
        private String emotion;
        private String emphasize;
        private String erhuayin;
        private String feature;
        private String gender;
        /**
         * A String even though the example shows 0, so compare it as text, for example
         * "0".equals(getHot()), and not as a number.
         */
        private String hot;
        /**
         * This int id is separate from the String zbid further down; the two have different types
         * and are set independently.
         */
        private int id;
        /**
         * The only on/off flag stored as an int; isemotion, isnerve and ispitch are Strings. Test
         * this one with getIsbgmusic() == 1 and the others with "1".equals(getIsnerve()), because
         * == on those Strings compares references.
         */
        private int isbgmusic;
        private String isemotion;
        private String isnerve;
        private String ispitch;
        private String language;
        /**
         * Kept as text, like the example 6.0; arithmetic needs Double.parseDouble, which throws
         * NumberFormatException on non-numeric text and NullPointerException on null.
         */
        private String localspeedav;
        private String networkread;
        private String numreadmeth;
        private String pause;
        /**
         * The current pitch is an int while its bounds pitchmin and pitchmax are doubles; in the
         * example 5 lies between 3.5 and 6.5, but nothing here clamps it, so setPitch(9) is stored
         * as is.
         */
        private int pitch;
        private double pitchmax;
        private double pitchmin;
        private String polyphonic;
        private String powerno;
        private String samplerate;
        private String speakercode;
        private String speakername;
        /**
         * The example pairs speed 5 with speedmin 58.9 and speedmax 230.5, so callers cannot
         * assume the bounds share the scale of the speed value itself; no code here relates them.
         */
        private int speed;
        private double speedmax;
        private double speedmin;
        private String speedmode;
        private String systemzb;
        private String tslx;
        private String ttstype;
        /**
         * int, 320 in the example; it is 0 when the field is never set, and that cannot be told
         * apart from an explicit zero.
         */
        private int txtnum;
        private long utime;
        private String vendor;
        private String vendorcode;
        /**
         * Same pattern as pitch: an int value with double bounds, with 5 lying between 0.5 and 8.5
         * in the example, and setVol does no range check.
         */
        private int vol;
        private double volmax;
        private double volmin;
        /**
         * Stored as a String like most flags here, so compare it as text.
         */
        private String wordlink;
        /**
         * zbcover, zbid and zbmusicurl do not appear in the example above; any of them that is
         * never set stays null, so check for null before use.
         */
        private String zbcover;
        private String zbdesp;
        private String zbdesp2;
        private String zbid;
        private String zbmusicurl;
        /**
         * int, so an unset value reads as 0, the same as the example.
         */
        private int zbsortno;
        private String zbstatus;
        /**
         * int with default 0, matching the example; a setter stores negative or very large values
         * unchanged.
         */
        private int zbuplimit;
        public String getAllpinyin() {
            return allpinyin;
        }
        public void setAllpinyin(String allpinyin) {
            this.allpinyin = allpinyin;
        }
        public String getCfg() {
            return cfg;
        }
        public void setCfg(String cfg) {
            this.cfg = cfg;
        }
        public String getCountry() {
            return country;
        }
        public void setCountry(String country) {
            this.country = country;
        }
        public long getCtime() {
            return ctime;
        }
        public void setCtime(long ctime) {
            this.ctime = ctime;
        }
        public String getDiction() {
            return diction;
        }
        public void setDiction(String diction) {
            this.diction = diction;
        }
        public String getDigitalread() {
            return digitalread;
        }
        public void setDigitalread(String digitalread) {
            this.digitalread = digitalread;
        }
        public String getEmotion() {
            return emotion;
        }
        public void setEmotion(String emotion) {
            this.emotion = emotion;
        }
        public String getEmphasize() {
            return emphasize;
        }
        public void setEmphasize(String emphasize) {
            this.emphasize = emphasize;
        }
        public String getErhuayin() {
            return erhuayin;
        }
        public void setErhuayin(String erhuayin) {
            this.erhuayin = erhuayin;
        }
        public String getFeature() {
            return feature;
        }
        public void setFeature(String feature) {
            this.feature = feature;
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
        public int getIsbgmusic() {
            return isbgmusic;
        }
        public void setIsbgmusic(int isbgmusic) {
            this.isbgmusic = isbgmusic;
        }
        public String getIsemotion() {
            return isemotion;
        }
        public void setIsemotion(String isemotion) {
            this.isemotion = isemotion;
        }
        public String getIsnerve() {
            return isnerve;
        }
        public void setIsnerve(String isnerve) {
            this.isnerve = isnerve;
        }
        public String getIspitch() {
            return ispitch;
        }
        public void setIspitch(String ispitch) {
            this.ispitch = ispitch;
        }
        public String getLanguage() {
            return language;
        }
        public void setLanguage(String language) {
            this.language = language;
        }
        public String getLocalspeedav() {
            return localspeedav;
        }
        public void setLocalspeedav(String localspeedav) {
            this.localspeedav = localspeedav;
        }
        public String getNetworkread() {
            return networkread;
        }
        public void setNetworkread(String networkread) {
            this.networkread = networkread;
        }
        public String getNumreadmeth() {
            return numreadmeth;
        }
        public void setNumreadmeth(String numreadmeth) {
            this.numreadmeth = numreadmeth;
        }
        public String getPause() {
            return pause;
        }
        public void setPause(String pause) {
            this.pause = pause;
        }
        public int getPitch() {
            return pitch;
        }
        public void setPitch(int pitch) {
            this.pitch = pitch;
        }
        public double getPitchmax() {
            return pitchmax;
        }
        public void setPitchmax(double pitchmax) {
            this.pitchmax = pitchmax;
        }
        public double getPitchmin() {
            return pitchmin;
        }
        public void setPitchmin(double pitchmin) {
            this.pitchmin = pitchmin;
        }
        public String getPolyphonic() {
            return polyphonic;
        }
        public void setPolyphonic(String polyphonic) {
            this.polyphonic = polyphonic;
        }
        public String getPowerno() {
            return powerno;
        }
        public void setPowerno(String powerno) {
            this.powerno = powerno;
        }
        public String getSamplerate() {
            return samplerate;
        }
        public void setSamplerate(String samplerate) {
            this.samplerate = samplerate;
        }
        public String getSpeakercode() {
            return speakercode;
        }
        public void setSpeakercode(String speakercode) {
            this.speakercode = speakercode;
        }
        public String getSpeakername() {
            return speakername;
        }
        public void setSpeakername(String speakername) {
            this.speakername = speakername;
        }
        public int getSpeed() {
            return speed;
        }
        public void setSpeed(int speed) {
            this.speed = speed;
        }
        public double getSpeedmax() {
            return speedmax;
        }
        public void setSpeedmax(double speedmax) {
            this.speedmax = speedmax;
        }
        public double getSpeedmin() {
            return speedmin;
        }
        public void setSpeedmin(double speedmin) {
            this.speedmin = speedmin;
        }
        public String getSpeedmode() {
            return speedmode;
        }
        public void setSpeedmode(String speedmode) {
            this.speedmode = speedmode;
        }
        public String getSystemzb() {
            return systemzb;
        }
        public void setSystemzb(String systemzb) {
            this.systemzb = systemzb;
        }
        public String getTslx() {
            return tslx;
        }
        public void setTslx(String tslx) {
            this.tslx = tslx;
        }
        public String getTtstype() {
            return ttstype;
        }
        public void setTtstype(String ttstype) {
            this.ttstype = ttstype;
        }
        public int getTxtnum() {
            return txtnum;
        }
        public void setTxtnum(int txtnum) {
            this.txtnum = txtnum;
        }
        public long getUtime() {
            return utime;
        }
        public void setUtime(long utime) {
            this.utime = utime;
        }
        public String getVendor() {
            return vendor;
        }
        public void setVendor(String vendor) {
            this.vendor = vendor;
        }
        public String getVendorcode() {
            return vendorcode;
        }
        public void setVendorcode(String vendorcode) {
            this.vendorcode = vendorcode;
        }
        public int getVol() {
            return vol;
        }
        public void setVol(int vol) {
            this.vol = vol;
        }
        public double getVolmax() {
            return volmax;
        }
        public void setVolmax(double volmax) {
            this.volmax = volmax;
        }
        public double getVolmin() {
            return volmin;
        }
        public void setVolmin(double volmin) {
            this.volmin = volmin;
        }
        public String getWordlink() {
            return wordlink;
        }
        public void setWordlink(String wordlink) {
            this.wordlink = wordlink;
        }
        public String getZbcover() {
            return zbcover;
        }
        public void setZbcover(String zbcover) {
            this.zbcover = zbcover;
        }
        public String getZbdesp() {
            return zbdesp;
        }
        public void setZbdesp(String zbdesp) {
            this.zbdesp = zbdesp;
        }
        public String getZbdesp2() {
            return zbdesp2;
        }
        public void setZbdesp2(String zbdesp2) {
            this.zbdesp2 = zbdesp2;
        }
        public String getZbid() {
            return zbid;
        }
        public void setZbid(String zbid) {
            this.zbid = zbid;
        }
        public String getZbmusicurl() {
            return zbmusicurl;
        }
        public void setZbmusicurl(String zbmusicurl) {
            this.zbmusicurl = zbmusicurl;
        }
        public int getZbsortno() {
            return zbsortno;
        }
        public void setZbsortno(int zbsortno) {
            this.zbsortno = zbsortno;
        }
        public String getZbstatus() {
            return zbstatus;
        }
        public void setZbstatus(String zbstatus) {
            this.zbstatus = zbstatus;
        }
        public int getZbuplimit() {
            return zbuplimit;
        }
        public void setZbuplimit(int zbuplimit) {
            this.zbuplimit = zbuplimit;
        }
    }
}
