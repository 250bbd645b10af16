/*
 * Holds the consume-list answer: error_no and error_msg give the outcome, and result holds one
 * entry per service use. The class has only getters, so its values come from whatever fills the
 * fields when the answer is read.
 */
package com.pelvatec.bean;

import java.util.List;

/**
 * A page of the services used (/app/v1/data/consumeList).
 */
public class ConsumeListBean {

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

        /**
         * Not initialised, so getUse_list returns null until the field is filled.
         */
        private List<UseListBean> use_list;

        public List<UseListBean> getUse_list() {
            return use_list;
        }

        public static class UseListBean {

            private String server_name;
            private String use_subject;
            private String remark;
            /**
             * The count and the time are text, so callers must parse them before doing any sums or
             * comparisons.
             */
            private String use_status_count;
            private String use_time;

            public String getServer_name() {
                return server_name;
            }

            public String getUse_subject() {
                return use_subject;
            }

            public String getRemark() {
                return remark;
            }

            public String getUse_status_count() {
                return use_status_count;
            }

            public String getUse_time() {
                return use_time;
            }
        }
    }
}
