/*
 * Holds one parsed page: a status code, a message and a result wrapping a list of agency entries.
 * Each entry has six text fields, and every level has getters and setters so a JSON mapper or a
 * caller can fill it. No field is validated or converted; absent strings stay null and an absent
 * error_no is 0.
 */
package com.pelvatec.javabean.receive;

import java.util.List;

/**
 * Reply of GET /app/v2/entry/agencyList: one page of mortgage/release agencies.
 */
public class AgencyListBean {

    private int error_no;
    private String error_msg;
    /**
     * Null when the reply has no result, so guard it before calling getList.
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
         * Can be null when the reply omits it, so callers showing the page must handle that as
         * well as an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One agency entry; members is text rather than a number, so any count or level in it has
         * to be parsed by whoever displays it.
         */
        public static class ListBean {

            private String head_url;
            private String company_name;
            /**
             * Business types come as one ready string, not a list, so the entry holds no
             * structured type codes.
             */
            private String business_type_content;
            private String demand_remark;
            private String business_region;
            private String members;

            public String getHead_url() {
                return head_url;
            }

            public void setHead_url(String head_url) {
                this.head_url = head_url;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getBusiness_type_content() {
                return business_type_content;
            }

            public void setBusiness_type_content(String business_type_content) {
                this.business_type_content = business_type_content;
            }

            public String getDemand_remark() {
                return demand_remark;
            }

            public void setDemand_remark(String demand_remark) {
                this.demand_remark = demand_remark;
            }

            public String getBusiness_region() {
                return business_region;
            }

            public void setBusiness_region(String business_region) {
                this.business_region = business_region;
            }

            public String getMembers() {
                return members;
            }

            public void setMembers(String members) {
                this.members = members;
            }
        }
    }
}
