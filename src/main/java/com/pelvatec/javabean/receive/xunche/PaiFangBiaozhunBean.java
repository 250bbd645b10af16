/*
 * Holds a reply with a status pair and a result that carries a single emission value as text.
 */
package com.pelvatec.javabean.receive.xunche;

public class PaiFangBiaozhunBean {

    private String error_no;
    private ResultBean result;
    private String error_msg;

    public String getError_no() {
        return error_no;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getError_msg() {
        return error_msg;
    }

    public static class ResultBean {

        /**
         * Null if the key is missing; show or compare it only after a null check.
         */
        private String ycs_emission;

        public String getYcs_emission() {
            return ycs_emission;
        }
    }
}
