/*
 * Stores six text fields and one string array with plain accessor pairs, and since nothing is
 * checked or derived, each getter returns exactly what its setter last received, or null if the
 * setter never ran.
 */
package com.pelvatec.javabean.send;

/**
 * Body of POST /app/v2_3/thirdService/addDemand and /applyEntry: a third-party service demand or
 * a provider's entry.
 */
public class ThirdXuqiuSendBean {

    private String company_name;
    private String mobile;
    private String name;
    private String business_area;
    /**
     * Held as text, so an amount is neither parsed nor range-checked here.
     */
    private String charges;
    /**
     * Held by reference, so the getter returns the caller's own array, and edits to its elements
     * after setBusiness_type show in the bean.
     */
    private String[] business_type;
    private String demand_remark;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBusiness_area() {
        return business_area;
    }

    public void setBusiness_area(String business_area) {
        this.business_area = business_area;
    }

    public String getCharges() {
        return charges;
    }

    public void setCharges(String charges) {
        this.charges = charges;
    }

    public String[] getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String[] business_type) {
        this.business_type = business_type;
    }

    public String getDemand_remark() {
        return demand_remark;
    }

    public void setDemand_remark(String demand_remark) {
        this.demand_remark = demand_remark;
    }
}
