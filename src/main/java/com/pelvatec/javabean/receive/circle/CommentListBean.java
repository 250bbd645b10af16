/*
 * Reads a page of comments: the status pair plus result.list, each entry giving the commenter's
 * avatar and name, the text, a time and a content id, all through getters.
 */
package com.pelvatec.javabean.receive.circle;

import java.util.List;

public class CommentListBean {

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

        private List<CommentListBean.ResultBean.ListBean> list;

        public List<CommentListBean.ResultBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String head_url;
            private String name;
            private String content;
            /**
             * An int time value that reads 0 when never set.
             */
            private int created_at;
            /**
             * A String here, although CircleListBean stores content_id as an int, so matching a
             * comment to its post needs a conversion.
             */
            private String content_id;

            public String getHead_url() {
                return head_url;
            }

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }

            public int getCreated_at() {
                return created_at;
            }

            public String getContent_id() {
                return content_id;
            }
        }
    }
}
