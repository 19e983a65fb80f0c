package com.normera.ai.wnppt.bean;

/**
 * A question template chip of the document chat (common param 13): the label shown and the
 * question it sends.
 */
public class DocInterpretationPromptBean {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
