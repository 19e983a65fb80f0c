/*
 * Builds a request to change profile data: the seven common fields go to PublicRequest, and this
 * class adds pass, nickname, avatar, alipayid and parentid.
 */
package com.normera.ai.wnppt.newapibean;

public class UpdateUserInfoRequest extends PublicRequest {
    private String pass;//口令
    private String nickname;//昵称
    private String avatar;//头像
    private String alipayid;//支付宝号
    /**
     * Sent here as parentid, while LoginResponse reads the same link back as parentuid.
     */
    private String parentid;//父UID

    /**
     * Takes twelve String parameters with the common ones first, so a swapped pair still compiles;
     * each value is stored as given, including null.
     */
    public UpdateUserInfoRequest(String t, String qd, String bimei, String simei, String did, String uid, String ver, String pass, String nickname, String avatar, String alipayid, String parentid) {
        super(t, qd, bimei, simei, did, uid, ver);
        this.pass = pass;
        this.nickname = nickname;
        this.avatar = avatar;
        this.alipayid = alipayid;
        this.parentid = parentid;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAlipayid() {
        return alipayid;
    }

    public void setAlipayid(String alipayid) {
        this.alipayid = alipayid;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }
}
