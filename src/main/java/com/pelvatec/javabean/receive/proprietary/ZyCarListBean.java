/*
 * Holds a list of car entries under an int code and a message. Each entry has an image, brand,
 * series and model names, an emission name, a price as a double, a goods id, and lists of
 * appearance values, sale areas and car addresses. The nested types repeat the shapes in
 * ZyCarDetailBean but are distinct classes.
 */
package com.pelvatec.javabean.receive.proprietary;

import java.util.List;

public class ZyCarListBean {

    /**
     * An int that stays 0 when unset.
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

        private List<ZyCarListBean.ResultBean.ListBean> list;

        public List<ZyCarListBean.ResultBean.ListBean> getList() {
            return list;
        }

        /**
         * Its appearance, address and sale area types are declared inside ListBean, so they differ
         * from ZyCarDetailBean's classes of the same names. Code moving data from a list entry to
         * a detail bean must copy field by field.
         */
        public static class ListBean {

            private String img;
            private String car_series_name;
            private String car_brand_name;
            private String car_model_name;
            /**
             * Each of the three lists is null when not filled; check it before iterating.
             */
            private List<ZyCarListBean.ResultBean.ListBean.AppearanceBean> appearance;
            private List<ZyCarListBean.ResultBean.ListBean.SaleAreaBean> sale_area;
            private String emission_name;
            /**
             * A double that defaults to 0.0 when unset, so a missing price looks like a zero
             * price.
             */
            private double price;
            private List<ZyCarListBean.ResultBean.ListBean.CarAddressBean> car_address;
            /**
             * The goods id is text; compare it with equals.
             */
            private String car_goods_id;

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

            public List<ZyCarListBean.ResultBean.ListBean.AppearanceBean> getAppearance() {
                return appearance;
            }

            public List<ZyCarListBean.ResultBean.ListBean.SaleAreaBean> getSale_area() {
                return sale_area;
            }

            public String getEmission_name() {
                return emission_name;
            }

            public double getPrice() {
                return price;
            }

            public List<ZyCarListBean.ResultBean.ListBean.CarAddressBean> getCar_address() {
                return car_address;
            }

            public String getCar_goods_id() {
                return car_goods_id;
            }

            public static class AppearanceBean {

                private String value_title;

                public String getValue_title() {
                    return value_title;
                }
            }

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
    }
}
