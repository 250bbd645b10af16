/*
 * Holds the full detail of one person on an order: ID card number, front and back photo addresses,
 * validity period and issuing authority, name, mobile, home address, bank card number, two
 * authorization image addresses and the relationship to the user. Every field is a string with a
 * plain getter and setter. Nothing is validated or derived, so a field missing from the source
 * stays null and callers must handle that.
 */
package com.drarono.ycysj.mvp.model;

public class CheckPersonDetailBean {
    /**
     * Shares the order_id key name with CheckPersonBean, so a list entry and its detail can be
     * matched on it.
     */
    private String order_id;
    /**
     * Stored and returned in full. No masking or formatting is applied here.
     */
    private String bank_card_number;
    /**
     * This and handheld_authorization_url hold image addresses, not image data, so the caller
     * loads the pictures itself.
     */
    private String credit_authorization_url;
    private String family_address;
    private String handheld_authorization_url;
    /**
     * The back and front ID card photos are separate addresses and either can be null
     * independently.
     */
    private String idcard_back_url;
    private String idcard_positive_url;
    /**
     * The validity start and end are strings in whatever form the source used, so comparing them
     * as dates needs parsing first.
     */
    private String idcard_valid_endtime;
    private String idcard_valid_starttime;
    private String issue_authority;
    private String mobile;
    private String name;
    /**
     * Kept as received. This class maps it to no display label.
     */
    private String user_relationship;
    private String idcard;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getBank_card_number() {
        return bank_card_number;
    }

    public void setBank_card_number(String bank_card_number) {
        this.bank_card_number = bank_card_number;
    }

    public String getCredit_authorization_url() {
        return credit_authorization_url;
    }

    public void setCredit_authorization_url(String credit_authorization_url) {
        this.credit_authorization_url = credit_authorization_url;
    }

    public String getFamily_address() {
        return family_address;
    }

    public void setFamily_address(String family_address) {
        this.family_address = family_address;
    }

    public String getHandheld_authorization_url() {
        return handheld_authorization_url;
    }

    public void setHandheld_authorization_url(String handheld_authorization_url) {
        this.handheld_authorization_url = handheld_authorization_url;
    }

    public String getIdcard_back_url() {
        return idcard_back_url;
    }

    public void setIdcard_back_url(String idcard_back_url) {
        this.idcard_back_url = idcard_back_url;
    }

    public String getIdcard_positive_url() {
        return idcard_positive_url;
    }

    public void setIdcard_positive_url(String idcard_positive_url) {
        this.idcard_positive_url = idcard_positive_url;
    }

    public String getIdcard_valid_endtime() {
        return idcard_valid_endtime;
    }

    public void setIdcard_valid_endtime(String idcard_valid_endtime) {
        this.idcard_valid_endtime = idcard_valid_endtime;
    }

    public String getIdcard_valid_starttime() {
        return idcard_valid_starttime;
    }

    public void setIdcard_valid_starttime(String idcard_valid_starttime) {
        this.idcard_valid_starttime = idcard_valid_starttime;
    }

    public String getIssue_authority() {
        return issue_authority;
    }

    public void setIssue_authority(String issue_authority) {
        this.issue_authority = issue_authority;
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

    public String getUser_relationship() {
        return user_relationship;
    }

    public void setUser_relationship(String user_relationship) {
        this.user_relationship = user_relationship;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }
}
