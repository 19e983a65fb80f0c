/*
 * Holds three Strings, qyid, kfurl and msg, each with a getter and setter; nothing is checked, so
 * any of them may be null.
 */
package com.normera.ai.wnppt.bean;

public class ServiceInfoModel {

    private String qyid;
    private String kfurl;
    private String msg;

    public String getQyid() {
        return qyid;
    }

    public void setQyid(String qyid) {
        this.qyid = qyid;
    }

    public String getKfurl() {
        return kfurl;
    }

    public void setKfurl(String kfurl) {
        this.kfurl = kfurl;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
