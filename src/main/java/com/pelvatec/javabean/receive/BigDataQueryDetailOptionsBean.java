package com.pelvatec.javabean.receive;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reply of the options of one big-data order (/app/appCredit/detail): error_no (200 is success),
 * error_msg and the list of the reports the order holds. The callers only check that the list is
 * not empty and hand the whole reply to the report screen, so the entries carry nothing of their
 * own here. Parcelable, so the reply can go into an Intent.
 */
public class BigDataQueryDetailOptionsBean implements Parcelable {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.error_no);
        dest.writeString(this.error_msg);
        dest.writeParcelable(this.result, flags);
    }

    protected BigDataQueryDetailOptionsBean(Parcel in) {
        this.error_no = in.readInt();
        this.error_msg = in.readString();
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<BigDataQueryDetailOptionsBean> CREATOR = new Creator<BigDataQueryDetailOptionsBean>() {
        @Override
        public BigDataQueryDetailOptionsBean createFromParcel(Parcel source) {
            return new BigDataQueryDetailOptionsBean(source);
        }

        @Override
        public BigDataQueryDetailOptionsBean[] newArray(int size) {
            return new BigDataQueryDetailOptionsBean[size];
        }
    };

    public static class ResultBean implements Parcelable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.list);
        }

        protected ResultBean(Parcel in) {
            this.list = in.createTypedArrayList(ListBean.CREATOR);
        }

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
         * One report of the order.
         */
        public static class ListBean implements Parcelable {

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
            }

            protected ListBean(Parcel in) {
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
        }
    }
}
