/*
 * Holds one chosen car as three display names, brand, series and model, plus three identifiers:
 * id, midId and preId. All are strings with plain accessors.
 */
package com.drarono.ycysj.mvp.model;

public class ChooseCarBean {
    private String carBrand;
    private String carModel;
    private String carSeries;
    /**
     * Nothing here ties the identifiers to the names above. Changing a choice means setting the
     * matching names and ids together, or they drift apart.
     */
    private String id;
    private String midId;
    private String preId;

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCarSeries() {
        return carSeries;
    }

    public void setCarSeries(String carSeries) {
        this.carSeries = carSeries;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMidId() {
        return midId;
    }

    public void setMidId(String midId) {
        this.midId = midId;
    }

    public String getPreId() {
        return preId;
    }

    public void setPreId(String preId) {
        this.preId = preId;
    }
}
