/*
 * Holds one applicant's credit query record as four String fields with plain getters and setters
 * and no validation, so unset fields stay null.
 */
package com.drarono.ycysj.mvp.model.entity;

public class NewWorkCreditBean {
    private String applicant_id;
    private String member_type;
    private String name;
    /**
     * Nothing here limits query_status to a set of values; readers compare it as text.
     */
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
