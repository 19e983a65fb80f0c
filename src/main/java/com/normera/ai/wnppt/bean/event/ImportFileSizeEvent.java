/*
 * Mutable holder for a tab label, an integer size, a JSON string and a search flag. The
 * constructor sets all four fields together, and each field has its own getter and setter, so a
 * receiver can read or overwrite any of them independently.
 */
package com.normera.ai.wnppt.bean.event;

/**
 * ImportFileSizeEvent,描述：条数
 */
public class ImportFileSizeEvent {

    private String tab;
    private int size;
    private String fileJson;
    private boolean isSearch;



    public ImportFileSizeEvent(String tab, int size,String fileJson,boolean isSearch) {
        this.tab = tab;
        this.size = size;
        this.fileJson = fileJson;
        this.isSearch = isSearch;
    }


    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getFileJson() {
        return fileJson;
    }

    public void setFileJson(String fileJson) {
        this.fileJson = fileJson;
    }

    public boolean isSearch() {
        return isSearch;
    }

    /**
     * The parameter is called search, but it writes the isSearch field that isSearch() returns.
     */
    public void setSearch(boolean search) {
        isSearch = search;
    }
}
