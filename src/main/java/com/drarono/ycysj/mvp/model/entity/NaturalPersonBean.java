/*
 * Holds fifteen string fields describing a person plus order_id and submit_type, all mutable and
 * Serializable. Each setter overwrites one field without checks and each getter returns it
 * unchanged, so a field stays null until set and the bean can be filled in any order.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;

/**
 * Only String fields are held, so an instance passes through Java serialization whole; with no
 * serialVersionUID declared, any member change alters the derived one and breaks reading older
 * copies.
 */
public class NaturalPersonBean implements Serializable {

    private String name;
    /**
     * idcard and mobile are stored verbatim; no format or length check runs, so an empty string or
     * a value with spaces is kept as given.
     */
    private String idcard;
    private String mobile;
    private String marital_status;
    /**
     * The province city name and code are independent fields: setting one never updates the other,
     * so callers must set both to keep them matching.
     */
    private String province_city_name;
    private String province_city_code;
    private String province_address;
    /**
     * The census pair works the same way: this class does not keep census_city_name and
     * census_city_code in step.
     */
    private String census_city_name;
    private String census_city_code;
    private String census_address;
    private String associated_person_name;
    private String associated_person_mobile;
    private String associated_person_relationship;
    private String company_name;
    /**
     * is_anchor is a String rather than a boolean, so the bean holds whatever text it is given and
     * callers decide how to read it.
     */
    private String is_anchor;

    /**
     * order_id and submit_type sit apart from the personal fields and, like them, are plain
     * strings that can be set in any order.
     */
    private String order_id;
    private String submit_type;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getSubmit_type() {
        return submit_type;
    }

    public void setSubmit_type(String submit_type) {
        this.submit_type = submit_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMarital_status() {
        return marital_status;
    }

    public void setMarital_status(String marital_status) {
        this.marital_status = marital_status;
    }

    public String getProvince_city_name() {
        return province_city_name;
    }

    public void setProvince_city_name(String province_city_name) {
        this.province_city_name = province_city_name;
    }

    public String getProvince_city_code() {
        return province_city_code;
    }

    public void setProvince_city_code(String province_city_code) {
        this.province_city_code = province_city_code;
    }

    public String getProvince_address() {
        return province_address;
    }

    public void setProvince_address(String province_address) {
        this.province_address = province_address;
    }

    public String getCensus_city_name() {
        return census_city_name;
    }

    public void setCensus_city_name(String census_city_name) {
        this.census_city_name = census_city_name;
    }

    public String getCensus_city_code() {
        return census_city_code;
    }

    public void setCensus_city_code(String census_city_code) {
        this.census_city_code = census_city_code;
    }

    public String getCensus_address() {
        return census_address;
    }

    public void setCensus_address(String census_address) {
        this.census_address = census_address;
    }

    public String getAssociated_person_name() {
        return associated_person_name;
    }

    public void setAssociated_person_name(String associated_person_name) {
        this.associated_person_name = associated_person_name;
    }

    public String getAssociated_person_mobile() {
        return associated_person_mobile;
    }

    public void setAssociated_person_mobile(String associated_person_mobile) {
        this.associated_person_mobile = associated_person_mobile;
    }

    public String getAssociated_person_relationship() {
        return associated_person_relationship;
    }

    public void setAssociated_person_relationship(String associated_person_relationship) {
        this.associated_person_relationship = associated_person_relationship;
    }

    public String getIs_anchor() {
        return is_anchor;
    }

    public void setIs_anchor(String is_anchor) {
        this.is_anchor = is_anchor;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }
}
