/*
 * Holds one overdue order as seven text fields behind plain getters and setters. Nothing is
 * parsed, checked or derived, so the order id, status, term period, overdue month and repayment
 * date stay strings exactly as set. Each field is null until its setter runs. Every field is a
 * String, so an instance can pass whole through Java serialization.
 */
package com.drarono.ycysj.mvp.model.entity.collection;

import java.io.Serializable;

/**
 * One overdue order in the claim lists.
 */
public class CollectionListBean implements Serializable {
    private String order_id;
    private String name;
    private String idcard;
    private String status;
    /**
     * Kept as text: any arithmetic on the term period or the overdue months needs the caller to
     * parse it and to cope with null or non-numeric values.
     */
    private String term_period;
    private String overdue_month;
    private String repayment_date;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTerm_period() {
        return term_period;
    }

    public void setTerm_period(String term_period) {
        this.term_period = term_period;
    }

    public String getOverdue_month() {
        return overdue_month;
    }

    public void setOverdue_month(String overdue_month) {
        this.overdue_month = overdue_month;
    }

    public String getRepayment_date() {
        return repayment_date;
    }

    public void setRepayment_date(String repayment_date) {
        this.repayment_date = repayment_date;
    }
}
