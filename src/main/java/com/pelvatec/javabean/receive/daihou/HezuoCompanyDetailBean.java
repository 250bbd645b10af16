/*
 * Holds one funder's detail as the status pair plus a flat result: company name and VIP level, a
 * contact name, mobile and address, a creation time, and two introduction texts. No constructor
 * takes values, so the object starts with every field at its default and is filled one field at a
 * time through the setters.
 */
package com.pelvatec.javabean.receive.daihou;

/**
 * Reply of GET /app/v2_3/channelFund/detail: one partner funder.
 */
public class HezuoCompanyDetailBean {

    private int error_no;
    private String error_msg;
    /**
     * Null when the reply carries no result, so a screen tests it before reading any field.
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

    public static class ResultBean {

        /**
         * This reply names the funder by user_id, while ChannelFundListBean entries carry
         * company_id; the two are different fields, and nothing here links them.
         */
        private String user_id;
        private String company_name;
        private int vip_level;
        private String name;
        private String mobile;
        /**
         * Kept as the string that was sent and never parsed here, so its format is whatever the
         * reply uses.
         */
        private String create_time;
        private String address;
        /**
         * company_introduction and business_introduction are separate texts, and either one can be
         * null on its own.
         */
        private String company_introduction;
        private String business_introduction;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public int getVip_level() {
            return vip_level;
        }

        public void setVip_level(int vip_level) {
            this.vip_level = vip_level;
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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCompany_introduction() {
            return company_introduction;
        }

        public void setCompany_introduction(String company_introduction) {
            this.company_introduction = company_introduction;
        }

        public String getBusiness_introduction() {
            return business_introduction;
        }

        public void setBusiness_introduction(String business_introduction) {
            this.business_introduction = business_introduction;
        }
    }
}
