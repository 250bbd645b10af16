package com.drarono.ycysj.mvp.model.entity;

/**
 * One tile of the extra-media grid of an evaluation: type "1" a photo (imageurl), type "2" a video
 * (imageurl is its cover, videoUrl the clip).
 */
public class ShowImageBean {

    private String imageurl;
    private String type;
    private String videoUrl;

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
