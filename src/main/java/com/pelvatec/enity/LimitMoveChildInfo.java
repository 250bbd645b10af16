/*
 * Carries three strings, cityName, standard and info, and implements Parcelable so an instance can
 * be written to a Parcel and rebuilt from it. writeToParcel and the protected Parcel constructor
 * handle the fields in the same fixed order, and CREATOR calls that constructor for each item.
 */
package com.pelvatec.enity;

import android.os.Parcel;
import android.os.Parcelable;

public class LimitMoveChildInfo implements Parcelable {
    String cityName;
    String standard;
    String info;

    public LimitMoveChildInfo(String cityName, String standard, String info) {
        this.cityName = cityName;
        this.standard = standard;
        this.info = info;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor: cityName, then standard, then info.
        dest.writeString(this.cityName);
        dest.writeString(this.standard);
        dest.writeString(this.info);
    }

    protected LimitMoveChildInfo(Parcel in) {
        this.cityName = in.readString();
        this.standard = in.readString();
        this.info = in.readString();
    }

    public static final Parcelable.Creator<LimitMoveChildInfo> CREATOR = new Parcelable.Creator<LimitMoveChildInfo>() {
        @Override
        public LimitMoveChildInfo createFromParcel(Parcel source) {
            return new LimitMoveChildInfo(source);
        }

        @Override
        public LimitMoveChildInfo[] newArray(int size) {
            return new LimitMoveChildInfo[size];
        }
    };
}
