package com.pelvatec.javabean.receive;

/**
 * Reply of the business-licence OCR (/drarono/ocr/businessLicense): error_no (200 is success),
 * error_msg and what was read from the licence.
 */
public class OcrBusinessCardBean {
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

    /**
     * The company's name, its legal representative, its unified social credit code and its
     * registered address.
     */
    public static class ResultBean {
        private String company_name;
        private String legal_person;
        private String social_credit_code;
        private String address;

        public String getCompany_name() {
            return company_name;
        }

        public String getLegal_person() {
            return legal_person;
        }

        public String getSocial_credit_code() {
            return social_credit_code;
        }

        public String getAddress() {
            return address;
        }
    }
}
