/*
 * Unlike most sibling replies, this one has a setter for every field at both levels, so a reply
 * can also be built or changed in code.
 */
package com.pelvatec.javabean.receive.login;

/**
 * Reply of POST /app/v2/user/checkReg: whether a mobile number belongs to a registered user
 * (is_reg 1).
 */
public class CheckRegBean {

    /**
     * Stays 0 unless filled, so an unfilled code looks the same as an explicit 0.
     */
    private int error_no;
    private String error_msg;
    private ResultBean result;

    public int getError_no() {
        return error_no;
    }

    public void setError_no(int error_no) {
        this.error_no = error_no;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * An int that stays 0 unless filled, so a missing flag reads the same as an explicit 0.
         */
        private int is_reg;

        public int getIs_reg() {
            return is_reg;
        }

        public void setIs_reg(int is_reg) {
            this.is_reg = is_reg;
        }
    }
}
