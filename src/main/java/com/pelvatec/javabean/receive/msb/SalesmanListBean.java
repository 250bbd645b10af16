/*
 * Holds a list of salesmen under an int code and a message; each salesman has an id, a name and a
 * mobile number. Every level has setters, so the list can also be built or replaced in code.
 */
package com.pelvatec.javabean.receive.msb;

import java.util.List;

/**
 * Reply of GET /app/v3_0/msb/salesman/list: the salesmen an MSB order can be assigned to.
 */
public class SalesmanListBean {

    /**
     * An int that stays 0 until filled or set.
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

    /**
     * Stores the given object as is; passing null makes getResult return null.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the given list without copying; a null here makes getList return null, so callers
         * iterating it must check.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * The id is a String, so compare ids with equals, not ==.
             */
            private String salesman_id;
            private String name;
            private String mobile;

            public String getSalesman_id() {
                return salesman_id;
            }

            public void setSalesman_id(String salesman_id) {
                this.salesman_id = salesman_id;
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
        }
    }
}
