/*
 * Holds one speaker entry as a mutable bean, and SpeakerResponse keeps lists of it. Every property
 * is a private field with a plain getter and setter. Setters store values as given, with no checks
 * or conversion, and no method reads one field to work out another. Most attributes are Strings
 * even where the name suggests a number or a flag, so callers must parse or compare them as text.
 * Fields are declared both above and below the accessors, which Java allows, so their position
 * affects only readability.
 */
package com.normera.ai.wnppt.newapibean.v2model;

public class SpeakerBean {

    /**
     * Plain int that is 0 until setPlayStatus runs; the class gives no meaning to any particular
     * value.
     */
    private int playStatus;
    /**
     * The getter is isCollected() and the setter is setCollected(). Property-based mappers
     * therefore see a property named collected, while field-based mappers see isCollected. The
     * same split applies to isUnfold and isSelected.
     */
    private boolean isCollected;
    private String polyphonic;//是否支持多音字
    private String erhuayin;//是否支持儿化音
    /**
     * The explicit false only repeats the boolean default; only setUnfold changes it.
     */
    private boolean isUnfold=false;
    private boolean isSelected=false;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getUsecase() {
        return usecase;
    }

    public void setUsecase(String usecase) {
        this.usecase = usecase;
    }

    public String getResstatus() {
        return resstatus;
    }

    public void setResstatus(String resstatus) {
        this.resstatus = resstatus;
    }

    /**
     * Returned as a raw long. The bean attaches no unit or conversion, and the same holds for
     * ctime and utime.
     */
    public long getEpaytime() {
        return epaytime;
    }

    public void setEpaytime(long epaytime) {
        this.epaytime = epaytime;
    }

    /**
     * An int, unlike the String returned by getResedays, so the two cannot be compared without
     * parsing one of them.
     */
    public int getEdays() {
        return edays;
    }

    public void setEdays(int edays) {
        this.edays = edays;
    }

    public String getFaildesp() {
        return faildesp;
    }

    public void setFaildesp(String faildesp) {
        this.faildesp = faildesp;
    }

    public String getResedays() {
        return resedays;
    }

    public void setResedays(String resedays) {
        this.resedays = resedays;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public String getEmotion() {
        return emotion;
    }

    public void setEmotion(String emotion) {
        this.emotion = emotion;
    }

    public String getEmotiondegree() {
        return emotiondegree;
    }

    public void setEmotiondegree(String emotiondegree) {
        this.emotiondegree = emotiondegree;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    /**
     * Flag-like values such as this one, hot, isemotion and ispitch are Strings. Tests on them
     * need equals rather than boolean logic, and each is null when it has not been set.
     */
    public String getIssvipzb() {
        return issvipzb;
    }

    public void setIssvipzb(String issvipzb) {
        this.issvipzb = issvipzb;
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

    /**
     * Unlike isemotion and ispitch, this flag-like value is an int, so it defaults to 0 rather
     * than null.
     */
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

    public String getPause() {
        return pause;
    }

    public void setPause(String pause) {
        this.pause = pause;
    }

    /**
     * pitch, pitchmin and pitchmax are independent Strings, and nothing here checks that pitch
     * lies between the other two. A numeric comparison needs parsing first: compared as text, "10"
     * sorts before "5".
     */
    public String getPitch() {
        return pitch;
    }

    public void setPitch(String pitch) {
        this.pitch = pitch;
    }

    public String getPitchmax() {
        return pitchmax;
    }

    public void setPitchmax(String pitchmax) {
        this.pitchmax = pitchmax;
    }

    public String getPitchmin() {
        return pitchmin;
    }

    public void setPitchmin(String pitchmin) {
        this.pitchmin = pitchmin;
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

    /**
     * The speed triple and the vol triple follow the same pattern as pitch, with no range
     * enforcement in the setters.
     */
    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getSpeedmax() {
        return speedmax;
    }

    public void setSpeedmax(String speedmax) {
        this.speedmax = speedmax;
    }

    public String getSpeedmin() {
        return speedmin;
    }

    public void setSpeedmin(String speedmin) {
        this.speedmin = speedmin;
    }

    public String getTtstype() {
        return ttstype;
    }

    public void setTtstype(String ttstype) {
        this.ttstype = ttstype;
    }

    /**
     * Stored as an int with no bounds check; a negative value is accepted as given.
     */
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

    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    public String getVolmax() {
        return volmax;
    }

    public void setVolmax(String volmax) {
        this.volmax = volmax;
    }

    public String getVolmin() {
        return volmin;
    }

    public void setVolmin(String volmin) {
        this.volmin = volmin;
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

    /**
     * Only stored here; this class sorts nothing, so any ordering by this value happens in
     * callers.
     */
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

    /**
     * An int that defaults to 0 when the setter never runs, so 0 cannot be told apart from an
     * unset value.
     */
    public int getZbuplimit() {
        return zbuplimit;
    }

    public void setZbuplimit(int zbuplimit) {
        this.zbuplimit = zbuplimit;
    }

    /**
     * Held as text rather than as a boolean, so callers compare the returned string.
     */
    public String getPolyphonic() {
        return polyphonic;
    }

    public void setPolyphonic(String polyphonic) {
        this.polyphonic = polyphonic;
    }

    public String getErhuayin() {
        return erhuayin;
    }

    public void setErhuayin(String erhuayin) {
        this.erhuayin = erhuayin;
    }

    /**
     * Declared between groups of accessors rather than with the other fields further down; the
     * position has no effect on behaviour.
     */
    private String gender;

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public boolean isCollected() {
        return isCollected;
    }

    /**
     * Writes the field named isCollected. The parameter is named collected, so it does not shadow
     * the field and no this. qualifier is needed.
     */
    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    public boolean isUnfold() {
        return isUnfold;
    }

    public void setUnfold(boolean unfold) {
        isUnfold = unfold;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * The remaining fields follow all the accessors. Each starts at null, 0 or 0L until its setter
     * runs, because the class has only the implicit no-argument constructor.
     */
    private String usecase;
    private String resstatus;
    private long epaytime;
    private int edays;
    private String faildesp;
    private String resedays;
    private long ctime;
    private String emotion;
    private String emotiondegree;
    private String feature;
    private String issvipzb;
    private String hot;
    private int id;
    private int isbgmusic;
    private String isemotion;
    private String ispitch;
    private String language;
    private String pause;
    private String pitch;
    private String pitchmax;
    private String pitchmin;
    private String powerno;
    private String samplerate;
    private String speakercode;
    private String speakername;
    private String speed;
    private String speedmax;
    private String speedmin;
    private String ttstype;
    private int txtnum;
    private long utime;
    private String vendor;
    private String vendorcode;
    private String vol;
    private String volmax;
    private String volmin;
    private String zbcover;
    private String zbdesp;
    private String zbid;
    private String zbmusicurl;
    private int zbsortno;
    private String zbstatus;
    private int zbuplimit;
}
