package com.normera.ai.wnppt.bean;

import java.util.List;

/**
 * Web-page interpretation reply (gpt/text/botchat). A web record's result holds the
 * WebAnalysisBean as a JSON string.
 */
public class DocInterWebResultBean {

    private WebAnalysisBean webanalysis;

    public WebAnalysisBean getWebanalysis() {
        return webanalysis;
    }

    public static class WebAnalysisBean {
        private String title;
        private String overview;
        private List<String> key_points;

        public String getTitle() {
            return title;
        }

        public String getOverview() {
            return overview;
        }

        public List<String> getKey_points() {
            return key_points;
        }
    }
}
