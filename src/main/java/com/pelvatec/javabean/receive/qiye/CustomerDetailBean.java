/*
 * Holds one customer as a tree: a pair of top-level ids, a basic-info block, two lists of rows
 * (relationships and bank accounts) and an image block. Every leaf value is a String, and every
 * member has a plain getter and setter with no checks, defaults or copying. The nested objects and
 * lists start as null. A caller that builds a body for saving must create each block before
 * setting fields inside it, and a reader must check each block for null before reading from it.
 */
package com.pelvatec.javabean.receive.qiye;

import java.util.List;

/**
 * One SaaS customer: the result of GET /app/v2_2/customer/detail and the body of POST
 * /app/v2_2/customer/save (company_id and customer_id set only for the save).
 */
public class CustomerDetailBean {

    /**
     * Both ids are text, so any id format, including a leading zero, passes through unchanged.
     */
    private String company_id;
    private String customer_id;
    /**
     * basic_info and basic_image_info are single nested objects, while each of the two lists holds
     * zero or more rows. An empty list and a null list are different states, and the class does
     * not merge them.
     */
    private BasicInfoBean basic_info;
    private List<CialRelationshipListBean> cial_relationship_list;
    private List<BankAccountListBean> bank_account_list;
    private BasicImageInfoBean basic_image_info;

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public BasicInfoBean getBasic_info() {
        return basic_info;
    }

    public void setBasic_info(BasicInfoBean basic_info) {
        this.basic_info = basic_info;
    }

    public List<CialRelationshipListBean> getCial_relationship_list() {
        return cial_relationship_list;
    }

    /**
     * Stores the caller's list reference itself, not a copy. Rows added to that list afterwards
     * also show up in what getCial_relationship_list returns.
     */
    public void setCial_relationship_list(List<CialRelationshipListBean> cial_relationship_list) {
        this.cial_relationship_list = cial_relationship_list;
    }

    public List<BankAccountListBean> getBank_account_list() {
        return bank_account_list;
    }

    /**
     * The same reference rule as the relationship list applies here: no copy is made, and passing
     * null leaves the customer with no bank-account list at all.
     */
    public void setBank_account_list(List<BankAccountListBean> bank_account_list) {
        this.bank_account_list = bank_account_list;
    }

    public BasicImageInfoBean getBasic_image_info() {
        return basic_image_info;
    }

    /**
     * Replaces the whole image block at once, so a new BasicImageInfoBean that is only partly
     * filled drops any URLs the old block held.
     */
    public void setBasic_image_info(BasicImageInfoBean basic_image_info) {
        this.basic_image_info = basic_image_info;
    }

    /**
     * The customer's personal, home and work details. Each place (home and unit) is described two
     * ways: a *_pcc value, and separate province, city and county fields. Nothing here keeps the
     * two in step, so code that edits one must update the others itself.
     */
    public static class BasicInfoBean {

        private String name;
        /**
         * The ID number is a String, so a trailing letter or a leading zero is kept, and no format
         * check is made.
         */
        private String idcard;
        private String mobile;
        private String sex;
        private String political_status;
        private String home_pcc;
        private String home_province;
        private String home_city;
        private String home_county;
        /**
         * The street-level address is separate from the province, city and county fields, so
         * showing a full address means joining these values in the caller.
         */
        private String home_address;
        private String marital_status;
        private String education_level;
        private String unit_name;
        private String unit_pcc;
        private String unit_province;
        private String unit_city;
        private String unit_county;
        private String unit_address;
        /**
         * monthly_income, work_year and family_population are numbers held as text. A caller that
         * does arithmetic must parse them and handle null or empty values, because the setters
         * accept any String.
         */
        private String monthly_income;
        private String work_year;
        private String family_population;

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

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getPolitical_status() {
            return political_status;
        }

        public void setPolitical_status(String political_status) {
            this.political_status = political_status;
        }

        public String getHome_pcc() {
            return home_pcc;
        }

        public void setHome_pcc(String home_pcc) {
            this.home_pcc = home_pcc;
        }

        public String getHome_province() {
            return home_province;
        }

        public void setHome_province(String home_province) {
            this.home_province = home_province;
        }

        public String getHome_city() {
            return home_city;
        }

        public void setHome_city(String home_city) {
            this.home_city = home_city;
        }

        public String getHome_county() {
            return home_county;
        }

        public void setHome_county(String home_county) {
            this.home_county = home_county;
        }

        public String getHome_address() {
            return home_address;
        }

        public void setHome_address(String home_address) {
            this.home_address = home_address;
        }

