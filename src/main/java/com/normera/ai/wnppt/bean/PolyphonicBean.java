/*
 * Pairs a word with a boolean multi flag; the primitive flag defaults to false, so an instance
 * whose flag was never set reports the word as not multi.
 */
package com.normera.ai.wnppt.bean;

/**
 * 是否是多音字
 */
public class PolyphonicBean {
    /*
              {
	"multi":true,
	"word":"银行"
        }
         */

    private boolean multi;//true,false
    private String word;//银行

    public boolean isMulti() {
        return multi;
    }

    public void setMulti(boolean multi) {
        this.multi = multi;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
