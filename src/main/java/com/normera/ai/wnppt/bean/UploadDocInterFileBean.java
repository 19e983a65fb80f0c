package com.normera.ai.wnppt.bean;

/**
 * Reply of gpt/file/uploadFileAndAnalysis: the id of the new interpretation record.
 */
public class UploadDocInterFileBean {

    private String recordId;

    public String getRecordId() {
        return recordId;
    }
}
