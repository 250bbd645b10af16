/*
 * Holds a status code, a message and a result whose list carries one short row per customer. Every
 * member has a plain getter and setter, and nothing is sorted, filtered or checked, so rows keep
 * the order in which they were set.
 */
package com.pelvatec.javabean.receive.qiye;

import java.util.List;

/**
 * Reply of GET /app/v2_2/customer/list and /app/v2_3/carstageCustomer/list: one page of customers.
 */
public class CustomerManageListBean {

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
         * Null until set, which is distinct from an empty page, so callers should check for null
         * before counting or looping.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * create_time is a String, so ordering by date or doing date arithmetic needs parsing in
         * the caller. customer_id is text, the same type as the customer_id field of
         * CustomerDetailBean.
         */
        public static class ListBean {

            private String customer_id;
            private String name;
            private String create_time;

            public String getCustomer_id() {
                return customer_id;
            }

            public void setCustomer_id(String customer_id) {
                this.customer_id = customer_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
