package com.pelvatec.javabean.receive;

/**
 * Reply of the message read / status endpoints; only its error_no is looked at (by
 * CustomTransformer, for an expired login).
 */
public class MsgStatusBean {

    private int error_no;

    public int getError_no() {
        return error_no;
    }
}
