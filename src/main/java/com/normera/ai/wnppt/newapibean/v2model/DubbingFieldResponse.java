/*
 * Mutable holder for two string id/name pairs (btagid/btagname and stagid/stagname), three
 * Object-typed values and an isSelected flag that starts false.
 */
package com.normera.ai.wnppt.newapibean.v2model;

public class DubbingFieldResponse {

    private String btagid;
    private String btagname;
    /**
     * ctime, id and sortno are declared Object, so they hold whatever runtime type the filler
     * supplies, for example a Number or a String; check with instanceof before casting.
     */
    private Object ctime;
    private Object id;
    private Object sortno;
    private String stagid;
    private String stagname;
    /**
     * Under JavaBeans naming, the accessors isSelected/setSelected expose a property called
     * selected while the field itself is isSelected, so field-based and accessor-based mappers see
     * different names.
     */
    private boolean isSelected;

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

    public Object getCtime() {
        return ctime;
    }

    public void setCtime(Object ctime) {
        this.ctime = ctime;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getSortno() {
        return sortno;
    }

    public void setSortno(Object sortno) {
        this.sortno = sortno;
    }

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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
