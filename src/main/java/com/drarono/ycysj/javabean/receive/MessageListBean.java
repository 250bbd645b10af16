/*
 * Read-only holder for one page of messages: error_no and error_msg frame a result whose list
 * holds one ListBean per message. The only mutable field is a message's status, so a caller can
 * change its read state in place without fetching the page again.
 */
package com.drarono.ycysj.javabean.receive;

import java.util.List;

/**
 * A page of messages (status 1 read, 0 unread; open_type 1 text, 2 web page, 3 a page of the app).
 */
public class MessageListBean {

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
         * Stays null unless it is filled in; nothing here substitutes an empty list, so check
         * before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String message_id;
            private String title;
            private String result;
            private long add_time;
            private int status;
            private int open_type;
            private String message_redirect_url;

            public String getMessage_id() {
                return message_id;
            }

            public String getTitle() {
                return title;
            }

            public String getResult() {
                return result;
            }

            public long getAdd_time() {
                return add_time;
            }

            public int getStatus() {
                return status;
            }

            /**
             * The only setter in the class; every other field stays as it was filled in.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public int getOpen_type() {
                return open_type;
            }

            public String getMessage_redirect_url() {
                return message_redirect_url;
            }
        }
    }
}
