/*
 * Collects one demand as fourteen fields with plain accessors: an int type, company and contact
 * details, province and city each as a name and a code, a business type array, and several text
 * fields. No value is checked or derived. Whatever a caller sets is exactly what the getters
 * return, and unset String fields read null.
 */
package com.pelvatec.javabean.send;

/**
 * Body of POST /app/v2/demand/send and /app/v2_1/demand/send: a published demand.
 */
public class ReleaseDemandSendBean {

    /**
     * An int, so an instance whose type is never set reads 0 rather than null; any int value is
     * accepted.
     */
    private int type;
    private String company_name;
    /**
     * Names and codes are separate fields, and setting province_code does not fill province_name,
     * so both must be set for them to agree.
     */
    private String province_name;
    private String province_code;
    private String city_name;
    private String city_code;
    private String contact_phone;
    private String contact_name;
    /**
     * The setter stores the array and the getter returns that same reference, so changing an
     * element after setBusiness_type also changes the bean; a null or empty array is kept as
     * given.
     */
    private String[] business_type;
    private String mortgage_person;
    private String customer_name;
    private String frame_no;
    private String car_nature;
    /**
     * Free text; this class sets no length limit.
     */
    private String demard_remark;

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

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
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

    public String[] getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String[] business_type) {
        this.business_type = business_type;
    }

    public String getMortgage_person() {
        return mortgage_person;
    }

    public void setMortgage_person(String mortgage_person) {
        this.mortgage_person = mortgage_person;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getFrame_no() {
        return frame_no;
    }

    public void setFrame_no(String frame_no) {
        this.frame_no = frame_no;
    }

    public String getCar_nature() {
        return car_nature;
    }

    public void setCar_nature(String car_nature) {
        this.car_nature = car_nature;
    }

    public String getDemard_remark() {
        return demard_remark;
    }

    public void setDemard_remark(String demard_remark) {
        this.demard_remark = demard_remark;
    }
}
