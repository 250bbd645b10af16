/*
 * Groups one finance application into five sections (associated person, basic data, loan,
 * residence and employer unit) plus the order id, each section a static nested bean of String
 * fields. Every accessor reads or writes its field as is, with no validation, parsing or defaults,
 * so a section or field that was never set stays null. Amounts, dates, codes and statuses are all
 * text, so any calculation or comparison needs the caller to convert them first. Sections are held
 * by reference, so a getter hands out the very nested object that later setters on it change.
 */
package com.drarono.ycysj.mvp.model.entity;

public class OpenCarBean {
    /**
     * Each section is null until set, so getBasic_info().getEducation_level() throws
     * NullPointerException on a bean whose basic_info was never filled; check the section before
     * reading into it.
     */
    private AssociatedPersonInfoBean associated_person_info;
    private BasicInfoBean basic_info;
    private LoanInfoBean loan_info;
    private ResidentialInfoBean residential_info;
    private UnitInfoBean unit_info;
    /**
     * The only top-level field that is not a section.
     */
    private String order_id;

    public AssociatedPersonInfoBean getAssociated_person_info() {
        return associated_person_info;
    }

    public void setAssociated_person_info(AssociatedPersonInfoBean associated_person_info) {
        this.associated_person_info = associated_person_info;
    }

    public BasicInfoBean getBasic_info() {
        return basic_info;
    }

    public void setBasic_info(BasicInfoBean basic_info) {
        this.basic_info = basic_info;
    }

    public LoanInfoBean getLoan_info() {
        return loan_info;
    }

    public void setLoan_info(LoanInfoBean loan_info) {
        this.loan_info = loan_info;
    }

    public ResidentialInfoBean getResidential_info() {
        return residential_info;
    }

    public void setResidential_info(ResidentialInfoBean residential_info) {
        this.residential_info = residential_info;
    }

    public UnitInfoBean getUnit_info() {
        return unit_info;
    }

