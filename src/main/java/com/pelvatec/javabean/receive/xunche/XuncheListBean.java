/*
 * Holds a car-search list reply: an int status, a message, and a ResultBean whose list gives each
 * car's brand logo and names, guide price, docking and general state, id, province, city and
 * creation value. It has getters only, so entries are read but not edited in code.
 */
package com.pelvatec.javabean.receive.xunche;

import java.util.List;

public class XuncheListBean {

    /**
     * This is a primitive int, so an absent key reads as 0.
     */
    private int error_no;
    private ResultBean result;
    private String error_msg;

    public int getError_no() {
        return error_no;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getError_msg() {
        return error_msg;
    }

    public static class ResultBean {

        private List<XuncheListBean.ResultBean.ListBean> list;

        public List<XuncheListBean.ResultBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String car_brand_logo;
            private String car_brand_name;
            private String car_series_name;
            private String car_model_name;
            /**
             * A double, so a missing key reads as 0.0 and formatting for display is left to the
             * caller; sums of doubles can carry rounding error.
             */
            private double car_guide_price;
            /**
             * Both states are Strings, so compare them with equals.
             */
            private String docking_status;
            private String status;
            private String id;
            private String province_name;
            private String city_name;
            /**
             * An int, so a missing key reads as 0; no unit is set here.
             */
            private int created_at;

            public String getCar_brand_logo() {
                return car_brand_logo;
            }

            public String getCar_brand_name() {
                return car_brand_name;
            }

            public String getCar_series_name() {
                return car_series_name;
            }

            public String getCar_model_name() {
                return car_model_name;
            }

            public double getCar_guide_price() {
                return car_guide_price;
            }

            public String getDocking_status() {
                return docking_status;
            }

            public String getStatus() {
                return status;
            }

            public String getId() {
                return id;
            }

            public String getProvince_name() {
                return province_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public int getCreated_at() {
                return created_at;
            }
        }
    }
}
