/*
 * Holds a trade-list answer: error_no and error_msg give the outcome, and result holds one
 * ListBean per order. Unlike the read-only beans, every level has setters, so code can build or
 * change an answer as well as read one.
 */
package com.pelvatec.bean;

import java.util.List;

/**
 * All fields start at Java defaults: error_no 0, and the strings and result null.
 */
public class TradeLstBean {
    private int error_no;
    private String error_msg;
    private ResultBean result;

    public int getError_no() {
        return error_no;
    }

    public void setError_no(int error_no) {
        this.error_no = error_no;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Not initialised, so getList returns null until setList or the parser fills it.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One order row; every field is text, including the price, the time and the status.
         */
        public static class ListBean {
            private String apply_time;
            private String channel_type;
            private String idcard;
            /**
             * The price is text, so it has to be parsed before any calculation.
             */
            private String intention_price;
            private String name;
            private String order_id;
            /**
             * order_status and channel_type are stored as received; no code here maps them to
             * labels.
             */
            private String order_status;

            public String getApply_time() {
                return apply_time;
            }

            public void setApply_time(String apply_time) {
                this.apply_time = apply_time;
            }

            public String getChannel_type() {
                return channel_type;
            }

            public void setChannel_type(String channel_type) {
                this.channel_type = channel_type;
            }

            public String getIdcard() {
                return idcard;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }

            public String getIntention_price() {
                return intention_price;
            }

            public void setIntention_price(String intention_price) {
                this.intention_price = intention_price;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getOrder_status() {
                return order_status;
            }

            public void setOrder_status(String order_status) {
                this.order_status = order_status;
            }

        }

    }
}
