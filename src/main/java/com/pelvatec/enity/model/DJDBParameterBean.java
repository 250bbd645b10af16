/*
 * Collects a car (brand, series and model, each as an id and a name) together with a contact name
 * and a mobile number in one mutable holder, filled and read through plain setters and getters
 * with no checks.
 */
package com.pelvatec.enity.model;

import java.io.Serializable;

/**
 * Implementing Serializable lets the whole holder travel as one extra in an Intent or Bundle;
 * every field is a String, so each one is written out with it.
 */
public class DJDBParameterBean implements Serializable {

    private String brandId;
    private String brandName;
    private String seriesId;
    private String seriesName;
    private String carModelId;
    private String carModelName;
    /**
     * The contact fields are stored as given; nothing here checks the mobile number's format.
     */
    private String contactName;
    private String mobile;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
