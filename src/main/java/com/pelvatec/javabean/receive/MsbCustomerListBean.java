/*
 * Holds one decoded reply in plain mutable fields: status code and message, a result wrapping a
 * list, and one ListBean per order with id, customer name, mobile, status code, status title and
 * creation time. Nothing is validated or converted, so every value reaches the caller exactly as
 * stored and any part may be null.
 */
package com.pelvatec.javabean.receive;

import java.util.List;

/**
 * Reply of GET /app/v3_0/msb/order/list: one page of MSB customer orders (status "1" = not yet
 * assigned to a salesman).
 */
public class MsbCustomerListBean {

    /**
     * An int, so an unset status reads as 0.
     */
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
         * Null when the reply carries no list; callers check before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Text, so it can be sent back as the same order reference.
             */
            private String order_id;
            private String name;
            /**
             * Kept as a String so a number such as "+8613800000000" or one with a leading zero
             * keeps every character.
             */
            private String mobile;
            /**
             * A String, so a code like "1" must be compared with equals, not ==.
             */
            private String status;
            /**
             * The readable label sent with the status; nothing here keeps it in step with the
             * code.
             */
            private String status_title;
            /**
             * Creation time as received text; no date parsing or time zone handling happens here.
             */
            private String created_at;

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatus_title() {
                return status_title;
            }

            public void setStatus_title(String status_title) {
                this.status_title = status_title;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }
        }
    }
}
