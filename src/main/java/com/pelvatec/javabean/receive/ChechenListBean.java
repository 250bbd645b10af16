/*
 * Holds a parsed list reply: result holds entries, each with a motown_name, an address, a count of
 * cars for sale, a list of image addresses and a motown_url.
 */
package com.pelvatec.javabean.receive;

import java.util.List;

public class ChechenListBean {

    /**
     * The code is a String here, so compare it with equals, not ==; an absent code is null rather
     * than 0.
     */
    private String error_no;
    private ResultBean result;
    private String error_msg;

    public String getError_no() {
        return error_no;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getError_msg() {
        return error_msg;
    }

    public static class ResultBean {

        private List<ChechenListBean.ResultBean.ListBean> list;

        public List<ChechenListBean.ResultBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String motown_name;
            private String motown_address;
            /**
             * An int, so an entry without a count reads as 0 rather than null.
             */
            private int total_selling_car;
            /**
             * May be null or empty, so check it before taking the first image.
             */
            private List<String> imgs;
            private String motown_url;

            public String getMotown_name() {
                return motown_name;
            }

            public String getMotown_address() {
                return motown_address;
            }

            public int getTotal_selling_car() {
                return total_selling_car;
            }

            public List<String> getImgs() {
                return imgs;
            }

            public String getMotown_url() {
                return motown_url;
            }
        }
    }
}
