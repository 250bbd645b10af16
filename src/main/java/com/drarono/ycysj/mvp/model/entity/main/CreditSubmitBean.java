/*
 * Groups application data in the form used for submitting: one primary-lender record, one denial
 * record and a list of associated-person records, all holding Strings. Its nested types share
 * their simple names with those in CreditBean but are distinct classes with different field sets.
 * A CreditBean record therefore cannot be passed where one of these is expected, and values are
 * moved across field by field. The outer setters store the given references, so later changes made
 * through those objects or the list show through the getters.
 */
package com.drarono.ycysj.mvp.model.entity.main;

import java.util.List;

public class CreditSubmitBean {

    /**
     * Starts null, like the other two references; nothing here creates a default record.
     */
    private PrimaryLenderInfoBean Primary_lender_info;
    private DenialInfoBean denial_info;
    /**
     * A List rather than the single record CreditBean holds, so several associated persons can be
     * carried. It starts null, not empty, so a caller must create and set a list before adding to
     * it.
     */
    private List<AssociatedPersonInfoBean> associated_person_info;

    public PrimaryLenderInfoBean getPrimary_lender_info() {
        return Primary_lender_info;
    }

    public void setPrimary_lender_info(PrimaryLenderInfoBean Primary_lender_info) {
        this.Primary_lender_info = Primary_lender_info;
    }

    public DenialInfoBean getDenial_info() {
        return denial_info;
    }

    public void setDenial_info(DenialInfoBean denial_info) {
        this.denial_info = denial_info;
    }

    /**
     * Returns the same list object that was set, so callers can add or remove entries through it.
     */
    public List<AssociatedPersonInfoBean> getAssociated_person_info() {
        return associated_person_info;
    }

    /**
     * Keeps the caller's list itself, not a copy, so adding to that list afterwards changes what
     * getAssociated_person_info returns.
     */
    public void setAssociated_person_info(List<AssociatedPersonInfoBean> associated_person_info) {
        this.associated_person_info = associated_person_info;
    }

    /**
     * Primary-lender fields for submission. It adds car_type, which CreditBean's version lacks,
     * and omits the bank card, handheld authorization, electronic-sign, binding, business type,
     * product, price and loan fields. All fields start null, with no "" defaults.
     */
    public static class PrimaryLenderInfoBean {

        private String name;
        private String car_type;
        private String loan_bank;
        private String intention_price;
        private String idcard;
        private String idcard_positive_url;
        private String idcard_back_url;
        private String credit_authorization_url;
        private String issue_authority;
        /**
         * The validity dates are text, and nothing here checks their format or order.
         */
        private String idcard_valid_starttime;
        private String idcard_valid_endtime;
        private String idcard_longtime_effective;
        private String family_address;
        private String mobile;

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
         * Returns the id number text unchanged; no checks are made.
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

        /**
         * car_type has no counterpart in CreditBean.PrimaryLenderInfoBean, so it must be filled
         * from another source when copying across.
         */
        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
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
     * Same single field as CreditBean.DenialInfoBean but a distinct class, so instances are not
     * interchangeable.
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
     * Associated-person fields for submission. There is no applicant_id, bank_card_number or
     * handheld_authorization_url, so those values from CreditBean's version have no place here.
     * All fields start null.
     */
    public static class AssociatedPersonInfoBean {

        private String name;
        /**
         * Both relationship values are kept as separate text fields, with nothing linking them.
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

        public String getUser_relationship() {
            return user_relationship;
        }

        public void setUser_relationship(String user_relationship) {
            this.user_relationship = user_relationship;
        }

        /**
         * Returned exactly as stored; no mapping between relation codes and names happens here.
         */
        public String getRelation_ship() {
            return relation_ship;
        }

        public void setRelation_ship(String relation_ship) {
            this.relation_ship = relation_ship;
        }

        public String getMobile() {
            return mobile;
        }

        /**
         * Stores the mobile number text as given, with no format check.
         */
        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
