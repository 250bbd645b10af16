/*
 * Holds the upload settings answer as two strings, each null until set; being Serializable, it can
 * travel in an Intent or Bundle, and its getters return the stored values unchanged.
 */
package com.ellezo.sign.entity;

import java.io.Serializable;

/**
 * Where uploaded files go (answer of upload/setting).
 */
public class UploadSettingBean implements Serializable {

    private String imageserver;
    private String storetype;

    public String getImageserver() {
        return imageserver;
    }

    public void setImageserver(String imageserver) {
        this.imageserver = imageserver;
    }

    public String getStoretype() {
        return storetype;
    }

    public void setStoretype(String storetype) {
        this.storetype = storetype;
    }
}
