package com.pelvatec.javabean.receive.pay;

/**
 * The server's word on a payment (/app/v1/pay/checkPayResult): paid or not, how far it is
 * (status 0 waiting, 1 in progress, 2 done), why it failed, and the report it bought.
 */
public class PayResultBean {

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

        private boolean pay_result;
        private int status;
        private String fail_reason;
        private String inquiry_id;

        public boolean isPay_result() {
            return pay_result;
        }

        public int getStatus() {
            return status;
        }

        public String getFail_reason() {
            return fail_reason;
        }

        public String getInquiry_id() {
            return inquiry_id;
        }
    }
}
