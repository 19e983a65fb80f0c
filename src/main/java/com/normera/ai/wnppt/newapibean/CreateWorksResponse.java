package com.normera.ai.wnppt.newapibean;

import com.normera.ai.wnppt.bean.PagedResponse;

/**
 * One page of writing works (peiyin/qrygptwork).
 */
public class CreateWorksResponse extends PagedResponse<CreateWorksBean> {
}
