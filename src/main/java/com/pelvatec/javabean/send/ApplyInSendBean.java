/*
 * Holds the body of an entry application, filled field by field through its setters: the applicant
 * type, the company, the business types, the areas to enter, the contact details and the free-text
 * parts. Nothing here checks the values; each getter returns exactly what was last set, or null (0
 * for type) if it was never set.
 */
package com.pelvatec.javabean.send;

import com.pelvatec.enity.CityInfo;

import java.util.List;

/**
 * Body of POST /app/v2_1/entry/apply: a company's application to enter a service list.
 */
public class ApplyInSendBean {

    /**
     * This is a primitive int, so an unset type stays 0.
     */
    private int type;
    private String company_name;
    /**
     * The setter stores the array itself, not a copy, so later changes to it by the caller show up
     * here.
     */
    private String[] business_type;
    /**
     * The setter keeps the caller's list object as it is, so the same sharing applies.
     */
    private List<CityInfo> entry_area;
    private String contact_phone;
    private String contact_name;
    private String free_desc;
    private String apply_remark;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String[] getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String[] business_type) {
        this.business_type = business_type;
    }

    public List<CityInfo> getEntry_area() {
        return entry_area;
    }

    public void setEntry_area(List<CityInfo> entry_area) {
        this.entry_area = entry_area;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getFree_desc() {
        return free_desc;
    }

    public void setFree_desc(String free_desc) {
        this.free_desc = free_desc;
    }

    public String getApply_remark() {
        return apply_remark;
    }

    public void setApply_remark(String apply_remark) {
        this.apply_remark = apply_remark;
    }
}
