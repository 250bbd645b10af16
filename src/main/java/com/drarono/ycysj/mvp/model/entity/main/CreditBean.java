/*
 * Groups the data of one credit application as text fields: an order id, a data type and salesman
 * details at the top, with one primary-lender record, one denial record and one associated-person
 * record nested beneath. Every value, including prices, amounts, dates and flags, is held as a
 * String, so any parsing or formatting happens in callers. The nested types are static, so each
 * can be built and filled on its own and then attached through the outer setters. Nothing here
 * validates, copies or links the records, and any of the three may be null until set.
 */
package com.drarono.ycysj.mvp.model.entity.main;

public class CreditBean {

    /**
     * Stored and returned exactly as given, so an id that is numeric elsewhere is still text here,
     * and "007" and "7" count as different values.
     */
    private String order_id;
    private String dataType;
    private String salesmanType;
    private String salesmanName;
    /**
     * Each of the three nested references starts null. For example,
     * getDenial_info().getDenial_reason() on a fresh CreditBean throws NullPointerException, so
     * callers check before reading through them.
     */
    private PrimaryLenderInfoBean primary_lender_info;
    private DenialInfoBean denial_info;
    private AssociatedPersonInfoBean associated_person_info;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getSalesmanType() {
        return salesmanType;
    }

