/*
 * Holds a financing option for a car as strings: retail price, down-payment ratio and amount, loan
 * months, yearly rate, monthly payment, product title, a finance status and a type, together with
 * a car id. It has only getters and setters. Unlike DJDBsendBean and DealerCarListSendBean, it
 * does not implement Parcelable.
 */
package com.pelvatec.javabean.send;

public class JiajiaSendBean {
    private String car_id;
    private String retail_price;
    /**
     * The down-payment ratio and amount are stored separately. Nothing here derives one from the
     * other or from retail_price, so the caller must keep them consistent.
     */
    private String sf_ratio;
    private String sf_money;
    private String loan_month;
    /**
     * The rate and the monthly payment are plain strings. No interest calculation happens in this
     * class.
     */
    private String year_rate;
    private String moth_payment;
    private String product_title;
    private String finance_status;
    private String type;

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSf_ratio() {
        return sf_ratio;
    }

    public void setSf_ratio(String sf_ratio) {
        this.sf_ratio = sf_ratio;
    }

    public String getSf_money() {
        return sf_money;
    }

    public void setSf_money(String sf_money) {
        this.sf_money = sf_money;
    }

    public String getLoan_month() {
        return loan_month;
    }

    public void setLoan_month(String loan_month) {
        this.loan_month = loan_month;
    }

    public String getYear_rate() {
        return year_rate;
    }

    public void setYear_rate(String year_rate) {
        this.year_rate = year_rate;
    }

    public String getMoth_payment() {
        return moth_payment;
    }

    public void setMoth_payment(String moth_payment) {
        this.moth_payment = moth_payment;
    }

    public String getProduct_title() {
        return product_title;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public String getFinance_status() {
        return finance_status;
    }

    public void setFinance_status(String finance_status) {
        this.finance_status = finance_status;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }
}
