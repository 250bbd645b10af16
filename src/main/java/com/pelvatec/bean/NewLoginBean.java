package com.pelvatec.bean;

/**
 * Answer of the log-in and register calls: error_no (200 = logged in), error_msg, and in result the
 * session token and the push alias of the user.
 */
public class NewLoginBean {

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
        private String token;
        private String gtAlias;

        public String getToken() {
            return token;
        }

        public String getGtAlias() {
            return gtAlias;
        }
    }
}
