/*
 * Holds the reply listing added search keywords: a status pair and a ResultBean whose entries each
 * give the keyword text and its id.
 */
package com.pelvatec.javabean.receive.xunche;

import java.util.List;

public class KeyWordsAddedListBean {

    /**
     * A String here, not an int as in some other replies, so compare it as text with equals.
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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String search_key;
            private String id;

            public String getSearch_key() {
                return search_key;
            }

            public String getId() {
                return id;
            }
        }
    }
}
