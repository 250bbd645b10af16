/*
 * Holds the reply as a three-level tree: result wraps a list of business rows, and each row
 * carries its own list of companies. Every level has a default constructor with getters and
 * setters, so the tree can be filled one field at a time and read by walking result, then list,
 * then company_list.
 */
package com.pelvatec.javabean.receive;

import java.util.List;

/**
 * Reply of GET /app/v2_3/thirdService/entries: the companies entered for the third-party
 * services, one row per business code.
 */
public class ThirdRzqyListBean {

    /**
     * A primitive int, so it reads 0 when never set, and 0 cannot be told apart from a missing
     * status.
     */
    private int error_no;
    private String error_msg;
    /**
     * Null until set, so a caller checks error_no and null before walking into the list.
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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String business_code;
            private String business_name;
            /**
             * A business row keeps its business_code and business_name even when this list is null
             * or empty.
             */
            private List<CompanyListBean> company_list;

            public String getBusiness_code() {
                return business_code;
            }

            public void setBusiness_code(String business_code) {
                this.business_code = business_code;
            }

            public String getBusiness_name() {
                return business_name;
            }

            public void setBusiness_name(String business_name) {
                this.business_name = business_name;
            }

            public List<CompanyListBean> getCompany_list() {
                return company_list;
            }

            public void setCompany_list(List<CompanyListBean> company_list) {
                this.company_list = company_list;
            }

            public static class CompanyListBean {

                private String company_id;
                private String company_name;
                /**
                 * An int, so a company that was never given a level reads 0.
                 */
                private int vip_level;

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

                public int getVip_level() {
                    return vip_level;
                }

                public void setVip_level(int vip_level) {
                    this.vip_level = vip_level;
                }
            }
        }
    }
}
