/*
 * Holds the parsed banner reply: a status pair (error_no, error_msg) and a result whose list
 * gives, for each banner, an image address and the address it opens. It has getters only, so
 * callers can read these values but not change them.
 */
package com.pelvatec.javabean.receive.qiye;

import java.util.List;

/**
 * The banners of the company workbench (/app/v2_5/SaasCompany/banner).
 */
public class SaasBannerBean {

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

        /**
         * Null when the reply has no list, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String image_url;
            private String open_url;

            public String getImage_url() {
                return image_url;
            }

            public String getOpen_url() {
                return open_url;
            }
        }
    }
}
