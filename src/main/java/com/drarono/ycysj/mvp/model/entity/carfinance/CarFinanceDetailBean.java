/*
 * Models one finance order in detail as a tree of mutable Serializable beans. The outer object
 * holds order_id, denial_reason and submit_type plus one OrderInfoBean and one CarInfoBean, and
 * CarInfoBean holds a list of GpsInfoBean entries. Every level only stores and returns values:
 * amounts, days, dates and statuses are all strings, nothing is computed or checked, and any
 * reference may be null until set. Readers walk down from the outer object, for example
 * getCar_info().getGps_info(), and null-check at each step.
 */
package com.drarono.ycysj.mvp.model.entity.carfinance;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object also writes order_info and car_info, which is why both nested classes
 * implement Serializable; a non-serializable nested value would make writeObject throw
 * NotSerializableException.
 */
public class CarFinanceDetailBean implements Serializable {

    /**
     * May be null when never set; getOrder_info() returns it as is, so callers reading order
     * fields must check it first.
     */
    private OrderInfoBean order_info;
    private CarInfoBean car_info;
    private String order_id;
    /**
     * denial_reason is independent of every status field; nothing clears it when process_status
     * changes, so an old reason stays until it is overwritten.
     */
    private String denial_reason;
    private String submit_type;

    public String getSubmit_type() {
        return submit_type;
    }

    public void setSubmit_type(String submit_type) {
        this.submit_type = submit_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getDenial_reason() {
        return denial_reason;
    }

    public void setDenial_reason(String denial_reason) {
        this.denial_reason = denial_reason;
    }

    public CarInfoBean getCar_info() {
        return car_info;
    }

    /**
     * Stores the given reference, not a copy, so later changes to that CarInfoBean show through
     * getCar_info().
     */
    public void setCar_info(CarInfoBean car_info) {
        this.car_info = car_info;
    }

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfoBean order_info) {
        this.order_info = order_info;
    }

    /**
     * Static nested, so it can be created and serialized without an outer instance; it holds the
     * order's figures as thirty-one independent strings.
     */
    public static class OrderInfoBean implements Serializable {

        private String company_name;
        private String person_name;
        private String product_name;
        /**
         * lend_day and repay_day are strings, so comparing them as dates needs parsing; string
         * order matches date order only for fixed-width formats.
         */
        private String lend_day;
        private String repay_day;
        private String loan_apply_time;
        /**
         * loan_apply_amount and loan_apply_time are separate from loan_applied_amout and
         * loan_applied_time further down; writing one pair never touches the other, so each must
         * be set on its own.
         */
        private String loan_apply_amount;
        /**
         * total_repayment is stored, not derived: after setLoan_amount("1000") and
         * setTotal_interest("50"), getTotal_repayment() still returns whatever was last set, or
         * null, rather than "1050".
         */
        private String total_repayment;
        private String actual_repayment_days;
        private String actual_repayment_date;
        /**
         * penalty_days, penalty_amount and penalty_value are three unrelated fields; none is
         * computed from another, so a caller updating the penalty must set each one it relies on.
         */
        private String penalty_days;
        private String penalty_amount;
        private String total_interest;
        private String interest_value;
        /**
         * remaining_interest and remaining_amount are not recomputed when other amounts change;
         * they change only through their own setters.
         */
        private String remaining_interest;
        private String remaining_amount;
        private String saleman;
        private String loan_amount;
        /**
         * process_status is free text; no order of states is enforced, so any status can follow
         * any other.
         */
        private String process_status;
        private String car_amount;
        private String loan_applied_time;
        private String loan_applied_amout;
        private String auth_organize;
        /**
         * The owner_* fields are separate from person_name and company_name; nothing links or
         * copies values between them.
         */
        private String owner_id;
        private String owner_name;
        private String owner_idcard;
        private String owner_mobile;
        private String dealer_id;
        private String dealer_type;
        /**
         * car_number_new sits beside CarInfoBean's car_number but is not kept in step with it;
         * each holds its own value.
         */
        private String car_number_new;
        private String penalty_value;

