// Stand-in for the vendor's data SDK page record (com.xiaomi.gamecenter.gamesdk.datasdk), which Maven
// Central does not serve.
package com.xiaomi.gamecenter.gamesdk.datasdk.bean;

public class PageBean {
    private String name;
    private String id;

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return name + "/" + id;
    }
}
