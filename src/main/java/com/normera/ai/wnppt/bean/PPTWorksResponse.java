package com.normera.ai.wnppt.bean;

/**
 * One page of the user's PPT works (pptx/qrypptworks); total is the count of all works.
 */
public class PPTWorksResponse extends PagedResponse<PPTMakeDetailsBean> {
}
