/*
 * Holds the signed-in user's data as ten strings. Only mobile, name and
 * enterprise_certification_status have setters, so code holding the bean can change just those
 * three. The id, avatar, member level, other statuses and chat fields are read-only through the
 * shown methods.
 */
package com.drarono.ycysj.mvp.model.entity.main;

/**
 * The signed-in user's info, as the user-info call returns it and UserManager stores it: id,
 * mobile, name, avatar, member level, certification statuses and the chat account.
 */
public class UserBean {

    private String ycs_user_id;
    private String mobile;
    private String name;
    private String head_url;
    private String members;
    private String id_auth_status;
    private String senior_status;
    private String enterprise_certification_status;
    /**
     * The chat alias and token are kept together; neither is checked for null here, so chat code
     * must cope with a bean that lacks them.
     */
    private String im_alias;
    private String im_token;

    public String getYcs_user_id() {
        return ycs_user_id;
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

    public String getHead_url() {
        return head_url;
    }

    public String getMembers() {
        return members;
    }

    public String getId_auth_status() {
        return id_auth_status;
    }

    public String getSenior_status() {
        return senior_status;
    }

    public String getEnterprise_certification_status() {
        return enterprise_certification_status;
    }

    /**
     * Replaces the stored status in place; any string, including null, is accepted.
     */
    public void setEnterprise_certification_status(String enterprise_certification_status) {
        this.enterprise_certification_status = enterprise_certification_status;
    }

    public String getIm_alias() {
        return im_alias;
    }

    public String getIm_token() {
        return im_token;
    }
}
