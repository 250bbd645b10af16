package com.ellezo.remotesign.bean.result;

/**
 * Answer of an ID card photo upload: where it is kept and, read from the front side, the holder's
 * name and ID number.
 */
public class UploadPhotoResult extends BaseResult {

    private PhotoInfo data;

    public PhotoInfo getData() {
        return data;
    }

    public void setData(PhotoInfo data) {
        this.data = data;
    }

    public static class PhotoInfo {
        private String imgUrl;
        private String name;
        private String idCard;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }
    }
}
