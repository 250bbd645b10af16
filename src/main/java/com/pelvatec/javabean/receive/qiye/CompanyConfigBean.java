/*
 * Holds a status code, a message and a three-level tree: the result holds a list of groups, and
 * each group holds a name and a list of service entries. Only getters exist, so nothing in the
 * class sets or changes a field. An instance made with the default constructor therefore returns
 * null lists and an error_no of 0 until it is filled from outside. Every leaf value, including
 * status, flag and type, is a String, so checks against them must compare text.
 */
package com.pelvatec.javabean.receive.qiye;

import java.util.List;

public class CompanyConfigBean {

    private int error_no;
    private ResultBean result;
    private String error_msg;

    public int getError_no() {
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
         * Starts as null, so code that walks the groups must check for null before looping over
         * them.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String group_name;
            /**
             * Entries are kept in the list's own order, and the class neither sorts nor groups
             * them.
             */
            private List<GroupListBean> group_list;

            public String getGroup_name() {
                return group_name;
            }

            public List<GroupListBean> getGroup_list() {
                return group_list;
            }

            /**
             * One service entry. sid, app_key, status, flag and type are all Strings with no
             * allowed values defined here, so callers decide what each value means.
             */
            public static class GroupListBean {

                private String icon_url;
                private String service_name;
                private String app_key;
                private String status;
                private String sid;
                private String jump_url;
                private String flag;
                private String banner;
                private String type;

                public String getIcon_url() {
                    return icon_url;
                }

                public String getService_name() {
                    return service_name;
                }

                public String getApp_key() {
                    return app_key;
                }

                public String getStatus() {
                    return status;
                }

                public String getSid() {
                    return sid;
                }

                public String getJump_url() {
                    return jump_url;
                }

                public String getFlag() {
                    return flag;
                }

                public String getBanner() {
                    return banner;
                }

                public String getType() {
                    return type;
                }
            }
        }
    }
}
