package com.normera.ai.wnppt.bean;

/**
 * One page of PPT templates of a category (pptx/qrymodels).
 */
public class PPTTempleResponse extends PagedResponse<PPTTempleDetailsBean> {
}
