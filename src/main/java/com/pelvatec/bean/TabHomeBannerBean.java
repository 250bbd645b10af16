/*
 * Wraps the banner answer in nested Parcelable types (TabHomeBannerBean, ResultBean, ListBean,
 * ConfigBean) so the whole tree can travel in an Intent. Each writeToParcel writes its own fields
 * and then its children, and each protected Parcel constructor reads them back in the same order.
 * Every CREATOR calls that constructor, and the parent reads a child through the child's CREATOR
 * or class loader. The setters let callers swap the result, the list or a banner's open_url before
 * the bean is passed on.
 */
package com.pelvatec.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The banners of /app/v1/banner/list (pos: where they show): each an image that opens open_url;
 * also the customer hotline. Handed whole from the start screens to the main screen as a
 * Parcelable extra.
 */
public class TabHomeBannerBean implements Parcelable {

    private int error_no;
    private String error_msg;
    private ResultBean result;

    public TabHomeBannerBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: int, string, then the result; any mismatch
     * would shift every later field.
     */
    protected TabHomeBannerBean(Parcel in) {
        error_no = in.readInt();
        error_msg = in.readString();
        // The class loader lets the Parcel find ResultBean; a null result written by
        // writeParcelable comes back as null.
        result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public int getError_no() {
        return error_no;
    }

    public String getError_msg() {
        return error_msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The write order is a contract with the Parcel constructor above; change both together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(error_no);
        dest.writeString(error_msg);
        dest.writeParcelable(result, flags);
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this to rebuild the bean from a Parcel; newArray gives typed arrays of the
     * right size.
     */
    public static final Creator<TabHomeBannerBean> CREATOR = new Creator<TabHomeBannerBean>() {
        @Override
        public TabHomeBannerBean createFromParcel(Parcel in) {
            return new TabHomeBannerBean(in);
        }

        @Override
        public TabHomeBannerBean[] newArray(int size) {
            return new TabHomeBannerBean[size];
        }
    };

    /**
     * Carries the hotline and the banner list; it is read and written as one child of the outer
     * bean.
     */
    public static class ResultBean implements Parcelable {

        private String customer_hotline;
        private List<ListBean> list;

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            customer_hotline = in.readString();
            // Pairs with writeTypedList below; a null list round-trips as null, and an empty list
            // as an empty one.
            list = in.createTypedArrayList(ListBean.CREATOR);
        }

        public String getCustomer_hotline() {
            return customer_hotline;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(customer_hotline);
            // Writes each banner through the banner's own writeToParcel, which ListBean.CREATOR
            // reads back.
            dest.writeTypedList(list);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel in) {
                return new ResultBean(in);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };

        public static class ListBean implements Parcelable {

            private String id;
            private String title;
            private String image_url;
            private String open_url;
            private String app_key;
            private ConfigBean config;

            public ListBean() {
            }

            /**
             * Reads five strings and then the config, which matches the field order in
             * writeToParcel below.
             */
            protected ListBean(Parcel in) {
                id = in.readString();
                title = in.readString();
                image_url = in.readString();
                open_url = in.readString();
                app_key = in.readString();
                // Needs ConfigBean's class loader so the nested config can be rebuilt; a missing
                // config stays null.
                config = in.readParcelable(ConfigBean.class.getClassLoader());
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImage_url() {
                return image_url;
            }

            public String getOpen_url() {
                return open_url;
            }

            /**
             * Lets a caller change the link a banner opens before the bean is passed on.
             */
            public void setOpen_url(String open_url) {
                this.open_url = open_url;
            }

            public String getApp_key() {
                return app_key;
            }

            public ConfigBean getConfig() {
                return config;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(title);
                dest.writeString(image_url);
                dest.writeString(open_url);
                dest.writeString(app_key);
                dest.writeParcelable(config, flags);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            /**
             * How long the advert waits (seconds) and whether, and with what, its page may be
             * shared.
             */
            public static class ConfigBean implements Parcelable {

                /**
                 * wait_time is in seconds, as the class comment says; share_status is an int whose
                 * values are not interpreted here.
                 */
                private int wait_time;
                private int share_status;
                private String share_subject;
                private String share_title;
                private String share_img;

                public ConfigBean() {
                }

                /**
                 * Two ints and then three strings, in the same order as writeToParcel.
                 */
                protected ConfigBean(Parcel in) {
                    wait_time = in.readInt();
                    share_status = in.readInt();
                    share_subject = in.readString();
                    share_title = in.readString();
                    share_img = in.readString();
                }

                public int getWait_time() {
                    return wait_time;
                }

                public int getShare_status() {
                    return share_status;
                }

                public String getShare_subject() {
                    return share_subject;
                }

                public String getShare_title() {
                    return share_title;
                }

                public String getShare_img() {
                    return share_img;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(wait_time);
                    dest.writeInt(share_status);
                    dest.writeString(share_subject);
                    dest.writeString(share_title);
                    dest.writeString(share_img);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<ConfigBean> CREATOR = new Creator<ConfigBean>() {
                    @Override
                    public ConfigBean createFromParcel(Parcel in) {
                        return new ConfigBean(in);
                    }

                    @Override
                    public ConfigBean[] newArray(int size) {
                        return new ConfigBean[size];
                    }
                };
            }
        }
    }
}
