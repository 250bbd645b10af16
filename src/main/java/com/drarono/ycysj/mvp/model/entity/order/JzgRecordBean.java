/*
 * Holds one maintenance record as four strings, the date, type, description and mileage, with
 * plain getters and setters and no checks. It implements Serializable, and every field is a
 * String.
 */
package com.drarono.ycysj.mvp.model.entity.order;

import java.io.Serializable;

/**
 * One maintenance record.
 */
public class JzgRecordBean implements Serializable {
    private String maintenance_date;
    private String maintenance_type;
    private String maintenance_des;
    /**
     * Mileage is text with no unit attached here; any numeric use needs parsing that copes with
     * null.
     */
    private String mileage;

    public String getMaintenance_date() {
        return maintenance_date;
    }

    public void setMaintenance_date(String maintenance_date) {
        this.maintenance_date = maintenance_date;
    }

    public String getMaintenance_type() {
        return maintenance_type;
    }

    public void setMaintenance_type(String maintenance_type) {
        this.maintenance_type = maintenance_type;
    }

    public String getMaintenance_des() {
        return maintenance_des;
    }

    public void setMaintenance_des(String maintenance_des) {
        this.maintenance_des = maintenance_des;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }
}
