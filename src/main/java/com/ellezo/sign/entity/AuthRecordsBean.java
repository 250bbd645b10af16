/*
 * Four string fields with getters and setters. None is checked or converted, so isComplete keeps
 * whatever text it was set to, and every field is null until set.
 */
package com.ellezo.sign.entity;

import java.io.Serializable;

/**
 * The borrower's authentication record (service S074).
 */
public class AuthRecordsBean implements Serializable {

    private String id;
    /**
     * A string, so test it with equals rather than ==.
     */
    private String isComplete;
    private String facePath;
    private String sim;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    public String getFacePath() {
        return facePath;
    }

    public void setFacePath(String facePath) {
        this.facePath = facePath;
    }

    public String getSim() {
        return sim;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }
}
