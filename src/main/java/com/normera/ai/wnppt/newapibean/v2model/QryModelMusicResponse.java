/*
 * Holds a result made of three strings, rc, rd and rid, plus a list of ModelBean groups. Each
 * group pairs a cattype and catsubtype with its own list of ModelmusicListBean entries. Data sits
 * two levels deep: the outer object holds the group list and each group holds its entry list.
 * Every level is only getters and setters over private fields, with no checks, no copying and no
 * computed values. No call order is needed. An instance from the implicit no-argument constructor
 * has null in every reference field and 0 in every numeric field until the matching setter runs.
 */
package com.normera.ai.wnppt.newapibean.v2model;

import java.util.List;

public class QryModelMusicResponse {
    private String rc;
    private String rd;
    private String rid;
    /**
     * This is a List of groups, not a single object, so a caller reaches entries by looping over
     * the groups and then over each group's modelmusicList. It stays null until setModel is
     * called.
     */
    private List<ModelBean> model;

    public String getRc() {
        return rc;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public String getRd() {
        return rd;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this response.
     */
    public List<ModelBean> getModel() {
        return model;
    }

    /**
     * Keeps the caller's list reference as given, so later changes the caller makes to that list
     * show through getModel. Null is accepted and simply stored.
     */
    public void setModel(List<ModelBean> model) {
        this.model = model;
    }

    /**
     * One group in the model list. The two category strings describe the group as a whole, and the
     * entries nested under it do not repeat them.
     */
    public static class ModelBean {
        private String cattype;
        private String catsubtype;
        /**
         * The entry list for this group. It may be null or empty whatever the category fields
         * hold.
         */
        private List<ModelmusicListBean> modelmusicList;

        public String getCattype() {
            return cattype;
        }

        public void setCattype(String cattype) {
            this.cattype = cattype;
        }

        public String getCatsubtype() {
            return catsubtype;
        }

        public void setCatsubtype(String catsubtype) {
            this.catsubtype = catsubtype;
        }

        public List<ModelmusicListBean> getModelmusicList() {
            return modelmusicList;
        }

        public void setModelmusicList(List<ModelmusicListBean> modelmusicList) {
            this.modelmusicList = modelmusicList;
        }

        /**
         * One entry inside a group, with flat fields only. It has no cattype or catsubtype, so its
         * category is known only from the ModelBean whose list contains it.
         */
        public static class ModelmusicListBean {
            /**
             * ctime and utime are long while id is int, so the two times can use the full 64-bit
             * range. All three read 0 when never set, and a caller cannot tell that from an
             * explicit zero.
             */
            private long ctime;
            private int id;
            private long utime;
            private String bgid;
            private String bgmusicurl;
            private String bgname;
            /**
             * headlen, like taillen and sortno, is a primitive int, so it reads 0 rather than null
             * when no value was set.
             */
            private int headlen;
            /**
             * hits is a String rather than a number, so any arithmetic or numeric sorting on it
             * needs the caller to parse it first and to handle null or non-numeric text.
             */
            private String hits;
            private String isedit;
            private String jb;
            private String musicurl;
            private String rmb;
            private String shareurl;
            private String smpid;
            private String smpname;
            private String smpstatus;
            /**
             * sortno is only stored here. This class never reorders modelmusicList by it, so a
             * caller who wants that order must sort the list itself.
             */
            private int sortno;
            private String speakername;
            private String speed;
            private int taillen;
            private String voleback;
            private String volfront;
            private String zbcover;
            private String zbid;
            private String smptext;

            public long getCtime() {
                return ctime;
            }

            public void setCtime(long ctime) {
                this.ctime = ctime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public long getUtime() {
                return utime;
            }

            public void setUtime(long utime) {
                this.utime = utime;
            }

            public String getBgid() {
                return bgid;
            }

            public void setBgid(String bgid) {
                this.bgid = bgid;
            }

            public String getBgmusicurl() {
                return bgmusicurl;
            }

            public void setBgmusicurl(String bgmusicurl) {
                this.bgmusicurl = bgmusicurl;
            }

            public String getBgname() {
                return bgname;
            }

            public void setBgname(String bgname) {
                this.bgname = bgname;
            }

            public int getHeadlen() {
                return headlen;
            }

            public void setHeadlen(int headlen) {
                this.headlen = headlen;
            }

            public String getHits() {
                return hits;
            }

            public void setHits(String hits) {
                this.hits = hits;
            }

            public String getIsedit() {
                return isedit;
            }

            public void setIsedit(String isedit) {
                this.isedit = isedit;
            }

            public String getJb() {
                return jb;
            }

            public void setJb(String jb) {
                this.jb = jb;
            }

            public String getMusicurl() {
                return musicurl;
            }

            public void setMusicurl(String musicurl) {
                this.musicurl = musicurl;
            }

            public String getRmb() {
                return rmb;
            }

            public void setRmb(String rmb) {
                this.rmb = rmb;
            }

            public String getShareurl() {
                return shareurl;
            }

            public void setShareurl(String shareurl) {
                this.shareurl = shareurl;
            }

            public String getSmpid() {
                return smpid;
            }

            public void setSmpid(String smpid) {
                this.smpid = smpid;
            }

            public String getSmpname() {
                return smpname;
            }

            public void setSmpname(String smpname) {
                this.smpname = smpname;
            }

            public String getSmpstatus() {
                return smpstatus;
            }

            public void setSmpstatus(String smpstatus) {
                this.smpstatus = smpstatus;
            }

            public int getSortno() {
                return sortno;
            }

            public void setSortno(int sortno) {
                this.sortno = sortno;
            }

            public String getSpeakername() {
                return speakername;
            }

            public void setSpeakername(String speakername) {
                this.speakername = speakername;
            }

            public String getSpeed() {
                return speed;
            }

            public void setSpeed(String speed) {
                this.speed = speed;
            }

            public int getTaillen() {
                return taillen;
            }

            public void setTaillen(int taillen) {
                this.taillen = taillen;
            }

            public String getVoleback() {
                return voleback;
            }

            public void setVoleback(String voleback) {
                this.voleback = voleback;
            }

            public String getVolfront() {
                return volfront;
            }

            public void setVolfront(String volfront) {
                this.volfront = volfront;
            }

            public String getZbcover() {
                return zbcover;
            }

            public void setZbcover(String zbcover) {
                this.zbcover = zbcover;
            }

            public String getZbid() {
                return zbid;
            }

            public void setZbid(String zbid) {
                this.zbid = zbid;
            }

            public String getSmptext() {
                return smptext;
            }

            public void setSmptext(String smptext) {
                this.smptext = smptext;
            }
        }
    }
}
