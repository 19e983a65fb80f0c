/*
 * Groups one category, hotcattype and hotcatname, with the list of PPTTempleDetailsBean entries
 * under it; getList returns the stored list itself, so a caller that modifies it changes this
 * object, and the list is null until setList is called.
 */
package com.normera.ai.wnppt.bean;

import java.util.List;

/**
 * 热门PPT模板分类
 */
public class PPTHotTempleBean {
    private String hotcattype;
    private String hotcatname;
    private List<PPTTempleDetailsBean> list;

    public String getHotcattype() {
        return hotcattype;
    }

    public void setHotcattype(String hotcattype) {
        this.hotcattype = hotcattype;
    }

    public String getHotcatname() {
        return hotcatname;
    }

    public void setHotcatname(String hotcatname) {
        this.hotcatname = hotcatname;
    }

    public List<PPTTempleDetailsBean> getList() {
        return list;
    }

    public void setList(List<PPTTempleDetailsBean> list) {
        this.list = list;
    }
}
