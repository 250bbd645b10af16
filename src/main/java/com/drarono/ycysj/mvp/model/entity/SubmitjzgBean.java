/*
 * Moves a whole evaluation between screens through a Parcel: writeToParcel writes seventeen values
 * in one fixed order, and the protected Parcel constructor, reached through CREATOR, reads them
 * back in that same order. The three lists go by two routes. The photo and video lists hold nested
 * Parcelable types, are written as typed lists and are rebuilt with each nested type's own
 * CREATOR, while the extra photos are plain strings written as a string list. The two nested types
 * follow the same pattern on a small scale, with two strings each.
 */
package com.drarono.ycysj.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A used-car evaluation as it is submitted (as JSON): the evaluation form (order id, the car's
 * VIN, number plate, engine number and first registration date, where it is, a contact phone and
 * a note), the photos by file class, the extra photos, the videos with their covers, and, when it
 * is paid for at the checkout, the coupon and the pay method. Parcelable, so it can go to the checkout screen in one Intent.
 */
public class SubmitjzgBean implements Parcelable {
    private String order_id;
    private String vin;
    private String province_id;
    private String province_name;
    private String city_id;
    private String city_name;
    private String address;
    private String number_plate;
    private String engine_number;
    private String registration_date;
    private String phone;
    private String remark;
    /**
     * Photos each with a file class; the extra photos below are bare addresses with no class.
     */
    private List<ImageListBean> image_list;
    private List<String> more_image_list;
    private List<VideoListBean> video_list;
    private String coupon_id;
    private String pay_method;

    /**
     * Declared because the class also has a Parcel constructor, which removes Java's implicit
     * no-argument constructor; without it the bean could not be made empty and then filled by
     * setters.
     */
    public SubmitjzgBean() {
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNumber_plate() {
        return number_plate;
    }

    public void setNumber_plate(String number_plate) {
        this.number_plate = number_plate;
    }

    public String getEngine_number() {
        return engine_number;
    }

    public void setEngine_number(String engine_number) {
        this.engine_number = engine_number;
    }

    public String getRegistration_date() {
        return registration_date;
    }

    public void setRegistration_date(String registration_date) {
        this.registration_date = registration_date;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public List<String> getMore_image_list() {
        return more_image_list;
    }

    public List<VideoListBean> getVideo_list() {
        return video_list;
    }

    public void setImage_list(List<ImageListBean> image_list) {
        this.image_list = image_list;
    }

    public void setMore_image_list(List<String> more_image_list) {
        this.more_image_list = more_image_list;
    }

    public void setVideo_list(List<VideoListBean> video_list) {
        this.video_list = video_list;
    }

    /**
     * Coupon and pay method have setters but no getters; in this class their values are read only
     * by writeToParcel.
     */
    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    /**
     * Zero states that the flattened content holds no special objects such as file descriptors,
     * which holds here because only strings and string-backed lists are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format: each value must be read back at the same position by the
     * Parcel constructor, and adding, dropping or moving a field on one side alone shifts every
     * later value. Null strings come back as null, and a null list is written as a marker and
     * comes back null, not empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.order_id);
        dest.writeString(this.vin);
        dest.writeString(this.province_id);
        dest.writeString(this.province_name);
        dest.writeString(this.city_id);
        dest.writeString(this.city_name);
        dest.writeString(this.address);
        dest.writeString(this.number_plate);
        dest.writeString(this.engine_number);
        dest.writeString(this.registration_date);
        dest.writeString(this.phone);
        dest.writeString(this.remark);
        dest.writeTypedList(this.image_list);
        dest.writeStringList(this.more_image_list);
        dest.writeTypedList(this.video_list);
        dest.writeString(this.coupon_id);
        dest.writeString(this.pay_method);
    }

    /**
     * Reads the seventeen values in the order writeToParcel wrote them; the typed lists need each
     * nested CREATOR to build their elements.
     */
    protected SubmitjzgBean(Parcel in) {
        this.order_id = in.readString();
        this.vin = in.readString();
        this.province_id = in.readString();
        this.province_name = in.readString();
        this.city_id = in.readString();
        this.city_name = in.readString();
        this.address = in.readString();
        this.number_plate = in.readString();
        this.engine_number = in.readString();
        this.registration_date = in.readString();
        this.phone = in.readString();
        this.remark = in.readString();
        this.image_list = in.createTypedArrayList(ImageListBean.CREATOR);
        this.more_image_list = in.createStringArrayList();
        this.video_list = in.createTypedArrayList(VideoListBean.CREATOR);
        this.coupon_id = in.readString();
        this.pay_method = in.readString();
    }

    /**
     * The Android framework calls this to rebuild the bean from a Parcel and to make arrays of it;
     * it finds it by the field name CREATOR.
     */
    public static final Creator<SubmitjzgBean> CREATOR = new Creator<SubmitjzgBean>() {
        @Override
        public SubmitjzgBean createFromParcel(Parcel source) {
            return new SubmitjzgBean(source);
        }

        @Override
        public SubmitjzgBean[] newArray(int size) {
            return new SubmitjzgBean[size];
        }
    };

    /**
     * One photo: its file class (e.g. "240") and its address.
     */
    public static class ImageListBean implements Parcelable {
        private String file_class_id;
        private String image_url;

        /**
         * Needed beside the Parcel constructor for the same reason as the outer bean's empty
         * constructor.
         */
        public ImageListBean() {
        }

        public String getFile_class_id() {
            return file_class_id;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setFile_class_id(String file_class_id) {
            this.file_class_id = file_class_id;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Two strings, file class first. If this order and the reading order differed, a photo
         * with class "240" would come back with "240" as its address and its address as its class.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.file_class_id);
            dest.writeString(this.image_url);
        }

        protected ImageListBean(Parcel in) {
            this.file_class_id = in.readString();
            this.image_url = in.readString();
        }

        /**
         * Passed to createTypedArrayList by the outer bean's Parcel constructor to rebuild each
         * photo.
         */
        public static final Creator<ImageListBean> CREATOR = new Creator<ImageListBean>() {
            @Override
            public ImageListBean createFromParcel(Parcel source) {
                return new ImageListBean(source);
            }

            @Override
            public ImageListBean[] newArray(int size) {
                return new ImageListBean[size];
            }
        };
    }

    /**
     * One video: its address and its cover image.
     */
    public static class VideoListBean implements Parcelable {
        private String video_url;
        private String cover_image;

        public VideoListBean() {
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getCover_image() {
            return cover_image;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Address, then cover; the Parcel constructor below reads them in the same order, and a
         * swap on one side alone would put the cover where the video is expected.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.video_url);
            dest.writeString(this.cover_image);
        }

        protected VideoListBean(Parcel in) {
            this.video_url = in.readString();
            this.cover_image = in.readString();
        }

        /**
         * Used by the outer bean's Parcel constructor to rebuild each entry of video_list.
         */
        public static final Creator<VideoListBean> CREATOR = new Creator<VideoListBean>() {
            @Override
            public VideoListBean createFromParcel(Parcel source) {
                return new VideoListBean(source);
            }

            @Override
            public VideoListBean[] newArray(int size) {
                return new VideoListBean[size];
            }
        };
    }
}
