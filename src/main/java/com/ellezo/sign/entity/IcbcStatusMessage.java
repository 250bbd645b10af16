package com.ellezo.sign.entity;

import java.io.Serializable;

/**
 * Posted on the event bus when the current signer finished signing elsewhere.
 */
public class IcbcStatusMessage implements Serializable {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
