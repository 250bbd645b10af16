package com.drarono.ycysj.mvp.model;

import java.io.Serializable;

/**
 * One brand, series or model of the car data (label shown, value sent).
 */
public class CarDataBean implements Serializable {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
