/*
 * Holds five text fields for one entry, with getters returning the stored value and setters
 * overwriting it; nothing checks format, every field is null until set, and the class is not
 * Serializable.
 */
package com.drarono.ycysj.mvp.model.entity;

public class InstallmentSheltersBean {
    /**
     * apply_time and pick_up_time are text, not date types, so ordering them needs parsing.
     */
    private String apply_time;
    private String idcard;
    private String name;
    private String order_id;
    private String pick_up_time;

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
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

    public String getPick_up_time() {
        return pick_up_time;
    }

    public void setPick_up_time(String pick_up_time) {
        this.pick_up_time = pick_up_time;
    }
}
