/*
 * Holds the trade-statistics answer: error_no and error_msg give the outcome, and result carries
 * this month's loan and order counts.
 */
package com.pelvatec.bean;

/**
 * The trade figures of /app/v1/trade/statistics: loans and orders this month.
 */
public class TabHomeOrderBean {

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
         * Both counts are text and must be parsed before any arithmetic.
         */
        private String month_lend_count;
        private String month_order_count;

        public String getMonth_lend_count() {
            return month_lend_count;
        }

        public String getMonth_order_count() {
            return month_order_count;
        }
    }
}
