/*
 * Holds a list of chat groups under an error code and a message. Each group carries its image,
 * name, member count and limit, description, joined flag and two ids, tid and group_id. Only
 * getters exist, so callers read a filled object and never build one through this class.
 */
package com.pelvatec.javabean.receive.im;

import java.util.List;

public class ImGroupListBean {

    /**
     * error_no is a String here, unlike the int codes in most sibling beans, so compare it as text
     * with equals, not with ==.
     */
    private String error_no;
    private ResultBean result;
    private String error_msg;

    public String getError_no() {
        return error_no;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getError_msg() {
        return error_msg;
    }

    public static class ResultBean {

        /**
         * The getter returns this list itself, not a copy, and it is null when no list was filled.
         */
        private List<ImGroupListBean.ResultBean.ListBean> list;

        public List<ImGroupListBean.ResultBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String head_img;
            private String name;
            /**
             * The charge flag, the counts and is_join are all Strings: parse member_num and
             * limit_num before comparing them as numbers, and compare the flags as text.
             */
            private String need_charge;
            private String member_num;
            private String limit_num;
            private String descript;
            private String is_join;
            private String tid;
            private String group_id;

            public String getHead_img() {
                return head_img;
            }

            public String getName() {
                return name;
            }

            public String getNeed_charge() {
                return need_charge;
            }

            public String getMember_num() {
                return member_num;
            }

            public String getLimit_num() {
                return limit_num;
            }

            public String getDescript() {
                return descript;
            }

            public String getIs_join() {
                return is_join;
            }

            public String getTid() {
                return tid;
            }

            public String getGroup_id() {
                return group_id;
            }
        }
    }
}
