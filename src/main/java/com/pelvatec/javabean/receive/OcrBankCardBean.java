package com.pelvatec.javabean.receive;

/**
 * Answer of the bank-card recognition: error_no (200 = recognised), error_msg, and the bank and
 * card number read.
 */
public class OcrBankCardBean {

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
        private String bank_name;
        private String bank_card_number;

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_card_number() {
            return bank_card_number;
        }
    }
}
