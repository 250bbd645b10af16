/*
 * Reply holding a status code, message and a result whose list has one entry per item, each with
 * icon, name, a unique key, an app key, a jump URL, a service id and a short text. Only the icon
 * URL, app key and jump URL have setters, so callers may change those three after decoding while
 * the rest stay as received.
 */
package com.pelvatec.javabean.receive;

import java.util.List;

public class HomeItemBean {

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
         * Spelled by its full nested path; it names the same ListBean declared below.
         */
        private List<HomeItemBean.ResultBean.ListBean> list;

        public List<HomeItemBean.ResultBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String icon_url;
            private String service_name;
            /**
             * Kept apart from service_id; the two keys are never combined or checked against each
             * other here.
             */
            private String unique_key;
            private String app_key;
            private String jump_url;
            private String service_id;
            /**
             * Kept as received text with no length check or trimming.
             */
            private String intr;

            public String getIcon_url() {
                return icon_url;
            }

            /**
             * One of three fields callers may overwrite after decoding; the others have no setter.
             */
            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            public String getService_name() {
                return service_name;
            }

            public String getUnique_key() {
                return unique_key;
            }

            public String getApp_key() {
                return app_key;
            }

            /**
             * Changes only this in-memory entry, not anything on the server.
             */
            public void setApp_key(String app_key) {
                this.app_key = app_key;
            }

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }

            public String getService_id() {
                return service_id;
            }

            public String getIntr() {
                return intr;
            }
        }
    }
}
