package com.normera.ai.wnppt.bean;

/**
 * Example Markdown outline (common param 23).
 */
public class TempleMarkdownResponse {

    private String text;

    public String getText() {
        return text;
    }
}
