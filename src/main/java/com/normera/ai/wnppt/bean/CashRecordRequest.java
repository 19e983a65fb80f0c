package com.normera.ai.wnppt.bean;

import com.normera.ai.wnppt.newapibean.PublicRequest;

/**
 * Cash record (qrycashrecharge) request: the seven common fields, then page, rows and status,
 * the same keys RequestFactory.postQueryCashBill sends.
 */
public class CashRecordRequest extends PublicRequest {
    //页码
    private int page;
    //每页条数
    private int rows;
    //状态
    private String status;

    public CashRecordRequest(String t, String qd, String bimei, String simei, String did, String uid, String ver, int page, int rows, String status) {
        super(t, qd, bimei, simei, did, uid, ver);
        this.page = page;
        this.rows = rows;
        this.status = status;
    }
}
