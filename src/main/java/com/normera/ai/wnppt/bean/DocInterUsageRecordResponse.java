package com.normera.ai.wnppt.bean;

/**
 * One page of document-interpretation usage records. It is the same qryList reply as
 * UsageRecordResponse, asked with functionType "1".
 */
public class DocInterUsageRecordResponse extends PagedResponse<DocInterUsageRecordResponse.DocInterUsageRecordBean> {

    public static class DocInterUsageRecordBean extends UsageRecordBean {
    }
}
