/*
 * Carries one document entry (style label, ids, count, name and last-save time) plus two UI flags,
 * selected and icon-shown, that start false on each new instance.
 */
package com.normera.ai.wnppt.newapibean;

public class CreateWorksBean {
    //文稿风格
    private String cname;
    //物理id
    private String physiid;
    //文稿数量
    private Integer wknum;
    //文稿id
    private String wkid;
    //文稿名称
    private String wkname;
    //最后一次保存时间（时间戳）
    private Long utime;
    //是否选中
    private boolean isSelected = false;
    //是否显示图标
    private boolean isShow = false;


    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getPhysiid() {
        return physiid;
    }

    public void setPhysiid(String physiid) {
        this.physiid = physiid;
    }

    /**
     * wknum is an Integer rather than an int, so an absent count stays null, and unboxing it into
     * an int then throws NullPointerException.
     */
    public Integer getWknum() {
        return wknum;
    }

    public void setWknum(Integer wknum) {
        this.wknum = wknum;
    }

    public String getWkid() {
        return wkid;
    }

    public void setWkid(String wkid) {
        this.wkid = wkid;
    }

    public String getWkname() {
        return wkname;
    }

    public void setWkname(String wkname) {
        this.wkname = wkname;
    }

    /**
     * utime is a boxed Long timestamp, so it is null when not sent, unlike the String times in
     * LoginResponse.
     */
    public Long getUtime() {
        return utime;
    }

    public void setUtime(Long utime) {
        this.utime = utime;
    }

    /**
     * The accessors drop the is prefix: the field isSelected is read by isSelected() and written
     * by setSelected(), and a new instance reports false until set.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * isShow follows the same pattern: read by isShow(), written by setShow(), and false on a new
     * instance.
     */
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
