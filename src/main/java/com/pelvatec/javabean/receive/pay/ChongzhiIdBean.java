package com.pelvatec.javabean.receive.pay;

/**
 * The order made for a payment: its pay_id (or pay_no), which the payment then uses.
 */
public class ChongzhiIdBean {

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

        private String pay_id;
        private String pay_no;

        public String getPay_id() {
            return pay_id;
        }

        public String getPay_no() {
            return pay_no;
        }
    }
}
