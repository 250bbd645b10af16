package com.pelvatec.javabean.receive.qiye;

import java.util.List;

/**
 * Answer of the car-instalment attachment settings: error_no (200 = ok), error_msg, and in result
 * one row per kind of attachment (its file class, name, media code, mode, and the least and most
 * files it takes).
 */
public class CardFqMediaBean {

    private int error_no;
    private String error_msg;
    private List<ResultBean> result;

    public int getError_no() {
        return error_no;
    }

    public String getError_msg() {
        return error_msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String file_class_id;
        private String name;
        private String media_code;
        private String mode;
        private String min;
        private String max;

        public String getFile_class_id() {
            return file_class_id;
        }

        public String getName() {
            return name;
        }

        public String getMedia_code() {
            return media_code;
        }

        public String getMode() {
            return mode;
        }

        public String getMin() {
            return min;
        }

        public String getMax() {
            return max;
        }
    }
}
