package com.normera.ai.wnppt.newapibean;

import com.normera.ai.wnppt.bean.PagedResponse;

/**
 * Cash record reply (qrycashrecharge), parsed whole by Bill2Activity: rc "0" is success.
 */
public class CashRecordResponse {

    private String rc;
    private ModelBean model;

    public String getRc() {
        return rc;
    }

    public ModelBean getModel() {
        return model;
    }

    public static class ModelBean extends PagedResponse<ModelBean.ListBean> {

        /**
         * One paid order: its name, amount in yuan and time (epoch ms).
         */
        public static class ListBean {
            private String ordername;
            private String rmb;
            private long ctime;

            public String getOrdername() {
                return ordername;
            }

            public String getRmb() {
                return rmb;
            }

            public long getCtime() {
                return ctime;
            }
        }
    }
}
