package com.pelvatec.bean;

/**
 * The user's info as the older mine tab reads it.
 */
public class NewUseInfoBean {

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

        private String mobile;
        private String name;
        private String enterprise_certification_status;

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getEnterprise_certification_status() {
            return enterprise_certification_status;
        }
    }
}
