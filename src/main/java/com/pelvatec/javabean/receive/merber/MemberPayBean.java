/*
 * The result holds three blocks, one for each way of paying. The caller reads the block for the
 * way it chose. A block absent from the reply stays null, so check the chosen block before reading
 * its fields.
 */
package com.pelvatec.javabean.receive.merber;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of paying an order: error_no (200 = ok, 410 = balance too low), error_msg, and per way of
 * paying what the payment needs: the WeChat request, the balance payment status, the Alipay order
 * string.
 */
public class MemberPayBean {

    /**
     * Stays 0 when unset, so 0 does not mean success or failure by itself.
     */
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
        private WxBean wx;
        private BalanceBean balance;
        private ZfbBean zfb;

        public WxBean getWx() {
            return wx;
        }

        public BalanceBean getBalance() {
            return balance;
        }

        public ZfbBean getZfb() {
            return zfb;
        }

        public static class WxBean {
            private String partnerid;
            private String prepayid;
            /**
             * Gson's SerializedName maps the JSON key package onto packageX, because package is a
             * reserved word in Java and cannot name a field. Changing the annotation's value would
             * leave packageX null.
             */
            @SerializedName("package")
            private String packageX;
            private String noncestr;
            /**
             * timestamp is kept as a String, so it reaches the caller exactly as received, with no
             * number conversion.
             */
            private String timestamp;
            private String sign;

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }

        public static class BalanceBean {
            /**
             * An int that stays 0 if the balance block lacks it.
             */
            private int status;

            public int getStatus() {
                return status;
            }
        }

        public static class ZfbBean {
            /**
             * Unlike the snake_case keys elsewhere, this field is camelCase; with Gson's default
             * naming, the JSON key must be spelled orderInfo exactly, or the field stays null.
             */
            private String orderInfo;

            public String getOrderInfo() {
                return orderInfo;
            }
        }
    }
}
