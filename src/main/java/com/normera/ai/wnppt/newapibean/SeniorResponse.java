package com.normera.ai.wnppt.newapibean;

import java.util.List;

/**
 * An advanced writing option (peiyin/qryadvanset). type "1": one list of values under catname;
 * type "2": sublist of categories (catsubname) each with its list. template is the prompt
 * format. selectedCat and selectedParam are the user's choice, kept in the saved JSON.
 */
public class SeniorResponse {

    private String type;
    private String catname;
    private String catsubname;
    private String template;
    private List<String> list;
    private List<SeniorResponse> sublist;
    private String selectedCat;
    private String selectedParam;

    public String getType() {
        return type;
    }

    public String getCatname() {
        return catname;
    }

    public String getCatsubname() {
        return catsubname;
    }

    public String getTemplate() {
        return template;
    }

    public List<String> getList() {
        return list;
    }

    public List<SeniorResponse> getSublist() {
        return sublist;
    }

    public String getSelectedCat() {
        return selectedCat;
    }

    public void setSelectedCat(String selectedCat) {
        this.selectedCat = selectedCat;
    }

    public String getSelectedParam() {
        return selectedParam;
    }

    public void setSelectedParam(String selectedParam) {
        this.selectedParam = selectedParam;
    }
}
