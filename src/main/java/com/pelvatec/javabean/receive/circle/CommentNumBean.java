package com.pelvatec.javabean.receive.circle;

/**
 * Answer of the count of new dealer-circle notices: error_no (200 = ok), error_msg, and the total.
 */
public class CommentNumBean {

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
        private int total;

        public int getTotal() {
            return total;
        }
    }
}
