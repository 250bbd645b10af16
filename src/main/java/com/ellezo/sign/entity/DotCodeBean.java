/*
 * Five strings with getters and setters and no checks, so each stays null until set. Being
 * strings, the codes keep any leading zeros that a number type would drop.
 */
package com.ellezo.sign.entity;

import java.io.Serializable;

/**
 * The bank branch an order is signed at (answer of loanOrder/getDotCode).
 */
public class DotCodeBean implements Serializable {

    private String account;
    private String areaCode;
    private String dotCode;
    private String bankCode;
    /**
     * This bankCode and the bankCode of ElectronSignBean are separate fields; nothing in either
     * class copies one to the other.
     */
    private String bankOrderNo;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getDotCode() {
        return dotCode;
    }

    public void setDotCode(String dotCode) {
        this.dotCode = dotCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankOrderNo() {
        return bankOrderNo;
    }

    public void setBankOrderNo(String bankOrderNo) {
        this.bankOrderNo = bankOrderNo;
    }
}
