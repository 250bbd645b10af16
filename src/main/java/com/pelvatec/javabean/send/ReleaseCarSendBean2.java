/*
 * Carries a reduced car listing: display fields such as names, price, status and region names that
 * can only be read through getters, plus a single setter for pfbzAndColor. Because no other field
 * has a setter, this class can fill only pfbzAndColor, and the rest read null, or 0 for is_top,
 * unless something writes the fields directly. Its nested CarAddressBean and SaleAreaBean hold
 * only province and city names, not codes.
 */
package com.pelvatec.javabean.send;

import java.util.List;

public class ReleaseCarSendBean2 {

    private String img;
    private String car_series_name;
    private String car_brand_name;
    private String car_model_name;
    private String appearance;
    private String car_type;
    /**
     * An int with no initializer, so on an unfilled instance it reads 0, while the String fields
     * beside it read null.
     */
    private int is_top;
    private String price;
    private String docking_status;
    private String status;
    private String carshop_car_id;
    private String is_delicate_car;
    private List<ReleaseCarSendBean2.SaleAreaBean> sale_area;
    private String emission_name;
    private String license_time_title;
    private String mileage_title;
    private List<ReleaseCarSendBean2.CarAddressBean> car_address;
    /**
     * The only field with a setter and the only one without a getter, so a value passed to
     * setPfbzAndColor can't be read back through this class.
     */
    private String pfbzAndColor;

    public String getImg() {
        return img;
    }

    public String getCar_series_name() {
        return car_series_name;
    }

    public String getCar_brand_name() {
        return car_brand_name;
    }

    public String getCar_model_name() {
        return car_model_name;
    }

    public String getAppearance() {
        return appearance;
    }

    public String getCar_type() {
        return car_type;
    }

    public int getIs_top() {
        return is_top;
    }

    public String getPrice() {
        return price;
    }

    public String getDocking_status() {
        return docking_status;
    }

    public String getStatus() {
        return status;
    }

    public String getCarshop_car_id() {
        return carshop_car_id;
    }

    public String getIs_delicate_car() {
        return is_delicate_car;
    }

    public List<ReleaseCarSendBean2.SaleAreaBean> getSale_area() {
        return sale_area;
    }

    public String getEmission_name() {
        return emission_name;
    }

    public String getLicense_time_title() {
        return license_time_title;
    }

    public String getMileage_title() {
        return mileage_title;
    }

    public List<ReleaseCarSendBean2.CarAddressBean> getCar_address() {
        return car_address;
    }

    public void setPfbzAndColor(String pfbzAndColor) {
        this.pfbzAndColor = pfbzAndColor;
    }

    /**
     * Static nested and holding names only; both nested types have getters alone, so their entries
     * can't be built through setters.
     */
    public static class CarAddressBean {

        private String province_name;
        private String city_name;

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }
    }

    public static class SaleAreaBean {

        private String province_name;
        private String city_name;

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }
    }
}
