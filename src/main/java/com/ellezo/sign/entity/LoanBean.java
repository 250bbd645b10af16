/*
 * A name and value pair of strings with no checks. The value stays text, so any amount in it must
 * be parsed by the reader.
 */
package com.ellezo.sign.entity;

import java.io.Serializable;

/**
 * One line of the loan's particulars (service H017).
 */
public class LoanBean implements Serializable {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
