/*
 * Read-only holder for the app-status reply: a numeric error_no, an error_msg, and a nested result
 * that carries review_status as text.
 */
package com.drarono.ycysj.javabean.receive;

/**
 * The app's review status (review_status "1" while the store reviews it).
 */
public class AppStatusBean {

    /**
     * An int here, whereas BaseBean keeps error_no as text.
     */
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

        private String review_status;

        public String getReview_status() {
            return review_status;
        }
    }
}
