/*
 * Describes one transport request: a start point and a destination, each as a province code, a
 * city code and address text; a list of cars to move; and a pickup contact and a receiving
 * contact, each as a name, a mobile number and an address. The outer class and its nested
 * CarInfoBean are plain holders with getter and setter pairs, and a caller builds CarInfoBean
 * entries, puts them in a List and passes it to setCar_info. Nothing is validated, so any field
 * left unset reads null.
 */
package com.pelvatec.javabean.send;

import java.util.List;

/**
 * Body of POST /app/v2_5/logistics/submit: a logistics dispatch order with its cars.
 */
public class WuliuSendBean {

    /**
     * The codes and the address text for each end are independent fields, so a city code is not
     * checked against its province code and does not fill in the address.
     */
    private String start_province_code;
    private String start_city_code;
    private String start_address;
    private String destination_province_code;
    private String destination_city_code;
    private String destination_address;
    /**
     * The setter keeps the given List itself, so entries added to it later appear in getCar_info,
     * and null or an empty list is stored as given.
     */
    private List<CarInfoBean> car_info;
    /**
     * start_address and pick_address are separate fields, and this class does not copy one into
     * the other, so both must be set if both are wanted.
     */
    private String pick_name;
    private String pick_mobile;
    private String pick_address;
    private String recv_name;
    /**
     * Mobile numbers are plain strings with no format check.
     */
    private String recv_mobile;
    private String recv_address;

    public String getStart_province_code() {
        return start_province_code;
    }

    public void setStart_province_code(String start_province_code) {
        this.start_province_code = start_province_code;
    }

    public String getStart_city_code() {
        return start_city_code;
    }

    public void setStart_city_code(String start_city_code) {
        this.start_city_code = start_city_code;
    }

    public String getStart_address() {
        return start_address;
    }

    public void setStart_address(String start_address) {
        this.start_address = start_address;
    }

    public String getDestination_province_code() {
        return destination_province_code;
    }

    public void setDestination_province_code(String destination_province_code) {
        this.destination_province_code = destination_province_code;
    }

    public String getDestination_city_code() {
        return destination_city_code;
    }

    public void setDestination_city_code(String destination_city_code) {
        this.destination_city_code = destination_city_code;
    }

    public String getDestination_address() {
        return destination_address;
    }

    public void setDestination_address(String destination_address) {
        this.destination_address = destination_address;
    }

    public List<CarInfoBean> getCar_info() {
        return car_info;
    }

    public void setCar_info(List<CarInfoBean> car_info) {
        this.car_info = car_info;
    }

    public String getPick_name() {
        return pick_name;
    }

    public void setPick_name(String pick_name) {
        this.pick_name = pick_name;
    }

    public String getPick_mobile() {
        return pick_mobile;
    }

    public void setPick_mobile(String pick_mobile) {
        this.pick_mobile = pick_mobile;
    }

    public String getPick_address() {
        return pick_address;
    }

    public void setPick_address(String pick_address) {
        this.pick_address = pick_address;
    }

    public String getRecv_name() {
        return recv_name;
    }

    public void setRecv_name(String recv_name) {
        this.recv_name = recv_name;
    }

    public String getRecv_mobile() {
        return recv_mobile;
    }

    public void setRecv_mobile(String recv_mobile) {
        this.recv_mobile = recv_mobile;
    }

    public String getRecv_address() {
        return recv_address;
    }

    public void setRecv_address(String recv_address) {
        this.recv_address = recv_address;
    }

    /**
     * Static nested, so entries can be built without a WuliuSendBean. Each entry describes one
     * brand, series and model, each with an id and a name, and how many cars of that kind there
     * are.
     */
    public static class CarInfoBean {

        private String car_brand_id;
        private String car_brand_name;
        private String car_series_id;
        private String car_series_name;
        private String car_model_id;
        private String car_model_name;
        /**
         * The count is a String, so a quantity of 3 must be set as "3"; it is not parsed, and
         * nothing rejects an empty, zero or negative value.
         */
        private String num;

        public String getCar_brand_id() {
            return car_brand_id;
        }

        public void setCar_brand_id(String car_brand_id) {
            this.car_brand_id = car_brand_id;
        }

        public String getCar_brand_name() {
            return car_brand_name;
        }

        public void setCar_brand_name(String car_brand_name) {
            this.car_brand_name = car_brand_name;
        }

        public String getCar_series_id() {
            return car_series_id;
        }

        public void setCar_series_id(String car_series_id) {
            this.car_series_id = car_series_id;
        }

        public String getCar_series_name() {
            return car_series_name;
        }

        public void setCar_series_name(String car_series_name) {
            this.car_series_name = car_series_name;
        }

        public String getCar_model_id() {
            return car_model_id;
        }

        public void setCar_model_id(String car_model_id) {
            this.car_model_id = car_model_id;
        }

        public String getCar_model_name() {
            return car_model_name;
        }

        public void setCar_model_name(String car_model_name) {
            this.car_model_name = car_model_name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
