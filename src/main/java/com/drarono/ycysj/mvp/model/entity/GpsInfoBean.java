/*
 * Stores six text fields for one device record with plain getters and setters, no checks, and
 * nulls until set; being Serializable with only String fields, it can go through Java
 * serialization.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;

/**
 * A GPS device added to a finance order.
 */
public class GpsInfoBean implements Serializable {
    private String order_id;
    /**
     * The company is held both as a name and as an id; each setter changes only its own field, so
     * keep them in step when changing one.
     */
    private String gps_company;
    private String gps_company_id;
    private String gps_location;
    private String gps_number;
    /**
     * gps_addtime is text, not a date type; parsing is left to the reader.
     */
    private String gps_addtime;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getGps_company() {
        return gps_company;
    }

    public void setGps_company(String gps_company) {
        this.gps_company = gps_company;
    }

    public String getGps_company_id() {
        return gps_company_id;
    }

    public void setGps_company_id(String gps_company_id) {
        this.gps_company_id = gps_company_id;
    }

    public String getGps_location() {
        return gps_location;
    }

    public void setGps_location(String gps_location) {
        this.gps_location = gps_location;
    }

    public String getGps_number() {
        return gps_number;
    }

    public void setGps_number(String gps_number) {
        this.gps_number = gps_number;
    }

    public String getGps_addtime() {
        return gps_addtime;
    }

    public void setGps_addtime(String gps_addtime) {
        this.gps_addtime = gps_addtime;
    }
}
