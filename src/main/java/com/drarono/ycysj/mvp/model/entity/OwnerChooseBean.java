/*
 * Holds one holder's id, name, mobile and ID card number as Strings behind plain accessors, with
 * no checks. It implements Serializable and has only String fields, so a chosen holder can be
 * written out and read back by default Java serialization.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;

/**
 * A holder (behalf owner) that a finance order can name.
 */
public class OwnerChooseBean implements Serializable {
    private String owner_id;
    private String owner_name;
    private String owner_mobile;
    /**
     * Stored in full as received; nothing here masks or validates it.
     */
    private String owner_idcard;

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getOwner_mobile() {
        return owner_mobile;
    }

    public void setOwner_mobile(String owner_mobile) {
        this.owner_mobile = owner_mobile;
    }

    public String getOwner_idcard() {
        return owner_idcard;
    }

    public void setOwner_idcard(String owner_idcard) {
        this.owner_idcard = owner_idcard;
    }
}