        /**
         * The accessors are not in field order, but each pair still only reads or writes its own
         * field.
         */
        public String getRemaining_amount() {
            return remaining_amount;
        }

        public String getInterest_value() {
            return interest_value;
        }

        public void setInterest_value(String interest_value) {
            this.interest_value = interest_value;
        }

        public String getPenalty_value() {
            return penalty_value;
        }

        public void setPenalty_value(String penalty_value) {
            this.penalty_value = penalty_value;
        }

        public void setRemaining_amount(String remaining_amount) {
            this.remaining_amount = remaining_amount;
        }

        public String getRemaining_interest() {
            return remaining_interest;
        }

        public void setRemaining_interest(String remaining_interest) {
            this.remaining_interest = remaining_interest;
        }

        public String getActual_repayment_date() {
            return actual_repayment_date;
        }

        public void setActual_repayment_date(String actual_repayment_date) {
            this.actual_repayment_date = actual_repayment_date;
        }

        public String getCar_number_new() {
            return car_number_new;
        }

        public void setCar_number_new(String car_number_new) {
            this.car_number_new = car_number_new;
        }

        public String getActual_repayment_days() {
            return actual_repayment_days;
        }

        public void setActual_repayment_days(String actual_repayment_days) {
            this.actual_repayment_days = actual_repayment_days;
        }

        public String getPenalty_days() {
            return penalty_days;
        }

        public void setPenalty_days(String penalty_days) {
            this.penalty_days = penalty_days;
        }

        public String getPenalty_amount() {
            return penalty_amount;
        }

        public void setPenalty_amount(String penalty_amount) {
            this.penalty_amount = penalty_amount;
        }

        public String getTotal_repayment() {
            return total_repayment;
        }

        public void setTotal_repayment(String total_repayment) {
            this.total_repayment = total_repayment;
        }

        public String getDealer_type() {
            return dealer_type;
        }

        public void setDealer_type(String dealer_type) {
            this.dealer_type = dealer_type;
        }

        public String getLoan_applied_time() {
            return loan_applied_time;
        }

        public void setLoan_applied_time(String loan_applied_time) {
            this.loan_applied_time = loan_applied_time;
        }

        public String getLoan_applied_amout() {
            return loan_applied_amout;
        }

        public void setLoan_applied_amout(String loan_applied_amout) {
            this.loan_applied_amout = loan_applied_amout;
        }

        public String getTotal_interest() {
            return total_interest;
        }

        public void setTotal_interest(String total_interest) {
            this.total_interest = total_interest;
        }

        public String getLend_day() {
            return lend_day;
        }

        public void setLend_day(String lend_day) {
            this.lend_day = lend_day;
        }

        public String getRepay_day() {
            return repay_day;
        }

