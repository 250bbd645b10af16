/*
 * Holds five string attributes of one dealer record in a mutable, Serializable object; the
 * accessors only read and overwrite fields, so unset values are null and any text is accepted.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;

public class CarCompanyChooseBean implements Serializable {

    private String dealer_id;
    private String person_name;
    private String person_idCard;
    /**
     * dealer_type is free text; nothing here limits it to a set of values, so any comparison
     * against expected codes happens in callers.
     */
    private String dealer_type;
    private String company_name;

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

    public String getPerson_idCard() {
        return person_idCard;
    }

    public void setPerson_idCard(String person_idCard) {
        this.person_idCard = person_idCard;
    }

    public String getDealer_type() {
        return dealer_type;
    }

    public void setDealer_type(String dealer_type) {
        this.dealer_type = dealer_type;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }
}
