package com.pelvatec.bean;

import com.pelvatec.javabean.receive.HomeItemBean;

import java.util.List;

/**
 * The service areas of the older home tab (/app/v2_1/service/list): groups of services, each
 * shown like a home grid item.
 */
public class TabHomeBean {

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

        public static class ListBean {

            private String group_name;
            private List<HomeItemBean.ResultBean.ListBean> group_list;

            public String getGroup_name() {
                return group_name;
            }

            public List<HomeItemBean.ResultBean.ListBean> getGroup_list() {
                return group_list;
            }

            /**
             * One service of a group.
             */
            public static class GroupListBean {
            }
        }
    }
}
