/*
 * Plain holder for a response made of an error number, an error message and a result that wraps a
 * list of ReflectListBean entries, each with five strings. None of these classes implement
 * Parcelable, so unlike the beans beside them they have no CREATOR or parcel order to keep in
 * step. Nothing here validates or converts the values.
 */
package com.pelvatec.javabean.receive;

import java.util.List;

public class TiXianListBean {

    /**
     * A primitive int, so it reads 0 when never set, while the String and ResultBean fields read
     * null.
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
         * Null until set. getReflect_list returns this same list object without copying it, so
         * changes a caller makes to it are seen here too.
         */
        private List<ReflectListBean> reflect_list;

        public List<ReflectListBean> getReflect_list() {
            return reflect_list;
        }

        public void setReflect_list(List<ReflectListBean> reflect_list) {
            this.reflect_list = reflect_list;
        }

        public static class ReflectListBean {
            private String server_name;
            /**
             * The amount and time are kept as text; no parsing, formatting or arithmetic happens
             * in this class.
             */
            private String reflect_amount;
            private String reflect_time;
            /**
             * reflect_status and reflect_status_name are set independently; nothing here keeps
             * them consistent with each other.
             */
            private String reflect_status;
            private String reflect_status_name;

            public String getServer_name() {
                return server_name;
            }

            public void setServer_name(String server_name) {
                this.server_name = server_name;
            }

            public String getReflect_amount() {
                return reflect_amount;
            }

            public void setReflect_amount(String reflect_amount) {
                this.reflect_amount = reflect_amount;
            }

            public String getReflect_time() {
                return reflect_time;
            }

            public void setReflect_time(String reflect_time) {
                this.reflect_time = reflect_time;
            }

            public String getReflect_status() {
                return reflect_status;
            }

            public void setReflect_status(String reflect_status) {
                this.reflect_status = reflect_status;
            }

            public String getReflect_status_name() {
                return reflect_status_name;
            }

            public void setReflect_status_name(String reflect_status_name) {
                this.reflect_status_name = reflect_status_name;
            }
        }
    }
}
