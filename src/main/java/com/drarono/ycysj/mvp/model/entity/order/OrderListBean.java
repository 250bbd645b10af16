/*
 * Holds one order row as seven strings: apply time, business channel, id card, name, order id, a
 * status description and an order type, each behind a plain getter and setter. The status comes as
 * text (order_status_des) rather than a code, and no field is checked or parsed.
 */
package com.drarono.ycysj.mvp.model.entity.order;

public class OrderListBean {
    private String apply_time;
    private String business_channel;
    private String idcard;
    private String name;
    private String order_id;
    private String order_status_des;
    /**
     * Raw text; nothing here maps its values, so code branching on it must handle unknown values
     * and null.
     */
    private String order_type;

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public String getBusiness_channel() {
        return business_channel;
    }

    public void setBusiness_channel(String business_channel) {
        this.business_channel = business_channel;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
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

    public String getOrder_status_des() {
        return order_status_des;
    }

    public void setOrder_status_des(String order_status_des) {
        this.order_status_des = order_status_des;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }
}
