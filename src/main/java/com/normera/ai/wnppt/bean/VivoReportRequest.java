/*
 * Groups a source type, a package name and a source id with a list of VivoDataBean records into
 * one request object. All four values are supplied together through the single constructor.
 */
package com.normera.ai.wnppt.bean;

import java.util.List;

public class VivoReportRequest {
    private String srcType;
    private String pkgName;
    private String srcId;
    private List<VivoDataBean> dataList;

    public VivoReportRequest(String srcType, String pkgName, String srcId, List<VivoDataBean> dataList) {
        this.srcType = srcType;
        this.pkgName = pkgName;
        this.srcId = srcId;
        // Stores the caller's list reference without copying it, so adding to or removing from
        // that list afterwards changes this request's data too. A null list is accepted as is.
        this.dataList = dataList;
    }

    public String getSrcType() {
        return srcType;
    }

    public void setSrcType(String srcType) {
        this.srcType = srcType;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getSrcId() {
        return srcId;
    }

    public void setSrcId(String srcId) {
        this.srcId = srcId;
    }

    /**
     * Returns the same list object that is held here, not a copy.
     */
    public List<VivoDataBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<VivoDataBean> dataList) {
        this.dataList = dataList;
    }
}
