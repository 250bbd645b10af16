package com.pelvatec.javabean.receive;

import java.util.List;

/**
 * Reply of the big-data query history (/app/v1/appCredit/list): error_no (200 is success),
 * error_msg and a page of queries.
 */
public class BigDataQueryListBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One query: its order id, when it was made, and the person it was made for.
         */
        public static class ListBean {
            private String order_id;
            private String create_time;
            private String name;
            private String idcard;

            public String getOrder_id() {
                return order_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getName() {
                return name;
            }

            public String getIdcard() {
                return idcard;
            }
        }
    }
}
