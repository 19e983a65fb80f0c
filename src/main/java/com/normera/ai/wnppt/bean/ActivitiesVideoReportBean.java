/*
 * Holds one group, identified by btagid and btagname, together with a list of StagDtoBean entries,
 * each with its own id, name and selection flag. Every field is public and is also exposed through
 * getters and setters.
 */
package com.normera.ai.wnppt.bean;

import java.util.List;

public class ActivitiesVideoReportBean {
    public String btagid;
    public String btagname;
    public List<StagDtoBean> list;

    public String getBtagid() {
        return btagid;
    }

    public void setBtagid(String btagid) {
        this.btagid = btagid;
    }

    public String getBtagname() {
        return btagname;
    }

    public void setBtagname(String btagname) {
        this.btagname = btagname;
    }

    public List<StagDtoBean> getList() {
        return list;
    }

    public void setList(List<StagDtoBean> list) {
        this.list = list;
    }

    /**
     * Declared as a non-static inner class, so creating one with new requires an enclosing
     * ActivitiesVideoReportBean instance.
     */
    public class StagDtoBean {
        public String stagid;
        public String stagname;
        public boolean isSelect;

        public String getStagid() {
            return stagid;
        }

        public void setStagid(String stagid) {
            this.stagid = stagid;
        }

        public String getStagname() {
            return stagname;
        }

        public void setStagname(String stagname) {
            this.stagname = stagname;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
