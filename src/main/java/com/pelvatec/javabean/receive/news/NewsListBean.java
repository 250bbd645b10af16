/*
 * Holds a list of articles under an int code and a message. Each article has an id, title, image,
 * a source field, a time and a type, all as Strings. The class is read-only through its getters.
 */
package com.pelvatec.javabean.receive.news;

import java.util.List;

/**
 * A page of news articles (/app/v2_2/article/list).
 */
public class NewsListBean {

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
         * Returns the stored list itself; it is null when no list was filled.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String news_id;
            private String news_title;
            private String news_image;
            /**
             * The field and its getter both use the spelling news_sourct; keep them as they stand
             * when renaming.
             */
            private String news_sourct;
            private String news_time;
            /**
             * news_type is text, so compare it with equals.
             */
            private String news_type;

            public String getNews_id() {
                return news_id;
            }

            public String getNews_title() {
                return news_title;
            }

            public String getNews_image() {
                return news_image;
            }

            public String getNews_sourct() {
                return news_sourct;
            }

            public String getNews_time() {
                return news_time;
            }

            public String getNews_type() {
                return news_type;
            }
        }
    }
}
