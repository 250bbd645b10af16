/*
 * Holds one media file as three strings (a class id, a file id and an image address) with plain
 * getters and setters and no checks; all start null. Unlike the collection beans it does not
 * implement Serializable, so it cannot go where Java serialization is required.
 */
package com.drarono.ycysj.mvp.model.entity.main;

public class MediaBean {
    private String file_class_id;
    private String file_id;
    private String image_url;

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

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
