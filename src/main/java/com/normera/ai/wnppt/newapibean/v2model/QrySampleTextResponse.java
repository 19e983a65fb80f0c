/*
 * Holds a result whose two lists sit directly at the top level. Unlike the other response classes
 * in this package, it has no rc, rd or rid fields and no model wrapper. defaultSampleTextList is a
 * flat list of text entries that each carry their category names and types. allSampleTextList is a
 * list of category groups that each nest a sampletextList. Only the innermost entry also carries
 * two booleans, isSelect and isShowAll, which start false. All methods are plain getters and
 * setters with no copying or checks.
 */
package com.normera.ai.wnppt.newapibean.v2model;

import java.util.List;

public class QrySampleTextResponse {

    /**
     * The grouped form. The category is stated once per AllSampleTextListBean, and the entries
     * under it do not carry it.
     */
    private List<AllSampleTextListBean> allSampleTextList;
    /**
     * The flat form. Each entry holds its own category names and types.
     */
    private List<DefaultSampleTextListBean> defaultSampleTextList;

    /**
     * Returns the list itself, so edits through the result change this object.
     */
    public List<AllSampleTextListBean> getAllSampleTextList() {
        return allSampleTextList;
    }

    public void setAllSampleTextList(List<AllSampleTextListBean> allSampleTextList) {
        this.allSampleTextList = allSampleTextList;
    }

    public List<DefaultSampleTextListBean> getDefaultSampleTextList() {
        return defaultSampleTextList;
    }

    public void setDefaultSampleTextList(List<DefaultSampleTextListBean> defaultSampleTextList) {
        this.defaultSampleTextList = defaultSampleTextList;
    }

    /**
     * A flat text entry. Beside the four category strings it holds smptxid, smptxstype and
     * smptxsubtype, with title and text as plain strings.
     */
    public static class DefaultSampleTextListBean {
        private String cattype;
        private String catname;
        private String catsubname;
        private String catsubtype;
        /**
         * ctime and utime are long and id is int. All three are 0 until set.
         */
        private long ctime;
        private int id;
        private String smptxid;
        private String smptxstype;
        private String smptxsubtype;
        private int sortno;
        /**
         * status is free text. No allowed values are checked here.
         */
        private String status;
        private String text;
        private String title;
        private long utime;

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

        public String getSmptxid() {
            return smptxid;
        }

        public void setSmptxid(String smptxid) {
            this.smptxid = smptxid;
        }

        public String getSmptxstype() {
            return smptxstype;
        }

        public void setSmptxstype(String smptxstype) {
            this.smptxstype = smptxstype;
        }

        public String getSmptxsubtype() {
            return smptxsubtype;
        }

        public void setSmptxsubtype(String smptxsubtype) {
            this.smptxsubtype = smptxsubtype;
        }

        public int getSortno() {
            return sortno;
        }

        public void setSortno(int sortno) {
            this.sortno = sortno;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getUtime() {
            return utime;
        }

        public void setUtime(long utime) {
            this.utime = utime;
        }
    }

    public static class AllSampleTextListBean {
        private String cattype;
        private String catname;
        private String catsubname;
        private String catsubtype;
        /**
         * Entries of this group. The list may be null or empty and is stored by reference.
         */
        private List<SampletextListBean> sampletextList;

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

        public List<SampletextListBean> getSampletextList() {
            return sampletextList;
        }

        public void setSampletextList(List<SampletextListBean> sampletextList) {
            this.sampletextList = sampletextList;
        }

        /**
         * An entry in a group, with no category fields of its own. It adds isSelect and isShowAll,
         * which DefaultSampleTextListBean lacks, so this is the only entry type here that can
         * carry those two flags.
         */
        public static class SampletextListBean {
            private long ctime;
            private int id;
            private String smptxid;
            private String smptxstype;
            private String smptxsubtype;
            private int sortno;
            private String status;
            private String text;
            private String title;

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

            public String getSmptxid() {
                return smptxid;
            }

            public void setSmptxid(String smptxid) {
                this.smptxid = smptxid;
            }

            public String getSmptxstype() {
                return smptxstype;
            }

            public void setSmptxstype(String smptxstype) {
                this.smptxstype = smptxstype;
            }

            public String getSmptxsubtype() {
                return smptxsubtype;
            }

            public void setSmptxsubtype(String smptxsubtype) {
                this.smptxsubtype = smptxsubtype;
            }

            public int getSortno() {
                return sortno;
            }

            public void setSortno(int sortno) {
                this.sortno = sortno;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * utime, isSelect and isShowAll are declared after the methods, but none of them has
             * an initializer, so their position changes nothing. They start as 0 and false like
             * the fields above.
             */
            private long utime;
            /**
             * This flag is not derived from any other field. It changes only through setSelect.
             */
            private boolean isSelect;

            public long getUtime() {
                return utime;
            }

            public void setUtime(long utime) {
                this.utime = utime;
            }

            /**
             * The accessors are isSelect() and setSelect(boolean), so under JavaBean naming the
             * property is select, not isSelect. Tools that map by bean property name see it under
             * that name.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            /**
             * In the same way, the bean property here is showAll, backed by the isShowAll field.
             */
            public boolean isShowAll() {
                return isShowAll;
            }

            public void setShowAll(boolean showAll) {
                isShowAll = showAll;
            }

            private boolean isShowAll;

        }
    }
}
