/*
 * Pages of record rows whose item type, derived from the status string, lets a multi-type adapter
 * pick a layout for each row. isSample is the only field with a setter, so only it can be changed
 * after the row is built.
 */
package com.normera.ai.wnppt.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One page of interpretation records (gpt/file/analysisList).
 */
public class DocumentInterpretationRecordBean extends PagedResponse<DocumentInterpretationRecordBean.DocInterListBean> {

    public static class DocInterListBean implements MultiItemEntity {
        private String recordId;
        private String fileName;
        private String analysisType;
        private String status;
        private String result;
        private String isSample;
        private long ctime;

        public String getRecordId() {
            return recordId;
        }

        public String getFileName() {
            return fileName;
        }

        public String getAnalysisType() {
            return analysisType;
        }

        public String getStatus() {
            return status;
        }

        public String getResult() {
            return result;
        }

        public String getIsSample() {
            return isSample;
        }

        public void setIsSample(String isSample) {
            this.isSample = isSample;
        }

        public long getCtime() {
            return ctime;
        }

        /**
         * The list row follows the status (AppConstants): uploading 0, parsed or in progress 1,
         * failed 3, done 4 (shows the result).
         */
        @Override
        public int getItemType() {
            // Each literal comes first, so a null status causes no exception. Any status not
            // listed, including null and "6", falls through to 4: "6" yields 4 and "5" yields 1.
            // No row ever gets type 2.
            if ("1".equals(status)) {
                return 0;
            } else if ("3".equals(status) || "5".equals(status)) {
                return 1;
            } else if ("2".equals(status) || "4".equals(status) || "7".equals(status)) {
                return 3;
            }
            return 4;
        }
    }
}
