/*
 * Holds one coupon as string fields plus two boolean flags, and implements Parcelable so it can be
 * written into an Android Parcel and rebuilt from it. writeToParcel writes the fifteen strings in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. The two sequences must stay aligned, because Parcel values are matched by position, not
 * by name. The booleans are not part of that round trip.
 */
package com.normera.ai.wnppt.newapibean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 优惠券
 */
public class CouponResponse implements Parcelable {

    /**
     * Android looks up this public static CREATOR field by name to rebuild objects of this class
     * from a Parcel. Renaming it or removing static breaks unparceling.
     */
    public static final Parcelable.Creator<CouponResponse> CREATOR = new Parcelable.Creator<CouponResponse>() {
        @Override
        public CouponResponse createFromParcel(Parcel in) {
            return new CouponResponse(in);
        }

        @Override
        public CouponResponse[] newArray(int size) {
            // Returns an array with size slots, all null, for Parcel code that reads arrays of
            // this type.
            return new CouponResponse[size];
        }
    };

    /**
     * Every server value here, including etime, rmb and jb, is a String, and this class never
     * parses any of them.
     */
    private String bgimg;
    private String cjsubtype;
    private String cjtype;
    private String desp;
    private String etime;
    private String jb;
    private String jbtj;
    private String mint;
    private String rmb;
    private String rmbtj;
    private String status;
    private String usedesp;
    private String yhqdesp;
    private String yhqid;
    private String yhqtype;
    /**
     * isShowRules and isSelected are never written to or read from a Parcel. A copy rebuilt
     * through CREATOR therefore starts with both false, whatever the original held.
     */
    private boolean isShowRules;
    private boolean isSelected;

    /**
     * The class declares no other constructor. Each readString call must sit at the same position
     * as the matching writeString in writeToParcel; reading one field out of order shifts every
     * value after it.
     */
    protected CouponResponse(Parcel in) {
        bgimg = in.readString();
        cjsubtype = in.readString();
        cjtype = in.readString();
        desp = in.readString();
        etime = in.readString();
        jb = in.readString();
        jbtj = in.readString();
        mint = in.readString();
        rmb = in.readString();
        rmbtj = in.readString();
        status = in.readString();
        usedesp = in.readString();
        yhqdesp = in.readString();
        yhqid = in.readString();
        yhqtype = in.readString();
    }

    public String getBgimg() {
        return bgimg;
    }

    public void setBgimg(String bgimg) {
        this.bgimg = bgimg;
    }

    public String getCjsubtype() {
        return cjsubtype;
    }

    public void setCjsubtype(String cjsubtype) {
        this.cjsubtype = cjsubtype;
    }

    public String getCjtype() {
        return cjtype;
    }

    public void setCjtype(String cjtype) {
        this.cjtype = cjtype;
    }

    public String getDesp() {
        return desp;
    }

    public void setDesp(String desp) {
        this.desp = desp;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getJb() {
        return jb;
    }

    public void setJb(String jb) {
        this.jb = jb;
    }

    public String getJbtj() {
        return jbtj;
    }

    public void setJbtj(String jbtj) {
        this.jbtj = jbtj;
    }

    public String getMint() {
        return mint;
    }

    public void setMint(String mint) {
        this.mint = mint;
    }

    public String getRmb() {
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public String getRmbtj() {
        return rmbtj;
    }

    public void setRmbtj(String rmbtj) {
        this.rmbtj = rmbtj;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUsedesp() {
        return usedesp;
    }

    public void setUsedesp(String usedesp) {
        this.usedesp = usedesp;
    }

    public String getYhqdesp() {
        return yhqdesp;
    }

    public void setYhqdesp(String yhqdesp) {
        this.yhqdesp = yhqdesp;
    }

    public String getYhqid() {
        return yhqid;
    }

    public void setYhqid(String yhqid) {
        this.yhqid = yhqid;
    }

    public String getYhqtype() {
        return yhqtype;
    }

    public void setYhqtype(String yhqtype) {
        this.yhqtype = yhqtype;
    }

    public boolean isShowRules() {
        return isShowRules;
    }

    public void setShowRules(boolean showRules) {
        isShowRules = showRules;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Returns 0 because none of the written values are file descriptors, which is what the flag
     * bits would report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString also accepts null, so unset fields survive the round trip as null.
        dest.writeString(bgimg);
        dest.writeString(cjsubtype);
        dest.writeString(cjtype);
        dest.writeString(desp);
        dest.writeString(etime);
        dest.writeString(jb);
        dest.writeString(jbtj);
        dest.writeString(mint);
        dest.writeString(rmb);
        dest.writeString(rmbtj);
        dest.writeString(status);
        dest.writeString(usedesp);
        dest.writeString(yhqdesp);
        dest.writeString(yhqid);
        dest.writeString(yhqtype);
    }
}
