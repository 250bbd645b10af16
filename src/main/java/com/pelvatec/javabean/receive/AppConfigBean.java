/*
 * Plain holder for eleven String values, each with a matching getter and setter. Nothing here
 * validates, parses or combines the values. Unlike the Parcelable beans in this package, it has no
 * CREATOR and cannot be written to a Parcel. Every field starts null, so a caller reading a value
 * that was never set gets null and must handle it.
 */
package com.pelvatec.javabean.receive;

public class AppConfigBean {
    /**
     * The fields are independent: each setter touches only its own field, so any subset can be set
     * in any order. The accessors repeat the underscored field names, for example
     * getApp_self_car_banner for app_self_car_banner. Renaming a field therefore means renaming
     * its pair of accessors too.
     */
    private String app_self_car_banner;
    private String app_self_car_banner_ad;
    private String im_group_introduce_img;
    private String app_banner;
    private String depost_guarantee_pro;
    private String deposit_guarantee_img;
    private String car_good_contact_mobile;
    private String car_good_contact_im_alias;
    private String fund_channel_contact_mobile;
    private String fund_channel_contact_im_alias;
    private String cooperation_mobile;


    public String getApp_self_car_banner() {
        return app_self_car_banner;
    }

    public void setApp_self_car_banner(String app_self_car_banner) {
        this.app_self_car_banner = app_self_car_banner;
    }

    public String getApp_self_car_banner_ad() {
        return app_self_car_banner_ad;
    }

    public void setApp_self_car_banner_ad(String app_self_car_banner_ad) {
        this.app_self_car_banner_ad = app_self_car_banner_ad;
    }

    public String getIm_group_introduce_img() {
        return im_group_introduce_img;
    }

    public void setIm_group_introduce_img(String im_group_introduce_img) {
        this.im_group_introduce_img = im_group_introduce_img;
    }

    public String getApp_banner() {
        return app_banner;
    }

    public void setApp_banner(String app_banner) {
        this.app_banner = app_banner;
    }

    public String getDepost_guarantee_pro() {
        return depost_guarantee_pro;
    }

    public void setDepost_guarantee_pro(String depost_guarantee_pro) {
        this.depost_guarantee_pro = depost_guarantee_pro;
    }

    public String getDeposit_guarantee_img() {
        return deposit_guarantee_img;
    }

    public void setDeposit_guarantee_img(String deposit_guarantee_img) {
        this.deposit_guarantee_img = deposit_guarantee_img;
    }

    public String getCar_good_contact_mobile() {
        return car_good_contact_mobile;
    }

    public void setCar_good_contact_mobile(String car_good_contact_mobile) {
        this.car_good_contact_mobile = car_good_contact_mobile;
    }

    public String getCar_good_contact_im_alias() {
        return car_good_contact_im_alias;
    }

    public void setCar_good_contact_im_alias(String car_good_contact_im_alias) {
        this.car_good_contact_im_alias = car_good_contact_im_alias;
    }

    public String getFund_channel_contact_mobile() {
        return fund_channel_contact_mobile;
    }

    public void setFund_channel_contact_mobile(String fund_channel_contact_mobile) {
        this.fund_channel_contact_mobile = fund_channel_contact_mobile;
    }

    public String getFund_channel_contact_im_alias() {
        return fund_channel_contact_im_alias;
    }

    public void setFund_channel_contact_im_alias(String fund_channel_contact_im_alias) {
        this.fund_channel_contact_im_alias = fund_channel_contact_im_alias;
    }

    public String getCooperation_mobile() {
        return cooperation_mobile;
    }

    public void setCooperation_mobile(String cooperation_mobile) {
        this.cooperation_mobile = cooperation_mobile;
    }
}
