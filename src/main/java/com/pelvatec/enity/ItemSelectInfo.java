/*
 * Holds a selectable item with fields id, info, right, extraField1, extraField2, select, imgId and
 * type, and can be carried in a Parcel, for example inside a Bundle. writeToParcel and the Parcel
 * constructor must handle all eight fields in the same order, and CREATOR uses that constructor to
 * rebuild items and allocate arrays. Each public constructor fills only a subset of fields,
 * leaving the rest null, false or 0.
 */
package com.pelvatec.enity;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemSelectInfo implements Parcelable {
    String id;
    String info;
    String right;
    String extraField1;
    String extraField2;
    boolean select;
    int imgId;
    int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves every string null, select false and both ints 0.
     */
    public ItemSelectInfo() {
    }

    public ItemSelectInfo(String info, int type) {
        this.type = type;
        this.info = info;
    }

    public ItemSelectInfo(boolean select, String extraField1, String extraField2) {
        this.select = select;
        this.extraField1 = extraField1;
        this.extraField2 = extraField2;
    }

    public String getExtraField1() {
        return extraField1;
    }

    public void setExtraField1(String extraField1) {
        this.extraField1 = extraField1;
    }

    public String getExtraField2() {
        return extraField2;
    }

    public void setExtraField2(String extraField2) {
        this.extraField2 = extraField2;
    }

    public ItemSelectInfo(String id, String info, boolean select) {
        this.id = id;
        this.info = info;
        this.select = select;
    }

    public ItemSelectInfo(String id, String info, boolean select, int imgId) {
        this.id = id;
        this.info = info;
        this.select = select;
        this.imgId = imgId;
    }

    public ItemSelectInfo(String id, String info, boolean select, int imgId, String right) {
        this.id = id;
        this.info = info;
        this.select = select;
        this.imgId = imgId;
        this.right = right;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.info);
        // select is written as byte 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeInt(this.imgId);
        dest.writeString(this.right);
        dest.writeString(this.extraField1);
        dest.writeString(this.extraField2);
        dest.writeInt(this.type);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A new field must go at the
     * same position in both methods, or every later field reads shifted data.
     */
    protected ItemSelectInfo(Parcel in) {
        this.id = in.readString();
        this.info = in.readString();
        this.select = in.readByte() != 0;
        this.imgId = in.readInt();
        this.right = in.readString();
        this.extraField1 = in.readString();
        this.extraField2 = in.readString();
        this.type = in.readInt();
    }

    /**
     * Parcelable needs this public static CREATOR; the framework calls it to rebuild items from a
     * Parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<ItemSelectInfo> CREATOR = new Parcelable.Creator<ItemSelectInfo>() {
        @Override
        public ItemSelectInfo createFromParcel(Parcel source) {
            return new ItemSelectInfo(source);
        }

        @Override
        public ItemSelectInfo[] newArray(int size) {
            return new ItemSelectInfo[size];
        }
    };
}
