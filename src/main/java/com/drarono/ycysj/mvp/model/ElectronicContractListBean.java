/*
 * One row of a list: applicant name, ID card, order id and apply time, plus an electronic signing
 * status and an is_car_shop field, all strings with plain accessors.
 */
package com.drarono.ycysj.mvp.model;

public class ElectronicContractListBean {
    private String apply_time;
    /**
     * No constants or enum are defined for this status, so comparisons must use the exact strings
     * the source sends. Null matches none of them.
     */
    private String electronic_sign_status;
    private String idcard;
    /**
     * Although it reads like a flag, this is a String. Checks need equals on the exact value
     * rather than a boolean test, and null equals nothing.
     */
    private String is_car_shop;
    private String name;
    private String order_id;

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public String getElectronic_sign_status() {
        return electronic_sign_status;
    }

    public void setElectronic_sign_status(String electronic_sign_status) {
        this.electronic_sign_status = electronic_sign_status;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIs_car_shop() {
        return is_car_shop;
    }

    public void setIs_car_shop(String is_car_shop) {
        this.is_car_shop = is_car_shop;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
