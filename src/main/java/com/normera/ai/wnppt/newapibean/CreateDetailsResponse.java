/*
 * Holds one template's creation details read from a reply: its category label, its template
 * number, a list of element strings, an ordered list of PageCfgBean input settings, and two more
 * strings, each with a plain getter and setter.
 */
package com.normera.ai.wnppt.newapibean;

import java.util.List;

public class CreateDetailsResponse {
    //所属的模板类型,命名规则:模板类型:模板名称
    private String cname;
    //所属模板编号
    private String domainid;
    private List<String> mzelement;
    /**
     * Each entry describes one input on the creation page, in the order the reply lists them; the
     * field stays null until setPagecfg runs.
     */
    private List<PageCfgBean> pagecfg;
    private String template;
    /**
     * A plain String with no default, so it is null until set.
     */
    private String setdesc;//默认随机主题

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getDomainid() {
        return domainid;
    }

    public void setDomainid(String domainid) {
        this.domainid = domainid;
    }

    public List<String> getMzelement() {
        return mzelement;
    }

    public void setMzelement(List<String> mzelement) {
        this.mzelement = mzelement;
    }

    public List<PageCfgBean> getPagecfg() {
        return pagecfg;
    }

    public void setPagecfg(List<PageCfgBean> pagecfg) {
        this.pagecfg = pagecfg;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getSetdesc() {
        return setdesc;
    }

    public void setSetdesc(String setdesc) {
        this.setdesc = setdesc;
    }
}
