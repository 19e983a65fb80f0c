/*
 * Holds a word and a boolean isCheck flag, read through isCheck() and written through setCheck();
 * the flag starts false until set.
 */
package com.normera.ai.wnppt.bean;

public class PolyphonicCheckBean {
    private boolean isCheck;
    private String word;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
