package com.normera.ai.wnppt.bean;

/**
 * A document picked for interpretation; the same file data as TxtFileBean.
 */
public class DocumentFileBean extends TxtFileBean {

    public DocumentFileBean(String fileName, String filePath, long fileLength, long fileDate) {
        super(fileName, filePath, fileLength, fileDate);
    }
}
