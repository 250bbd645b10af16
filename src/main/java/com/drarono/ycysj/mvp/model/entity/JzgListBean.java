/*
 * One list row held as six String fields behind plain accessors, with no checks or conversion. It
 * implements Serializable and every field is a String, so a row can be written and read back whole
 * by default Java serialization.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;

/**
 * One row of a list of evaluation orders.
 */
public class JzgListBean implements Serializable {
    private String order_id;
    /**
     * The status is text, so any status test compares strings; it stays null when never set.
     */
    private String order_status;
    private String vin;
    private String address;
    /**
     * The creation time is stored as received and is not used to order rows here.
     */
    private String create_time;
    private String image_url;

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

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
