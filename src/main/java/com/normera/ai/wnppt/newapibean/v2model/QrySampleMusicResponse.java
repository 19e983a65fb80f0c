/*
 * Holds a result whose rc, rd and rid strings sit beside a single ModelBean carrying two separate
 * lists. The first, defaultSampleMusicList, is a flat list of entries that each carry their own
 * category names and types. The second, allSampleMusicList, is a list of category groups that each
 * nest a samplemusicList. The two lists are independent fields: nothing here links an entry in one
 * to an entry in the other. Every class is getters and setters over private fields, with no
 * checks, copying or computed values and no required call order, so unset references read null and
 * unset numbers read 0.
 */
package com.normera.ai.wnppt.newapibean.v2model;

import java.util.List;

public class QrySampleMusicResponse {

    /**
     * This is one object rather than a list, unlike the model field of QryModelMusicResponse. A
     * caller reaches both entry lists through a single getModel() call and has to check that
     * result for null first.
     */
    private ModelBean model;
    /**
     * rc, rd and rid are stored as plain strings and are never parsed or compared here. Any check
     * against expected values is left to the caller, and each one is null until its setter runs.
     */
    private String rc;
    private String rd;
    private String rid;

    public ModelBean getModel() {
        return model;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }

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
     * Holds the grouped and flat lists side by side. Either one may be null or empty on its own,
     * so code that reads one should not assume the other is filled.
     */
    public static class ModelBean {
        /**
         * The grouped form. Each AllSampleMusicListBean states a category once and nests its
         * entries, which is why the entry class under it has no category fields of its own.
         */
        private List<AllSampleMusicListBean> allSampleMusicList;
        /**
         * The flat form. Each DefaultSampleMusicListBean carries catname, catsubname, cattype and
         * catsubtype itself, so it can be read without knowing which group it belongs to.
         */
        private List<DefaultSampleMusicListBean> defaultSampleMusicList;

        /**
         * Returns the live list reference, so changes made through it alter this ModelBean.
         */
        public List<AllSampleMusicListBean> getAllSampleMusicList() {
            return allSampleMusicList;
        }

        /**
         * Stores the given reference without copying. Passing null clears the list.
         */
        public void setAllSampleMusicList(List<AllSampleMusicListBean> allSampleMusicList) {
            this.allSampleMusicList = allSampleMusicList;
        }

        public List<DefaultSampleMusicListBean> getDefaultSampleMusicList() {
            return defaultSampleMusicList;
        }

        public void setDefaultSampleMusicList(List<DefaultSampleMusicListBean> defaultSampleMusicList) {
            this.defaultSampleMusicList = defaultSampleMusicList;
        }

        /**
         * A flat entry: the shared per-entry fields plus the four category fields. Compared with
         * SamplemusicListBean it adds catname, catsubname, cattype and catsubtype but lacks
         * zbcover. The two classes share no supertype, so code handling both must treat them as
         * separate types.
         */
        public static class DefaultSampleMusicListBean {
            /**
             * ctime and utime are long and id is int. All three default to 0 when unset.
             */
            private long ctime;
            private int id;
            private long utime;
            private String bgid;
            private String catname;
            private String catsubname;
            private String catsubtype;
            private String cattype;
            private String isedit;
            private String musicurl;
            private String rmb;
            private String jb;
            private String shareurl;
            private String smpid;
            private String smpname;
            private String smpstatus;
            /**
             * sortno is a primitive int that defaults to 0. This class does not sort
             * defaultSampleMusicList by it.
             */
            private int sortno;
            /**
             * stype and ssubtype are kept apart from cattype and catsubtype. Nothing here checks
             * that the two pairs agree.
             */
            private String stype;
            private String ssubtype;
            private String voleback;
            private String volfront;
            private String smptext;
            /**
             * size is a String, so any numeric use means the caller must parse it. It is null when
             * never set.
             */
            private String size;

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

            public String getCatname() {
                return catname;
            }

            public void setCatname(String catname) {
                this.catname = catname;
            }

            public String getCatsubname() {
                return catsubname;
            }

            public void setCatsubname(String catsubname) {
                this.catsubname = catsubname;
            }

            public String getCatsubtype() {
                return catsubtype;
            }

