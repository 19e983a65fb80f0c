package com.normera.ai.wnppt.bean;

/**
 * OPPO active-data upload body. The fields are declared in the order the signed JSON needs.
 */
public class OppoReportRequest {

    private int ascribeType;
    private int channel;
    private int dataType;
    private String ouId;
    private String pkg;
    private long timestamp;
    private int type;

    public OppoReportRequest(int ascribeType, int channel, int dataType, String ouId, String pkg, long timestamp, int type) {
        this.ascribeType = ascribeType;
        this.channel = channel;
        this.dataType = dataType;
        this.ouId = ouId;
        this.pkg = pkg;
        this.timestamp = timestamp;
        this.type = type;
    }
}
