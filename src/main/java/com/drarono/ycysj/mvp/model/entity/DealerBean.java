/*
 * Holds one dealer-list row as eleven String fields with plain getters and setters; nothing
 * converts or checks values, and every field is null until set. Being Serializable, a whole
 * instance can go through Java serialization.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;

/**
 * One dealer in the dealer list; order_type "1" is a natural person, any other a company.
 */
public class DealerBean implements Serializable {
    private String order_id;
    private String order_status;
    /**
     * Nothing here keeps order_type in step with natural_person_name and company_name, so both
     * name fields may be set at once and a reader must choose between them by order_type.
     */
    private String order_type;
    /**
     * name is held apart from natural_person_name and company_name; no code here fills one from
     * another.
     */
    private String name;
    private String natural_person_name;
    private String company_name;
    private String mobile;
    private String apply_time;
    /**
     * business_manager, business_area and team_name are independent strings, not references to
     * other beans.
     */
    private String business_manager;
    private String business_area;
    private String team_name;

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

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNatural_person_name() {
        return natural_person_name;
    }

    public void setNatural_person_name(String natural_person_name) {
        this.natural_person_name = natural_person_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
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

    public String getBusiness_manager() {
        return business_manager;
    }

    public void setBusiness_manager(String business_manager) {
        this.business_manager = business_manager;
    }

    public String getBusiness_area() {
        return business_area;
    }

    public void setBusiness_area(String business_area) {
        this.business_area = business_area;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }
}
