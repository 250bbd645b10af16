package com.pelvatec.bean;

/**
 * Answer of the SMS-code request: error_no (200 = the code was sent) and error_msg.
 */
public class SendCodeBean {

    private int error_no;
    private String error_msg;

    public int getError_no() {
        return error_no;
    }

    public String getError_msg() {
        return error_msg;
    }
}
