package com.ellezo.sign.entity;

import java.io.Serializable;

/**
 * An uploaded file as the server names it.
 */
public class UploadPicBean implements Serializable {

    private String fileName;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
