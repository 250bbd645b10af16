/*
 * Holds the detail of one order: the buyer account, car brand, series and model names, creation
 * and payment times, the guarantee, paid and total amounts, the refund reason and object, the
 * platform's result, the seller's name, address, mobile and chat alias, a status with its
 * description, and a list of file strings. Every field has a getter and a setter, so the object
 * can be read from a reply or filled step by step in code.
 */
package com.pelvatec.javabean.receive.merber;

import java.util.ArrayList;

public class DJDBDetailBean {
    /**
     * An int that stays 0 until it is filled or set, so 0 cannot be told apart from an unfilled
     * code.
     */
    private int error_no;
    private String error_msg;
    private ResultBean result;

    public int getError_no() {
        return error_no;
    }

    /**
     * Setters in this class store values exactly as given, with no check, so a null, blank or
     * malformed value passes straight through to the getters.
     */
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
         * All amounts and times in this class are Strings: parse guarantee_money, pay_money and
         * total_money before any arithmetic, and treat created_at and pay_time as display text
         * unless they are parsed first.
         */
        private String buyer_account;
        private String car_brand_name;
        private String car_model_name;
        private String car_series_name;
        private String created_at;
        /**
         * Declared as the concrete ArrayList, unlike the List used in other beans, so a setter
         * caller must pass an ArrayList.
         */
        private ArrayList<String> file;
        private String guarantee_money;
        /**
         * im_alias and seller_im_alias are two separate aliases with separate setters; setting one
         * leaves the other unchanged.
         */
        private String im_alias;
        private String pay_money;
        private String pay_time;
        private String plat_result_desc;
        private String refund_object_desc;
        private String refund_reason;
        /**
         * refund_reason and refund_reason_desc are independent fields; nothing here derives the
         * description from the reason, so code changing one must set the other itself.
         */
        private String refund_reason_desc;
        private String remark;
        private String seller_address;
        private String seller_im_alias;
        private String seller_mobile;
        private String seller_name;
        /**
         * status is a String code paired with the text in status_desc; compare status with equals,
         * and keep both in step when setting them.
         */
        private String status;
        private String status_desc;
        private String total_money;

        public String getBuyer_account() {
            return buyer_account;
        }

        public void setBuyer_account(String buyer_account) {
            this.buyer_account = buyer_account;
        }

        public String getCar_brand_name() {
            return car_brand_name;
        }

        public void setCar_brand_name(String car_brand_name) {
            this.car_brand_name = car_brand_name;
        }

        public String getCar_model_name() {
            return car_model_name;
        }

        public void setCar_model_name(String car_model_name) {
            this.car_model_name = car_model_name;
        }

        public String getCar_series_name() {
            return car_series_name;
        }

        public void setCar_series_name(String car_series_name) {
            this.car_series_name = car_series_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        /**
         * Returns the stored list itself, so changes made through it show in this bean.
         */
        public ArrayList<String> getFile() {
            return file;
        }

        /**
         * Stores the given list without copying, so later changes made by the caller also show
         * through getFile.
         */
        public void setFile(ArrayList<String> file) {
            this.file = file;
        }

        public String getGuarantee_money() {
            return guarantee_money;
        }

        public void setGuarantee_money(String guarantee_money) {
            this.guarantee_money = guarantee_money;
        }

        public String getIm_alias() {
            return im_alias;
        }

        public void setIm_alias(String im_alias) {
            this.im_alias = im_alias;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getPlat_result_desc() {
            return plat_result_desc;
        }

        public void setPlat_result_desc(String plat_result_desc) {
            this.plat_result_desc = plat_result_desc;
        }

        public String getRefund_object_desc() {
            return refund_object_desc;
        }

        public void setRefund_object_desc(String refund_object_desc) {
            this.refund_object_desc = refund_object_desc;
        }

        public String getRefund_reason() {
            return refund_reason;
        }

        public void setRefund_reason(String refund_reason) {
            this.refund_reason = refund_reason;
        }

        public String getRefund_reason_desc() {
            return refund_reason_desc;
        }

        public void setRefund_reason_desc(String refund_reason_desc) {
            this.refund_reason_desc = refund_reason_desc;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSeller_address() {
            return seller_address;
        }

        public void setSeller_address(String seller_address) {
            this.seller_address = seller_address;
        }

        public String getSeller_im_alias() {
            return seller_im_alias;
        }

        public void setSeller_im_alias(String seller_im_alias) {
            this.seller_im_alias = seller_im_alias;
        }

        public String getSeller_mobile() {
            return seller_mobile;
        }

        public void setSeller_mobile(String seller_mobile) {
            this.seller_mobile = seller_mobile;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

    }
}
