/*
 * Holds dealer certification details as strings: bank name and account, business area, company
 * size, monthly average sales, half-year turnover, stock vehicle count and total stock value. It
 * has only getters and setters, with no validation or conversion.
 */
package com.pelvatec.javabean.send;

/**
 * Numeric-looking values such as stock counts or turnover stay as text. An empty string and "0"
 * remain different values, and leading zeros are kept.
 */
public class SeniorAuthSendBean {
    //车商认证字段
    private String bank_name;
    //银行名称
    private String business_area;
    /**
     * Each Chinese label in this class sits below the field it names, so the label following this
     * field describes bank_account, not business_area.
     */
    private String bank_account;
    //银行账户
    private String company_size;
    //公司规模
    private String sale_month;
    //月平均销量
    private String half_year_business_money;
    //半年营业额
    private String stock_num;
    //库存车辆数量
    private String stock_total_money;

    public String getCompany_size() {
        return company_size;
    }

    public void setCompany_size(String company_size) {
        this.company_size = company_size;
    }

    public String getBusiness_area() {
        return business_area;
    }

    public void setBusiness_area(String business_area) {
        this.business_area = business_area;
    }

    public String getSale_month() {
        return sale_month;
    }

    public void setSale_month(String sale_month) {
        this.sale_month = sale_month;
    }

    public String getHalf_year_business_money() {
        return half_year_business_money;
    }

    public void setHalf_year_business_money(String half_year_business_money) {
        this.half_year_business_money = half_year_business_money;
    }

    public String getStock_num() {
        return stock_num;
    }

    public void setStock_num(String stock_num) {
        this.stock_num = stock_num;
    }

    public String getStock_total_money() {
        return stock_total_money;
    }

    public void setStock_total_money(String stock_total_money) {
        this.stock_total_money = stock_total_money;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }
}
