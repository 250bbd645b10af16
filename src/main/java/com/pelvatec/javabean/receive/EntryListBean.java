/*
 * Nests three levels: the result's list holds one entry per province, and each province holds its
 * own list of companies with id, name and member count. Every level has a getter and setter,
 * nothing is checked or converted, and any list can be null when the reply leaves it out.
 */
package com.pelvatec.javabean.receive;

import java.util.List;

/**
 * Reply of GET /app/v2/entry/list: the certified companies of one service type, by province.
 */
public class EntryListBean {

    /**
     * An int, so an unset status reads as 0.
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
         * One element per province, in the order the reply gives them.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * The province code is kept as text, so codes with leading zeros stay intact.
             */
            private String province_code;
            private String province_name;
            /**
             * Null if a province comes without companies; callers check before looping.
             */
            private List<CompanyListBean> company_list;

            public String getProvince_code() {
                return province_code;
            }

            public void setProvince_code(String province_code) {
                this.province_code = province_code;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public List<CompanyListBean> getCompany_list() {
                return company_list;
            }

            public void setCompany_list(List<CompanyListBean> company_list) {
                this.company_list = company_list;
            }

            public static class CompanyListBean {

                /**
                 * Kept as text, so it can be passed back to the server unchanged.
                 */
                private String company_id;
                private String company_name;
                /**
                 * A String, not a number: a value like "12" must be parsed before any arithmetic
                 * or sorting.
                 */
                private String members;

                public String getCompany_id() {
                    return company_id;
                }

                public void setCompany_id(String company_id) {
                    this.company_id = company_id;
                }

                public String getCompany_name() {
                    return company_name;
                }

                public void setCompany_name(String company_name) {
                    this.company_name = company_name;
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
}
