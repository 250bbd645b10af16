/*
 * Read-only reply giving, on top of status code and message, an alias and a user id.
 */
package com.pelvatec.javabean.receive;

public class GetImInfoBean {

    private int error_no;
    private ResultBean result;
    private String error_msg;

    public int getError_no() {
        return error_no;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getError_msg() {
        return error_msg;
    }

    public static class ResultBean {

        private String im_alias;
        /**
         * The user id is a String, so it passes through without numeric conversion.
         */
        private String user_id;

        public String getIm_alias() {
            return im_alias;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
