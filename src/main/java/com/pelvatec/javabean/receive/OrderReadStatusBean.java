package com.pelvatec.javabean.receive;

/**
 * Whether the orders have been seen (is_read "1": there is something unread).
 */
public class OrderReadStatusBean {

    private String is_read;

    public String getIs_read() {
        return is_read;
    }
}
