/*
 * Holds one parsed reply: a status code, a message and a single customer record whose fields are
 * all plain strings. Every field has a getter and a setter, so the object can be filled by a JSON
 * mapper or by hand and then read. Nothing is checked or converted here, so an absent string field
 * is null and an absent error_no is 0.
 */
package com.pelvatec.javabean;

/**
 * Reply of GET /app/v3_0/msb/order/info: one MSB customer order with the customer's ID card,
 * bank card and the kind of car wanted (car_type "0" new, "1" used).
 */
public class MsbCustomerDetailBean {

    /**
     * A primitive int, so a reply without a code reads as 0 rather than null.
     */
    private int error_no;
    private String error_msg;
    /**
     * Null when the reply carries no record, so check it before reading the customer.
     */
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

    /**
     * One customer record; dates, card numbers and car_type all stay as text, so any parsing or
     * format check belongs to the reader.
     */
    public static class ResultBean {

        private String name;
        /**
         * Kept as a string, so leading zeros and long digit runs survive without numeric overflow.
         */
        private String idcard;
        private String mobile;
        private String idcard_address;
        /**
         * Validity dates are stored exactly as received, with no date parsing; begin and end may
         * be null independently.
         */
        private String idcard_valid_begin;
        private String idcard_valid_end;
        /**
         * A string for the same reason as idcard: long card numbers would overflow an int or long.
         */
        private String bank_card;
        private String car_type;
        private String sfzzm_url;
        private String sfzfm_url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getIdcard_address() {
            return idcard_address;
        }

        public void setIdcard_address(String idcard_address) {
            this.idcard_address = idcard_address;
        }

        public String getIdcard_valid_begin() {
            return idcard_valid_begin;
        }

        public void setIdcard_valid_begin(String idcard_valid_begin) {
            this.idcard_valid_begin = idcard_valid_begin;
        }

        public String getIdcard_valid_end() {
            return idcard_valid_end;
        }

        public void setIdcard_valid_end(String idcard_valid_end) {
            this.idcard_valid_end = idcard_valid_end;
        }

        public String getBank_card() {
            return bank_card;
        }

        public void setBank_card(String bank_card) {
            this.bank_card = bank_card;
        }

        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }

        public String getSfzzm_url() {
            return sfzzm_url;
        }

        public void setSfzzm_url(String sfzzm_url) {
            this.sfzzm_url = sfzzm_url;
        }

        public String getSfzfm_url() {
            return sfzfm_url;
        }

        public void setSfzfm_url(String sfzfm_url) {
            this.sfzfm_url = sfzfm_url;
        }
    }
}
