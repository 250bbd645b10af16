package com.pelvatec.enity.model;

/**
 * One image slot of the identity certification form: the uploaded image's URL ("" until one is
 * chosen), the placeholder drawable shown until then, the slot's name and hint, and the request
 * codes of its camera and album pickers (the album code also identifies the slot when a picked
 * image comes back).
 */
public class SfrzImgInfo {
    private String url;
    private int srcId;
    private String name;
    private String dec;
    private int cameraCode;
    private int album;

    public SfrzImgInfo(String url, int srcId, String name, String dec, int cameraCode, int album) {
        this.url = url;
        this.srcId = srcId;
        this.name = name;
        this.dec = dec;
        this.cameraCode = cameraCode;
        this.album = album;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getSrcId() {
        return srcId;
    }

    public String getName() {
        return name;
    }

    public String getDec() {
        return dec;
    }

    public int getCameraCode() {
        return cameraCode;
    }

    public int getAlbum() {
        return album;
    }
}
