/*
 * Models a response made of an error number, an error message and a result that groups pairs of
 * strings, and makes every level Parcelable. ResultBean holds a list of ListBean groups, and each
 * group has a group name and a list of ParameterListBean pairs of left_str and right_str. Both
 * nested lists go through writeList and readList, which store each element's class name and need a
 * class loader to read it back. The result itself goes through writeParcelable. Each constructor
 * reads fields in the order writeToParcel wrote them.
 */
package com.pelvatec.javabean.receive;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CarParameterBean implements Parcelable {
    private int error_no;
    private String error_msg;
    private ResultBean result;

    public int getError_no() {
        return error_no;
    }

    public void setError_no(int error_no) {
        this.error_no = error_no;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.error_no);
        dest.writeString(this.error_msg);
        // ResultBean's class name is written before its data; a null result is written as a null
        // marker.
        dest.writeParcelable(this.result, flags);
    }

    public CarParameterBean() {
    }

    protected CarParameterBean(Parcel in) {
        this.error_no = in.readInt();
        this.error_msg = in.readString();
        // The class loader lets readParcelable resolve the stored class name; a null marker yields
        // a null result.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    /**
     * Android looks up this field by name to rebuild a CarParameterBean; newArray only allocates
     * an empty array of the given size.
     */
    public static final Parcelable.Creator<CarParameterBean> CREATOR = new Parcelable.Creator<CarParameterBean>() {
        @Override
        public CarParameterBean createFromParcel(Parcel source) {
            return new CarParameterBean(source);
        }

        @Override
        public CarParameterBean[] newArray(int size) {
            return new CarParameterBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public static class ResultBean implements Parcelable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList stores the size, then each ListBean with a type tag and its class name,
            // rather than relying on a CREATOR as writeTypedList would.
            dest.writeList(this.list);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            // The list is created before readList runs, so list is not null after this
            // constructor. A list that was null when written, or one with zero elements, both read
            // back as an empty list.
            this.list = new ArrayList<ListBean>();
            in.readList(this.list, ListBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<ResultBean> CREATOR = new Parcelable.Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * One named group holding a list of string pairs.
         */
        public static class ListBean implements Parcelable {
            private String group_name;
            private List<ParameterListBean> parameter_list;

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }

            public List<ParameterListBean> getParameter_list() {
                return parameter_list;
            }

            public void setParameter_list(List<ParameterListBean> parameter_list) {
                this.parameter_list = parameter_list;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.group_name);
                // group_name is written before parameter_list, and the constructor reads them in
                // the same order.
                dest.writeList(this.parameter_list);
            }

            public ListBean() {
            }

            protected ListBean(Parcel in) {
                this.group_name = in.readString();
                // As in ResultBean, a new list is made first, so parameter_list is not null after
                // reading even if null was written.
                this.parameter_list = new ArrayList<ParameterListBean>();
                in.readList(this.parameter_list, ParameterListBean.class.getClassLoader());
            }

            public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * A single pair of strings, left_str and right_str, written and read in that order. It
             * is the innermost level and holds no lists.
             */
            public static class ParameterListBean implements Parcelable {
                private String left_str;
                private String right_str;

                public String getLeft_str() {
                    return left_str;
                }

                public void setLeft_str(String left_str) {
                    this.left_str = left_str;
                }

                public String getRight_str() {
                    return right_str;
                }

                public void setRight_str(String right_str) {
                    this.right_str = right_str;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.left_str);
                    dest.writeString(this.right_str);
                }

                public ParameterListBean() {
                }

                protected ParameterListBean(Parcel in) {
                    this.left_str = in.readString();
                    this.right_str = in.readString();
                }

                /**
                 * readList reaches this CREATOR through the class name stored by writeList and the
                 * class loader supplied by ListBean's constructor.
                 */
                public static final Parcelable.Creator<ParameterListBean> CREATOR = new Parcelable.Creator<ParameterListBean>() {
                    @Override
                    public ParameterListBean createFromParcel(Parcel source) {
                        return new ParameterListBean(source);
                    }

                    @Override
                    public ParameterListBean[] newArray(int size) {
                        return new ParameterListBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }
            }
        }
    }
}
