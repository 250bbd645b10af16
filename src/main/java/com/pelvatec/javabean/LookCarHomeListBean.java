package com.pelvatec.javabean;

/**
 * The wanted cars shown on the home page.
 */
public class LookCarHomeListBean {

    private int error_no;
    private String error_msg;

    public int getError_no() {
        return error_no;
    }

    public String getError_msg() {
        return error_msg;
    }
}
