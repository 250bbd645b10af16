/*
 * Holds a loan quote for one order as thirteen String fields: the car and its price, the down
 * payment, the loan and its periods, three rates, a return amount and rate, and a total payment.
 * Accessors store and return values as given, with no arithmetic, so no derived figure is
 * recomputed or checked against the others. Any use that depends on them adding up must parse and
 * check them itself.
 */
package com.drarono.ycysj.mvp.model.entity;

public class RemitAllBean {
    /**
     * Rates are text, and this class does not fix whether "0.05" or "5" stands for five percent;
     * read them as they were set.
     */
    private String bank_rate;
    private String car_model;
    private String car_model_id;
    /**
     * An unchecked link: car_price 200000 with downpayment_rate 0.3 suggests downpayment_amount
     * 60000 and loan_amount 140000, but the bean keeps whatever three values it is given.
     */
    private String car_price;
    private String downpayment_amount;
    private String downpayment_rate;
    private String loan_amount;
    private String loan_periods_id;
    private String loan_rate;
    private String order_id;
    /**
     * return_amount and return_rate are separate fields; setting one does not update the other.
     */
    private String return_amount;
    private String return_rate;
    /**
     * Stored, not computed from loan_amount and loan_rate.
     */
    private String total_payment;

    public String getBank_rate() {
        return bank_rate;
    }

    public void setBank_rate(String bank_rate) {
        this.bank_rate = bank_rate;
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

    public String getLoan_rate() {
        return loan_rate;
    }

    public void setLoan_rate(String loan_rate) {
        this.loan_rate = loan_rate;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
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
}
