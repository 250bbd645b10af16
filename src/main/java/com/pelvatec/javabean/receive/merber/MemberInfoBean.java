/*
 * Holds the user's membership reply: a display line, a current price, an end time and a nested
 * second-level object that carries only its own price, all as Strings under an int code and a
 * message.
 */
package com.pelvatec.javabean.receive.merber;

/**
 * The user's membership (/app/v2/vip/info): the line shown under the name, the prices, when the
 * membership ends, and the second level.
 */
public class MemberInfoBean {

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

        private String mine_describe;
        /**
         * current_price and vip2.price are both text; parse them before comparing which one is
         * lower.
         */
        private String current_price;
        private String overdue_time;
        private Vip2Bean vip2;

        public String getMine_describe() {
            return mine_describe;
        }

        public String getCurrent_price() {
            return current_price;
        }

        public String getOverdue_time() {
            return overdue_time;
        }

        /**
         * Null when the reply has no vip2 object, so check it before calling getPrice.
         */
        public Vip2Bean getVip2() {
            return vip2;
        }

        public static class Vip2Bean {

            private String price;

            public String getPrice() {
                return price;
            }
        }
    }
}
