/*
 * Holds one decoded reply in plain mutable fields: a status code and message at the top, a result
 * wrapping a list, and one ListBean per entry with the poster's head image, name, time, region,
 * business type, remark, pin flag and VIP level. Nothing here validates or converts, so null lists
 * and empty strings reach the caller exactly as stored. The entry fields match DemandListBean's
 * ListBean one for one, but the two are separate types and cannot be passed for each other.
 */
package com.pelvatec.javabean.receive;

import java.util.List;

/**
 * Reply of GET /app/v2_3/loanDemand/list: one page of post-loan demands.
 */
public class DaihouXuQiuListBean {

    /**
     * An int, so a reply that never sets it leaves 0 rather than null.
     */
    private int error_no;
    private String error_msg;
    /**
     * Stays null until filled, so callers must check it before calling getList().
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
         * Null when the reply has no list; an empty page and a missing page look different to the
         * caller.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String head_url;
            private String name;
            /**
             * Kept as received text; no date parsing or ordering happens here.
             */
            private String time;
            private String business_region;
            private String business_type_content;
            private String remark;
            /**
             * Defaults to false, so an entry without the flag reads as not pinned.
             */
            private boolean top;
            /**
             * Stored as a String, so a level such as "2" must be compared as text or parsed by the
             * caller.
             */
            private String vip_level;

            public String getHead_url() {
                return head_url;
            }

            public void setHead_url(String head_url) {
                this.head_url = head_url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getBusiness_region() {
                return business_region;
            }

            public void setBusiness_region(String business_region) {
                this.business_region = business_region;
            }

            public String getBusiness_type_content() {
                return business_type_content;
            }

            public void setBusiness_type_content(String business_type_content) {
                this.business_type_content = business_type_content;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public boolean isTop() {
                return top;
            }

            public void setTop(boolean top) {
                this.top = top;
            }

            public String getVip_level() {
                return vip_level;
            }

            public void setVip_level(String vip_level) {
                this.vip_level = vip_level;
            }
        }
    }
}
