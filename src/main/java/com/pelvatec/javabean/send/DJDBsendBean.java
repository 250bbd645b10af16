/*
 * Holds the fields of one car request as strings: brand, series and model ids and names, two money
 * amounts, seller contact, a remark, a list of file strings and a pay type. It implements
 * Parcelable so the object can be passed between Android components. Callers fill it through the
 * setters. writeToParcel flattens the fields in a fixed order, and CREATOR rebuilds them through
 * the Parcel constructor, which must read that same order.
 */
package com.pelvatec.javabean.send;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DJDBsendBean implements Parcelable {
    private String car_brand_id;
    private String car_brand_name;
    private String car_series_id;
    private String car_series_name;
    private String car_model_id;
    private String car_model_name;
    /**
     * Money amounts stay as text exactly as given. Nothing here parses, rounds or checks that the
     * guarantee amount is below the total.
     */
    private String total_money;
    private String guarantee_money ;
    private String seller_name;
    private String seller_mobile;
    private String seller_address;
    private String remark;
    /**
     * The setter stores the caller's list reference, so later edits to that list show up here. A
     * null list is parcelled as null and read back as null.
     */
    private ArrayList<String> file;
    /**
     * No check is made on this value, so any string other than the two listed codes, or null,
     * passes through unchanged.
     */
    private String pay_type;//(1=全款，2=分期)

    public ArrayList<String> getFile() {
        return file;
    }

    public void setFile(ArrayList<String> file) {
        this.file = file;
    }

    public String getCar_brand_id() {
        return car_brand_id;
    }

    public void setCar_brand_id(String car_brand_id) {
        this.car_brand_id = car_brand_id;
    }

    public String getCar_brand_name() {
        return car_brand_name;
    }

    public void setCar_brand_name(String car_brand_name) {
        this.car_brand_name = car_brand_name;
    }

    public String getCar_series_id() {
        return car_series_id;
    }

    public void setCar_series_id(String car_series_id) {
        this.car_series_id = car_series_id;
    }

    public String getCar_series_name() {
        return car_series_name;
    }

    public void setCar_series_name(String car_series_name) {
        this.car_series_name = car_series_name;
    }

    public String getCar_model_id() {
        return car_model_id;
    }

    public void setCar_model_id(String car_model_id) {
        this.car_model_id = car_model_id;
    }

    public String getCar_model_name() {
        return car_model_name;
    }

    public void setCar_model_name(String car_model_name) {
        this.car_model_name = car_model_name;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getGuarantee_money() {
        return guarantee_money;
    }

    public void setGuarantee_money(String guarantee_money) {
        this.guarantee_money = guarantee_money;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public String getSeller_mobile() {
        return seller_mobile;
    }

    public void setSeller_mobile(String seller_mobile) {
        this.seller_mobile = seller_mobile;
    }

    public String getSeller_address() {
        return seller_address;
    }

    public void setSeller_address(String seller_address) {
        this.seller_address = seller_address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parcel carries no file descriptors. Only strings and a
        // string list are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.car_brand_id);
        dest.writeString(this.car_brand_name);
        dest.writeString(this.car_series_id);
        dest.writeString(this.car_series_name);
        dest.writeString(this.car_model_id);
        dest.writeString(this.car_model_name);
        dest.writeString(this.total_money);
        dest.writeString(this.guarantee_money);
        dest.writeString(this.seller_name);
        dest.writeString(this.seller_mobile);
        dest.writeString(this.seller_address);
        dest.writeString(this.remark);
        // The list is written between remark and pay_type. The constructor reads it with
        // createStringArrayList at that same position.
        dest.writeStringList(this.file);
        dest.writeString(this.pay_type);
    }

    /**
     * A no-argument constructor lets a caller build an empty bean and fill it through the setters.
     */
    public DJDBsendBean() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Its only caller shown
     * here is CREATOR.
     */
    protected DJDBsendBean(Parcel in) {
        this.car_brand_id = in.readString();
        this.car_brand_name = in.readString();
        this.car_series_id = in.readString();
        this.car_series_name = in.readString();
        this.car_model_id = in.readString();
        this.car_model_name = in.readString();
        this.total_money = in.readString();
        this.guarantee_money = in.readString();
        this.seller_name = in.readString();
        this.seller_mobile = in.readString();
        this.seller_address = in.readString();
        this.remark = in.readString();
        this.file = in.createStringArrayList();
        this.pay_type = in.readString();
    }

    /**
     * Android finds this public static field by name when unmarshalling. Without it, reading the
     * bean from a Parcel fails at run time.
     */
    public static final Parcelable.Creator<DJDBsendBean> CREATOR = new Parcelable.Creator<DJDBsendBean>() {
        @Override
        public DJDBsendBean createFromParcel(Parcel source) {
            return new DJDBsendBean(source);
        }

        @Override
        public DJDBsendBean[] newArray(int size) {
            // Returns an array whose slots are all null. Android fills them when it reads a
            // parcelled array of these beans.
            return new DJDBsendBean[size];
        }
    };
}
