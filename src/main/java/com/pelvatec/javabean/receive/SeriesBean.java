/*
 * Read-only reply whose result lists groups, each with a name and a list of series entries
 * carrying their own name and id. Both levels use a field called group_name, so the outer name
 * labels a group while the inner one labels one series in it.
 */
package com.pelvatec.javabean.receive;

import java.util.List;

public class SeriesBean {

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
        private List<SeriesBean.ResultBean.ListBean> list;

        public List<SeriesBean.ResultBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String group_name;
            /**
             * Null if a group comes without entries, so callers check before looping.
             */
            private List<SeriesListBean> series_list;

            public String getGroup_name() {
                return group_name;
            }

            public List<SeriesListBean> getSeries_list() {
                return series_list;
            }

            public static class SeriesListBean {

                /**
                 * Same name as the outer field but a different level: this is the entry's own
                 * name.
                 */
                private String group_name;
                /**
                 * Kept as text, so an id is passed on exactly as received.
                 */
                private String group_id;

                public String getGroup_name() {
                    return group_name;
                }

                public String getGroup_id() {
                    return group_id;
                }
            }
        }
    }
}
