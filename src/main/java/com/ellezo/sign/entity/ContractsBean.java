package com.ellezo.sign.entity;

import java.io.Serializable;

/**
 * One contract batch of the order and who signs it (service S035).
 */
public class ContractsBean implements Serializable {

    private String econtractBatchNo;
    private String userTypes;

    public String getEcontractBatchNo() {
        return econtractBatchNo;
    }

    public void setEcontractBatchNo(String econtractBatchNo) {
        this.econtractBatchNo = econtractBatchNo;
    }

    public String getUserTypes() {
        return userTypes;
    }

    public void setUserTypes(String userTypes) {
        this.userTypes = userTypes;
    }
}
