/*
 * Holds one car's detail: brand, series and model names, a price and a guide price as doubles, a
 * contact mobile, a user id, an emission name, a feature text, a list of image strings, and four
 * lists of small entries (tags, car addresses, sale areas, appearance). The class is read-only
 * through its getters.
 */
package com.pelvatec.javabean.receive.proprietary;

import java.util.ArrayList;
import java.util.List;

public class ZyCarDetailBean {

    private ZyCarDetailBean.ResultBean result;
    /**
     * An int that stays 0 when unset.
     */
    private int error_no;
    private String error_msg;

    public ZyCarDetailBean.ResultBean getResult() {
        return result;
    }

    public int getError_no() {
        return error_no;
    }

    public String getError_msg() {
        return error_msg;
    }

    public static class ResultBean {

        private String car_series_name;
        private String contact_mobile;
        private String car_brand_name;
        private String car_model_name;
        /**
         * Both prices are doubles that default to 0.0 when unset, so 0.0 can mean a missing price.
         * Binary doubles cannot hold every decimal exactly, so format them for display and avoid
         * comparing them with ==.
         */
        private double price;
        private double car_guide_price;
        /**
         * Tags and appearance entries share one shape (a value_title), and car addresses and sale
         * areas share another (a province and a city). Each is still its own class, so a list of
         * one type cannot be passed where another is expected.
         */
        private List<ZyCarDetailBean.ResultBean.TagsBean> tags;
        private List<ZyCarDetailBean.ResultBean.CarAddressBean> car_address;
        private List<ZyCarDetailBean.ResultBean.SaleAreaBean> sale_area;
        private String feature_desc;
        private List<ZyCarDetailBean.ResultBean.AppearanceBean> appearance;
        private String emission_name;
        /**
         * Declared as the concrete ArrayList; the getter returns this same instance, not a copy.
         */
        private ArrayList<String> imgs;
        private String user_id;

        public String getCar_series_name() {
            return car_series_name;
        }

        public String getContact_mobile() {
            return contact_mobile;
        }

        public String getCar_brand_name() {
            return car_brand_name;
        }

        public String getCar_model_name() {
            return car_model_name;
        }

        public double getPrice() {
            return price;
        }

        public double getCar_guide_price() {
            return car_guide_price;
        }

        public List<ZyCarDetailBean.ResultBean.TagsBean> getTags() {
            return tags;
        }

        public List<ZyCarDetailBean.ResultBean.CarAddressBean> getCar_address() {
            return car_address;
        }

        public List<ZyCarDetailBean.ResultBean.SaleAreaBean> getSale_area() {
            return sale_area;
        }

        public String getFeature_desc() {
            return feature_desc;
        }

        public List<ZyCarDetailBean.ResultBean.AppearanceBean> getAppearance() {
            return appearance;
        }

        public String getEmission_name() {
            return emission_name;
        }

        /**
         * Any change made through the returned list shows in this bean.
         */
        public ArrayList<String> getImgs() {
            return imgs;
        }

        public String getUser_id() {
            return user_id;
        }

        public static class AppearanceBean {

            private String value_title;

            public String getValue_title() {
                return value_title;
            }
        }

        /**
         * Same fields as SaleAreaBean but a separate type; converting between them means copying
         * province_name and city_name by hand.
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

        public static class TagsBean {

            private String value_title;

            public String getValue_title() {
                return value_title;
            }
        }
    }
}