    public void setUnit_info(UnitInfoBean unit_info) {
        this.unit_info = unit_info;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    /**
     * A contact person with a name, a relationship, a mobile, and a second number split into
     * area_code and phone_number.
     */
    public static class AssociatedPersonInfoBean {
        /**
         * area_code and phone_number are kept apart and nothing here joins them, so a caller
         * building one number must concatenate them and handle either being null.
         */
        private String area_code;
        private String mobile;
        private String name;
        private String phone_number;
        /**
         * Stored as received; this class does not restrict its values.
         */
        private String user_relationship;

        public String getArea_code() {
            return area_code;
        }

        public void setArea_code(String area_code) {
            this.area_code = area_code;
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

        public String getPhone_number() {
            return phone_number;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }

        public String getUser_relationship() {
            return user_relationship;
        }

        public void setUser_relationship(String user_relationship) {
            this.user_relationship = user_relationship;
        }

    }

    /**
     * Four choice fields for the applicant, each held as the String it was given; no option lists
     * or allowed values live here.
     */
    public static class BasicInfoBean {
        private String car_buy_status;
        private String card_collection_method;
        private String education_level;
        private String marital_status;

        public String getCar_buy_status() {
            return car_buy_status;
        }

        public void setCar_buy_status(String car_buy_status) {
            this.car_buy_status = car_buy_status;
        }

        public String getCard_collection_method() {
            return card_collection_method;
        }

        public void setCard_collection_method(String card_collection_method) {
            this.card_collection_method = card_collection_method;
        }

        public String getEducation_level() {
            return education_level;
        }

        public void setEducation_level(String education_level) {
            this.education_level = education_level;
        }

        public String getMarital_status() {
            return marital_status;
        }

        public void setMarital_status(String marital_status) {
            this.marital_status = marital_status;
        }

    }

    /**
     * Loan figures, all as Strings, never checked against one another: goods_total_price 100000
     * with downpayment_amount 30000 and loan_amount 80000 is stored as given, though 30000 + 80000
     * exceeds 100000.
     */
    public static class LoanInfoBean {
        private String average_monthly_income;
        private String downpayment_amount;
        private String goods_name;
        private String goods_total_price;
        private String loan_amount;
        /**
         * Held as text and never converted to a number here.
         */
        private String loan_periods_id;
        private String other_debt_amount;
        /**
         * Like other_debt_amount, this is kept as text; any income-to-debt calculation has to
         * parse both first.
         */
        private String other_monthly_payment;
        private String loan_bank;

        public String getAverage_monthly_income() {
            return average_monthly_income;
        }

        public void setAverage_monthly_income(String average_monthly_income) {
            this.average_monthly_income = average_monthly_income;
        }

        public String getDownpayment_amount() {
            return downpayment_amount;
        }

        public void setDownpayment_amount(String downpayment_amount) {
            this.downpayment_amount = downpayment_amount;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_total_price() {
            return goods_total_price;
        }

        public void setGoods_total_price(String goods_total_price) {
            this.goods_total_price = goods_total_price;
        }

        public String getLoan_amount() {
            return loan_amount;
        }

        public void setLoan_amount(String loan_amount) {
            this.loan_amount = loan_amount;
        }

        public String getLoan_periods_id() {
            return loan_periods_id;
        }

        public void setLoan_periods_id(String loan_periods_id) {
            this.loan_periods_id = loan_periods_id;
        }

        public String getOther_debt_amount() {
            return other_debt_amount;
        }

        public void setOther_debt_amount(String other_debt_amount) {
            this.other_debt_amount = other_debt_amount;
        }

        public String getOther_monthly_payment() {
            return other_monthly_payment;
        }

        public void setOther_monthly_payment(String other_monthly_payment) {
            this.other_monthly_payment = other_monthly_payment;
        }

        public String getLoan_bank() {
            return loan_bank;
        }

        public void setLoan_bank(String loan_bank) {
            this.loan_bank = loan_bank;
        }

    }

    /**
     * The region's text in province_city and its code in province_city_code are set separately, so
     * nothing keeps them in step; changing one without the other leaves them naming different
     * places.
     */
    public static class ResidentialInfoBean {
        private String address;
        /**
         * Stays unparsed text in whatever format it was received.
         */
        private String live_date;
        private String province_city;
        private String province_city_code;
        private String residential_status;
        private String zip_code;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLive_date() {
            return live_date;
        }

        public void setLive_date(String live_date) {
            this.live_date = live_date;
        }

        public String getProvince_city() {
            return province_city;
        }

        public void setProvince_city(String province_city) {
            this.province_city = province_city;
        }

        public String getProvince_city_code() {
            return province_city_code;
        }

        public void setProvince_city_code(String province_city_code) {
            this.province_city_code = province_city_code;
        }

        public String getResidential_status() {
            return residential_status;
        }

        public void setResidential_status(String residential_status) {
            this.residential_status = residential_status;
        }

        public String getZip_code() {
            return zip_code;
        }

        public void setZip_code(String zip_code) {
            this.zip_code = zip_code;
        }

    }

    /**
     * Repeats the address, province_city, province_city_code and zip_code fields of
     * ResidentialInfoBean and adds contact and job fields; the two classes share no code, so a
     * change to the address layout must be made in both.
     */
    public static class UnitInfoBean {
        private String address;
        /**
         * Like the contact person's number, area_code and phone_number are separate, and nothing
         * here joins them.
         */
        private String area_code;
        private String career;
        /**
         * Like live_date, entry_time stays unparsed text.
         */
        private String entry_time;
        private String name;
        private String phone_number;
        private String position;
        private String province_city;
        /**
         * Set independently of province_city, with the same risk of the two drifting apart.
         */
        private String province_city_code;
        private String unit_type;
        private String zip_code;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getArea_code() {
            return area_code;
        }

        public void setArea_code(String area_code) {
            this.area_code = area_code;
        }

        public String getCareer() {
            return career;
        }

        public void setCareer(String career) {
            this.career = career;
        }

        public String getEntry_time() {
            return entry_time;
        }

        public void setEntry_time(String entry_time) {
            this.entry_time = entry_time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getProvince_city() {
            return province_city;
        }

        public void setProvince_city(String province_city) {
            this.province_city = province_city;
        }

        public String getProvince_city_code() {
            return province_city_code;
        }

        public void setProvince_city_code(String province_city_code) {
            this.province_city_code = province_city_code;
        }

        public String getUnit_type() {
            return unit_type;
        }

        public void setUnit_type(String unit_type) {
            this.unit_type = unit_type;
        }

        public String getZip_code() {
            return zip_code;
        }

        public void setZip_code(String zip_code) {
            this.zip_code = zip_code;
        }

    }
}
