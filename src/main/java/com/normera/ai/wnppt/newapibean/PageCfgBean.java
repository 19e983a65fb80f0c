/*
 * Describes one input on a configuration page: a control type, a title, a prompt, layout and
 * required flags, a word limit and, for choice controls, a list of option strings, matching the
 * sample in the field note.
 */
package com.normera.ai.wnppt.newapibean;

import java.util.List;

public class PageCfgBean {

    /**
     * elearr : ["文心ULTRA+","文心ULTRA+"]
     * type : select
     * title : 请选择模板
     * isonerow : true
     * ismust : true
     * prompt : 选择请输入
     * maxword : 24
     */

    private List<String> elearr;
    private String type;
    private String title;
    /**
     * These are Boolean wrappers, so they stay null when the key is absent; an if test on them
     * unboxes and throws NullPointerException, while Boolean.TRUE.equals treats null as false.
     */
    private Boolean isonerow;
    private Boolean ismust;
    private String prompt;
    /**
     * An Integer limit, 24 in the sample, that is null when not sent.
     */
    private Integer maxword;

    public List<String> getElearr() {
        return elearr;
    }

    /**
     * The list reference is assigned directly with no copy, so later changes to the passed list
     * show through here.
     */
    public void setElearr(List<String> elearr) {
        this.elearr = elearr;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getIsonerow() {
        return isonerow;
    }

    public void setIsonerow(Boolean isonerow) {
        this.isonerow = isonerow;
    }

    public Boolean getIsmust() {
        return ismust;
    }

    public void setIsmust(Boolean ismust) {
        this.ismust = ismust;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public Integer getMaxword() {
        return maxword;
    }

    public void setMaxword(Integer maxword) {
        this.maxword = maxword;
    }
}
