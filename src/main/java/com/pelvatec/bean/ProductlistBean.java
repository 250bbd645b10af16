/*
 * Holds the product-list answer: error_no and error_msg give the outcome, and result holds one
 * bill entry per service bought. The class has only getters and no setters.
 */
package com.pelvatec.bean;

import java.util.List;

/**
 * A page of the services bought (/app/v1/data/Productlist).
 */
public class ProductlistBean {

    private int error_no;
    private String error_msg;
    private ResultBean result;

    public int getError_no() {
        return error_no;
    }

    public String getError_msg() {
        return error_msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Not initialised, so getBill_list returns null until the field is filled.
         */
        private List<BillListBean> bill_list;

        public List<BillListBean> getBill_list() {
            return bill_list;
        }

        public static class BillListBean {

            private String server_name;
            /**
             * The time and the description are kept as raw text, exactly as received.
             */
            private String recharge_time;
            private String recharge_describe;

            public String getServer_name() {
                return server_name;
            }

            public String getRecharge_time() {
                return recharge_time;
            }

            public String getRecharge_describe() {
                return recharge_describe;
            }
        }
    }
}
