/*
 * Holds the reply for one dispatch order: a status pair, then a ResultBean with the order's state,
 * route, pick-up and receiving contacts, price, times, remark and the vehicles carried. Each
 * vehicle is a CarInfoBean giving brand, series, model and count. Every order and vehicle value is
 * a String, so anything numeric or time-like must be parsed by the caller, and any field can be
 * null when its key is absent. Setters on every level let code build or adjust an instance
 * locally.
 */
package com.pelvatec.javabean.receive.wlfc;

import java.util.List;

/**
 * Reply of GET /app/v2_5/logistics/detail: one logistics dispatch order (status "1" to confirm,
 * "2" picking up, "3" in transit, "4" done, "5" closed).
 */
public class WLFCDetailBean {

    /**
     * This is a primitive int, so an absent key reads as 0; check it before trusting result.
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
         * A String code, so compare it with equals, as in "3".equals(getStatus()). A switch on the
         * string also works, but a null status must be checked before either, since a string
         * switch on null throws.
         */
        private String status;
        /**
         * The route ends are held apart from pick_address and recv_address below; nothing here
         * ties one pair to the other.
         */
        private String start_address;
        private String destination_address;
        private String pick_name;
        private String pick_mobile;
        private String pick_address;
        private String recv_name;
        private String recv_mobile;
        private String recv_address;
        /**
         * Kept as text, not a number. To add or compare amounts, parse it first (for example with
         * new BigDecimal(money)), which throws on null or non-numeric text.
         */
        private String money;
        /**
         * Both times are kept as text in whatever format the reply uses; no parsing happens here.
         */
        private String created_at;
        private String recv_time;
        private String remark;
        /**
         * Null when absent; each entry names one vehicle kind and gives its count in num.
         */
        private List<CarInfoBean> car_info;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStart_address() {
            return start_address;
        }

        public void setStart_address(String start_address) {
            this.start_address = start_address;
        }

        public String getDestination_address() {
            return destination_address;
        }

        public void setDestination_address(String destination_address) {
            this.destination_address = destination_address;
        }

        public String getPick_name() {
            return pick_name;
        }

        public void setPick_name(String pick_name) {
            this.pick_name = pick_name;
        }

        public String getPick_mobile() {
            return pick_mobile;
        }

        public void setPick_mobile(String pick_mobile) {
            this.pick_mobile = pick_mobile;
        }

        public String getPick_address() {
            return pick_address;
        }

        public void setPick_address(String pick_address) {
            this.pick_address = pick_address;
        }

        public String getRecv_name() {
            return recv_name;
        }

        public void setRecv_name(String recv_name) {
            this.recv_name = recv_name;
        }

        public String getRecv_mobile() {
            return recv_mobile;
        }

        public void setRecv_mobile(String recv_mobile) {
            this.recv_mobile = recv_mobile;
        }

        public String getRecv_address() {
            return recv_address;
        }

        public void setRecv_address(String recv_address) {
            this.recv_address = recv_address;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getRecv_time() {
            return recv_time;
        }

        public void setRecv_time(String recv_time) {
            this.recv_time = recv_time;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<CarInfoBean> getCar_info() {
            return car_info;
        }

        public void setCar_info(List<CarInfoBean> car_info) {
            this.car_info = car_info;
        }

        public static class CarInfoBean {

            private String car_brand_name;
            private String car_series_name;
            private String car_model_name;
            /**
             * The count is a String, so totals need Integer.parseInt, which throws
             * NumberFormatException on null or non-digit text.
             */
            private String num;

            public String getCar_brand_name() {
                return car_brand_name;
            }

            public void setCar_brand_name(String car_brand_name) {
                this.car_brand_name = car_brand_name;
            }

            public String getCar_series_name() {
                return car_series_name;
            }

            public void setCar_series_name(String car_series_name) {
                this.car_series_name = car_series_name;
            }

            public String getCar_model_name() {
                return car_model_name;
            }

            public void setCar_model_name(String car_model_name) {
                this.car_model_name = car_model_name;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
