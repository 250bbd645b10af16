/*
 * Models a response with an error number, an error message and a nested result, and makes the
 * whole tree Parcelable so it can be passed between Android components. The tree runs from
 * ResultBean to BusinessListBean to InquireListBean to EditItemListBean. At each level,
 * writeToParcel writes the fields and the child list, and the protected Parcel constructor reads
 * them back in exactly the same order, so both sides of every class must change together. Booleans
 * travel as one byte. Child lists use either writeTypedList with createTypedArrayList or writeList
 * with readList, and the two pairs treat a null list differently.
 */
package com.pelvatec.javabean.receive;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BusinessOptionBean implements Parcelable {
    /**
     * A primitive int, so an unset value reads as 0 rather than null.
     */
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

    public BusinessOptionBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.error_no);
        dest.writeString(this.error_msg);
        // writeParcelable records ResultBean's class name before its data. A null result is
        // written as a null marker and read back as null.
        dest.writeParcelable(this.result, flags);
    }

    protected BusinessOptionBean(Parcel in) {
        // A Parcel stores no field names, so the reads must come in the write order: error_no,
        // then error_msg, then result. Any other order would misread the bytes.
        this.error_no = in.readInt();
        this.error_msg = in.readString();
        // ResultBean's class loader is passed so that readParcelable can resolve the class name
        // stored by writeParcelable.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when it unparcels a BusinessOptionBean. newArray
     * only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<BusinessOptionBean> CREATOR = new Parcelable.Creator<BusinessOptionBean>() {
        @Override
        public BusinessOptionBean createFromParcel(Parcel source) {
            return new BusinessOptionBean(source);
        }

        @Override
        public BusinessOptionBean[] newArray(int size) {
            return new BusinessOptionBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0, declaring no special contents such as file descriptors in the parcel.
        return 0;
    }

    /**
     * Carries is_verify and the business list. Its parcel layout puts the list before the string,
     * which is the reverse of the field declaration order.
     */
    public static class ResultBean implements Parcelable {
        private String is_verify;
        private List<BusinessListBean> business_list;

        public String getIs_verify() {
            return is_verify;
        }

        public void setIs_verify(String is_verify) {
            this.is_verify = is_verify;
        }

        public List<BusinessListBean> getBusiness_list() {
            return business_list;
        }

        public void setBusiness_list(List<BusinessListBean> business_list) {
            this.business_list = business_list;
        }

        public ResultBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The list goes first and is_verify second, and the constructor reads them in that
            // same order. The declaration order of the fields plays no part.
            dest.writeTypedList(this.business_list);
            dest.writeString(this.is_verify);
        }

        protected ResultBean(Parcel in) {
            // createTypedArrayList rebuilds each element with BusinessListBean.CREATOR. It returns
            // null when a null list was written.
            this.business_list = in.createTypedArrayList(BusinessListBean.CREATOR);
            this.is_verify = in.readString();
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
         * One business entry: an id, a name, a default-selection flag and a list of
         * InquireListBean options.
         */
        public static class BusinessListBean implements Parcelable {
            private String business_id;
            private String business_name;
            private boolean default_select;
            private List<InquireListBean> inquire_list;

            public boolean isDefault_select() {
                return default_select;
            }

            public void setDefault_select(boolean default_select) {
                this.default_select = default_select;
            }

            public String getBusiness_id() {
                return business_id;
            }

            public void setBusiness_id(String business_id) {
                this.business_id = business_id;
            }

            public String getBusiness_name() {
                return business_name;
            }

            public void setBusiness_name(String business_name) {
                this.business_name = business_name;
            }

            public List<InquireListBean> getInquire_list() {
                return inquire_list;
            }

            public void setInquire_list(List<InquireListBean> inquire_list) {
                this.inquire_list = inquire_list;
            }

            public BusinessListBean() {
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.business_id);
                dest.writeString(this.business_name);
                // The boolean becomes byte 1 or 0. The constructor turns any nonzero byte back
                // into true.
                dest.writeByte(this.default_select ? (byte) 1 : (byte) 0);
                // writeList writes the size and then each element tagged with its type, so every
                // InquireListBean's class name is stored alongside its data.
                dest.writeList(this.inquire_list);
            }

            protected BusinessListBean(Parcel in) {
                this.business_id = in.readString();
                this.business_name = in.readString();
                this.default_select = in.readByte() != 0;
                // A fresh list is created before readList fills it, so inquire_list is not null
                // once this constructor finishes. A list that was null when written comes back
                // empty instead of null.
                this.inquire_list = new ArrayList<InquireListBean>();
                // InquireListBean's class loader lets readList resolve the class names that
                // writeList stored for each element.
                in.readList(this.inquire_list, InquireListBean.class.getClassLoader());
            }

            public static final Parcelable.Creator<BusinessListBean> CREATOR = new Parcelable.Creator<BusinessListBean>() {
                @Override
                public BusinessListBean createFromParcel(Parcel source) {
                    return new BusinessListBean(source);
                }

                @Override
                public BusinessListBean[] newArray(int size) {
                    return new BusinessListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * One option under a business. It holds eight strings, a default flag and a list of
             * EditItemListBean entries, declared further down after the accessors.
             */
            public static class InquireListBean implements Parcelable {
                private String inquire_id;
                private String inquire_name;
                /**
                 * Prices, including vip_price and un_vip_price, are kept as strings; nothing in
                 * this class parses or compares them.
                 */
                private String inquire_price;
                private String select_btn;
                private String un_select_btn;
                private boolean default_select;
                private String vip_price;
                private String un_vip_price;
                private String flag;

                public String getFlag() {
                    return flag;
                }

                public void setFlag(String flag) {
                    this.flag = flag;
                }

                public String getVip_price() {
                    return vip_price;
                }

                public void setVip_price(String vip_price) {
                    this.vip_price = vip_price;
                }

                public String getUn_vip_price() {
                    return un_vip_price;
                }

                public void setUn_vip_price(String un_vip_price) {
                    this.un_vip_price = un_vip_price;
                }

                public String getSelect_btn() {
                    return select_btn;
                }

                public void setSelect_btn(String select_btn) {
                    this.select_btn = select_btn;
                }

                public String getUn_select_btn() {
                    return un_select_btn;
                }

                public void setUn_select_btn(String un_select_btn) {
                    this.un_select_btn = un_select_btn;
                }

                public String getInquire_price() {
                    return inquire_price;
                }

                public void setInquire_price(String inquire_price) {
                    this.inquire_price = inquire_price;
                }

                public String getInquire_id() {
                    return inquire_id;
                }

                public void setInquire_id(String inquire_id) {
                    this.inquire_id = inquire_id;
                }

                public String getInquire_name() {
                    return inquire_name;
                }

                public void setInquire_name(String inquire_name) {
                    this.inquire_name = inquire_name;
                }

                public boolean isDefault_select() {
                    return default_select;
                }

                public void setDefault_select(boolean default_select) {
                    this.default_select = default_select;
                }

                /**
                 * Declared after the accessors, but its position in the parcel is set by
                 * writeToParcel, which writes it last after flag.
                 */
                private List<EditItemListBean> edit_item_list;

                public List<EditItemListBean> getEdit_item_list() {
                    return edit_item_list;
                }

                public void setEdit_item_list(List<EditItemListBean> edit_item_list) {
                    this.edit_item_list = edit_item_list;
                }

                public InquireListBean() {
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Parcel layout: the three inquire strings, the two button strings, the
                    // default flag as a byte, the two vip price strings, flag, then the typed list
                    // of edit items. The constructor must read them in exactly this sequence.
                    dest.writeString(this.inquire_id);
                    dest.writeString(this.inquire_name);
                    dest.writeString(this.inquire_price);
                    dest.writeString(this.select_btn);
                    dest.writeString(this.un_select_btn);
                    dest.writeByte(this.default_select ? (byte) 1 : (byte) 0);
                    dest.writeString(this.vip_price);
                    dest.writeString(this.un_vip_price);
                    dest.writeString(this.flag);
                    dest.writeTypedList(this.edit_item_list);
                }

                protected InquireListBean(Parcel in) {
                    this.inquire_id = in.readString();
                    this.inquire_name = in.readString();
                    this.inquire_price = in.readString();
                    this.select_btn = in.readString();
                    this.un_select_btn = in.readString();
                    // Any nonzero byte reads as true; only the 0 written for false yields false.
                    this.default_select = in.readByte() != 0;
                    this.vip_price = in.readString();
                    this.un_vip_price = in.readString();
                    this.flag = in.readString();
                    // The typed list rebuilds elements with EditItemListBean.CREATOR and stores no
                    // class names, unlike the writeList used one level up. A null list therefore
                    // comes back null here, not empty.
                    this.edit_item_list = in.createTypedArrayList(EditItemListBean.CREATOR);
                }

                /**
                 * Used by readList in BusinessListBean's constructor, which finds it through the
                 * stored class name and the supplied class loader.
                 */
                public static final Parcelable.Creator<InquireListBean> CREATOR = new Parcelable.Creator<InquireListBean>() {
                    @Override
                    public InquireListBean createFromParcel(Parcel source) {
                        return new InquireListBean(source);
                    }

                    @Override
                    public InquireListBean[] newArray(int size) {
                        return new InquireListBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * A single editable item with a name, a required flag and the server_key and
                 * keyboard strings. It holds no nested list, so it ends the tree.
                 */
                public static class EditItemListBean implements Parcelable {
                    private String item_name;
                    private boolean required;
                    private String server_key;
                    private String keyboard;

                    public String getItem_name() {
                        return item_name;
                    }

                    public void setItem_name(String item_name) {
                        this.item_name = item_name;
                    }

                    public boolean isRequired() {
                        return required;
                    }

                    public void setRequired(boolean required) {
                        this.required = required;
                    }

                    public String getServer_key() {
                        return server_key;
                    }

                    public void setServer_key(String server_key) {
                        this.server_key = server_key;
                    }

                    public String getKeyboard() {
                        return keyboard;
                    }

                    public void setKeyboard(String keyboard) {
                        this.keyboard = keyboard;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.item_name);
                        // required is stored as one byte between item_name and server_key, and the
                        // constructor reads it at that same position.
                        dest.writeByte(this.required ? (byte) 1 : (byte) 0);
                        dest.writeString(this.server_key);
                        dest.writeString(this.keyboard);
                    }

                    public EditItemListBean() {
                    }

                    /**
                     * Reads item_name, required, server_key and keyboard in the order
                     * writeToParcel wrote them.
                     */
                    protected EditItemListBean(Parcel in) {
                        this.item_name = in.readString();
                        this.required = in.readByte() != 0;
                        this.server_key = in.readString();
                        this.keyboard = in.readString();
                    }

                    /**
                     * The bare name Creator resolves to Parcelable.Creator because the class
                     * implements Parcelable. This is the CREATOR that the parent's
                     * createTypedArrayList calls for each element.
                     */
                    public static final Creator<EditItemListBean> CREATOR = new Creator<EditItemListBean>() {
                        @Override
                        public EditItemListBean createFromParcel(Parcel source) {
                            return new EditItemListBean(source);
                        }

                        @Override
                        public EditItemListBean[] newArray(int size) {
                            return new EditItemListBean[size];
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
}