        public String getMarital_status() {
            return marital_status;
        }

        public void setMarital_status(String marital_status) {
            this.marital_status = marital_status;
        }

        public String getEducation_level() {
            return education_level;
        }

        public void setEducation_level(String education_level) {
            this.education_level = education_level;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getUnit_pcc() {
            return unit_pcc;
        }

        public void setUnit_pcc(String unit_pcc) {
            this.unit_pcc = unit_pcc;
        }

        public String getUnit_province() {
            return unit_province;
        }

        public void setUnit_province(String unit_province) {
            this.unit_province = unit_province;
        }

        public String getUnit_city() {
            return unit_city;
        }

        public void setUnit_city(String unit_city) {
            this.unit_city = unit_city;
        }

        public String getUnit_county() {
            return unit_county;
        }

        public void setUnit_county(String unit_county) {
            this.unit_county = unit_county;
        }

        public String getUnit_address() {
            return unit_address;
        }

        public void setUnit_address(String unit_address) {
            this.unit_address = unit_address;
        }

        public String getMonthly_income() {
            return monthly_income;
        }

        public void setMonthly_income(String monthly_income) {
            this.monthly_income = monthly_income;
        }

        public String getWork_year() {
            return work_year;
        }

        public void setWork_year(String work_year) {
            this.work_year = work_year;
        }

        public String getFamily_population() {
            return family_population;
        }

        public void setFamily_population(String family_population) {
            this.family_population = family_population;
        }
    }

    /**
     * One person related to the customer, identified by cial_relationship_id. The
     * relationship_type is free text with no set of allowed values defined in this class.
     */
    public static class CialRelationshipListBean {

        private String cial_relationship_id;
        private String relationship_type;
        private String name;
        private String idcard;
        private String sex;
        /**
         * sexStr is a separate field from sex. Setting one never changes the other, so code that
         * shows sexStr cannot assume it follows sex.
         */
        private String sexStr;
        private String mobile;
        private String unit_name;

        public String getCial_relationship_id() {
            return cial_relationship_id;
        }

        public void setCial_relationship_id(String cial_relationship_id) {
            this.cial_relationship_id = cial_relationship_id;
        }

        public String getRelationship_type() {
            return relationship_type;
        }

        public void setRelationship_type(String relationship_type) {
            this.relationship_type = relationship_type;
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

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSexStr() {
            return sexStr;
        }

        public void setSexStr(String sexStr) {
            this.sexStr = sexStr;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }
    }

    /**
     * One bank-account row. The type, use, bank and branch are plain Strings, and this class does
     * no lookup or check on them.
     */
    public static class BankAccountListBean {

        private String bank_account_id;
        private String account_type;
        private String account_use;
        private String account_bank;
        private String account_bank_branch;
        /**
         * Kept as text, so a long card number keeps every digit and any leading zero; the class
         * applies no masking or validation.
         */
        private String bank_card_no;

        public String getBank_account_id() {
            return bank_account_id;
        }

        public void setBank_account_id(String bank_account_id) {
            this.bank_account_id = bank_account_id;
        }

        public String getAccount_type() {
            return account_type;
        }

        public void setAccount_type(String account_type) {
            this.account_type = account_type;
        }

        public String getAccount_use() {
            return account_use;
        }

        public void setAccount_use(String account_use) {
            this.account_use = account_use;
        }

        public String getAccount_bank() {
            return account_bank;
        }

        public void setAccount_bank(String account_bank) {
            this.account_bank = account_bank;
        }

        public String getAccount_bank_branch() {
            return account_bank_branch;
        }

        public void setAccount_bank_branch(String account_bank_branch) {
            this.account_bank_branch = account_bank_branch;
        }

        public String getBank_card_no() {
            return bank_card_no;
        }

        public void setBank_card_no(String bank_card_no) {
            this.bank_card_no = bank_card_no;
        }
    }

    /**
     * Links to the customer's ID-card images and estate-deed image. Each one is a URL String, null
     * when absent, and the class neither loads nor checks them.
     */
    public static class BasicImageInfoBean {

        private String idcard_positive_url;
        private String idcard_back_url;
        private String handheld_idcard_url;
        private String estate_deed_url;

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

        public String getHandheld_idcard_url() {
            return handheld_idcard_url;
        }

        public void setHandheld_idcard_url(String handheld_idcard_url) {
            this.handheld_idcard_url = handheld_idcard_url;
        }

        public String getEstate_deed_url() {
            return estate_deed_url;
        }

        public void setEstate_deed_url(String estate_deed_url) {
            this.estate_deed_url = estate_deed_url;
        }
    }
}
