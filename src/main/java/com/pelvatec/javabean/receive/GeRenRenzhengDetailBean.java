/*
 * Read-only reply with a status code, message and a result holding a name, type, ID card number
 * and a nested object carrying a denial reason.
 */
package com.pelvatec.javabean.receive;

public class GeRenRenzhengDetailBean {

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

        private String name;
        /**
         * The type is text, so callers compare it as a String.
         */
        private String type;
        private String idcard;
        /**
         * Nested object; the getter returns null when the reply carried none, so check it before
         * reading the reason.
         */
        private DenialInfoBean denial_info;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getIdcard() {
            return idcard;
        }

        public DenialInfoBean getDenial_info() {
            return denial_info;
        }

        public static class DenialInfoBean {

            private String denial_reason;

            public String getDenial_reason() {
                return denial_reason;
            }
        }
    }
}
