package com.pelvatec.javabean.receive;

/**
 * Answer of the share-page request of a big-data query: error_no (200 = ok), error_msg, and the
 * page to open (url, title, image, description, whether it may be shared).
 */
public class ScsqsBean {

    private int error_no;
    private String error_msg;
    private ResultBean result;

    public int getError_no() {
        return error_no;
    }

    public String getError_msg() {
        return error_msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String url;
        private boolean need_share;
        private String title;
        private String image_url;
        private String describe;

        public String getUrl() {
            return url;
        }

        public boolean isNeed_share() {
            return need_share;
        }

        public String getTitle() {
            return title;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getDescribe() {
            return describe;
        }
    }
}
