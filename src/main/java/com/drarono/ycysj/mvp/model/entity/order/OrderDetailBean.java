/*
 * Holds a few detail fields of one order: the electronic sign status, the product name, the main
 * lender's name and mobile, and the salesman's name. Each is a string with a plain getter and
 * setter. None is checked or formatted, so a mobile number is kept exactly as set.
 */
package com.drarono.ycysj.mvp.model.entity.order;

public class OrderDetailBean {
    /**
     * A status as text; nothing here maps it to a label, and it stays null until set.
     */
    private String electronic_sign_status;
    private String financial_product_name;
    private String primary_lender_mobile;
    private String primary_lender_name;
    private String salesman_name;

    public String getElectronic_sign_status() {
        return electronic_sign_status;
    }

    public void setElectronic_sign_status(String electronic_sign_status) {
        this.electronic_sign_status = electronic_sign_status;
    }

    public String getFinancial_product_name() {
        return financial_product_name;
    }

    public void setFinancial_product_name(String financial_product_name) {
        this.financial_product_name = financial_product_name;
    }

    public String getPrimary_lender_mobile() {
        return primary_lender_mobile;
    }

    public void setPrimary_lender_mobile(String primary_lender_mobile) {
        this.primary_lender_mobile = primary_lender_mobile;
    }

    public String getPrimary_lender_name() {
        return primary_lender_name;
    }

    public void setPrimary_lender_name(String primary_lender_name) {
        this.primary_lender_name = primary_lender_name;
    }

    public String getSalesman_name() {
        return salesman_name;
    }

    public void setSalesman_name(String salesman_name) {
        this.salesman_name = salesman_name;
    }
}