    public void setSalesmanType(String salesmanType) {
        this.salesmanType = salesmanType;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public PrimaryLenderInfoBean getPrimary_lender_info() {
        return primary_lender_info;
    }

    public void setPrimary_lender_info(PrimaryLenderInfoBean primary_lender_info) {
        this.primary_lender_info = primary_lender_info;
    }

    public DenialInfoBean getDenial_info() {
        return denial_info;
    }

    public void setDenial_info(DenialInfoBean denial_info) {
        this.denial_info = denial_info;
    }

    /**
     * Holds a single associated person, whereas CreditSubmitBean in the same package keeps a List
     * of its own AssociatedPersonInfoBean type.
     */
    public AssociatedPersonInfoBean getAssociated_person_info() {
        return associated_person_info;
    }

    public void setAssociated_person_info(AssociatedPersonInfoBean associated_person_info) {
        this.associated_person_info = associated_person_info;
    }

    /**
     * Primary-lender details. Most fields start null, but the four public ones initialised to ""
     * do not, so on a fresh instance getFinancial_product_id returns "" while getName returns
     * null.
     */
    public static class PrimaryLenderInfoBean {

        private String name;
        private String loan_bank;
        /**
         * The price is kept as text, and no unit, decimal format or range is enforced here.
         */
        private String intention_price;
        private String idcard;
        private String idcard_positive_url;
        private String handheld_authorization_url;
        private String idcard_back_url;
        private String credit_authorization_url;
        private String issue_authority;
        /**
         * The validity start, end and long-term flag are all text; nothing here checks that the
         * start precedes the end or relates the flag to the two dates.
         */
        private String idcard_valid_starttime;
        private String idcard_valid_endtime;
        private String idcard_longtime_effective;
        private String family_address;
        private String mobile;
        private String bank_card_number;
        /**
         * This is a String rather than a boolean, so its possible values are whatever the caller
         * stores.
         */
        private String is_electronic_sign;
        /**
         * Public, so code may write it directly or through its setter, and both reach the same
         * field. The double underscore is part of the name and is repeated in the accessor names.
         */
        public String electronic_sign__failure_reason;

        /**
         * Also public, so it can change without going through setBinding_id.
         */
        public String binding_id;
        private String business_type;

        /**
         * These four public fields start as "" rather than null, so a caller can compare or
         * concatenate them without a null check until a setter or direct write puts null in.
         */
        public String financial_product_id ="";
        public String mobile_price = "";
        public String loan_amount = "";
        public String loan_periods_id = "";

        /**
         * Returns the stored reference as is; the URL fields are plain strings, and nothing here
         * fetches or checks them.
         */
        public String getHandheld_authorization_url() {
            return handheld_authorization_url;
        }

        public void setHandheld_authorization_url(String handheld_authorization_url) {
            this.handheld_authorization_url = handheld_authorization_url;
        }

        public String getElectronic_sign__failure_reason() {
            return electronic_sign__failure_reason;
        }

        public void setElectronic_sign__failure_reason(String electronic_sign__failure_reason) {
            this.electronic_sign__failure_reason = electronic_sign__failure_reason;
        }

        public String getIs_electronic_sign() {
            return is_electronic_sign;
        }

        public void setIs_electronic_sign(String is_electronic_sign) {
            this.is_electronic_sign = is_electronic_sign;
        }

        public String getBinding_id() {
            return binding_id;
        }

        public void setBinding_id(String binding_id) {
            this.binding_id = binding_id;
        }

        public String getBusiness_type() {
            return business_type;
        }

        public void setBusiness_type(String business_type) {
            this.business_type = business_type;
        }

        public String getFinancial_product_id() {
            return financial_product_id;
        }

        /**
         * Accepts null, which replaces the "" default, so the no-null state of a fresh instance
         * lasts only until null is set.
         */
        public void setFinancial_product_id(String financial_product_id) {
            this.financial_product_id = financial_product_id;
        }

        public String getLoan_periods_id() {
            return loan_periods_id;
        }

        public void setLoan_periods_id(String loan_periods_id) {
            this.loan_periods_id = loan_periods_id;
        }

        public String getMobile_price() {
            return mobile_price;
        }

        public void setMobile_price(String mobile_price) {
            this.mobile_price = mobile_price;
        }

        /**
         * Loan amount and mobile price stay text, so callers that need numbers must parse them and
         * handle both "" and null.
         */
        public String getLoan_amount() {
            return loan_amount;
        }

        public void setLoan_amount(String loan_amount) {
            this.loan_amount = loan_amount;
        }

        /**
         * The bank card number is held as text as given; no length or digit check happens here.
         */
        public String getBank_card_number() {
            return bank_card_number;
        }

        public void setBank_card_number(String bank_card_number) {
            this.bank_card_number = bank_card_number;
        }

        public String getIdcard_positive_url() {
            return idcard_positive_url;
        }

        public void setIdcard_positive_url(String idcard_positive_url) {
            this.idcard_positive_url = idcard_positive_url;
        }

        public String getIdcard_back_url() {
            return idcard_back_url;
        }

        public void setIdcard_back_url(String idcard_back_url) {
            this.idcard_back_url = idcard_back_url;
        }

        public String getCredit_authorization_url() {
            return credit_authorization_url;
        }

        public void setCredit_authorization_url(String credit_authorization_url) {
            this.credit_authorization_url = credit_authorization_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


        /**
         * Returns the id number text unchanged; it is not normalised or checked against the
         * validity dates.
         */
        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getFamily_address() {
            return family_address;
        }

        public void setFamily_address(String family_address) {
            this.family_address = family_address;
        }

        public String getIssue_authority() {
            return issue_authority;
        }

        public void setIssue_authority(String issue_authority) {
            this.issue_authority = issue_authority;
        }

        public String getIdcard_valid_starttime() {
            return idcard_valid_starttime;
        }

        public void setIdcard_valid_starttime(String idcard_valid_starttime) {
            this.idcard_valid_starttime = idcard_valid_starttime;
        }

        public String getIdcard_valid_endtime() {
            return idcard_valid_endtime;
        }

        public void setIdcard_valid_endtime(String idcard_valid_endtime) {
            this.idcard_valid_endtime = idcard_valid_endtime;
        }

        /**
         * The long-term flag is a String, so a caller testing it compares text, not a boolean.
         */
        public String getIdcard_longtime_effective() {
            return idcard_longtime_effective;
        }

        public void setIdcard_longtime_effective(String idcard_longtime_effective) {
            this.idcard_longtime_effective = idcard_longtime_effective;
        }

        public String getLoan_bank() {
            return loan_bank;
        }

        public void setLoan_bank(String loan_bank) {
            this.loan_bank = loan_bank;
        }

        public String getIntention_price() {
            return intention_price;
        }

        public void setIntention_price(String intention_price) {
            this.intention_price = intention_price;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }

    /**
     * Carries only the denial reason. It is a separate type from CreditSubmitBean.DenialInfoBean
     * even though the fields match, so a value passes between them by copying the string.
     */
    public static class DenialInfoBean {

        private String denial_reason;

        public String getDenial_reason() {
            return denial_reason;
        }

        public void setDenial_reason(String denial_reason) {
            this.denial_reason = denial_reason;
        }
    }

    /**
     * Associated-person details. Compared with the primary lender it adds applicant_id,
     * relation_ship and user_relationship, and it has no loan, price, electronic-sign, binding or
     * product fields. Every field starts null.
     */
    public static class AssociatedPersonInfoBean {
        private String applicant_id;
        private String name;
        /**
         * The two relationship fields are stored separately, and nothing here keeps them
         * consistent with each other.
         */
        private String relation_ship;
        private String user_relationship;
        private String idcard;
        private String idcard_positive_url;
        private String idcard_back_url;
        private String credit_authorization_url;
        private String issue_authority;
        private String idcard_valid_starttime;
        private String idcard_valid_endtime;
        private String idcard_longtime_effective;
        private String family_address;
        private String mobile;
        private String bank_card_number;
        private String handheld_authorization_url;

        /**
         * applicant_id exists only in this version; CreditSubmitBean's associated-person type has
         * no matching field, so it is dropped when values are moved across.
         */
        public String getApplicant_id() {
            return applicant_id;
        }

        public void setApplicant_id(String applicant_id) {
            this.applicant_id = applicant_id;
        }

        /**
         * The handheld authorization URL is likewise absent from CreditSubmitBean's
         * associated-person type.
         */
        public String getHandheld_authorization_url() {
            return handheld_authorization_url;
        }

        public void setHandheld_authorization_url(String handheld_authorization_url) {
            this.handheld_authorization_url = handheld_authorization_url;
        }

        public String getBank_card_number() {
            return bank_card_number;
        }

        public void setBank_card_number(String bank_card_number) {
            this.bank_card_number = bank_card_number;
        }

        public String getIdcard_positive_url() {
            return idcard_positive_url;
        }

        public void setIdcard_positive_url(String idcard_positive_url) {
            this.idcard_positive_url = idcard_positive_url;
        }

        public String getIdcard_back_url() {
            return idcard_back_url;
        }

        public void setIdcard_back_url(String idcard_back_url) {
            this.idcard_back_url = idcard_back_url;
        }

        public String getCredit_authorization_url() {
            return credit_authorization_url;
        }

        public void setCredit_authorization_url(String credit_authorization_url) {
            this.credit_authorization_url = credit_authorization_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getFamily_address() {
            return family_address;
        }

        public void setFamily_address(String family_address) {
            this.family_address = family_address;
        }

        public String getIssue_authority() {
            return issue_authority;
        }

        public void setIssue_authority(String issue_authority) {
            this.issue_authority = issue_authority;
        }

        public String getIdcard_valid_starttime() {
            return idcard_valid_starttime;
        }

        public void setIdcard_valid_starttime(String idcard_valid_starttime) {
            this.idcard_valid_starttime = idcard_valid_starttime;
        }

        public String getIdcard_valid_endtime() {
            return idcard_valid_endtime;
        }

        public void setIdcard_valid_endtime(String idcard_valid_endtime) {
            this.idcard_valid_endtime = idcard_valid_endtime;
        }

        public String getIdcard_longtime_effective() {
            return idcard_longtime_effective;
        }

        public void setIdcard_longtime_effective(String idcard_longtime_effective) {
            this.idcard_longtime_effective = idcard_longtime_effective;
        }

        /**
         * Returned as stored; neither relationship getter derives one value from the other.
         */
        public String getUser_relationship() {
            return user_relationship;
        }

        public void setUser_relationship(String user_relationship) {
            this.user_relationship = user_relationship;
        }

        public String getRelation_ship() {
            return relation_ship;
        }

        public void setRelation_ship(String relation_ship) {
            this.relation_ship = relation_ship;
        }

        /**
         * Like every other getter here, it returns null until a value has been set.
         */
        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
