/*
 * Holds a keyword fixed at construction; the constructor accepts null or empty text without
 * checking it.
 */
package com.normera.ai.wnppt.bean.event;

/**
 * FileSearchEvent,描述：按文件名搜索
 */
public class FileSearchEvent {

    private String keyWord;

    public FileSearchEvent(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getKeyWord() {
        return keyWord;
    }
}
