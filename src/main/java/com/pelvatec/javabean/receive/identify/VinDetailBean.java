/*
 * Wraps the VIN detail in a three-level tree: result holds groups, each group holds rows, and each
 * row is a name and a value. The three nested types implement Parcelable in the same way:
 * writeToParcel writes the fields in a fixed order, a protected constructor reads them back in
 * that order, and a static CREATOR lets Android rebuild objects and arrays. The outer envelope is
 * not Parcelable, so only result can be put into a Parcel.
 */
package com.pelvatec.javabean.receive.identify;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reply of the VIN detail (/app/v2/vin/detail): error_no (200 is success), error_msg and the
 * decoded vehicle as groups of parameters (group_id "1" the summary, "2" the full list). The result
 * is Parcelable, so the whole tree can go to the detail screen in one Intent.
 */
public class VinDetailBean {
    private int error_no;
    private String error_msg;
    private ResultBean result;

    public int getError_no() {
        return error_no;
    }

    public String getError_msg() {
        return error_msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Parcelable {
        /**
         * May be null; writeTypedList writes a null list as a marker and createTypedArrayList
         * turns that marker back into null, so null survives the round trip.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no object in this tree holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes each group through that group's own writeToParcel, so this one call puts the
            // whole tree into the parcel.
            dest.writeTypedList(this.list);
        }

        protected ResultBean(Parcel in) {
            // Reads back exactly what writeToParcel wrote; createTypedArrayList builds each
            // element with ListBean.CREATOR and returns an ArrayList.
            this.list = in.createTypedArrayList(ListBean.CREATOR);
        }

        /**
         * Android looks up this field by the name CREATOR when unparceling, so renaming it or
         * making it non-static stops the object from being read.
         */
        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };

        /**
         * One group of parameters.
         */
        public static class ListBean implements Parcelable {
            private String group_id;
            private List<ParameterListBean> parameter_list;

            public String getGroup_id() {
                return group_id;
            }

            public List<ParameterListBean> getParameter_list() {
                return parameter_list;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // group_id is written before parameter_list and read back in the same order;
                // swapping either side would make the reader take list data as the string.
                dest.writeString(this.group_id);
                dest.writeTypedList(this.parameter_list);
            }

            protected ListBean(Parcel in) {
                // writeString and readString carry null through, so a group_id that was null stays
                // null after the trip.
                this.group_id = in.readString();
                this.parameter_list = in.createTypedArrayList(ParameterListBean.CREATOR);
            }

            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            /**
             * One row: the parameter's name (left) and value (right).
             */
            public static class ParameterListBean implements Parcelable {
                private String left_str;
                private String right_str;

                public String getLeft_str() {
                    return left_str;
                }

                public String getRight_str() {
                    return right_str;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // left_str goes first, then right_str; if the constructor read them in the
                    // other order, every row's name and value would swap.
                    dest.writeString(this.left_str);
                    dest.writeString(this.right_str);
                }

                protected ParameterListBean(Parcel in) {
                    this.left_str = in.readString();
                    this.right_str = in.readString();
                }

                /**
                 * ListBean's constructor uses this to rebuild each row of parameter_list.
                 */
                public static final Creator<ParameterListBean> CREATOR = new Creator<ParameterListBean>() {
                    @Override
                    public ParameterListBean createFromParcel(Parcel source) {
                        return new ParameterListBean(source);
                    }

                    @Override
                    public ParameterListBean[] newArray(int size) {
                        return new ParameterListBean[size];
                    }
                };
            }
        }
    }
}
