/*
 * Holds a list of type entries under an int code and a message. Each entry is a title and an id,
 * both Strings.
 */
package com.pelvatec.javabean.receive.news;

import java.util.List;

public class NewsTitleListBean {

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

        private List<NewsTitleListBean.ResultBean.ListBean> list;

        /**
         * Returns the stored list itself, null when none was filled, so check it before iterating.
         */
        public List<NewsTitleListBean.ResultBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String type_title;
            /**
             * The id is text; compare it with equals.
             */
            private String type_id;

            public String getType_title() {
                return type_title;
            }

            public String getType_id() {
                return type_id;
            }
        }
    }
}
