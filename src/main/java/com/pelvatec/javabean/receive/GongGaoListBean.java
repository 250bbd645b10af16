/*
 * Read-only reply with a status code, message and a result whose list holds notice entries, each
 * with only an id and a title.
 */
package com.pelvatec.javabean.receive;

import java.util.List;

/**
 * The notices of the home page.
 */
public class GongGaoListBean {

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
         * Null when the reply has no list; no sorting or de-duplication is done here.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * Both id and title are text, so the id passes on exactly as received.
             */
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
