/*
 * Nothing here checks which payment shape was sent: the status pair and a getter-only result are
 * all it holds, and the caller picks the fields it needs.
 */
package com.pelvatec.javabean.receive;

import com.google.gson.annotations.SerializedName;

/**
 * What a payment needs to start: the WeChat pay request fields or, for Alipay, the order string.
 */
public class WxPayBean {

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

        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * The JSON key package cannot name a Java field because package is a reserved word, so
         * Gson maps it onto packageX through this annotation.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;
        /**
         * Any key the reply omits leaves its field null, so a caller reads only the fields of the
         * payment type it asked for.
         */
        private String orderInfo;

        public String getAppid() {
            return appid;
        }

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

        public String getOrderInfo() {
            return orderInfo;
        }
    }
}
