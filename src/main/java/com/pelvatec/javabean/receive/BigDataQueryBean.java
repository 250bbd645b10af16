package com.pelvatec.javabean.receive;

/**
 * Answer of submitting a big-data query: error_no (200 = submitted, 410 = balance too low),
 * error_msg, and the id of the order made.
 */
public class BigDataQueryBean {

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
        private String order_id;

        public String getOrder_id() {
            return order_id;
        }
    }
}
