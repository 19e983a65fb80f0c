/*
 * Holds one record as twenty String fields, set all at once through a single positional
 * constructor and afterwards readable or replaceable one at a time. No field is parsed, so times
 * such as ctime and utime and amounts such as kpje stay text, and flags such as ismerge are
 * compared as strings by callers. There is no no-argument constructor.
 */
package com.normera.ai.wnppt.bean;

public class InvoiceRecord {
    private String kpid;
    private String ttlx;
    private String fplx;
    private String fpnr;
    private String ttmc;
    private String sh;
    private String dzyx;
    private String khyh;
    private String yhzh;
    private String qydz;
    private String qydh;
    /**
     * crgids is one String; if it carries several ids, splitting them is left to the caller.
     */
    private String crgids;
    private String kpzt;
    /**
     * Kept as text, so totalling several records requires parsing each one; a null or blank value
     * would make the parse throw.
     */
    private String kpje;
    /**
     * Unlike the long utime in DaGangWorksDetailsBean, both times here are Strings, so ordering
     * records by them compares text, not numbers.
     */
    private String ctime;
    private String utime;
    /**
     * A String flag with no interpretation here; compare its text rather than expecting a boolean.
     */
    private String ismerge;
    private String xm;
    private String sfzh;
    private String sjhm;

    /**
     * All twenty parameters are Strings in a fixed order matching the field declarations, from
     * kpid to sjhm. The compiler cannot catch two swapped arguments, so callers must follow this
     * order exactly.
     */
    public InvoiceRecord(String kpid, String ttlx, String fplx, String fpnr, String ttmc, String sh, String dzyx, String khyh, String yhzh, String qydz, String qydh, String crgids, String kpzt, String kpje, String ctime, String utime, String ismerge, String xm, String sfzh, String sjhm) {
        this.kpid = kpid;
        this.ttlx = ttlx;
        this.fplx = fplx;
        this.fpnr = fpnr;
        this.ttmc = ttmc;
        this.sh = sh;
        this.dzyx = dzyx;
        this.khyh = khyh;
        this.yhzh = yhzh;
        this.qydz = qydz;
        this.qydh = qydh;
        this.crgids = crgids;
        this.kpzt = kpzt;
        this.kpje = kpje;
        this.ctime = ctime;
        this.utime = utime;
        this.ismerge = ismerge;
        this.xm = xm;
        this.sfzh = sfzh;
        this.sjhm = sjhm;
    }

    public String getKpid() {
        return kpid;
    }

    /**
     * Setters replace a single field and leave the rest untouched; nothing keeps the fields
     * consistent with one another after construction.
     */
    public void setKpid(String kpid) {
        this.kpid = kpid;
    }

    public String getTtlx() {
        return ttlx;
    }

    public void setTtlx(String ttlx) {
        this.ttlx = ttlx;
    }

    public String getFplx() {
        return fplx;
    }

    public void setFplx(String fplx) {
        this.fplx = fplx;
    }

    public String getFpnr() {
        return fpnr;
    }

    public void setFpnr(String fpnr) {
        this.fpnr = fpnr;
    }

    public String getTtmc() {
        return ttmc;
    }

    public void setTtmc(String ttmc) {
        this.ttmc = ttmc;
    }

    public String getSh() {
        return sh;
    }

    public void setSh(String sh) {
        this.sh = sh;
    }

    public String getDzyx() {
        return dzyx;
    }

    public void setDzyx(String dzyx) {
        this.dzyx = dzyx;
    }

    public String getKhyh() {
        return khyh;
    }

    public void setKhyh(String khyh) {
        this.khyh = khyh;
    }

    public String getYhzh() {
        return yhzh;
    }

    public void setYhzh(String yhzh) {
        this.yhzh = yhzh;
    }

    public String getQydz() {
        return qydz;
    }

    public void setQydz(String qydz) {
        this.qydz = qydz;
    }

    public String getQydh() {
        return qydh;
    }

    public void setQydh(String qydh) {
        this.qydh = qydh;
    }

    public String getCrgids() {
        return crgids;
    }

    public void setCrgids(String crgids) {
        this.crgids = crgids;
    }

    public String getKpzt() {
        return kpzt;
    }

    public void setKpzt(String kpzt) {
        this.kpzt = kpzt;
    }

    public String getKpje() {
        return kpje;
    }

    public void setKpje(String kpje) {
        this.kpje = kpje;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getUtime() {
        return utime;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public String getIsmerge() {
        return ismerge;
    }

    public void setIsmerge(String ismerge) {
        this.ismerge = ismerge;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getSfzh() {
        return sfzh;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public String getSjhm() {
        return sjhm;
    }

    public void setSjhm(String sjhm) {
        this.sjhm = sjhm;
    }
}
