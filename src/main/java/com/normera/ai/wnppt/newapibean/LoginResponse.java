/*
 * Models the login reply as two nested parts: userinfo, with the account's identity and profile,
 * and userrich, with balances, referral counts and membership state. Both nested classes are
 * static, so they can be created without a LoginResponse. A LoginResponse holds at most one of
 * each, and each is null until its setter runs.
 */
package com.normera.ai.wnppt.newapibean;

public class LoginResponse {
   /**
    * Identity and profile block; it is null if the reply lacks it, so check it before reading its
    * fields.
    */
   private UserinfoBean userinfo;
    /**
     * Holds balances, referral counts and VIP/SVIP state; it is null until setUserrich is called.
     */
    private UserrichBean userrich;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public UserrichBean getUserrich() {
        return userrich;
    }

    public void setUserrich(UserrichBean userrich) {
        this.userrich = userrich;
    }

    /**
     * Account identity and profile. Every field is a String except id, so the ctime and utime
     * timestamps and the status and isnew values must be parsed or compared as text by the caller.
     */
    public static class UserinfoBean {
        private String alipayunqid;
        private String avatar;
        private String ctime;
        private String did;
        /**
         * This is the only primitive field in the class: an unset id reads as 0 rather than null,
         * so 0 cannot be told apart from a missing value.
         */
        private int id;
        private String nickname;
        /**
         * Read back here as parentuid, while UpdateUserInfoRequest sends the same link under the
         * name parentid.
         */
        private String parentuid;
        private String pass;
        private String phone;
        private String status;
        private String uid;
        private String utime;
        private String wechatopenid;
        private String wechatunqid;
        private String agent;
        /**
         * isnew is a String, so any test on it must compare text, not a boolean.
         */
        private String isnew;

        public String getAlipayunqid() {
            return alipayunqid;
        }

