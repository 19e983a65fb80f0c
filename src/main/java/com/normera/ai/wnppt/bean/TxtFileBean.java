package com.normera.ai.wnppt.bean;

/**
 * A local file picked for import: name, path, size in bytes and last-modified time (epoch ms).
 * It travels between screens as Gson JSON.
 */
public class TxtFileBean {

    private String fileName;
    private String filePath;
    private long fileLength;
    private long fileDate;

    public TxtFileBean(String fileName, String filePath, long fileLength, long fileDate) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileLength = fileLength;
        this.fileDate = fileDate;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileLength() {
        return fileLength;
    }

    public long getFileDate() {
        return fileDate;
    }
}
