/*
 * Holds the funder page as the status pair plus result.list, where each entry is a company with
 * id, name, short introduction and VIP level. Every level has default constructors with getters
 * and setters, so the tree can be filled field by field or built and changed by hand.
 */
package com.pelvatec.javabean.receive.daihou;

import java.util.List;

/**
 * Reply of GET /app/v2_3/channelFund/list: one page of partner funders.
 */
public class ChannelFundListBean {

    /**
     * A primitive, so it reads 0 when unset.
     */
    private int error_no;
    private String error_msg;
    /**
     * Null until set, so it is read only after error_no has been checked.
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

            /**
             * A String, so ids are compared as text, not as numbers.
             */
            private String company_id;
            private String company_name;
            private String short_introduction;
            /**
             * Reads 0 when the value was never set.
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

            public String getShort_introduction() {
                return short_introduction;
            }

            public void setShort_introduction(String short_introduction) {
                this.short_introduction = short_introduction;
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
