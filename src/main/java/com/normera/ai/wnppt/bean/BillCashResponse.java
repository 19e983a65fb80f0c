package com.normera.ai.wnppt.bean;

import com.normera.ai.wnppt.newapibean.CashRecordResponse;

/**
 * Model of the qrycashrecharge reply, the same page of cash records that Bill2Activity reads as
 * CashRecordResponse.ModelBean.
 */
public class BillCashResponse extends CashRecordResponse.ModelBean {
}
