package com.ellezo.remotesign.bean.result;

/**
 * Answer of a material photo upload: where it is kept.
 */
public class UploadOtherResult extends BaseResult {

    private ImgInfo data;

    public ImgInfo getData() {
        return data;
    }

    public void setData(ImgInfo data) {
        this.data = data;
    }

    public static class ImgInfo {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
