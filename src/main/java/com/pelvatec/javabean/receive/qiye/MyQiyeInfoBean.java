/*
 * Holds a status code, a message and a result that says whether a company has been entered and, if
 * so, carries that company. Only the nested ResultBean and CompanyInfoBean implement Parcelable;
 * the outer holder does not, so it is the result object that crosses between screens. ResultBean
 * writes a flag byte followed by its CompanyInfoBean as a nested parcelable. CompanyInfoBean
 * writes five Strings followed by a flag byte. Each protected Parcel constructor reads its fields
 * in exactly the order writeToParcel writes them, which is what makes a round trip work.
 */
package com.pelvatec.javabean.receive.qiye;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply of GET /app/v2_2/saas/getCompanyInfo: whether the user has entered a company and, if so,
 * the company. The result travels between the SaaS screens as a Parcelable extra "qiyeInfoBean".
 */
public class MyQiyeInfoBean {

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

    public static class ResultBean implements Parcelable {

        private boolean is_company_enter;
        private CompanyInfoBean company_info;

        public ResultBean() {
        }

        /**
         * Rebuilds a ResultBean from a Parcel, and is reached only through CREATOR.
         */
        protected ResultBean(Parcel in) {
            // A boolean is stored as one byte. Any non-zero byte reads back as true, and
            // writeToParcel only ever writes 1 or 0.
            is_company_enter = in.readByte() != 0;
            // Uses CompanyInfoBean's own class loader so the nested object can be rebuilt. A null
            // company_info that was written by writeParcelable reads back as null.
            company_info = in.readParcelable(CompanyInfoBean.class.getClassLoader());
        }

        /**
         * The Parcelable contract requires this field. Android looks up the static field named
         * CREATOR to rebuild ResultBean objects and arrays of them.
         */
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

        public boolean isIs_company_enter() {
            return is_company_enter;
        }

        public void setIs_company_enter(boolean is_company_enter) {
            this.is_company_enter = is_company_enter;
        }

        public CompanyInfoBean getCompany_info() {
            return company_info;
        }

        public void setCompany_info(CompanyInfoBean company_info) {
            this.company_info = company_info;
        }

        /**
         * Returns 0 because neither class holds file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order matters: the flag goes first and the company second, mirroring the Parcel
            // constructor. Reordering only one side would make reads return the wrong fields or
            // fail.
            dest.writeByte((byte) (is_company_enter ? 1 : 0));
            dest.writeParcelable(company_info, flags);
        }

        public static class CompanyInfoBean implements Parcelable {

            private String company_id;
            private String company_name;
            private String company_logo;
            private String enter_info;
            private String share_url;
            private boolean use_service;

            public CompanyInfoBean() {
            }

            /**
             * Reads the five Strings and then the flag, in the same order writeToParcel uses them.
             * For example, a parcel written as id, name, logo, enter_info, share_url, 1 is rebuilt
             * with use_service set to true.
             */
            protected CompanyInfoBean(Parcel in) {
                company_id = in.readString();
                company_name = in.readString();
                company_logo = in.readString();
                enter_info = in.readString();
                share_url = in.readString();
                use_service = in.readByte() != 0;
            }

            public static final Creator<CompanyInfoBean> CREATOR = new Creator<CompanyInfoBean>() {
                @Override
                public CompanyInfoBean createFromParcel(Parcel in) {
                    return new CompanyInfoBean(in);
                }

                @Override
                public CompanyInfoBean[] newArray(int size) {
                    return new CompanyInfoBean[size];
                }
            };

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getCompany_logo() {
                return company_logo;
            }

            public void setCompany_logo(String company_logo) {
                this.company_logo = company_logo;
            }

            public String getEnter_info() {
                return enter_info;
            }

            public void setEnter_info(String enter_info) {
                this.enter_info = enter_info;
            }

            public String getShare_url() {
                return share_url;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            public boolean isUse_service() {
                return use_service;
            }

            public void setUse_service(boolean use_service) {
                this.use_service = use_service;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Adding a field means adding a write here and a read at the same position in the
             * Parcel constructor. Otherwise every later field shifts onto the wrong member.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(company_id);
                dest.writeString(company_name);
                dest.writeString(company_logo);
                dest.writeString(enter_info);
                dest.writeString(share_url);
                dest.writeByte((byte) (use_service ? 1 : 0));
            }
        }
    }
}
