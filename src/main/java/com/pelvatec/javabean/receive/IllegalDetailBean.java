package com.pelvatec.javabean.receive;

import java.util.List;

/**
 * Reply of a traffic-violation report (/app/v2/carIllegal/detail): error_no (200 is success),
 * error_msg and the report as named groups of rows.
 */
public class IllegalDetailBean {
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
         * One group (e.g. one violation): its title and its rows.
         */
        public static class ListBean {
            private String group_name;
            private List<ParameterListBean> parameter_list;

            public String getGroup_name() {
                return group_name;
            }

            public List<ParameterListBean> getParameter_list() {
                return parameter_list;
            }

            /**
             * One row: name (left) and value (right).
             */
            public static class ParameterListBean {
                private String left_str;
                private String right_str;

                public String getLeft_str() {
                    return left_str;
                }

                public String getRight_str() {
                    return right_str;
                }
            }
        }
    }
}
