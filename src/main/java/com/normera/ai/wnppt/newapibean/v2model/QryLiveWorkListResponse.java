/*
 * Mutable holder for one page of results: paging counters curpage, pages and total, firstPage and
 * lastPage flags, and a list of ListBean rows. Each ListBean holds the flat values for one row,
 * mostly Strings, with long ctime/utime, int id/txtnum and an isShowEdit flag that starts false.
 * The paging fields are stored independently and are never reconciled with each other or with the
 * list size, so a caller paging through results gets the values exactly as set.
 */
package com.normera.ai.wnppt.newapibean.v2model;

import java.util.List;

public class QryLiveWorkListResponse {

    /**
     * Primitive ints and booleans read 0 or false when never set, so an unset response looks like
     * curpage 0, total 0, and neither the first nor the last page.
     */
    private int curpage;
    private boolean firstPage;
    /**
     * lastPage is not derived from curpage and pages; curpage 3 with pages 3 still reports false
     * unless setLastPage(true) was called.
     */
    private boolean lastPage;
    private int pages;
    private int total;
    /**
     * list stays null until set, so iterating getList() on an unset response throws
     * NullPointerException; an empty list and a null list are different states.
     */
    private List<ListBean> list;

    public int getCurpage() {
        return curpage;
    }

    public void setCurpage(int curpage) {
        this.curpage = curpage;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding, removing or reordering through
     * it changes this response.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so row objects can be built or kept without an outer response instance.
     */
    public static class ListBean {

        private String bgmusic;
        private String bgname;
        private String crgstatus;
        /**
         * ctime and utime are primitive long, and id and txtnum primitive int, so each reads 0
         * when absent.
         */
        private long ctime;
        private String did;
        private int id;
        private String processstatus;
        private String shareurl;
        private String speakerid;
        private String speakername;
        private String status;
        private int txtnum;
        private String uid;
        private long utime;
        private String ver;
        private String videocover;
        /**
         * videoswitch is a String, so checks must compare the exact text and allow null.
         */
        private String videoswitch;
        private String videourl;
        private String voicetext;
        private String wkid;
        private String wkname;
        private String cover;
        /**
         * url1, url2, syurl1 and syurl2 are independent strings; nothing ties one to another, so
         * any of them may be null while the others are set.
         */
        private String url1;
        private String url2;
        private String syurl1;
        private String syurl2;
        /**
         * orderamount is text, so sums or comparisons need parsing; in string order "100" comes
         * before "20".
         */
        private String orderamount;
        /**
         * Unlike every other row field, isShowEdit has no counterpart in QryLiveWorkResponse; it
         * starts false, and its accessors isShowEdit/setShowEdit name the bean property showEdit.
         */
        private boolean isShowEdit;

        public String getBgmusic() {
            return bgmusic;
        }

        public void setBgmusic(String bgmusic) {
            this.bgmusic = bgmusic;
        }

        public String getBgname() {
            return bgname;
        }

        public void setBgname(String bgname) {
            this.bgname = bgname;
        }

        public String getCrgstatus() {
            return crgstatus;
        }

        public void setCrgstatus(String crgstatus) {
            this.crgstatus = crgstatus;
        }

        public long getCtime() {
            return ctime;
        }

        public void setCtime(long ctime) {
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

        public String getProcessstatus() {
            return processstatus;
        }

        public void setProcessstatus(String processstatus) {
            this.processstatus = processstatus;
        }

        public String getShareurl() {
            return shareurl;
        }

        public void setShareurl(String shareurl) {
            this.shareurl = shareurl;
        }

        public String getSpeakerid() {
            return speakerid;
        }

        public void setSpeakerid(String speakerid) {
            this.speakerid = speakerid;
        }

        public String getSpeakername() {
            return speakername;
        }

        public void setSpeakername(String speakername) {
            this.speakername = speakername;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getTxtnum() {
            return txtnum;
        }

        public void setTxtnum(int txtnum) {
            this.txtnum = txtnum;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public long getUtime() {
            return utime;
        }

        public void setUtime(long utime) {
            this.utime = utime;
        }

        public String getVer() {
            return ver;
        }

        public void setVer(String ver) {
            this.ver = ver;
        }

        public String getVideocover() {
            return videocover;
        }

        public void setVideocover(String videocover) {
            this.videocover = videocover;
        }

        public String getVideoswitch() {
            return videoswitch;
        }

        public void setVideoswitch(String videoswitch) {
            this.videoswitch = videoswitch;
        }

        public String getVideourl() {
            return videourl;
        }

        public void setVideourl(String videourl) {
            this.videourl = videourl;
        }

        public String getVoicetext() {
            return voicetext;
        }

        public void setVoicetext(String voicetext) {
            this.voicetext = voicetext;
        }

        public String getWkid() {
            return wkid;
        }

        public void setWkid(String wkid) {
            this.wkid = wkid;
        }

        public String getWkname() {
            return wkname;
        }

        public void setWkname(String wkname) {
            this.wkname = wkname;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getUrl1() {
            return url1;
        }

        public void setUrl1(String url1) {
            this.url1 = url1;
        }

        public String getUrl2() {
            return url2;
        }

        public void setUrl2(String url2) {
            this.url2 = url2;
        }

        public String getSyurl1() {
            return syurl1;
        }

        public void setSyurl1(String syurl1) {
            this.syurl1 = syurl1;
        }

        public String getSyurl2() {
            return syurl2;
        }

        public void setSyurl2(String syurl2) {
            this.syurl2 = syurl2;
        }

        public String getOrderamount() {
            return orderamount;
        }

        public void setOrderamount(String orderamount) {
            this.orderamount = orderamount;
        }

        public boolean isShowEdit() {
            return isShowEdit;
        }

        public void setShowEdit(boolean showEdit) {
            isShowEdit = showEdit;
        }
    }
}
