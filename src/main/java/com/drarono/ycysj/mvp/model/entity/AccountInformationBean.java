package com.drarono.ycysj.mvp.model.entity;

/**
 * The bank account of a dealer as entered on the account-information screen: account name, bank
 * and card number.
 */
public class AccountInformationBean {
    private String bank_account_name;
    private String bank_name;
    private String bank_card_number;

    public String getBank_account_name() {
        return bank_account_name;
    }

    public void setBank_account_name(String bank_account_name) {
        this.bank_account_name = bank_account_name;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_card_number() {
        return bank_card_number;
    }

    public void setBank_card_number(String bank_card_number) {
        this.bank_card_number = bank_card_number;
    }
}
