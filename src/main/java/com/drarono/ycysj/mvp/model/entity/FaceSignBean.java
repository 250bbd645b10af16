/*
 * Holds twelve String fields that can be filled in two ways: all at once through the
 * twelve-argument constructor, or one by one through setters after the empty constructor. Getters
 * return whatever was stored, and nothing converts or validates values, so amounts and instalment
 * counts stay as text. The class is not Serializable.
 */
package com.drarono.ycysj.mvp.model.entity;

/**
 * A face-sign record (row of FACE_SIGN_BEAN); every column is text.
 */
public class FaceSignBean {

    private String bankCode;
    private String assuerNo;
    private String orderNo;
    private String regfrom;
    private String business_type;
    private String clientIdCard;
    private String esbUrl;
    private String clientName;
    private String carType;
    /**
     * loanAmount and actualLoanAmount are separate text values; nothing here derives one from the
     * other, and comparing them needs parsing, since "9.5" sorts after "10" as text because '9'
     * comes after '1'.
     */
    private String loanAmount;
    private String actualLoanAmount;
    private String instalmentNum;

    /**
     * Leaves every field null; suited to values that arrive one at a time through the setters.
     */
    public FaceSignBean() {
    }

    /**
     * Parameters are taken in field order and are all Strings, so the compiler cannot catch two
     * swapped arguments such as clientName and clientIdCard; keep every call site in this exact
     * order when adding or moving a field.
     */
    public FaceSignBean(String bankCode, String assuerNo, String orderNo, String regfrom, String business_type, String clientIdCard, String esbUrl, String clientName, String carType, String loanAmount, String actualLoanAmount, String instalmentNum) {
        this.bankCode = bankCode;
        this.assuerNo = assuerNo;
        this.orderNo = orderNo;
        this.regfrom = regfrom;
        this.business_type = business_type;
        this.clientIdCard = clientIdCard;
        this.esbUrl = esbUrl;
        this.clientName = clientName;
        this.carType = carType;
        this.loanAmount = loanAmount;
        this.actualLoanAmount = actualLoanAmount;
        this.instalmentNum = instalmentNum;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getAssuerNo() {
        return assuerNo;
    }

    public void setAssuerNo(String assuerNo) {
        this.assuerNo = assuerNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRegfrom() {
        return regfrom;
    }

    public void setRegfrom(String regfrom) {
        this.regfrom = regfrom;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public String getClientIdCard() {
        return clientIdCard;
    }

    public void setClientIdCard(String clientIdCard) {
        this.clientIdCard = clientIdCard;
    }

    public String getEsbUrl() {
        return esbUrl;
    }

    public void setEsbUrl(String esbUrl) {
        this.esbUrl = esbUrl;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getActualLoanAmount() {
        return actualLoanAmount;
    }

    public void setActualLoanAmount(String actualLoanAmount) {
        this.actualLoanAmount = actualLoanAmount;
    }

    public String getInstalmentNum() {
        return instalmentNum;
    }

    public void setInstalmentNum(String instalmentNum) {
        this.instalmentNum = instalmentNum;
    }
}
