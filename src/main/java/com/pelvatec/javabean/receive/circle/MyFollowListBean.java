/*
 * Reads a list of users: the status pair plus result.list, one entry per user with avatar, name,
 * shop name, VIP level and user id, all through getters.
 */
package com.pelvatec.javabean.receive.circle;

import java.util.List;

public class MyFollowListBean {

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

        private List<MyFollowListBean.ResultBean.ListBean> list;

        public List<MyFollowListBean.ResultBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String head_url;
            private String name;
            private String car_shop_name;
            /**
             * An int that reads 0 when never set.
             */
            private int vip_level;
            /**
             * A String, while CircleListBean.ListBean keeps user_id as an int, so lookups across
             * the two need a conversion.
             */
            private String user_id;

            public String getHead_url() {
                return head_url;
            }

            public String getName() {
                return name;
            }

            public String getCar_shop_name() {
                return car_shop_name;
            }

            public int getVip_level() {
                return vip_level;
            }

            public String getUser_id() {
                return user_id;
            }
        }
    }
}
