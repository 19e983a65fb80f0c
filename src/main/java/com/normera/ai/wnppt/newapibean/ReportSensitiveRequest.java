package com.normera.ai.wnppt.newapibean;

/**
 * One flagged word for peiyin/crtsensitive; a list of these is sent as JSON in
 * sensitiveListRequest.
 */
public class ReportSensitiveRequest {
    //敏感词
    private String keyword;
    //类型
    private String type;

    public ReportSensitiveRequest(String keyword, String type) {
        this.keyword = keyword;
        this.type = type;
    }
}
