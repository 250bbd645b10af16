package com.pelvatec.javabean.receive.identify;

/**
 * Reply of a submitted query (VIN decoding, traffic violations, certification): error_no (200 is
 * success, 410 a balance too low), error_msg and the id of the new inquiry.
 */
public class VinSubmitBean {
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
        private String inquiry_id;

        public String getInquiry_id() {
            return inquiry_id;
        }
    }
}
