/*
 * Data holder for one page of logistics dispatch orders, built like the deposit list: error_no and
 * error_msg wrap a result whose list holds one ListBean per order. Every order field is a String,
 * num and money included, so values keep the server's formatting and must be parsed before
 * arithmetic. Members are getter and setter pairs only; result and list stay null when they are
 * not set.
 */
package com.drarono.ycysj.javabean.receive.myorder;

import java.util.List;

/**
 * Reply of GET /app/v2_5/logistics/list: one page of the user's logistics dispatch orders.
 */
public class WLFCListBean {

    /**
     * An int here, whereas BaseBean keeps error_no as text.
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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String logistics_id;
            private String car_model;
            /**
             * Kept as text, unlike the int status in MessageListBean, so compare it as a string.
             */
            private String status;
            private String num;
            private String destination_address;
            private String money;

            public String getLogistics_id() {
                return logistics_id;
            }

            public void setLogistics_id(String logistics_id) {
                this.logistics_id = logistics_id;
            }

            public String getCar_model() {
                return car_model;
            }

            public void setCar_model(String car_model) {
                this.car_model = car_model;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getDestination_address() {
                return destination_address;
            }

            public void setDestination_address(String destination_address) {
                this.destination_address = destination_address;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
