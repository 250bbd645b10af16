/*
 * Bundles three lists so they can pass through a Parcel together: SelectCityBean entries, each
 * with its own ItemSelectInfo list, and two flat ItemSelectInfo lists returned by
 * getmProvinceDatas and getSelectCityDatas. writeToParcel writes the lists in a fixed order, and
 * the Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.pelvatec.javabean.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvatec.enity.ItemSelectInfo;

import java.util.ArrayList;

public class SelectCityListBean implements Parcelable {
    /**
     * Each element carries a nested list, so unparceling it runs SelectCityBean's own constructor
     * inside this parcel.
     */
    ArrayList<SelectCityBean> mCityDatas;
    ArrayList<ItemSelectInfo> mProvinceDatas;
    ArrayList<ItemSelectInfo> selectCityDatas;

    public ArrayList<ItemSelectInfo> getmProvinceDatas() {
        return mProvinceDatas;
    }

    public void setmProvinceDatas(ArrayList<ItemSelectInfo> mProvinceDatas) {
        this.mProvinceDatas = mProvinceDatas;
    }

    public ArrayList<ItemSelectInfo> getSelectCityDatas() {
        return selectCityDatas;
    }

    public void setSelectCityDatas(ArrayList<ItemSelectInfo> selectCityDatas) {
        this.selectCityDatas = selectCityDatas;
    }

    public ArrayList<SelectCityBean> getmCityDatas() {
        return mCityDatas;
    }

    public void setmCityDatas(ArrayList<SelectCityBean> mCityDatas) {
        this.mCityDatas = mCityDatas;
    }

    public SelectCityListBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.mCityDatas);
        dest.writeTypedList(this.mProvinceDatas);
        dest.writeTypedList(this.selectCityDatas);
    }

    protected SelectCityListBean(Parcel in) {
        // Reads follow the write order: the city beans first, then the province list, then the
        // selected list. Swapping any pair would decode a list with the wrong CREATOR. Any list
        // that was null when written comes back null.
        this.mCityDatas = in.createTypedArrayList(SelectCityBean.CREATOR);
        this.mProvinceDatas = in.createTypedArrayList(ItemSelectInfo.CREATOR);
        this.selectCityDatas = in.createTypedArrayList(ItemSelectInfo.CREATOR);
    }

    public static final Parcelable.Creator<SelectCityListBean> CREATOR = new Parcelable.Creator<SelectCityListBean>() {
        @Override
        public SelectCityListBean createFromParcel(Parcel source) {
            return new SelectCityListBean(source);
        }

        @Override
        public SelectCityListBean[] newArray(int size) {
            return new SelectCityListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
