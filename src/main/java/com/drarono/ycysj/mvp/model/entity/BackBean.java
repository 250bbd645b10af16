package com.drarono.ycysj.mvp.model.entity;

import java.util.List;

/**
 * A returned used-car evaluation: read from GET /app/v1/jzg/detailRejected (return_reason and the
 * tagged photos), and sent back to POST /app/v1/jzg/resubmit (order_id, the tagged photos and the
 * extra photo addresses).
 */
public class BackBean {

    private String order_id;
    private String return_reason;
    private List<ImageListBean> image_list;
    private List<String> more_image_list;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getReturn_reason() {
        return return_reason;
    }

    public void setReturn_reason(String return_reason) {
        this.return_reason = return_reason;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<ImageListBean> image_list) {
        this.image_list = image_list;
    }

    public List<String> getMore_image_list() {
        return more_image_list;
    }

    public void setMore_image_list(List<String> more_image_list) {
        this.more_image_list = more_image_list;
    }

    /**
     * One tagged photo: its photo class (file_class_id, see myConstants.PHOTOType) and its address.
     */
    public static class ImageListBean {

        private String file_class_id;
        private String image_url;

        public String getFile_class_id() {
            return file_class_id;
        }

        public void setFile_class_id(String file_class_id) {
            this.file_class_id = file_class_id;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }
}
