package com.pelvatec.javabean.receive;

/**
 * Answer of the dealer details of an order: error_no (200 = ok) and error_msg.
 */
public class DealerDetailBean {

    private int error_no;
    private String error_msg;

    public int getError_no() {
        return error_no;
    }

    public String getError_msg() {
        return error_msg;
    }
}
