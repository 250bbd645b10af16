package com.pelvatec.javabean.receive.msb;

/**
 * Answer of the mini-program code of the user: error_no ("200" = ok), error_msg, and the URL of the
 * code image.
 */
public class QrCodeBean {

    private String error_no;
    private String error_msg;
    private ResultBean result;

    public String getError_no() {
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

        public String getUrl() {
            return url;
        }
    }
}
