/*
 * Holds eight string attributes of one car in a mutable, Serializable object. Each getter returns
 * its field and each setter overwrites it with no checks, parsing or links between fields, so
 * every value stays null until set, and calls can come in any order.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or renaming a member makes previously serialized copies fail to read back.
 */
public class CarChooseBean implements Serializable {

    private String car_color;
    private String vin;
    private String car_model;
    private String car_address;
    private String car_number;
    /**
     * Kept as text: a price such as "12.5" is never parsed here, so callers must convert it and
     * deal with blank or malformed values themselves.
     */
    private String assess_price;
    private String registration_date;
    private String car_id;

    public String getCar_color() {
        return car_color;
    }

    public void setCar_color(String car_color) {
        this.car_color = car_color;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getCar_model() {
        return car_model;
    }

    public void setCar_model(String car_model) {
        this.car_model = car_model;
    }

    public String getCar_address() {
        return car_address;
    }

    public void setCar_address(String car_address) {
        this.car_address = car_address;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getAssess_price() {
        return assess_price;
    }

    public void setAssess_price(String assess_price) {
        this.assess_price = assess_price;
    }

    public String getRegistration_date() {
        return registration_date;
    }

    public void setRegistration_date(String registration_date) {
        this.registration_date = registration_date;
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }
}
