/*
 * Read-only reply whose result carries a single audit status string beside the usual status code
 * and message.
 */
package com.pelvatec.javabean.receive;

/**
 * The state of the company's application to a partner service (apply_audit_status).
 */
public class QIyeApplyInfoBean {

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

        /**
         * Text, so callers compare it with equals; null when the reply omits it.
         */
        private String apply_audit_status;

        public String getApply_audit_status() {
            return apply_audit_status;
        }
    }
}
