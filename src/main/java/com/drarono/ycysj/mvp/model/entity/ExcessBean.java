/*
 * Groups two nested parts, basic_info with four text fields and loan_info with four amount fields,
 * under one outer bean. Callers reach an amount through getLoan_info() first, and either part is
 * null until its setter is called, so both levels need a null check. None of these classes is
 * Serializable.
 */
package com.drarono.ycysj.mvp.model.entity;

public class ExcessBean {
    private BasicInfoBean basic_info;
    private LoanInfoBean loan_info;

    public BasicInfoBean getBasic_info() {
        return basic_info;
    }

    public void setBasic_info(BasicInfoBean basic_info) {
        this.basic_info = basic_info;
    }

    public LoanInfoBean getLoan_info() {
        return loan_info;
    }

    public void setLoan_info(LoanInfoBean loan_info) {
        this.loan_info = loan_info;
    }

    /**
     * Basic details kept as text: a business type name, an ID card number, a mobile number and a
     * name, none checked for format.
     */
    public static class BasicInfoBean {
        private String business_type_name;
        private String idcard;
        private String mobile;
        private String name;

        public String getBusiness_type_name() {
            return business_type_name;
        }

        public void setBusiness_type_name(String business_type_name) {
            this.business_type_name = business_type_name;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Application and approval amounts sit side by side, each with a main and an attached figure;
     * all four are text, so a total such as "10000" plus "2000" giving 12000 needs parsing first,
     * while joining the strings would give "100002000".
     */
    public static class LoanInfoBean {
        private String application_attach_loan_amount;
        private String application_loan_amount;
        private String approval_attach_loan_amount;
        private String approval_loan_amount;

        public String getApplication_attach_loan_amount() {
            return application_attach_loan_amount;
        }

        public void setApplication_attach_loan_amount(String application_attach_loan_amount) {
            this.application_attach_loan_amount = application_attach_loan_amount;
        }

        public String getApplication_loan_amount() {
            return application_loan_amount;
        }

        public void setApplication_loan_amount(String application_loan_amount) {
            this.application_loan_amount = application_loan_amount;
        }

        public String getApproval_attach_loan_amount() {
            return approval_attach_loan_amount;
        }

        public void setApproval_attach_loan_amount(String approval_attach_loan_amount) {
            this.approval_attach_loan_amount = approval_attach_loan_amount;
        }

        public String getApproval_loan_amount() {
            return approval_loan_amount;
        }

        public void setApproval_loan_amount(String approval_loan_amount) {
            this.approval_loan_amount = approval_loan_amount;
        }

    }
}