        public void setAlipayunqid(String alipayunqid) {
            this.alipayunqid = alipayunqid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getDid() {
            return did;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getParentuid() {
            return parentuid;
        }

        public void setParentuid(String parentuid) {
            this.parentuid = parentuid;
        }

        public String getPass() {
            return pass;
        }

        public void setPass(String pass) {
            this.pass = pass;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUtime() {
            return utime;
        }

        public void setUtime(String utime) {
            this.utime = utime;
        }

        public String getWechatopenid() {
            return wechatopenid;
        }

        public void setWechatopenid(String wechatopenid) {
            this.wechatopenid = wechatopenid;
        }

        public String getWechatunqid() {
            return wechatunqid;
        }

        public void setWechatunqid(String wechatunqid) {
            this.wechatunqid = wechatunqid;
        }

        public String getAgent() {
            return agent;
        }

        public void setAgent(String agent) {
            this.agent = agent;
        }

        public String getIsnew() {
            return isnew;
        }

        public void setIsnew(String isnew) {
            this.isnew = isnew;
        }
    }

    /**
     * Balances, referral counts and membership state. All 27 fields are Strings, so any arithmetic
     * or comparison needs parsing first, and parsing a null or empty value with Integer.parseInt
     * throws NumberFormatException.
     */
    public static class UserrichBean {
        private String ctime;
        /**
         * The day-prefixed fields cover today only, while granum, sonnum, jbfgran and jbfson are
         * running totals.
         */
        private String daygrandsons;//今日孙级推广数
        private String dayjbcash;//今日直接收益（聚币）
        private String dayjbcashrmb;//今日直接收益（人民币）
        private String daysons;//今日儿级推广数
        private String granum;//孙级推广下线总数
        /**
         * The validity flags are sent as Strings next to the expiry times viptime and sviptime.
         */
        private String isvalidsvip;//当前SVIP是否有效
        private String isvalidvip;//当前VIP是否有效
        /**
         * The cash fields come in pairs with and without the rmb suffix: one figure in coins, one
         * in RMB, for example jbcashed and jbcashedrmb.
         */
        private String jb;//聚币
        private String jbcash;//提现金额
        private String jbcashed;//已提现金额
        private String jbcashedrmb;//已提现金额(人民币)
        private String jbcashidx;//标识提现审单从近到远的顺序(从0开始)
        private String jbcashingrmb;//提现中的金额(人民币)
        private String jbcashrmb;//提现金额(人民币)
        private String jbfgran;//累计孙级推广获得聚币
        private String jbfson;//累计儿级推广获得聚币
        /**
         * Because it is a String, a remaining count such as "3" must be parsed before you
         * decrement it or compare it with zero.
         */
        private String pptxnum;//剩余制作次数
        private String sonnum;//儿级推广下线总数
        private String status;
        private String sviptime;//SVIP到期时间
        /**
         * Code 3 (monthly) comes after code 2 (lifetime), so the numbers do not rank by length;
         * compare codes by exact value. A 0 here means no SVIP, while a 0 in
         * UpgradeVipPriceResponse's upsviptype means no upgrade.
         */
        private String sviptype;//SVIP类型（0非SVIP，1年度SVIP，2终身SVIP，3月度SVIP）
        private String uid;
        private String utime;
        private String vippower;//尊享权益（小于等于当前时间释放，持续一个自然月）
        private String viptime;//VIP到期时间
        /**
         * viptype uses only 0 to 2, unlike sviptype; upviptype in UpgradeVipPriceResponse uses the
         * same meanings for 1 and 2.
         */
        private String viptype;//VIP类型（0非VIP，1年度VIP，2终身VIP）

        public String getPptxnum() {
            return pptxnum;
        }

        public void setPptxnum(String pptxnum) {
            this.pptxnum = pptxnum;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getGranum() {
            return granum;
        }

        public void setGranum(String granum) {
            this.granum = granum;
        }

        public String getJb() {
            return jb;
        }

        public void setJb(String jb) {
            this.jb = jb;
        }

        public String getJbcash() {
            return jbcash;
        }

        public void setJbcash(String jbcash) {
            this.jbcash = jbcash;
        }

        public String getJbcashed() {
            return jbcashed;
        }

        public void setJbcashed(String jbcashed) {
            this.jbcashed = jbcashed;
        }

        public String getJbcashedrmb() {
            return jbcashedrmb;
        }

        public void setJbcashedrmb(String jbcashedrmb) {
            this.jbcashedrmb = jbcashedrmb;
        }

        public String getJbcashrmb() {
            return jbcashrmb;
        }

        public void setJbcashrmb(String jbcashrmb) {
            this.jbcashrmb = jbcashrmb;
        }

        public String getJbcashingrmb() {
            return jbcashingrmb;
        }

        public void setJbcashingrmb(String jbcashingrmb) {
            this.jbcashingrmb = jbcashingrmb;
        }

        public String getJbfgran() {
            return jbfgran;
        }

        public void setJbfgran(String jbfgran) {
            this.jbfgran = jbfgran;
        }

        public String getJbfson() {
            return jbfson;
        }

        public void setJbfson(String jbfson) {
            this.jbfson = jbfson;
        }

        public String getSonnum() {
            return sonnum;
        }

        public void setSonnum(String sonnum) {
            this.sonnum = sonnum;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUtime() {
            return utime;
        }

        public void setUtime(String utime) {
            this.utime = utime;
        }

        public String getVippower() {
            return vippower;
        }

        public void setVippower(String vippower) {
            this.vippower = vippower;
        }

        public String getViptime() {
            return viptime;
        }

        public void setViptime(String viptime) {
            this.viptime = viptime;
        }

        public String getViptype() {
            return viptype;
        }

        public void setViptype(String viptype) {
            this.viptype = viptype;
        }

        public String getIsvalidvip() {
            return isvalidvip;
        }

        public void setIsvalidvip(String isvalidvip) {
            this.isvalidvip = isvalidvip;
        }

        public String getJbcashidx() {
            return jbcashidx;
        }

        public void setJbcashidx(String jbcashidx) {
            this.jbcashidx = jbcashidx;
        }

        public String getDayjbcash() {
            return dayjbcash;
        }

        public void setDayjbcash(String dayjbcash) {
            this.dayjbcash = dayjbcash;
        }

        public String getDaysons() {
            return daysons;
        }

        public void setDaysons(String daysons) {
            this.daysons = daysons;
        }

        public String getDaygrandsons() {
            return daygrandsons;
        }

        public void setDaygrandsons(String daygrandsons) {
            this.daygrandsons = daygrandsons;
        }

        public String getDayjbcashrmb() {
            return dayjbcashrmb;
        }

        public void setDayjbcashrmb(String dayjbcashrmb) {
            this.dayjbcashrmb = dayjbcashrmb;
        }

        public String getIsvalidsvip() {
            return isvalidsvip;
        }

        public void setIsvalidsvip(String isvalidsvip) {
            this.isvalidsvip = isvalidsvip;
        }

        public String getSviptype() {
            return sviptype;
        }

        public void setSviptype(String sviptype) {
            this.sviptype = sviptype;
        }

        public String getSviptime() {
            return sviptime;
        }

        public void setSviptime(String sviptime) {
            this.sviptime = sviptime;
        }
    }
}
