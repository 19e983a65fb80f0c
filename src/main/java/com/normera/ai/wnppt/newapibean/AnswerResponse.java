/*
 * Holds one answer option as a flat set of fields: strings, one Integer and one boolean. Nothing
 * is validated or converted. list, langs and selectcfg stay single strings that this class never
 * splits or parses.
 */
package com.normera.ai.wnppt.newapibean;

public class AnswerResponse {

    /**
     * deepthink is read-only here: it has a getter and no setter.
     */
    private String deepthink;
    private String hotnum;
    private String companyname;
    private String companytype;
    private String icon;
    private String list;
    private String langs;
    private String inputword;
    private String outputword;
    private String selectcfg;
    /**
     * maxword is an Integer, so it is null when never set. Unboxing it into an int at that point
     * throws NullPointerException.
     */
    private Integer maxword;
    private String numprompt;
    private String tonprompt;
    private String lanprompt;
    private String extdata;
    /**
     * isSelected is the only field with a starting value. It stays false until setSelected(true)
     * is called.
     */
    private boolean isSelected = false;
    private String linesearch;

    public String getDeepthink() {
        return deepthink;
    }

    public String getHotnum() {
        return hotnum;
    }

    public void setHotnum(String hotnum) {
        this.hotnum = hotnum;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getCompanytype() {
        return companytype;
    }

    public void setCompanytype(String companytype) {
        this.companytype = companytype;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Returns one String, not a collection, whatever the field name suggests.
     */
    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getLangs() {
        return langs;
    }

    public void setLangs(String langs) {
        this.langs = langs;
    }

    public String getInputword() {
        return inputword;
    }

    public void setInputword(String inputword) {
        this.inputword = inputword;
    }

    public String getOutputword() {
        return outputword;
    }

    public void setOutputword(String outputword) {
        this.outputword = outputword;
    }

    public String getSelectcfg() {
        return selectcfg;
    }

    public void setSelectcfg(String selectcfg) {
        this.selectcfg = selectcfg;
    }

    /**
     * May return null, so check the result before using it in int arithmetic.
     */
    public Integer getMaxword() {
        return maxword;
    }

    public void setMaxword(Integer maxword) {
        this.maxword = maxword;
    }

    public String getNumprompt() {
        return numprompt;
    }

    public void setNumprompt(String numprompt) {
        this.numprompt = numprompt;
    }

    public String getTonprompt() {
        return tonprompt;
    }

    public void setTonprompt(String tonprompt) {
        this.tonprompt = tonprompt;
    }

    public String getLanprompt() {
        return lanprompt;
    }

    public void setLanprompt(String lanprompt) {
        this.lanprompt = lanprompt;
    }

    public String getExtdata() {
        return extdata;
    }

    public void setExtdata(String extdata) {
        this.extdata = extdata;
    }

    /**
     * Because the getter is isSelected and the setter is setSelected, bean-style tools see this as
     * a boolean property named selected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
