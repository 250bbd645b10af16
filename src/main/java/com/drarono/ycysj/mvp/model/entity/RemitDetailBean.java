/*
 * Holds the details of a remittance as plain values: the borrower's and the car's data, the loan's
 * amounts and rates, and the option lists for a loan period with, under each period, its bank
 * rates. Every scalar is a String, amounts and flags included, so any sum or check needs parsing
 * by the caller and must cope with null, empty or non-numeric text. The class implements neither
 * Serializable nor Parcelable, so it cannot go into a Bundle as it stands.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.util.List;

public class RemitDetailBean {
    private String account_name;
    private String bank_card_number;
    private String bank_rate;
    private String business_type;
    /**
     * A flag kept as text rather than a boolean; its accepted values are not checked here, so
     * callers compare the string themselves.
     */
    private String can_edit;
    private String car_model;
    private String car_model_id;
    private String car_price;
    private String company_name;
    /**
     * Down payment amount and rate are stored side by side and are not derived from each other or
     * from car_price; changing one leaves the others as they were.
     */
    private String downpayment_amount;
    private String downpayment_rate;
    private String idcard;
    private String loan_amount;
    private String loan_bank_name;
    /**
     * The chosen period is a lone string beside loan_periods_list; nothing here links it to an
     * option's value, so finding the matching entry is a loop the caller writes.
     */
    private String loan_periods_id;
    private List<LoanPeriodsListBean> loan_periods_list;
    private String loan_rate;
    private String mobile;
    private String name;
    private String pay_bank_name;
    private String return_amount;
    private String return_rate;
    private String total_payment;

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getBank_card_number() {
        return bank_card_number;
    }

    public void setBank_card_number(String bank_card_number) {
        this.bank_card_number = bank_card_number;
    }

    public String getBank_rate() {
        return bank_rate;
    }

    public void setBank_rate(String bank_rate) {
        this.bank_rate = bank_rate;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public String getCan_edit() {
        return can_edit;
    }

    public void setCan_edit(String can_edit) {
        this.can_edit = can_edit;
    }

    public String getCar_model() {
        return car_model;
    }

    public void setCar_model(String car_model) {
        this.car_model = car_model;
    }

    public String getCar_model_id() {
        return car_model_id;
    }

    public void setCar_model_id(String car_model_id) {
        this.car_model_id = car_model_id;
    }

    public String getCar_price() {
        return car_price;
    }

    public void setCar_price(String car_price) {
        this.car_price = car_price;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getDownpayment_amount() {
        return downpayment_amount;
    }

    public void setDownpayment_amount(String downpayment_amount) {
        this.downpayment_amount = downpayment_amount;
    }

    public String getDownpayment_rate() {
        return downpayment_rate;
    }

    public void setDownpayment_rate(String downpayment_rate) {
        this.downpayment_rate = downpayment_rate;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getLoan_amount() {
        return loan_amount;
    }

    public void setLoan_amount(String loan_amount) {
        this.loan_amount = loan_amount;
    }

    public String getLoan_bank_name() {
        return loan_bank_name;
    }

    public void setLoan_bank_name(String loan_bank_name) {
        this.loan_bank_name = loan_bank_name;
    }

    public String getLoan_periods_id() {
        return loan_periods_id;
    }

    public void setLoan_periods_id(String loan_periods_id) {
        this.loan_periods_id = loan_periods_id;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this bean; it is
     * null until set.
     */
    public List<LoanPeriodsListBean> getLoan_periods_list() {
        return loan_periods_list;
    }

    /**
     * Keeps the given reference, so later changes to that list by its owner show up here.
     */
    public void setLoan_periods_list(List<LoanPeriodsListBean> loan_periods_list) {
        this.loan_periods_list = loan_periods_list;
    }

    public String getLoan_rate() {
        return loan_rate;
    }

    public void setLoan_rate(String loan_rate) {
        this.loan_rate = loan_rate;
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

    public String getPay_bank_name() {
        return pay_bank_name;
    }

    public void setPay_bank_name(String pay_bank_name) {
        this.pay_bank_name = pay_bank_name;
    }

    public String getReturn_amount() {
        return return_amount;
    }

    public void setReturn_amount(String return_amount) {
        this.return_amount = return_amount;
    }

    public String getReturn_rate() {
        return return_rate;
    }

    public void setReturn_rate(String return_rate) {
        this.return_rate = return_rate;
    }

    public String getTotal_payment() {
        return total_payment;
    }

    public void setTotal_payment(String total_payment) {
        this.total_payment = total_payment;
    }

    /**
     * One loan-period option: a label to show, a value to submit, and the bank rates that belong
     * to that period. Each period owns its own rate list, so picking another period means reading
     * another list; for example, two periods with two and three rates hold five rate entries in
     * all, not one shared set.
     */
    public static class LoanPeriodsListBean {
        private List<BankRateListBean> bank_rate_list;
        private String label;
        private String value;

        public List<BankRateListBean> getBank_rate_list() {
            return bank_rate_list;
        }

        public void setBank_rate_list(List<BankRateListBean> bank_rate_list) {
            this.bank_rate_list = bank_rate_list;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * One bank-rate option under a period, with the same label and value pair as the period
         * itself but as a separate type.
         */
        public static class BankRateListBean {
            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

        }

    }
}
