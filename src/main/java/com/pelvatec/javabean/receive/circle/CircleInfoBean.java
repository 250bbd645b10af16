/*
 * Reuses CircleListBean's post type as its result, so a single-post reply maps onto the same
 * object the list rows use.
 */
package com.pelvatec.javabean.receive.circle;

import com.pelvatec.javabean.receive.circle.CircleListBean;

public class CircleInfoBean {

    private int error_no;
    private CircleListBean.ResultBean.ListBean result;
    private String error_msg;

    public int getError_no() {
        return error_no;
    }

    public CircleListBean.ResultBean.ListBean getResult() {
        return result;
    }

    public String getError_msg() {
        return error_msg;
    }
}
