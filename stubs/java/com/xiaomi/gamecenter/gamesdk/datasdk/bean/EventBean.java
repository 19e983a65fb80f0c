// Stand-in for the vendor's data SDK event record (com.xiaomi.gamecenter.gamesdk.datasdk), which Maven
// Central does not serve.
package com.xiaomi.gamecenter.gamesdk.datasdk.bean;

public class EventBean {
    private String name;
    private String id;
    private String loginType;
    private String payType;
    private String errCode;

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    @Override
    public String toString() {
        return name + "/" + id + " login=" + loginType + " pay=" + payType + " err=" + errCode;
    }
}
