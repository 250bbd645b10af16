package com.pelvatec.javabean.receive.renzhen;

/**
 * Answer of submitting the identity certification: error_no (200 = received), error_msg, and the
 * certification status with the reviewer's remark.
 */
public class ShenfenCertifBean {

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
        private int id_auth_status;
        private String id_audit_remark;

        public int getId_auth_status() {
            return id_auth_status;
        }

        public String getId_audit_remark() {
            return id_audit_remark;
        }
    }
}
