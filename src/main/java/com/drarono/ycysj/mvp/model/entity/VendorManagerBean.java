/*
 * Carries a dealer's company, contact person, bank account, location and business figures,
 * together with the order it belongs to and how it is submitted. The class and its nested denial
 * type implement Serializable. Every field is a String or that nested type, so a whole bean,
 * denial included, can be serialized as one object graph. All numbers, such as the staff count or
 * the stock value, are held as text and are not checked here.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;

/**
 * A company dealer as shown, saved and submitted on the company dealer screen.
 */
public class VendorManagerBean implements Serializable {
    private String order_id;
    /**
     * Submission kind as a plain string; the bean does not check it against any fixed set of
     * values.
     */
    private String submit_type;
    /**
     * Null until set; callers reading the reason must check it first, or the getter chain throws
     * NullPointerException.
     */
    private DenialInfoBean denial_info;
    private String company_name;
    private String contact_type;
    private String name;
    private String idcard;
    private String mobile;
    private String bank_name;
    private String bank_card_number;
    /**
     * The name and code of the province and city are two independent strings; setting one does not
     * update the other, so both must be set together to stay in step.
     */
    private String province_city_name;
    private String province_city_code;
    private String address;
    private String business_area;
    /**
     * Staff, monthly sales, half-year turnover and the two stock values are strings, so a caller
     * that sums or compares them must parse them and handle empty text.
     */
    private String staff_number;
    private String monthly_sales_number;
    private String half_year_turnover;
    private String stock_number;
    private String stock_value;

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

    public DenialInfoBean getDenial_info() {
        return denial_info;
    }

    public void setDenial_info(DenialInfoBean denial_info) {
        this.denial_info = denial_info;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getContact_type() {
        return contact_type;
    }

    public void setContact_type(String contact_type) {
        this.contact_type = contact_type;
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

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_card_number() {
        return bank_card_number;
    }

    public void setBank_card_number(String bank_card_number) {
        this.bank_card_number = bank_card_number;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBusiness_area() {
        return business_area;
    }

    public void setBusiness_area(String business_area) {
        this.business_area = business_area;
    }

    public String getStaff_number() {
        return staff_number;
    }

    public void setStaff_number(String staff_number) {
        this.staff_number = staff_number;
    }

    public String getMonthly_sales_number() {
        return monthly_sales_number;
    }

    public void setMonthly_sales_number(String monthly_sales_number) {
        this.monthly_sales_number = monthly_sales_number;
    }

    public String getHalf_year_turnover() {
        return half_year_turnover;
    }

    public void setHalf_year_turnover(String half_year_turnover) {
        this.half_year_turnover = half_year_turnover;
    }

    public String getStock_number() {
        return stock_number;
    }

    public void setStock_number(String stock_number) {
        this.stock_number = stock_number;
    }

    public String getStock_value() {
        return stock_value;
    }

    public void setStock_value(String stock_value) {
        this.stock_value = stock_value;
    }

    /**
     * Must stay Serializable: the outer bean holds it in a field, and serializing a bean whose
     * denial_info is set would throw NotSerializableException if this type were not.
     */
    public static class DenialInfoBean implements Serializable {
        private String denial_reason;

        public String getDenial_reason() {
            return denial_reason;
        }

        public void setDenial_reason(String denial_reason) {
            this.denial_reason = denial_reason;
        }
    }
}
