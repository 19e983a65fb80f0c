/*
 * Holds one upgrade price option: the original and top-up amounts as Strings, a time string, the
 * target VIP and SVIP types, and an isSelect UI flag that starts false.
 */
package com.normera.ai.wnppt.newapibean;

public class UpgradeVipPriceResponse {
    private String originrmb;//原始费用
    private String rmb;//补足费用
    private String time;
    /**
     * A 0 here means no change, whereas a 0 in LoginResponse's sviptype means the account has no
     * SVIP; a 2 means lifetime in both.
     */
    private String upsviptype;//升级SVIP类型，0不升级，2升为终身SVIP
    private String upviptype;//升级VIP类型，0不升级，1升为年度VIP，2升为终身VIP
    private boolean isSelect = false;

    public String getOriginrmb() {
        return originrmb;
    }

    public void setOriginrmb(String originrmb) {
        this.originrmb = originrmb;
    }

    public String getRmb() {
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUpsviptype() {
        return upsviptype;
    }

    public void setUpsviptype(String upsviptype) {
        this.upsviptype = upsviptype;
    }

    public String getUpviptype() {
        return upviptype;
    }

    public void setUpviptype(String upviptype) {
        this.upviptype = upviptype;
    }

    /**
     * The field is isSelect and so are the accessor names, isSelect() and setSelect(); a new
     * instance starts unselected.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
