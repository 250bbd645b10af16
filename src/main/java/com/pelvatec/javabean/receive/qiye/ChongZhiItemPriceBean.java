/*
 * Holds a status code, a message and one nested result, with a plain getter and setter for each
 * and no checks or conversion. The price stays a String, so a caller that does arithmetic with it
 * must parse it and handle null first.
 */
package com.pelvatec.javabean.receive.qiye;

/**
 * Reply of GET /app/v2_6/servicePack/getModulePrice: the price of one service-pack module and how
 * it is paid.
 */
public class ChongZhiItemPriceBean {

    private int error_no;
    private String error_msg;
    private ResultBean result;

    public int getError_no() {
        return error_no;
    }

    public void setError_no(int error_no) {
        this.error_no = error_no;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Both values are kept as text exactly as set; an unset price or pay_type reads back as null,
     * not as zero or an empty String.
     */
    public static class ResultBean {

        private String price;
        private String pay_type;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }
    }
}
