/*
 * Mutable holder for a single AccountInformationBean, set in the constructor and replaceable
 * through the setter; nothing checks the value for null.
 */
package com.drarono.ycysj.mvp.model;

import com.drarono.ycysj.mvp.model.entity.AccountInformationBean;

public class EventBusAccountBean {
    /**
     * Package-private, so code in this package can read or write it without the accessors.
     */
    AccountInformationBean accountInformationBean;

    public EventBusAccountBean(AccountInformationBean accountInformationBean) {
        this.accountInformationBean = accountInformationBean;
    }

    public AccountInformationBean getAccountInformationBean() {
        return accountInformationBean;
    }

    public void setAccountInformationBean(AccountInformationBean accountInformationBean) {
        this.accountInformationBean = accountInformationBean;
    }
}
