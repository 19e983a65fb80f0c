package com.normera.ai.wnppt.bean;

/**
 * A file conversion (convert/qryconvert). convertstate: "0" converting, "1" failed, "2" done.
 * type is the conversion kind ("0" PDF to Word ... "3" PDF to images). utime comes as epoch ms
 * in a string.
 */
public class ToolFileMakeDetailsBean {

    private String convertstate;
    private String filename;
    private String resulturl;
    private String type;
    private String utime;

    public String getConvertstate() {
        return convertstate;
    }

    public String getFilename() {
        return filename;
    }

    public String getResulturl() {
        return resulturl;
    }

    public String getType() {
        return type;
    }

    public String getUtime() {
        return utime;
    }
}
