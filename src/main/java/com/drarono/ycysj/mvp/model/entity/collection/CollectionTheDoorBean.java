/*
 * Holds one saved on-site collection record: who was reached (recipient_name and
 * collection_object), the result, the promised repayment, where and when it happened, who
 * collected, a remark, and its photos and videos. It mirrors CollectionSetTheDoorBean but names
 * the contact instead of holding order or recipient ids, and it has no collection_mark. Its video
 * list uses its own nested CollectionVideoBean, which has the same two fields as VideoListBean but
 * is a distinct type. Items therefore cannot be moved between the two kinds of list without
 * copying.
 */
package com.drarono.ycysj.mvp.model.entity.collection;

import java.io.Serializable;
import java.util.List;

/**
 * A saved on-site collection record with its photos and videos.
 */
public class CollectionTheDoorBean implements Serializable {
    private String recipient_name;
    private String collection_object;
    private String collection_result;
    private String intentional_repayment_date;
    private String intentional_repayment_amount;
    private String province_city_district;
    private String detailed_address;
    private String collection_date;
    private String collection_people;
    private String remark;
    /**
     * Images are plain strings; an empty list and null are different states, and this bean never
     * turns one into the other.
     */
    private List<String> collection_image;
    private List<CollectionVideoBean> collection_video;

    public String getRecipient_name() {
        return recipient_name;
    }

    public void setRecipient_name(String recipient_name) {
        this.recipient_name = recipient_name;
    }

    public String getCollection_object() {
        return collection_object;
    }

    public void setCollection_object(String collection_object) {
        this.collection_object = collection_object;
    }

    public String getCollection_result() {
        return collection_result;
    }

    public void setCollection_result(String collection_result) {
        this.collection_result = collection_result;
    }

    public String getIntentional_repayment_date() {
        return intentional_repayment_date;
    }

    public void setIntentional_repayment_date(String intentional_repayment_date) {
        this.intentional_repayment_date = intentional_repayment_date;
    }

    public String getIntentional_repayment_amount() {
        return intentional_repayment_amount;
    }

    public void setIntentional_repayment_amount(String intentional_repayment_amount) {
        this.intentional_repayment_amount = intentional_repayment_amount;
    }

    public String getProvince_city_district() {
        return province_city_district;
    }

    public void setProvince_city_district(String province_city_district) {
        this.province_city_district = province_city_district;
    }

    public String getDetailed_address() {
        return detailed_address;
    }

    public void setDetailed_address(String detailed_address) {
        this.detailed_address = detailed_address;
    }

    public String getCollection_date() {
        return collection_date;
    }

    public void setCollection_date(String collection_date) {
        this.collection_date = collection_date;
    }

    public String getCollection_people() {
        return collection_people;
    }

    public void setCollection_people(String collection_people) {
        this.collection_people = collection_people;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getCollection_image() {
        return collection_image;
    }

    /**
     * Keeps the given list reference rather than a copy, so the caller's later edits to that list
     * are visible here.
     */
    public void setCollection_image(List<String> collection_image) {
        this.collection_image = collection_image;
    }

    public List<CollectionVideoBean> getCollection_video() {
        return collection_video;
    }

    /**
     * Also stored by reference; a null list is accepted and returned unchanged by the getter.
     */
    public void setCollection_video(List<CollectionVideoBean> collection_video) {
        this.collection_video = collection_video;
    }

    /**
     * Same shape as CollectionSetTheDoorBean.VideoListBean but a separate type; it implements
     * Serializable so the outer record can be serialized together with its videos.
     */
    public static class CollectionVideoBean implements Serializable {
        private String cover_image;
        private String video_url;

        public String getCover_image() {
            return cover_image;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }
}