            public void setCatsubtype(String catsubtype) {
                this.catsubtype = catsubtype;
            }

            public String getCattype() {
                return cattype;
            }

            public void setCattype(String cattype) {
                this.cattype = cattype;
            }

            public String getIsedit() {
                return isedit;
            }

            public void setIsedit(String isedit) {
                this.isedit = isedit;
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

            public String getJb() {
                return jb;
            }

            public void setJb(String jb) {
                this.jb = jb;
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

            public String getStype() {
                return stype;
            }

            public void setStype(String stype) {
                this.stype = stype;
            }

            public String getSsubtype() {
                return ssubtype;
            }

            public void setSsubtype(String ssubtype) {
                this.ssubtype = ssubtype;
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

            public String getSmptext() {
                return smptext;
            }

            public void setSmptext(String smptext) {
                this.smptext = smptext;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }
        }

        /**
         * One category group. Its names and types are given once here and apply to every entry in
         * samplemusicList.
         */
        public static class AllSampleMusicListBean {
            private String cattype;
            private String catname;
            private String catsubname;
            private String catsubtype;
            /**
             * The nested entries of this group. A null or empty list is stored as it comes and is
             * never replaced by a fresh empty list.
             */
            private List<SamplemusicListBean> samplemusicList;

            public String getCattype() {
                return cattype;
            }

            public void setCattype(String cattype) {
                this.cattype = cattype;
            }

            public String getCatname() {
                return catname;
            }

            public void setCatname(String catname) {
                this.catname = catname;
            }

            public String getCatsubname() {
                return catsubname;
            }

            public void setCatsubname(String catsubname) {
                this.catsubname = catsubname;
            }

            public String getCatsubtype() {
                return catsubtype;
            }

            public void setCatsubtype(String catsubtype) {
                this.catsubtype = catsubtype;
            }

            /**
             * Returns the stored list directly rather than a copy.
             */
            public List<SamplemusicListBean> getSamplemusicList() {
                return samplemusicList;
            }

            /**
             * Keeps the caller's list reference, so the caller and this object share one list.
             */
            public void setSamplemusicList(List<SamplemusicListBean> samplemusicList) {
                this.samplemusicList = samplemusicList;
            }

            /**
             * An entry within a group. It has no category fields, so its category is known only
             * through the AllSampleMusicListBean that contains it. It also has zbcover, which the
             * flat DefaultSampleMusicListBean lacks.
             */
            public static class SamplemusicListBean {
                /**
                 * Long times and an int id, as in the flat entry. All three read 0 when unset.
                 */
                private long ctime;
                private int id;
                private long utime;
                private String bgid;
                private String isedit;
                private String musicurl;
                private String rmb;
                private String jb;
                private String shareurl;
                private String smpid;
                private String smpname;
                private String smpstatus;
                /**
                 * sortno is stored but never used here to order samplemusicList.
                 */
                private int sortno;
                /**
                 * ssubtype is declared before stype here, the reverse of the flat entry. The
                 * fields have no initializers, so this order has no effect.
                 */
                private String ssubtype;
                private String stype;
                private String voleback;
                private String volfront;
                private String smptext;
                private String zbcover;
                /**
                 * size is again held as text, with no unit or numeric check applied by this class.
                 */
                private String size;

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

                public String getIsedit() {
                    return isedit;
                }

                public void setIsedit(String isedit) {
                    this.isedit = isedit;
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

                public String getJb() {
                    return jb;
                }

                public void setJb(String jb) {
                    this.jb = jb;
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

                public String getSsubtype() {
                    return ssubtype;
                }

                public void setSsubtype(String ssubtype) {
                    this.ssubtype = ssubtype;
                }

                public String getStype() {
                    return stype;
                }

                public void setStype(String stype) {
                    this.stype = stype;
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

                public String getSmptext() {
                    return smptext;
                }

                public void setSmptext(String smptext) {
                    this.smptext = smptext;
                }

                public String getZbcover() {
                    return zbcover;
                }

                public void setZbcover(String zbcover) {
                    this.zbcover = zbcover;
                }

                public String getSize() {
                    return size;
                }

                public void setSize(String size) {
                    this.size = size;
                }
            }
        }
    }
}
