/*
 * Holds a parsed brand list grouped under headings: result holds groups, each with a group_name
 * and its brands, and each brand has an id, name and icon string. There are no setters, so values
 * come only from whatever fills the fields directly.
 */
package com.pelvatec.javabean.receive;

import java.util.List;

public class BrandBean {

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

        /**
         * Each entry here is a heading group, not a brand; brands sit one level deeper in
         * brand_list.
         */
        private List<BrandBean.ResultBean.ListBean> list;

        public List<BrandBean.ResultBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private List<BrandBean.ResultBean.ListBean.BrandListBean> brand_list;
            private String group_name;

            public List<BrandBean.ResultBean.ListBean.BrandListBean> getBrand_list() {
                return brand_list;
            }

            public String getGroup_name() {
                return group_name;
            }

            public static class BrandListBean {

                /**
                 * Ids are strings, so match them with equals, never ==.
                 */
                private String brand_id;
                private String brand_name;
                private String brand_icon;

                public String getBrand_id() {
                    return brand_id;
                }

                public String getBrand_name() {
                    return brand_name;
                }

                public String getBrand_icon() {
                    return brand_icon;
                }
            }
        }
    }
}
