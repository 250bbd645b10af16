package com.pelvatec.enity;

/**
 * A web page to share: its address, title, description and the address of its thumbnail.
 */
public class ShareInfo {
    String url;
    String title;
    String describe;
    String imageUrl;

    public ShareInfo(String url, String title, String describe, String imageUrl) {
        this.url = url;
        this.title = title;
        this.describe = describe;
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
