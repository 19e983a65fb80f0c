/*
 * Mutable holder for seven string values: asyncId, processState, failDesc, two URLs, processText
 * and format. Nothing is derived or checked here, so which fields are filled, and in what
 * combination, depends entirely on whatever populates the object.
 */
package com.normera.ai.wnppt.newapibean.v2model;

public class AsyncProcessResponse {

    private String asyncId;
    /**
     * processState is free text; any comparison against particular state values happens in
     * callers, and they must also handle a null state.
     */
    private String processState;
    private String failDesc;
    private String originUrl;
    private String fileUrl;
    private String processText;
    private String format;

    public String getAsyncId() {
        return asyncId;
    }

    public void setAsyncId(String asyncId) {
        this.asyncId = asyncId;
    }

    public String getProcessState() {
        return processState;
    }

    public void setProcessState(String processState) {
        this.processState = processState;
    }

    public String getFailDesc() {
        return failDesc;
    }

    public void setFailDesc(String failDesc) {
        this.failDesc = failDesc;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getProcessText() {
        return processText;
    }

    public void setProcessText(String processText) {
        this.processText = processText;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
