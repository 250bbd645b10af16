/*
 * Holds the account-surplus answer: error_no and error_msg give the outcome, and result carries
 * the balance, the withdrawable amount and the prepaid services. The class has only getters and no
 * setters.
 */
package com.pelvatec.bean;

import java.util.List;

/**
 * What is left on the account (/app/v1/data/serviceSurplus): the balance, how much of it may be
 * withdrawn, and the prepaid services with their remaining counts.
 */
public class ServiceSurplusBean {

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
         * Both amounts are text, so callers must parse them before any arithmetic or comparison.
         */
        private String balance;
        private String can_reflect_amount;
        /**
         * Not initialised, so it is null until the field is filled.
         */
        private List<VirtualMerchandiseListBean> virtual_merchandise_list;

        public String getBalance() {
            return balance;
        }

        public String getCan_reflect_amount() {
            return can_reflect_amount;
        }

        public List<VirtualMerchandiseListBean> getVirtual_merchandise_list() {
            return virtual_merchandise_list;
        }

        public static class VirtualMerchandiseListBean {

            private String merchandise_id;
            /**
             * Each entry pairs a merchandise id with its remaining count, and that count is text.
             */
            private String available_count;

            public String getMerchandise_id() {
                return merchandise_id;
            }

            public String getAvailable_count() {
                return available_count;
            }
        }
    }
}
