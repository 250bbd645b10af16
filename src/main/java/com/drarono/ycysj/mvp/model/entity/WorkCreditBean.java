/*
 * Groups two lists of per-applicant query results, each entry with an applicant id, member type,
 * name and query status. The two entry types have identical fields yet are separate classes, so an
 * entry of one list cannot be stored in the other. Shared handling therefore needs code written
 * twice or a mapping between them.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.util.List;

public class WorkCreditBean {
    /**
     * Both lists are null until set, and the getters return the stored lists themselves, so
     * callers must check for null and will see one another's edits.
     */
    private List<Bank100extendBean> bank100extend;
    private List<TongDunBean> tongDun;

    public List<Bank100extendBean> getBank100extend() {
        return bank100extend;
    }

    public void setBank100extend(List<Bank100extendBean> bank100extend) {
        this.bank100extend = bank100extend;
    }

    public List<TongDunBean> getTongDun() {
        return tongDun;
    }

    public void setTongDun(List<TongDunBean> tongDun) {
        this.tongDun = tongDun;
    }

    /**
     * The status is text, so any check of it compares strings in the caller.
     */
    public static class Bank100extendBean {
        private String applicant_id;
        private String member_type;
        private String name;
        private String query_status;

        public String getApplicant_id() {
            return applicant_id;
        }

        public void setApplicant_id(String applicant_id) {
            this.applicant_id = applicant_id;
        }

        public String getMember_type() {
            return member_type;
        }

        public void setMember_type(String member_type) {
            this.member_type = member_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getQuery_status() {
            return query_status;
        }

        public void setQuery_status(String query_status) {
            this.query_status = query_status;
        }

    }

    /**
     * Same four fields as Bank100extendBean, kept as its own type for the second list.
     */
    public static class TongDunBean {
        private String applicant_id;
        private String member_type;
        private String name;
        private String query_status;

        public String getApplicant_id() {
            return applicant_id;
        }

        public void setApplicant_id(String applicant_id) {
            this.applicant_id = applicant_id;
        }

        public String getMember_type() {
            return member_type;
        }

        public void setMember_type(String member_type) {
            this.member_type = member_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getQuery_status() {
            return query_status;
        }

        public void setQuery_status(String query_status) {
            this.query_status = query_status;
        }

    }
}
