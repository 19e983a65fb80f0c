/*
 * Mutable holder for folderid and foldername strings, a long utime, an int wknum and two flags,
 * isUnfold and isSelected, both false until set.
 */
package com.normera.ai.wnppt.newapibean.v2model;

public class FolderResponse {

    private String folderid;
    private String foldername;
    /**
     * Primitive long and int fields read 0 when never set, so a zero utime or wknum cannot be told
     * apart from an absent value.
     */
    private long utime;
    private int wknum;
    /**
     * As with isSelected, the accessors isUnfold/setUnfold name the bean property unfold, not
     * isUnfold.
     */
    private boolean isUnfold = false;
    private boolean isSelected = false;

    public String getFolderid() {
        return folderid;
    }

    public void setFolderid(String folderid) {
        this.folderid = folderid;
    }

    public String getFoldername() {
        return foldername;
    }

    public void setFoldername(String foldername) {
        this.foldername = foldername;
    }

    public long getUtime() {
        return utime;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }

    public int getWknum() {
        return wknum;
    }

    public void setWknum(int wknum) {
        this.wknum = wknum;
    }

    public boolean isUnfold() {
        return isUnfold;
    }

    public void setUnfold(boolean unfold) {
        isUnfold = unfold;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
