package com.normera.ai.wnppt.newapibean;

import java.util.List;

/**
 * Writing options (common param 2): the length and tone choices.
 */
public class WriteConfigResponse {

    private List<String> numwords;
    private List<String> tones;

    public List<String> getNumwords() {
        return numwords;
    }

    public List<String> getTones() {
        return tones;
    }
}
