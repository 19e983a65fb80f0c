/*
 * Holds a single string jb, which is null until setJb stores a value.
 */
package com.normera.ai.wnppt.newapibean.v2model;

public class AppoperResponse {

    private String jb;

    public String getJb() {
        return jb;
    }

    public void setJb(String jb) {
        this.jb = jb;
    }
}
