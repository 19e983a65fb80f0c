package com.normera.ai.wnppt.bean;

/**
 * One page of saved outlines (pptx/qrycatalogs).
 */
public class DaGangWorksResponse extends PagedResponse<DaGangWorksDetailsBean> {
}
