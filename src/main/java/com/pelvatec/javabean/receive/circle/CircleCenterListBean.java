/*
 * Models posts grouped by day: result holds a list of day groups, each group holds its day number
 * and that day's posts, and each post carries images, id, text, type and topics. A reader walks
 * result, then list, then each group's list, and any level is null when never set.
 */
package com.pelvatec.javabean.receive.circle;

import java.util.List;

public class CircleCenterListBean {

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

        private List<CircleCenterListBean.ResultBean.ListBeanX> list;

        public List<CircleCenterListBean.ResultBean.ListBeanX> getList() {
            return list;
        }

        /**
         * ListBeanX is the day group and ListBean inside it is the post; both levels name their
         * field list, so getList returns a different element type at each level.
         */
        public static class ListBeanX {

            private List<CircleCenterListBean.ResultBean.ListBeanX.ListBean> list;
            /**
             * The class does not say how day encodes a date; as an int it reads 0 when never set.
             */
            private int day;

            public List<CircleCenterListBean.ResultBean.ListBeanX.ListBean> getList() {
                return list;
            }

            public int getDay() {
                return day;
            }

            public static class ListBean {

                private List<String> imgs;
                private String content_id;
                private List<CircleCenterListBean.ResultBean.ListBeanX.ListBean.HuaTiBean> topic;
                private String content;
                /**
                 * type is a String, not a number, so tests against it have to be string
                 * comparisons.
                 */
                private String type;

                public List<String> getImgs() {
                    return imgs;
                }

                public String getContent_id() {
                    return content_id;
                }

                public List<CircleCenterListBean.ResultBean.ListBeanX.ListBean.HuaTiBean> getTopic() {
                    return topic;
                }

                public String getContent() {
                    return content;
                }

                public String getType() {
                    return type;
                }

                /**
                 * Holds only a title; a post with several topics has several of these in its topic
                 * list.
                 */
                public static class HuaTiBean {

                    private String title;

                    public String getTitle() {
                        return title;
                    }
                }
            }
        }
    }
}
