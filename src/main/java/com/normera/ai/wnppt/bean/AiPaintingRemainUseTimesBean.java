package com.normera.ai.wnppt.bean;

/**
 * Remaining uses today, as returned by gpt/file/queryRemainCount.
 */
public class AiPaintingRemainUseTimesBean {

    private int count;

    public int getCount() {
        return count;
    }
}
