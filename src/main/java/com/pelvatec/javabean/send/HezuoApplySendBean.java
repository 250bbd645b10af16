/*
 * Gathers the nine text values of a partner application into one mutable object, each with a plain
 * getter and setter that do no checks, so every value starts as null and stays null until its
 * setter runs.
 */
package com.pelvatec.javabean.send;

/**
 * Body of POST /app/v2_3/channelFund/applyEntry: a funder's application to be listed as a partner.
 */
public class HezuoApplySendBean {

    /**
     * Kept as free text with no fixed set of values, so any string, including an empty string or
     * null, is accepted and held as is.
     */
    private String type;
    private String short_introduction;
    private String company_name;
    /**
     * A String rather than a date type, so no format is checked or parsed here, and the getter
     * returns exactly the text that was set.
     */
    private String create_time;
    private String address;
    /**
     * Not checked as a phone number; the setter stores the given string unchanged.
     */
    private String mobile;
    private String name;
    private String company_introduction;
    private String business_introduction;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShort_introduction() {
        return short_introduction;
    }

    public void setShort_introduction(String short_introduction) {
        this.short_introduction = short_introduction;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany_introduction() {
        return company_introduction;
    }

    public void setCompany_introduction(String company_introduction) {
        this.company_introduction = company_introduction;
    }

    public String getBusiness_introduction() {
        return business_introduction;
    }

    public void setBusiness_introduction(String business_introduction) {
        this.business_introduction = business_introduction;
    }
}