        public void setRepay_day(String repay_day) {
            this.repay_day = repay_day;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        public String getOwner_idcard() {
            return owner_idcard;
        }

        public void setOwner_idcard(String owner_idcard) {
            this.owner_idcard = owner_idcard;
        }

        public String getOwner_mobile() {
            return owner_mobile;
        }

        public void setOwner_mobile(String owner_mobile) {
            this.owner_mobile = owner_mobile;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getDealer_id() {
            return dealer_id;
        }

        public void setDealer_id(String dealer_id) {
            this.dealer_id = dealer_id;
        }

        public String getPerson_name() {
            return person_name;
        }

        public void setPerson_name(String person_name) {
            this.person_name = person_name;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getSaleman() {
            return saleman;
        }

        public void setSaleman(String saleman) {
            this.saleman = saleman;
        }

        public String getAuth_organize() {
            return auth_organize;
        }

        public void setAuth_organize(String auth_organize) {
            this.auth_organize = auth_organize;
        }

        public String getProcess_status() {
            return process_status;
        }

        public void setProcess_status(String process_status) {
            this.process_status = process_status;
        }

        public String getCar_amount() {
            return car_amount;
        }

        public void setCar_amount(String car_amount) {
            this.car_amount = car_amount;
        }

        public String getLoan_amount() {
            return loan_amount;
        }

        public void setLoan_amount(String loan_amount) {
            this.loan_amount = loan_amount;
        }

        public String getLoan_apply_amount() {
            return loan_apply_amount;
        }

        public void setLoan_apply_amount(String loan_apply_amount) {
            this.loan_apply_amount = loan_apply_amount;
        }

        public String getLoan_apply_time() {
            return loan_apply_time;
        }

        public void setLoan_apply_time(String loan_apply_time) {
            this.loan_apply_time = loan_apply_time;
        }
    }

    /**
     * Carries the same eight string fields as CarChooseBean plus gps_info, yet neither type
     * converts to the other, so moving values between them is a field-by-field copy.
     */
    public static class CarInfoBean implements Serializable {

        private String car_color;
        private String registration_date;
        private String vin;
        private String car_model;
        private String car_id;
        private String car_address;
        private String car_number;
        private String assess_price;
        /**
         * Declared as List, which is not itself Serializable; serializing the bean succeeds only
         * if the stored list implementation is, such as ArrayList, along with its elements.
         */
        private List<GpsInfoBean> gps_info;

        public String getCar_color() {
            return car_color;
        }

        public void setCar_color(String car_color) {
            this.car_color = car_color;
        }

        public String getCar_model() {
            return car_model;
        }

        public void setCar_model(String car_model) {
            this.car_model = car_model;
        }

        public String getCar_id() {
            return car_id;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getAssess_price() {
            return assess_price;
        }

        public void setAssess_price(String assess_price) {
            this.assess_price = assess_price;
        }

        public String getRegistration_date() {
            return registration_date;
        }

        public void setRegistration_date(String registration_date) {
            this.registration_date = registration_date;
        }

        public String getCar_number() {
            return car_number;
        }

        public void setCar_number(String car_number) {
            this.car_number = car_number;
        }

        public String getCar_address() {
            return car_address;
        }

        public void setCar_address(String car_address) {
            this.car_address = car_address;
        }

        /**
         * Returns the stored list itself, which may be null or empty; callers iterating it should
         * handle both, and edits through the returned list change this bean.
         */
        public List<GpsInfoBean> getGps_info() {
            return gps_info;
        }

        /**
         * Keeps the caller's list reference without copying, so the caller and this bean share one
         * list afterwards.
         */
        public void setGps_info(List<GpsInfoBean> gps_info) {
            this.gps_info = gps_info;
        }

        /**
         * One element of gps_info; its five strings, including gps_addtime and gps_location, are
         * stored without parsing, so whoever reads a time or location must parse it.
         */
        public static class GpsInfoBean implements Serializable {

            private String gps_company;
            /**
             * gps_company and gps_company_id are independent; changing the company name does not
             * update the id.
             */
            private String gps_company_id;
            private String gps_location;
            private String gps_number;
            private String gps_addtime;

            public String getGps_company_id() {
                return gps_company_id;
            }

            public void setGps_company_id(String gps_company_id) {
                this.gps_company_id = gps_company_id;
            }

            public String getGps_company() {
                return gps_company;
            }

            public void setGps_company(String gps_company) {
                this.gps_company = gps_company;
            }

            public String getGps_location() {
                return gps_location;
            }

            public void setGps_location(String gps_location) {
                this.gps_location = gps_location;
            }

            public String getGps_number() {
                return gps_number;
            }

            public void setGps_number(String gps_number) {
                this.gps_number = gps_number;
            }

            public String getGps_addtime() {
                return gps_addtime;
            }

            public void setGps_addtime(String gps_addtime) {
                this.gps_addtime = gps_addtime;
            }
        }
    }
}
