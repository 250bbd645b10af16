package com.pelvatec.javabean.receive;

import java.util.List;

/**
 * Reply of the coupon list (/app/v2/coupon/list): error_no (200 is success), error_msg and a page
 * of coupons under result.list.
 */
public class CouponsListBean {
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
         * One coupon: its id, the service it is good for (name, and the flag that picks the screen
         * the coupon is used on) and its validity text.
         */
        public static class ListBean {
            private String coupon_id;
            private String coupon_goods_name;
            private String coupon_time;
            private String flag;

            public String getCoupon_id() {
                return coupon_id;
            }

            public String getCoupon_goods_name() {
                return coupon_goods_name;
            }

            public String getCoupon_time() {
                return coupon_time;
            }

            public String getFlag() {
                return flag;
            }
        }
    }
}
