package com.pelvatec.choiceBrand;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.pelvatec.enity.LimitMoveChildInfo;

import java.util.ArrayList;
import java.util.Locale;

/**
 * One row of an indexed list (a car brand, or a province of the migration-limit list): its name,
 * its picture, its pinyin (which gives the row's section and its sort order), its id and the id of
 * its brand, whether its children are shown, and its children (the cities of a province).
 */
public class Brand implements Parcelable {

    private String name;
    private String pic;
    private String pinyin;
    private String id;
    private String brandId;
    private boolean open;
    private ArrayList<LimitMoveChildInfo> childList;

    public Brand(String name, String pic, String pinyin, String id, String brandId) {
        this.name = name;
        this.pic = pic;
        this.pinyin = pinyin;
        this.id = id;
        this.brandId = brandId;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getId() {
        return id;
    }

    public String getBrandId() {
        return brandId;
    }

    /**
     * The section the row is listed under: the first letter of its pinyin in upper case ("aodi"
     * gives "A"). A pinyin that starts with anything else is a section of its own (such as a
     * location row), and a row without pinyin goes under "#".
     */
    public String getSection() {
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        }
        char first = pinyin.charAt(0);
        if ((first >= 'a' && first <= 'z') || (first >= 'A' && first <= 'Z')) {
            return String.valueOf(first).toUpperCase(Locale.ENGLISH);
        }
        return pinyin;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public ArrayList<LimitMoveChildInfo> getChildList() {
        return childList;
    }

    public void setChildList(ArrayList<LimitMoveChildInfo> childList) {
        this.childList = childList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.pic);
        dest.writeString(this.pinyin);
        dest.writeString(this.id);
        dest.writeString(this.brandId);
        dest.writeByte(this.open ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.childList);
    }

    protected Brand(Parcel in) {
        this.name = in.readString();
        this.pic = in.readString();
        this.pinyin = in.readString();
        this.id = in.readString();
        this.brandId = in.readString();
        this.open = in.readByte() != 0;
        this.childList = in.createTypedArrayList(LimitMoveChildInfo.CREATOR);
    }

    public static final Creator<Brand> CREATOR = new Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel source) {
            return new Brand(source);
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };
}
