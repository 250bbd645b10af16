/*
 * Carries one phone collection record as nine string fields, each read and written only through
 * its own getter and setter, with no validation. The contact is held by name (recipient_name),
 * while the submitted form in CollectionSetTheDoorBean holds recipient_id; they are separate
 * classes and nothing here converts between them. Every field is a String, so the whole object can
 * go through Java serialization, and each field stays null until set.
 */
package com.drarono.ycysj.mvp.model.entity.collection;

import java.io.Serializable;

/**
 * A saved phone collection record.
 */
public class CollectionPhoneBean implements Serializable {
    private String recipient_name;
    private String collection_object;
    private String collection_mark;
    private String collection_result;
    /**
     * The promised repayment date and amount are free text: no date format or number range is
     * enforced here, and either may be null until set.
     */
    private String intentional_repayment_date;
    private String intentional_repayment_amount;
    private String collection_date;
    private String collection_people;
    private String remark;

    public String getRecipient_name() {
        return recipient_name;
    }

    public void setRecipient_name(String recipient_name) {
        this.recipient_name = recipient_name;
    }

    public String getCollection_object() {
        return collection_object;
    }

    public void setCollection_object(String collection_object) {
        this.collection_object = collection_object;
    }

    public String getCollection_mark() {
        return collection_mark;
    }

    public void setCollection_mark(String collection_mark) {
        this.collection_mark = collection_mark;
    }

    public String getCollection_result() {
        return collection_result;
    }

    public void setCollection_result(String collection_result) {
        this.collection_result = collection_result;
    }

    public String getIntentional_repayment_date() {
        return intentional_repayment_date;
    }

    public void setIntentional_repayment_date(String intentional_repayment_date) {
        this.intentional_repayment_date = intentional_repayment_date;
    }

    public String getIntentional_repayment_amount() {
        return intentional_repayment_amount;
    }

    public void setIntentional_repayment_amount(String intentional_repayment_amount) {
        this.intentional_repayment_amount = intentional_repayment_amount;
    }

    public String getCollection_date() {
        return collection_date;
    }

    public void setCollection_date(String collection_date) {
        this.collection_date = collection_date;
    }

    public String getCollection_people() {
        return collection_people;
    }

    public void setCollection_people(String collection_people) {
        this.collection_people = collection_people;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
