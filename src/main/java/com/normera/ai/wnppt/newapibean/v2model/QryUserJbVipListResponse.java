/*
 * Holds a result with rc, rd and rid strings and one ModelBean of six String fields. jbviplist and
 * jbsviplist are single Strings, not lists, so any structure inside them is left to the caller to
 * parse. There are only getters and setters, with null for anything unset.
 */
package com.normera.ai.wnppt.newapibean.v2model;

public class QryUserJbVipListResponse {

    private ModelBean model;
    private String rc;
    private String rd;
    private String rid;

    public ModelBean getModel() {
        return model;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }

    public String getRc() {
        return rc;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public String getRd() {
        return rd;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    /**
     * Every field, code24wx and iswcp included, is a String with no conversion, so callers compare
     * text rather than read typed values.
     */
    public static class ModelBean {
        private String code24wx;
        private String iswcp;
        private String jbsviplist;
        private String jbsviptip;
        private String jbviplist;
        private String jbviptip;

        public String getCode24wx() {
            return code24wx;
        }

        public void setCode24wx(String code24wx) {
            this.code24wx = code24wx;
        }

        public String getIswcp() {
            return iswcp;
        }

        public void setIswcp(String iswcp) {
            this.iswcp = iswcp;
        }

        public String getJbsviplist() {
            return jbsviplist;
        }

        public void setJbsviplist(String jbsviplist) {
            this.jbsviplist = jbsviplist;
        }

        public String getJbsviptip() {
            return jbsviptip;
        }

        public void setJbsviptip(String jbsviptip) {
            this.jbsviptip = jbsviptip;
        }

        public String getJbviplist() {
            return jbviplist;
        }

        public void setJbviplist(String jbviplist) {
            this.jbviplist = jbviplist;
        }

        public String getJbviptip() {
            return jbviptip;
        }

        public void setJbviptip(String jbviptip) {
            this.jbviptip = jbviptip;
        }
    }
}
