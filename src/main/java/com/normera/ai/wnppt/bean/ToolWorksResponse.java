package com.normera.ai.wnppt.bean;

/**
 * One page of file conversions (convert/qryconverts).
 */
public class ToolWorksResponse extends PagedResponse<ToolFileMakeDetailsBean> {
}
