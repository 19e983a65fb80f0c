/*
 * Pairs an item id, crgid, with an amount, kpje, both kept as Strings; the constructor must be
 * given both, and either can be replaced later through its setter.
 */
package com.normera.ai.wnppt.bean;

public class Model4Invoice {
    private String crgid;//item的id
    private String kpje;//开票金额（元）

    public Model4Invoice(String crgid, String kpje) {
        this.crgid = crgid;
        this.kpje = kpje;
    }

    public String getCrgid() {
        return crgid;
    }

    public void setCrgid(String crgid) {
        this.crgid = crgid;
    }

    public String getKpje() {
        return kpje;
    }

    public void setKpje(String kpje) {
        this.kpje = kpje;
    }
}
