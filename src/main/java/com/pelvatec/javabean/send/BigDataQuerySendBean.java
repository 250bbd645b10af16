package com.pelvatec.javabean.send;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A big-data (credit and risk) query as it is posted (as JSON) to the submit endpoints: the business,
 * the chosen query types, the form values keyed by their server keys, the SMS code, the uploaded
 * authorization images, the coupon and the pay method. Parcelable, so the query can go to the
 * checkout screen in one Intent. An empty instance posted on EventBus tells the list screens to
 * reload.
 */
public class BigDataQuerySendBean implements Parcelable {
    private String business_id;
    private ArrayList<String> inquire_id;
    private HashMap<String, String> item_list;
    private String code;
    private ArrayList<String> image_list;
    private String coupon_id;
    private String pay_method;

    public BigDataQuerySendBean() {
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public void setInquire_id(ArrayList<String> inquire_id) {
        this.inquire_id = inquire_id;
    }

    public void setItem_list(HashMap<String, String> item_list) {
        this.item_list = item_list;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setImage_list(ArrayList<String> image_list) {
        this.image_list = image_list;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.business_id);
        dest.writeStringList(this.inquire_id);
        dest.writeSerializable(this.item_list);
        dest.writeString(this.code);
        dest.writeStringList(this.image_list);
        dest.writeString(this.coupon_id);
        dest.writeString(this.pay_method);
    }

    @SuppressWarnings("unchecked")
    protected BigDataQuerySendBean(Parcel in) {
        this.business_id = in.readString();
        this.inquire_id = in.createStringArrayList();
        this.item_list = (HashMap<String, String>) in.readSerializable();
        this.code = in.readString();
        this.image_list = in.createStringArrayList();
        this.coupon_id = in.readString();
        this.pay_method = in.readString();
    }

    public static final Creator<BigDataQuerySendBean> CREATOR = new Creator<BigDataQuerySendBean>() {
        @Override
        public BigDataQuerySendBean createFromParcel(Parcel source) {
            return new BigDataQuerySendBean(source);
        }

        @Override
        public BigDataQuerySendBean[] newArray(int size) {
            return new BigDataQuerySendBean[size];
        }
    };
}
