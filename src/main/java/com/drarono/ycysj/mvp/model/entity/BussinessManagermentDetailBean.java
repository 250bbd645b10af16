/*
 * Carries the nineteen text fields of a shop record as one mutable bean. Getters and setters only
 * read and write the matching field, so nothing here validates, trims or converts a value, and a
 * field stays null until a setter stores something. Being Serializable with only String fields, a
 * whole instance can go through Java serialization.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;

/**
 * A shop as shown, saved and submitted on the shop detail screen.
 */
public class BussinessManagermentDetailBean implements Serializable {
    /**
     * order_id is never filled in by this class, so a fresh instance has it null until setOrder_id
     * is called.
     */
    private String order_id;
    private String shop_name;
    private String business_license_no;
    private String name;
    private String mobile;
    /**
     * The city is held twice, as a name and as a code, and each setter changes only its own field,
     * so a caller changing one must set the other to keep them matching.
     */
    private String province_city_name;
    private String province_city_code;
    private String province_address;
    private String legal_name;
    private String legal_idcard;
    /**
     * setup_time, province_year, business_area, monthly_sales_number and year_turnover are all
     * text here; any date handling or arithmetic must parse them first, and a non-numeric value
     * fails at that parse, not when it is set.
     */
    private String setup_time;
    private String province_year;
    private String business_area;
    private String monthly_sales_number;
    private String year_turnover;
    /**
     * The bank account name, bank name and card number are independent strings; nothing checks the
     * card number's format or length.
     */
    private String bank_account_name;
    private String bank_name;
    private String bank_card_number;
    /**
     * remark is free text with no length limit enforced here.
     */
    private String remark;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getBusiness_license_no() {
        return business_license_no;
    }

    public void setBusiness_license_no(String business_license_no) {
        this.business_license_no = business_license_no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public String getLegal_name() {
        return legal_name;
    }

    public void setLegal_name(String legal_name) {
        this.legal_name = legal_name;
    }

    public String getLegal_idcard() {
        return legal_idcard;
    }

    public void setLegal_idcard(String legal_idcard) {
        this.legal_idcard = legal_idcard;
    }

    public String getSetup_time() {
        return setup_time;
    }

    public void setSetup_time(String setup_time) {
        this.setup_time = setup_time;
    }

    public String getProvince_year() {
        return province_year;
    }

    public void setProvince_year(String province_year) {
        this.province_year = province_year;
    }

    public String getBusiness_area() {
        return business_area;
    }

    public void setBusiness_area(String business_area) {
        this.business_area = business_area;
    }

    public String getMonthly_sales_number() {
        return monthly_sales_number;
    }

    public void setMonthly_sales_number(String monthly_sales_number) {
        this.monthly_sales_number = monthly_sales_number;
    }

    public String getYear_turnover() {
        return year_turnover;
    }

    public void setYear_turnover(String year_turnover) {
        this.year_turnover = year_turnover;
    }

    public String getBank_account_name() {
        return bank_account_name;
    }

    public void setBank_account_name(String bank_account_name) {
        this.bank_account_name = bank_account_name;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
