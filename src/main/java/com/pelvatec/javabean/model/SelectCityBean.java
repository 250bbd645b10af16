/*
 * Holds one list of ItemSelectInfo entries and carries it across Android Parcels. writeToParcel
 * stores the list with writeTypedList, and the Parcel constructor rebuilds it through
 * ItemSelectInfo.CREATOR. SelectCityListBean nests a list of these beans inside its own parcel.
 */
package com.pelvatec.javabean.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvatec.enity.ItemSelectInfo;

import java.util.ArrayList;

public class SelectCityBean implements Parcelable {
    ArrayList<ItemSelectInfo> cityDatas;

    public ArrayList<ItemSelectInfo> getCityDatas() {
        return cityDatas;
    }

    public void setCityDatas(ArrayList<ItemSelectInfo> cityDatas) {
        this.cityDatas = cityDatas;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.cityDatas);
    }

    public SelectCityBean() {
    }

    protected SelectCityBean(Parcel in) {
        // A list that was null when written comes back null here, because createTypedArrayList
        // returns null for a stored length of -1.
        this.cityDatas = in.createTypedArrayList(ItemSelectInfo.CREATOR);
    }

    public static final Parcelable.Creator<SelectCityBean> CREATOR = new Parcelable.Creator<SelectCityBean>() {
        @Override
        public SelectCityBean createFromParcel(Parcel source) {
            return new SelectCityBean(source);
        }

        @Override
        public SelectCityBean[] newArray(int size) {
            return new SelectCityBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
