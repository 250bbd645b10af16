package com.pelvatec.javabean.receive.renzhen;

/**
 * A certification as the server keeps it and as the app submits it (as JSON): the personal part
 * (name, sex, birthday, ID number, mobile and the two ID-card images), the company part (name,
 * legal person, licence number, address and licence image), the contact type, the business card
 * and employment certificate images, the certification type and the submit type. Read from
 * /app/v3_1/user/authenticate/info and /app/v2_4/carShop/detail, where a refused certification
 * also carries the reason (denial_info).
 */
public class CompanyAuthBean {
    private String type;
    private String submit_type;
    private String name;
    private String sex;
    private String birthday;
    private String idcard;
    private String mobile;
    private String contact_type;
    private String company_name;
    private String legal_person_name;
    private String business_license_id;
    private String business_address;
    private String idcard_positive_url;
    private String idcard_back_url;
    private String business_license_url;
    private String visiting_card_url;
    private String emp_cert_url;
    private DenialInfoBean denial_info;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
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

    public String getContact_type() {
        return contact_type;
    }

    public void setContact_type(String contact_type) {
        this.contact_type = contact_type;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setLegal_person_name(String legal_person_name) {
        this.legal_person_name = legal_person_name;
    }

    public void setBusiness_license_id(String business_license_id) {
        this.business_license_id = business_license_id;
    }

    public void setBusiness_address(String business_address) {
        this.business_address = business_address;
    }

    public String getIdcard_positive_url() {
        return idcard_positive_url;
    }

    public void setIdcard_positive_url(String idcard_positive_url) {
        this.idcard_positive_url = idcard_positive_url;
    }

    public String getIdcard_back_url() {
        return idcard_back_url;
    }

    public void setIdcard_back_url(String idcard_back_url) {
        this.idcard_back_url = idcard_back_url;
    }

    public String getBusiness_license_url() {
        return business_license_url;
    }

    public void setBusiness_license_url(String business_license_url) {
        this.business_license_url = business_license_url;
    }

    public String getVisiting_card_url() {
        return visiting_card_url;
    }

    public void setVisiting_card_url(String visiting_card_url) {
        this.visiting_card_url = visiting_card_url;
    }

    public String getEmp_cert_url() {
        return emp_cert_url;
    }

    public void setEmp_cert_url(String emp_cert_url) {
        this.emp_cert_url = emp_cert_url;
    }

    public DenialInfoBean getDenial_info() {
        return denial_info;
    }

    /**
     * Why the certification was refused.
     */
    public static class DenialInfoBean {
        private String denial_reason;

        public String getDenial_reason() {
            return denial_reason;
        }
    }
}
