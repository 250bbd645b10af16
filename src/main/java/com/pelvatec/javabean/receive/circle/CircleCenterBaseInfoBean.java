/*
 * Reads a user's circle profile: the status pair plus one result object with name, shop, address,
 * two mobile fields, avatar, VIP level and counts of followers, followed users and likes, all
 * through getters.
 */
package com.pelvatec.javabean.receive.circle;

public class CircleCenterBaseInfoBean {

    private int error_no;
    /**
     * Qualified with the outer class name, which still resolves to the nested ResultBean below; it
     * is null when never set.
     */
    private CircleCenterBaseInfoBean.ResultBean result;
    private String error_msg;

    public int getError_no() {
        return error_no;
    }

    public CircleCenterBaseInfoBean.ResultBean getResult() {
        return result;
    }

    public String getError_msg() {
        return error_msg;
    }

    public static class ResultBean {

        private String name;
        private String car_shop_name;
        private String address;
        private String mobile;
        private String head_url;
        private String real_mobile;
        private int vip_level;
        /**
         * The counters are ints and read 0 when never set.
         */
        private int follow_me_num;
        private int follow_num;
        private int like_num;
        /**
         * The getter isIs_follow puts the boolean is-prefix on top of the field's own is_ prefix;
         * the value reads false when never set.
         */
        private boolean is_follow;

        public String getName() {
            return name;
        }

        public String getCar_shop_name() {
            return car_shop_name;
        }

        public String getAddress() {
            return address;
        }

        public String getMobile() {
            return mobile;
        }

        public String getHead_url() {
            return head_url;
        }

        public String getReal_mobile() {
            return real_mobile;
        }

        public int getVip_level() {
            return vip_level;
        }

        public int getFollow_me_num() {
            return follow_me_num;
        }

        public int getFollow_num() {
            return follow_num;
        }

        public int getLike_num() {
            return like_num;
        }

        public boolean isIs_follow() {
            return is_follow;
        }
    }
}
