package com.normera.ai.wnppt.bean;

/**
 * One page of usage records (user/consume/qryList).
 */
public class UsageRecordResponse extends PagedResponse<UsageRecordBean> {
}
