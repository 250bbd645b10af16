/*
 * Carries the query for a paged car list: page and size, plus optional filters for brand, series,
 * province and city code, keyword, price range, emission, car type, a delicate-car flag and a user
 * id. It also carries separate Str fields beside some filters. It is Parcelable, so the whole
 * query can travel between Android components and keep its filters. writeToParcel and the Parcel
 * constructor must handle the fields in the same sequence, and CREATOR ties them together.
 */
package com.pelvatec.javabean.send;

import android.os.Parcel;
import android.os.Parcelable;

public class DealerCarListSendBean implements Parcelable {
    /**
     * The fields have no access modifier, so any class in this package can read or change them
     * directly without the setters. In a new instance both ints start at 0. Negative or zero
     * values are not rejected here.
     */
    int page;
    int size;
    String car_brand_id;//品牌id
    String province_code;//省份编号
    String city_code;//城市编号
    String keyword;//关键字
    /**
     * The minimum and maximum are separate strings. Nothing here checks that the minimum is not
     * above the maximum, or that either holds a number.
     */
    String guide_price_min;//最低价格
    String guide_price_max;//最高价格
    String emission;//排量
    /**
     * Following the existing note, choosing level codes 2 and 5 gives the string "2,5". This class
     * does no joining or splitting itself.
     */
    String car_type;//级别(编号字符串用,连接)
    /**
     * Each Str field is stored and parcelled on its own. No setter here updates a Str field when
     * its counterpart changes, so a caller must set both.
     */
    String guide_price_minStr;//最低价格
    String guide_price_maxStr;//最高价格
    /**
     * Values other than the two listed, including null, are stored and parcelled unchanged.
     */
    String is_delicate_car;//(1=精品车辆2=所有车辆)
    String gold_ycs_user_id;
    String car_series_id;//车系id
    String emissionStr;//排量字符串
    String car_typeStr;

    public String getEmissionStr() {
        return emissionStr;
    }

    public void setEmissionStr(String emissionStr) {
        this.emissionStr = emissionStr;
    }

    public String getCar_typeStr() {
        return car_typeStr;
    }

    public void setCar_typeStr(String car_typeStr) {
        this.car_typeStr = car_typeStr;
    }

    public String getCar_series_id() {
        return car_series_id;
    }

    public void setCar_series_id(String car_series_id) {
        this.car_series_id = car_series_id;
    }

    public String getGold_ycs_user_id() {
        return gold_ycs_user_id;
    }

    public void setGold_ycs_user_id(String gold_ycs_user_id) {
        this.gold_ycs_user_id = gold_ycs_user_id;
    }

    public String getIs_delicate_car() {
        return is_delicate_car;
    }

    public void setIs_delicate_car(String is_delicate_car) {
        this.is_delicate_car = is_delicate_car;
    }

    public String getGuide_price_minStr() {
        return guide_price_minStr;
    }

    public void setGuide_price_minStr(String guide_price_minStr) {
        this.guide_price_minStr = guide_price_minStr;
    }

    public String getGuide_price_maxStr() {
        return guide_price_maxStr;
    }

    public void setGuide_price_maxStr(String guide_price_maxStr) {
        this.guide_price_maxStr = guide_price_maxStr;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getCar_brand_id() {
        return car_brand_id;
    }

    public void setCar_brand_id(String car_brand_id) {
        this.car_brand_id = car_brand_id;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getGuide_price_min() {
        return guide_price_min;
    }

    public void setGuide_price_min(String guide_price_min) {
        this.guide_price_min = guide_price_min;
    }

    public String getGuide_price_max() {
        return guide_price_max;
    }

    public void setGuide_price_max(String guide_price_max) {
        this.guide_price_max = guide_price_max;
    }

    public String getEmission() {
        return emission;
    }

    public void setEmission(String emission) {
        this.emission = emission;
    }

    /**
     * An empty query where page and size are 0 and every filter is null until set.
     */
    public DealerCarListSendBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.page);
        dest.writeInt(this.size);
        dest.writeString(this.car_brand_id);
        dest.writeString(this.province_code);
        dest.writeString(this.city_code);
        dest.writeString(this.keyword);
        dest.writeString(this.guide_price_min);
        dest.writeString(this.guide_price_max);
        dest.writeString(this.emission);
        dest.writeString(this.car_type);
        dest.writeString(this.guide_price_minStr);
        dest.writeString(this.guide_price_maxStr);
        dest.writeString(this.is_delicate_car);
        dest.writeString(this.gold_ycs_user_id);
        dest.writeString(this.car_series_id);
        dest.writeString(this.emissionStr);
        dest.writeString(this.car_typeStr);
    }

    /**
     * Mirrors writeToParcel step by step: two readInt calls, then readString for each string field
     * in the same sequence.
     */
    protected DealerCarListSendBean(Parcel in) {
        this.page = in.readInt();
        this.size = in.readInt();
        this.car_brand_id = in.readString();
        this.province_code = in.readString();
        this.city_code = in.readString();
        this.keyword = in.readString();
        this.guide_price_min = in.readString();
        this.guide_price_max = in.readString();
        this.emission = in.readString();
        this.car_type = in.readString();
        this.guide_price_minStr = in.readString();
        this.guide_price_maxStr = in.readString();
        this.is_delicate_car = in.readString();
        this.gold_ycs_user_id = in.readString();
        this.car_series_id = in.readString();
        this.emissionStr = in.readString();
        this.car_typeStr = in.readString();
    }

    /**
     * Android looks this field up by name to rebuild the query from a Parcel. Dropping or renaming
     * it breaks unparcelling.
     */
    public static final Parcelable.Creator<DealerCarListSendBean> CREATOR = new Parcelable.Creator<DealerCarListSendBean>() {
        @Override
        public DealerCarListSendBean createFromParcel(Parcel source) {
            return new DealerCarListSendBean(source);
        }

        @Override
        public DealerCarListSendBean[] newArray(int size) {
            return new DealerCarListSendBean[size];
        }
    };
}
