package com.ellezo.sign.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The signer's contracts (service U003): how many in all, how many signed, and the ones still to sign.
 */
public class ContractSignBean implements Serializable {

    private int total;
    private int signed;
    private List<ContractBean> notSignList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSigned() {
        return signed;
    }

    public void setSigned(int signed) {
        this.signed = signed;
    }

    public List<ContractBean> getNotSignList() {
        return notSignList;
    }

    public void setNotSignList(List<ContractBean> notSignList) {
        this.notSignList = notSignList;
    }
}
