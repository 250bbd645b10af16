package com.pelvatec.javabean.query;

/**
 * Reply of an insurance-claim or maintenance report (/app/v2_6/sanbaicar/detail): error_no (200 is
 * success), error_msg and the address of the report page (result.data).
 */
public class WeibaoQueryDetailBean {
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
        private String data;

        public String getData() {
            return data;
        }
    }
}
