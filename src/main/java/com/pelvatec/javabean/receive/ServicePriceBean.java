package com.pelvatec.javabean.receive;

/**
 * Answer of the price of a query service: error_no (200 = ok) and error_msg.
 */
public class ServicePriceBean {

    private int error_no;
    private String error_msg;

    public int getError_no() {
        return error_no;
    }

    public String getError_msg() {
        return error_msg;
    }
}
