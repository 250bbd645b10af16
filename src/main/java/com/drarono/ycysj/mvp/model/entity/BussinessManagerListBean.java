/*
 * Holds the six text fields of one shop-list row as a mutable bean: each getter returns the stored
 * reference and each setter overwrites it without checks, so any field reads null until set. Being
 * Serializable with only String fields, an instance can go through Java serialization as a whole.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;

/**
 * One shop in the shop list.
 */
public class BussinessManagerListBean implements Serializable {
    private String order_id;
    /**
     * order_status is raw text; nothing here limits it to a fixed set of values.
     */
    private String order_status;
    private String shop_name;
    private String contact_name;
    private String mobile;
    private String apply_time;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }
}
