/*
 * Builds a feedback request: the seven common fields go to PublicRequest through super, and this
 * class adds a type code, text, a contact and three image URL slots.
 */
package com.normera.ai.wnppt.newapibean;

public class Feedback2Request extends PublicRequest {
    //反馈问题类型;商务寄卖：001，APP故障：002，PPT制作问题：003，文档制作问题：004，讯飞搜索问题：005，其他问题：006
    private String stype;
    //内容
    private String content;
    //联系方式
    private String connect;
    //图片1
    private String tpurl1;
    //图片2
    private String tpurl2;
    //图片3
    private String tpurl3;

    /**
     * The arguments come in a fixed order, first the seven common values and then stype, content,
     * connect and tpurl1 to tpurl3. All are Strings, so swapping two still compiles, and passing
     * null for an unused image slot simply stores null.
     */
    public Feedback2Request(String t, String qd, String bimei, String simei, String did, String uid, String ver, String stype, String content, String connect, String tpurl1, String tpurl2, String tpurl3) {
        // Java requires super to run first; it stores t, qd, bimei, simei, did, uid and ver in
        // PublicRequest.
        super(t, qd, bimei, simei, did, uid, ver);
        this.stype = stype;
        this.content = content;
        this.connect = connect;
        this.tpurl1 = tpurl1;
        this.tpurl2 = tpurl2;
        this.tpurl3 = tpurl3;
    }

    public String getStype() {
        return stype;
    }

    /**
     * Any String is accepted here; nothing checks it against the listed codes.
     */
    public void setStype(String stype) {
        this.stype = stype;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getConnect() {
        return connect;
    }

    public void setConnect(String connect) {
        this.connect = connect;
    }

    public String getTpurl1() {
        return tpurl1;
    }

    public void setTpurl1(String tpurl1) {
        this.tpurl1 = tpurl1;
    }

    public String getTpurl2() {
        return tpurl2;
    }

    public void setTpurl2(String tpurl2) {
        this.tpurl2 = tpurl2;
    }

    public String getTpurl3() {
        return tpurl3;
    }

    public void setTpurl3(String tpurl3) {
        this.tpurl3 = tpurl3;
    }
}
