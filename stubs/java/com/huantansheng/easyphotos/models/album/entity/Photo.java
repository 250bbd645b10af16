// Stand-in for the EasyPhotos picker library (not served by Maven Central here): only the members
// this app calls.
package com.huantansheng.easyphotos.models.album.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picked or captured file, handed back in the result under EasyPhotos.RESULT_PHOTOS.
 */
public class Photo implements Parcelable {

    /** File name as the picker showed it. */
    public String name;
    /** Absolute path of the local file. */
    public String path;
    /** Length of a video in milliseconds; 0 for a picture. */
    public long duration;

    public Photo(String name, String path, long duration) {
        this.name = name;
        this.path = path;
        this.duration = duration;
    }

    protected Photo(Parcel in) {
        name = in.readString();
        path = in.readString();
        duration = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeLong(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
