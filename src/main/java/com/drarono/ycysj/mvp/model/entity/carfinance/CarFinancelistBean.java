/*
 * Holds one row of an order list as ten mutable strings in a Serializable bean, including an
 * order_id field like the one in CarFinanceDetailBean. Each accessor only reads or overwrites one
 * field, so unset values are null and any text is kept.
 */
package com.drarono.ycysj.mvp.model.entity.carfinance;

import java.io.Serializable;

public class CarFinancelistBean implements Serializable {

    private String order_id;
    private String apply_time;
    /**
     * order_status is plain text with no allowed set; comparing it to expected values falls to the
     * caller.
     */
    private String order_status;
    /**
     * assess_price and loan_apply_amount are text; sorting rows by them as strings puts "900"
     * after "1000", so parse them before comparing as numbers.
     */
    private String assess_price;
    private String loan_apply_amount;
    private String company_name;
    private String owner_name;
    private String person_name;
    private String dealer_type;
    /**
     * contract_time, like apply_time, is an unparsed string and stays null until set.
     */
    private String contract_time;

    public String getContract_time() {
        return contract_time;
    }

    public void setContract_time(String contract_time) {
        this.contract_time = contract_time;
    }

    public String getDealer_type() {
        return dealer_type;
    }

    public void setDealer_type(String dealer_type) {
        this.dealer_type = dealer_type;
    }

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getAssess_price() {
        return assess_price;
    }

    public void setAssess_price(String assess_price) {
        this.assess_price = assess_price;
    }

    public String getLoan_apply_amount() {
        return loan_apply_amount;
    }

    public void setLoan_apply_amount(String loan_apply_amount) {
        this.loan_apply_amount = loan_apply_amount;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }
}
