package com.pelvatec.javabean.receive;

/**
 * Answer of the company details of an entry: error_no (200 = ok), error_msg, and the company (logo,
 * name, member level, business types and region, description, contact, and the id of the user
 * behind it).
 */
public class CompanyDetailBean {

    private int error_no;
    private String error_msg;
    private ResultBean result;

    public int getError_no() {
        return error_no;
    }

    public String getError_msg() {
        return error_msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String head_url;
        private String company_name;
        private String members;
        private String business_type_content;
        private String business_region;
        private String free_desc;
        private String contact_name;
        private String contact_phone;
        private String user_id;

        public String getHead_url() {
            return head_url;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getMembers() {
            return members;
        }

        public String getBusiness_type_content() {
            return business_type_content;
        }

        public String getBusiness_region() {
            return business_region;
        }

        public String getFree_desc() {
            return free_desc;
        }

        public String getContact_name() {
            return contact_name;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
