/*
 * Describes one entry of an order's collection history with seven string fields behind plain
 * accessors. Unlike the phone and on-site detail beans, it carries a collection_id. It also holds
 * a single intentional_repayment text in place of a separate date and amount.
 */
package com.drarono.ycysj.mvp.model.entity.collection;

import java.io.Serializable;

/**
 * One collection record of an overdue order; collection_type tells phone from on-site.
 */
public class CollectionRecordBean implements Serializable {
    private String collection_id;
    /**
     * The only field that tells the kinds of record apart; its values are not checked here, so
     * code that branches on it must handle unknown values and null.
     */
    private String collection_type;
    private String collection_date;
    private String collection_result;
    private String intentional_repayment;
    private String collection_people;
    private String collection_post;

    public String getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(String collection_id) {
        this.collection_id = collection_id;
    }

    public String getCollection_type() {
        return collection_type;
    }

    public void setCollection_type(String collection_type) {
        this.collection_type = collection_type;
    }

    public String getCollection_date() {
        return collection_date;
    }

    public void setCollection_date(String collection_date) {
        this.collection_date = collection_date;
    }

    public String getCollection_result() {
        return collection_result;
    }

    public void setCollection_result(String collection_result) {
        this.collection_result = collection_result;
    }

    /**
     * One combined string; nothing here splits it into a date and an amount, so a caller needing
     * either part must parse it.
     */
    public String getIntentional_repayment() {
        return intentional_repayment;
    }

    public void setIntentional_repayment(String intentional_repayment) {
        this.intentional_repayment = intentional_repayment;
    }

    public String getCollection_people() {
        return collection_people;
    }

    public void setCollection_people(String collection_people) {
        this.collection_people = collection_people;
    }

    public String getCollection_post() {
        return collection_post;
    }

    public void setCollection_post(String collection_post) {
        this.collection_post = collection_post;
    }
}
