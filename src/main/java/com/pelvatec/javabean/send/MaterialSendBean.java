/*
 * Holds the identifiers and addresses of one uploaded file against an order as seven strings with
 * plain accessors, and because it implements Serializable and every field is a String, the whole
 * object can go through Java object serialization as it stands.
 */
package com.pelvatec.javabean.send;

import java.io.Serializable;

/**
 * One uploaded file as registered with the material of an order.
 */
public class MaterialSendBean implements Serializable {
    private String order_id;
    private String user_id;
    private String type;
    private String file_class_id;
    private String file_id;
    /**
     * The file address and the cover address are separate fields; nothing here links cover_url to
     * file_url or requires either one to be set.
     */
    private String file_url;
    private String cover_url;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFile_class_id() {
        return file_class_id;
    }

    public void setFile_class_id(String file_class_id) {
        this.file_class_id = file_class_id;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }
}
