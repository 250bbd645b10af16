/*
 * Three strings with getters and setters. Nothing here works out pass or fail, so callers read
 * busiCode themselves.
 */
package com.ellezo.sign.entity;

import java.io.Serializable;

/**
 * Outcome of the real-name check (service S072): busiCode "0" passed, else busiMsg says why.
 */
public class BankCardSignBean implements Serializable {

    /**
     * Comparing as "0".equals(getBusiCode()) also handles a null code, which a call on the field
     * itself would not.
     */
    private String busiCode;
    private String busiMsg;
    private String sim;

    public String getBusiCode() {
        return busiCode;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public String getBusiMsg() {
        return busiMsg;
    }

    public void setBusiMsg(String busiMsg) {
        this.busiMsg = busiMsg;
    }

    public String getSim() {
        return sim;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }
}
