package com.normera.ai.wnppt.newapibean;

import java.util.List;

/**
 * Text check result (security/green/textv2): suggestion "pass" means clean, otherwise
 * keywordlist holds the flagged words.
 */
public class TextExamineResponse {

    private String suggestion;
    private List<String> keywordlist;

    public String getSuggestion() {
        return suggestion;
    }

    public List<String> getKeywordlist() {
        return keywordlist;
    }
}
