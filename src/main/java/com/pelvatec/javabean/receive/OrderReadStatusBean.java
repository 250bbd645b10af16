package com.pelvatec.javabean.receive;

import com.drarono.ycysj.javabean.base.BaseBean;

/**
 * Whether the orders have been seen (is_read "1": there is something unread). The reply of
 * /app/v2_5/orderRead/readStatus is read both as this envelope and, through getResult(), as its
 * content, so the bean is the envelope of its own kind.
 */
public class OrderReadStatusBean extends BaseBean<OrderReadStatusBean> {

    private String is_read;

    public String getIs_read() {
        return is_read;
    }
}
