/*
 * Holds one remittance application as five String fields: name, ID card number, business type,
 * apply time and order id, with plain accessors and no checks. The apply time stays unparsed text,
 * the ID card number is kept in full as received, and unset fields stay null.
 */
package com.drarono.ycysj.mvp.model.entity;

public class RemitApplyBean {
    private String apply_time;
    private String business_type;
    private String idcard;
    private String name;
    private String order_id;

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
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
}
