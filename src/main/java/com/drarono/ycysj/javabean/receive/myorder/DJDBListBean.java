/*
 * Data holder for one page of deposit-guarantee orders: error_no and error_msg wrap a result whose
 * list holds one ListBean per order. Every order field is a String, money amounts included, so
 * values keep the server's formatting and must be parsed before any arithmetic. Members are getter
 * and setter pairs only; result and list stay null when they are not set.
 */
package com.drarono.ycysj.javabean.receive.myorder;

import java.util.List;

/**
 * Reply of GET /app/v2_5/deposit/list: one page of the user's deposit-guarantee orders.
 */
public class DJDBListBean {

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

            /**
             * The order's id is kept as text, so compare it as a string.
             */
            private String deposit_id;
            private String type;
            private String car_info;
            /**
             * Only descriptive text is kept; the class carries no status code to test against.
             */
            private String status_desc;
            /**
             * Both amounts are strings; nothing here checks that they parse as numbers or how they
             * relate to each other.
             */
            private String total_money;
            private String guarantee_money;
            private String expire_descTv;

            public String getDeposit_id() {
                return deposit_id;
            }

            public void setDeposit_id(String deposit_id) {
                this.deposit_id = deposit_id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getCar_info() {
                return car_info;
            }

            public void setCar_info(String car_info) {
                this.car_info = car_info;
            }

            public String getStatus_desc() {
                return status_desc;
            }

            public void setStatus_desc(String status_desc) {
                this.status_desc = status_desc;
            }

            public String getTotal_money() {
                return total_money;
            }

            public void setTotal_money(String total_money) {
                this.total_money = total_money;
            }

            public String getGuarantee_money() {
                return guarantee_money;
            }

            public void setGuarantee_money(String guarantee_money) {
                this.guarantee_money = guarantee_money;
            }

            public String getExpire_descTv() {
                return expire_descTv;
            }

            public void setExpire_descTv(String expire_descTv) {
                this.expire_descTv = expire_descTv;
            }
        }
    }
}
