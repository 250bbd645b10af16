/*
 * Holds one guarantor form: applicant, identity, loan and binding details as private text fields
 * with plain accessors, plus four photo slots, one to four. Each slot is spread over five fields:
 * the private photoX path with its accessor pair, and the public photoXName, photoXUrl, progress_x
 * and status_x that callers read and write directly. No method validates, converts or links
 * fields, so the bean is only as consistent as the code that fills it.
 */
package com.drarono.ycysj.mvp.module.imageUp.model.entity;

public class GuarantorBean {
    /**
     * These sixteen slot fields are public and bypass any accessor. On a new bean the ints start
     * at 0 and the strings at null.
     */
    public String photoFourName;
    public String photoFourUrl;
    public String photoOneName;
    public String photoOneUrl;
    public String photoThreeName;
    public String photoThreeUrl;
    public String photoTwoName;
    public String photoTwoUrl;
    public int progress_four;
    public int progress_one;
    public int progress_three;
    public int progress_two;
    public int status_four;
    public int status_one;
    public int status_three;
    public int status_two;

    private String applicant_id;
    private String bank_card_number;
    private String binding_name;
    private String business_name;
    /**
     * Starts as an empty string rather than null, so on a fresh bean getBusiness_type() returns ""
     * and isEmpty() on it does not throw. setBusiness_type(null) still brings null back.
     */
    private String business_type = "";
    private String dataType;
    private String family_address;
    private String id;
    /**
     * The two ID validity values are plain strings with no format or order check.
     */
    private String idcard_valid_endtime;
    private String idcard_valid_starttime;
    private String intention_price;
    /**
     * is_electronic_sign is a String, not a boolean, so its flag values are compared as text.
     */
    private String is_electronic_sign;
    private String issue_authority;
    /**
     * loan_amount, intention_price and mobile_price are text: nothing here checks that they hold
     * numbers, and parsing is left to the reader.
     */
    private String loan_amount;
    private String loan_bank;
    /**
     * Also defaults to "", but loan_bank beside it has no initializer and starts null, so a fresh
     * bean reads null for one and "" for the other.
     */
    private String loan_bank_no = "";
    /**
     * Paired fields such as loan_periods_id and loan_periods_name, user_relationship and
     * user_relationship_no, or binding_name and binding_id are independent. Setting one never
     * updates its partner, so a caller changing one also sets the other if they are to match.
     */
    private String loan_periods_id;
    private String loan_periods_name;
    private String mobile;
    private String mobile_price;
    private String name;
    /**
     * The private photoOne to photoFour paths are separate from the public fields of the same
     * slot. setPhotoOne, for example, leaves photoOneName, photoOneUrl, status_one and
     * progress_one as they were.
     */
    private String photoFour;
    private String photoOne;
    private String photoThree;
    private String photoTwo;
    private String salesmanType;
    private String user_relationship;
    private String user_relationship_no;
    private String binding_id;
    /**
     * mID is a separate value from id, applicant_id and binding_id; its accessors are named getmID
     * and setmID, keeping the lower-case m.
     */
    private String mID;

    public String getApplicant_id() {
        return applicant_id;
    }

    public void setApplicant_id(String applicant_id) {
        this.applicant_id = applicant_id;
    }

    public String getBank_card_number() {
        return bank_card_number;
    }

    public void setBank_card_number(String bank_card_number) {
        this.bank_card_number = bank_card_number;
    }

    public String getBinding_name() {
        return binding_name;
    }

    public void setBinding_name(String binding_name) {
        this.binding_name = binding_name;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getFamily_address() {
        return family_address;
    }

    public void setFamily_address(String family_address) {
        this.family_address = family_address;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getIntention_price() {
        return intention_price;
    }

    public void setIntention_price(String intention_price) {
        this.intention_price = intention_price;
    }

    public String getIs_electronic_sign() {
        return is_electronic_sign;
    }

    public void setIs_electronic_sign(String is_electronic_sign) {
        this.is_electronic_sign = is_electronic_sign;
    }

    public String getIssue_authority() {
        return issue_authority;
    }

    public void setIssue_authority(String issue_authority) {
        this.issue_authority = issue_authority;
    }

    public String getLoan_amount() {
        return loan_amount;
    }

    public void setLoan_amount(String loan_amount) {
        this.loan_amount = loan_amount;
    }

    public String getLoan_bank() {
        return loan_bank;
    }

    public void setLoan_bank(String loan_bank) {
        this.loan_bank = loan_bank;
    }

    public String getLoan_bank_no() {
        return loan_bank_no;
    }

    public void setLoan_bank_no(String loan_bank_no) {
        this.loan_bank_no = loan_bank_no;
    }

    public String getLoan_periods_id() {
        return loan_periods_id;
    }

    public void setLoan_periods_id(String loan_periods_id) {
        this.loan_periods_id = loan_periods_id;
    }

    public String getLoan_periods_name() {
        return loan_periods_name;
    }

    public void setLoan_periods_name(String loan_periods_name) {
        this.loan_periods_name = loan_periods_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile_price() {
        return mobile_price;
    }

    public void setMobile_price(String mobile_price) {
        this.mobile_price = mobile_price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoFour() {
        return photoFour;
    }

    public void setPhotoFour(String photoFour) {
        this.photoFour = photoFour;
    }

    public String getPhotoOne() {
        return photoOne;
    }

    public void setPhotoOne(String photoOne) {
        this.photoOne = photoOne;
    }

    public String getPhotoThree() {
        return photoThree;
    }

    public void setPhotoThree(String photoThree) {
        this.photoThree = photoThree;
    }

    public String getPhotoTwo() {
        return photoTwo;
    }

    public void setPhotoTwo(String photoTwo) {
        this.photoTwo = photoTwo;
    }

    public String getSalesmanType() {
        return salesmanType;
    }

    public void setSalesmanType(String salesmanType) {
        this.salesmanType = salesmanType;
    }

    public String getUser_relationship() {
        return user_relationship;
    }

    public void setUser_relationship(String user_relationship) {
        this.user_relationship = user_relationship;
    }

    public String getUser_relationship_no() {
        return user_relationship_no;
    }

    public void setUser_relationship_no(String user_relationship_no) {
        this.user_relationship_no = user_relationship_no;
    }

    public String getBinding_id() {
        return binding_id;
    }

    public void setBinding_id(String binding_id) {
        this.binding_id = binding_id;
    }

    public String getmID() {
        return mID;
    }

    public void setmID(String mID) {
        this.mID = mID;
    }
}
