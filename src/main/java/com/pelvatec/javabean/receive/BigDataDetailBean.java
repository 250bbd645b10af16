/*
 * Holds a result envelope of a success flag, an error number and an error message around a
 * ResultBean tree of per-category sections, and makes each node of that tree Android Parcelable so
 * the whole tree can move between components in one Parcel. Each class writes its fields into a
 * Parcel in a fixed order, and its protected Parcel constructor reads them back in exactly that
 * order; its CREATOR hands incoming Parcels to that constructor. Single children travel through
 * writeParcelable/readParcelable and collections through writeList/readList, so flattening the
 * root recurses down to the innermost detail beans. Getters and setters only store and return
 * references, with no checks.
 */
package com.pelvatec.javabean.receive;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the tree: parceling it writes its three scalar fields first, then the whole nested
 * ResultBean. A receiver rebuilds it through CREATOR, which reads the same four values in the same
 * order.
 */
public class BigDataDetailBean implements Parcelable
{

    /**
     * Parceled as one byte, 1 for true and 0 for false, because Parcel is written here through
     * writeByte rather than a boolean writer.
     */
    private boolean success;
    /**
     * Copied through the Parcel as a plain int; any value, negative included, round-trips
     * unchanged.
     */
    private int error_no;
    /**
     * Written with writeString, so a null message comes back as null rather than an empty string.
     */
    private String error_msg;
    /**
     * Nested payload; it may be null, and then it is parceled as a null marker and read back as
     * null.
     */
    private ResultBean result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Worked case: success true writes byte 1; reading back, 1 != 0 gives true. Byte 0 gives
        // false.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeInt(this.error_no);
        dest.writeString(this.error_msg);
        // Passing flags on lets the nested bean see the same write context; writeParcelable also
        // records the class so the reader can locate its CREATOR.
        dest.writeParcelable(this.result, flags);
    }

    /**
     * No-argument constructor leaves success false, error_no 0 and the references null until
     * setters fill them.
     */
    public BigDataDetailBean() {
    }

    /**
     * Mirrors writeToParcel step for step; reading out of order would shift every later value onto
     * the wrong field, for example turning the error number into part of the string read.
     */
    protected BigDataDetailBean(Parcel in) {
        // Any nonzero byte is treated as true, so only an exact 0 restores false.
        this.success = in.readByte() != 0;
        this.error_no = in.readInt();
        this.error_msg = in.readString();
        // The class loader of ResultBean is supplied so readParcelable can resolve the nested
        // class name written by writeParcelable and find its CREATOR.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    /**
     * Parcelable requires this public static CREATOR field; the framework looks it up by name to
     * rebuild objects of this class from a Parcel.
     */
    public static final Creator<BigDataDetailBean> CREATOR = new Creator<BigDataDetailBean>() {
        @Override
        public BigDataDetailBean createFromParcel(Parcel source) {
            return new BigDataDetailBean(source);
        }

        @Override
        public BigDataDetailBean[] newArray(int size) {
            return new BigDataDetailBean[size];
        }
    };

    /**
     * Groups the seven report sections; each is an independent Parcelable, and any of them may be
     * null.
     */
    public static class ResultBean implements Parcelable
    {

        /**
         * Holds plain identity strings; the other six fields each carry their own result and query
         * state.
         */
        private BaseBean base;
        private CourtRiskBean court_risk;
        private NetRiskBean net_risk;
        private DuplicateLoanDataBean duplicate_loan_data;
        private GangsRiskBean gangs_risk;
        private SecurityRiskBean security_risk;
        private Che300Bean che300;

        public SecurityRiskBean getSecurity_risk() {
            return security_risk;
        }

        public void setSecurity_risk(SecurityRiskBean security_risk) {
            this.security_risk = security_risk;
        }

        public BaseBean getBase() {
            return base;
        }

        public void setBase(BaseBean base) {
            this.base = base;
        }

        public CourtRiskBean getCourt_risk() {
            return court_risk;
        }

        public void setCourt_risk(CourtRiskBean court_risk) {
            this.court_risk = court_risk;
        }

        public NetRiskBean getNet_risk() {
            return net_risk;
        }

        public void setNet_risk(NetRiskBean net_risk) {
            this.net_risk = net_risk;
        }

        public DuplicateLoanDataBean getDuplicate_loan_data() {
            return duplicate_loan_data;
        }

        public void setDuplicate_loan_data(DuplicateLoanDataBean duplicate_loan_data) {
            this.duplicate_loan_data = duplicate_loan_data;
        }

        public GangsRiskBean getGangs_risk() {
            return gangs_risk;
        }

        public void setGangs_risk(GangsRiskBean gangs_risk) {
            this.gangs_risk = gangs_risk;
        }

        public Che300Bean getChe300() {
            return che300;
        }

        public void setChe300(Che300Bean che300) {
            this.che300 = che300;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public ResultBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each call nests the child's own writeToParcel, so the full subtree under this
            // section, including its lists, goes into the Parcel here.
            dest.writeParcelable(this.base, flags);
            dest.writeParcelable(this.court_risk, flags);
            dest.writeParcelable(this.net_risk, flags);
            dest.writeParcelable(this.duplicate_loan_data, flags);
            dest.writeParcelable(this.gangs_risk, flags);
            dest.writeParcelable(this.security_risk, flags);
            dest.writeParcelable(this.che300, flags);
        }

        /**
         * Each readParcelable consumes exactly what the matching writeParcelable produced, so the
         * seven reads must follow the write order one for one.
         */
        protected ResultBean(Parcel in) {
            // A section written as null is read back as null, so callers of the getters still need
            // null checks after a round trip.
            this.base = in.readParcelable(BaseBean.class.getClassLoader());
            this.court_risk = in.readParcelable(CourtRiskBean.class.getClassLoader());
            this.net_risk = in.readParcelable(NetRiskBean.class.getClassLoader());
            this.duplicate_loan_data = in.readParcelable(DuplicateLoanDataBean.class.getClassLoader());
            this.gangs_risk = in.readParcelable(GangsRiskBean.class.getClassLoader());
            this.security_risk = in.readParcelable(SecurityRiskBean.class.getClassLoader());
            this.che300 = in.readParcelable(Che300Bean.class.getClassLoader());
        }

        /**
         * Lets the enclosing bean and any list reader rebuild a ResultBean from a Parcel through
         * the protected constructor.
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
         * Four string fields with no nested objects; each is written and read with
         * writeString/readString in a fixed order.
         */
        public static class BaseBean implements Parcelable
        {

            private String id_card;
            private String name;
            private String mobile;
            private String pre_audit;

            public String getId_card() {
                return id_card;
            }

            public void setId_card(String id_card) {
                this.id_card = id_card;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getPre_audit() {
                return pre_audit;
            }

            public void setPre_audit(String pre_audit) {
                this.pre_audit = pre_audit;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id_card);
                dest.writeString(this.name);
                dest.writeString(this.mobile);
                dest.writeString(this.pre_audit);
            }

            public BaseBean() {
            }

            /**
             * Reads the four strings back in the same sequence writeToParcel used.
             */
            protected BaseBean(Parcel in) {
                this.id_card = in.readString();
                this.name = in.readString();
                this.mobile = in.readString();
                this.pre_audit = in.readString();
            }

            public static final Creator<BaseBean> CREATOR = new Creator<BaseBean>() {
                @Override
                public BaseBean createFromParcel(Parcel source) {
                    return new BaseBean(source);
                }

                @Override
                public BaseBean[] newArray(int size) {
                    return new BaseBean[size];
                }
            };
        }

        /**
         * Carries a textual result, a query flag, a title and two lists of case records; both
         * lists are parceled with writeList, so their elements must themselves be Parcelable to be
         * written.
         */
        public static class CourtRiskBean implements Parcelable
        {

            private String result;
            /**
             * Parceled as one byte, 1 or 0, like the other boolean flags in this tree.
             */
            private boolean is_query;
            private String credit_title;
            /**
             * The getter returns this same list object and the setter keeps the caller's
             * reference, so changes made through either side show in the bean.
             */
            private List<UntrustworthyBean> untrustworthy;
            private List<ExecutedBean> executed;

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public boolean isIs_query() {
                return is_query;
            }

            public void setIs_query(boolean is_query) {
                this.is_query = is_query;
            }

            public String getCredit_title() {
                return credit_title;
            }

            public void setCredit_title(String credit_title) {
                this.credit_title = credit_title;
            }

            public List<UntrustworthyBean> getUntrustworthy() {
                return untrustworthy;
            }

            public void setUntrustworthy(List<UntrustworthyBean> untrustworthy) {
                this.untrustworthy = untrustworthy;
            }

            public List<ExecutedBean> getExecuted() {
                return executed;
            }

            public void setExecuted(List<ExecutedBean> executed) {
                this.executed = executed;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.result);
                dest.writeByte(this.is_query ? (byte) 1 : (byte) 0);
                dest.writeString(this.credit_title);
                // writeList records each element along with its class, which readList uses with
                // the supplied class loader to find the element's CREATOR.
                dest.writeList(this.untrustworthy);
                dest.writeList(this.executed);
            }

            public CourtRiskBean() {
            }

            /**
             * Reads scalar fields first, then the two lists, in the order they were written.
             */
            protected CourtRiskBean(Parcel in) {
                this.result = in.readString();
                this.is_query = in.readByte() != 0;
                this.credit_title = in.readString();
                // A new ArrayList is created before readList fills it, because readList appends
                // into an existing list rather than returning one; after reading, this field is
                // therefore never null.
                this.untrustworthy = new ArrayList<UntrustworthyBean>();
                // The class loader of UntrustworthyBean lets readList resolve the element class
                // names written into the Parcel.
                in.readList(this.untrustworthy, UntrustworthyBean.class.getClassLoader());
                // Same pattern as above: a fresh list, then readList appends the executed records
                // into it.
                this.executed = new ArrayList<ExecutedBean>();
                in.readList(this.executed, ExecutedBean.class.getClassLoader());
            }

            public static final Creator<CourtRiskBean> CREATOR = new Creator<CourtRiskBean>() {
                @Override
                public CourtRiskBean createFromParcel(Parcel source) {
                    return new CourtRiskBean(source);
                }

                @Override
                public CourtRiskBean[] newArray(int size) {
                    return new CourtRiskBean[size];
                }
            };

            /**
             * One case record with an int id and fifteen strings; amounts and dates are kept as
             * strings, so no parsing or number format is applied here.
             */
            public static class UntrustworthyBean implements Parcelable
            {

                /**
                 * The only int field in this record; it is written first with writeInt, and every
                 * string follows it.
                 */
                private int id;
                private String case_no;
                /**
                 * Stored as text, so any sum is kept exactly as received; nothing here converts it
                 * to a number.
                 */
                private String amount_money;
                private String court;
                private String status;
                private String case_begin_date;
                private String post_date;
                private String break_time;
                private String basis;
                private String court_unit;
                private String execute_progress;
                private String detail;
                private String obligation;
                private String should_execute_time;
                private String case_executed_part;
                private String case_unexecuted_part;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getCase_no() {
                    return case_no;
                }

                public void setCase_no(String case_no) {
                    this.case_no = case_no;
                }

                public String getAmount_money() {
                    return amount_money;
                }

                public void setAmount_money(String amount_money) {
                    this.amount_money = amount_money;
                }

                public String getCourt() {
                    return court;
                }

                public void setCourt(String court) {
                    this.court = court;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getCase_begin_date() {
                    return case_begin_date;
                }

                public void setCase_begin_date(String case_begin_date) {
                    this.case_begin_date = case_begin_date;
                }

                public String getPost_date() {
                    return post_date;
                }

                public void setPost_date(String post_date) {
                    this.post_date = post_date;
                }

                public String getBreak_time() {
                    return break_time;
                }

                public void setBreak_time(String break_time) {
                    this.break_time = break_time;
                }

                public String getBasis() {
                    return basis;
                }

                public void setBasis(String basis) {
                    this.basis = basis;
                }

                public String getCourt_unit() {
                    return court_unit;
                }

                public void setCourt_unit(String court_unit) {
                    this.court_unit = court_unit;
                }

                public String getExecute_progress() {
                    return execute_progress;
                }

                public void setExecute_progress(String execute_progress) {
                    this.execute_progress = execute_progress;
                }

                public String getDetail() {
                    return detail;
                }

                public void setDetail(String detail) {
                    this.detail = detail;
                }

                public String getObligation() {
                    return obligation;
                }

                public void setObligation(String obligation) {
                    this.obligation = obligation;
                }

                public String getShould_execute_time() {
                    return should_execute_time;
                }

                public void setShould_execute_time(String should_execute_time) {
                    this.should_execute_time = should_execute_time;
                }

                public String getCase_executed_part() {
                    return case_executed_part;
                }

                public void setCase_executed_part(String case_executed_part) {
                    this.case_executed_part = case_executed_part;
                }

                public String getCase_unexecuted_part() {
                    return case_unexecuted_part;
                }

                public void setCase_unexecuted_part(String case_unexecuted_part) {
                    this.case_unexecuted_part = case_unexecuted_part;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.id);
                    dest.writeString(this.case_no);
                    dest.writeString(this.amount_money);
                    dest.writeString(this.court);
                    dest.writeString(this.status);
                    dest.writeString(this.case_begin_date);
                    dest.writeString(this.post_date);
                    dest.writeString(this.break_time);
                    dest.writeString(this.basis);
                    dest.writeString(this.court_unit);
                    dest.writeString(this.execute_progress);
                    dest.writeString(this.detail);
                    dest.writeString(this.obligation);
                    dest.writeString(this.should_execute_time);
                    dest.writeString(this.case_executed_part);
                    dest.writeString(this.case_unexecuted_part);
                }

                public UntrustworthyBean() {
                }

                /**
                 * Because fifteen of the sixteen values are strings, a misplaced read would not
                 * fail but would move text into the wrong fields, so this order must match
                 * writeToParcel exactly.
                 */
                protected UntrustworthyBean(Parcel in) {
                    this.id = in.readInt();
                    this.case_no = in.readString();
                    this.amount_money = in.readString();
                    this.court = in.readString();
                    this.status = in.readString();
                    this.case_begin_date = in.readString();
                    this.post_date = in.readString();
                    this.break_time = in.readString();
                    this.basis = in.readString();
                    this.court_unit = in.readString();
                    this.execute_progress = in.readString();
                    this.detail = in.readString();
                    this.obligation = in.readString();
                    this.should_execute_time = in.readString();
                    this.case_executed_part = in.readString();
                    this.case_unexecuted_part = in.readString();
                }

                /**
                 * Used by readList in CourtRiskBean, through the class loader passed there, to
                 * rebuild each list element.
                 */
                public static final Creator<UntrustworthyBean> CREATOR = new Creator<UntrustworthyBean>() {
                    @Override
                    public UntrustworthyBean createFromParcel(Parcel source) {
                        return new UntrustworthyBean(source);
                    }

                    @Override
                    public UntrustworthyBean[] newArray(int size) {
                        return new UntrustworthyBean[size];
                    }
                };
            }

            /**
             * A shorter case record of seven string fields, with no numeric or boolean fields.
             */
            public static class ExecutedBean implements Parcelable
            {

                private String case_no;
                private String court;
                private String status;
                private String case_begin_date;
                private String basis;
                private String court_unit;
                /**
                 * Kept as text, like the amount in UntrustworthyBean, and placed last in the
                 * parcel order.
                 */
                private String amount_money;

                public String getCase_no() {
                    return case_no;
                }

                public void setCase_no(String case_no) {
                    this.case_no = case_no;
                }

                public String getCourt() {
                    return court;
                }

                public void setCourt(String court) {
                    this.court = court;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getCase_begin_date() {
                    return case_begin_date;
                }

                public void setCase_begin_date(String case_begin_date) {
                    this.case_begin_date = case_begin_date;
                }

                public String getBasis() {
                    return basis;
                }

                public void setBasis(String basis) {
                    this.basis = basis;
                }

                public String getCourt_unit() {
                    return court_unit;
                }

                public void setCourt_unit(String court_unit) {
                    this.court_unit = court_unit;
                }

                public String getAmount_money() {
                    return amount_money;
                }

                public void setAmount_money(String amount_money) {
                    this.amount_money = amount_money;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.case_no);
                    dest.writeString(this.court);
                    dest.writeString(this.status);
                    dest.writeString(this.case_begin_date);
                    dest.writeString(this.basis);
                    dest.writeString(this.court_unit);
                    dest.writeString(this.amount_money);
                }

                public ExecutedBean() {
                }

                /**
                 * Reads the seven strings in the same sequence as writeToParcel.
                 */
                protected ExecutedBean(Parcel in) {
                    this.case_no = in.readString();
                    this.court = in.readString();
                    this.status = in.readString();
                    this.case_begin_date = in.readString();
                    this.basis = in.readString();
                    this.court_unit = in.readString();
                    this.amount_money = in.readString();
                }

                /**
                 * Rebuilds each element of CourtRiskBean's executed list when that list is read
                 * from a Parcel.
                 */
                public static final Creator<ExecutedBean> CREATOR = new Creator<ExecutedBean>() {
                    @Override
                    public ExecutedBean createFromParcel(Parcel source) {
                        return new ExecutedBean(source);
                    }

                    @Override
                    public ExecutedBean[] newArray(int size) {
                        return new ExecutedBean[size];
                    }
                };
            }
        }

        /**
         * Same header shape as the court section, with result, query flag and title, plus one list
         * of single-string entries.
         */
        public static class NetRiskBean implements Parcelable
        {

            private String result;
            private boolean is_query;
            private String credit_title;
            /**
             * After parcel reading this is a fresh non-null ArrayList; when built through the
             * setter it holds whatever reference the caller passed, including null.
             */
            private List<SpecialBean> special;

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public boolean isIs_query() {
                return is_query;
            }

            public void setIs_query(boolean is_query) {
                this.is_query = is_query;
            }

            public String getCredit_title() {
                return credit_title;
            }

            public void setCredit_title(String credit_title) {
                this.credit_title = credit_title;
            }

            public List<SpecialBean> getSpecial() {
                return special;
            }

            public void setSpecial(List<SpecialBean> special) {
                this.special = special;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.result);
                dest.writeByte(this.is_query ? (byte) 1 : (byte) 0);
                dest.writeString(this.credit_title);
                // Each SpecialBean element is written with its class so readList can rebuild it.
                dest.writeList(this.special);
            }

            public NetRiskBean() {
            }

            /**
             * Reads the header fields, then creates the list before readList appends the entries
             * into it.
             */
            protected NetRiskBean(Parcel in) {
                this.result = in.readString();
                this.is_query = in.readByte() != 0;
                this.credit_title = in.readString();
                // The list must exist before readList runs, because readList appends into the list
                // it is given.
                this.special = new ArrayList<SpecialBean>();
                in.readList(this.special, SpecialBean.class.getClassLoader());
            }

            public static final Creator<NetRiskBean> CREATOR = new Creator<NetRiskBean>() {
                @Override
                public NetRiskBean createFromParcel(Parcel source) {
                    return new NetRiskBean(source);
                }

                @Override
                public NetRiskBean[] newArray(int size) {
                    return new NetRiskBean[size];
                }
            };

            /**
             * Wraps a single type string; its whole parcel form is that one string.
             */
            public static class SpecialBean implements Parcelable
            {

                private String type;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.type);
                }

                public SpecialBean() {
                }

                /**
                 * Reads back the single string written by writeToParcel.
                 */
                protected SpecialBean(Parcel in) {
                    this.type = in.readString();
                }

                /**
                 * Used by NetRiskBean's readList to rebuild each special entry.
                 */
                public static final Creator<SpecialBean> CREATOR = new Creator<SpecialBean>() {
                    @Override
                    public SpecialBean createFromParcel(Parcel source) {
                        return new SpecialBean(source);
                    }

                    @Override
                    public SpecialBean[] newArray(int size) {
                        return new SpecialBean[size];
                    }
                };
            }
        }

        /**
         * Header fields, an int score, a suggestion string and a list of rule groups, each of
         * which holds its own list of details, so this section nests lists two levels deep.
         */
        public static class DuplicateLoanDataBean implements Parcelable
        {

            private String name;
            private String result;
            private boolean is_query;
            private String credit_title;
            /**
             * Kept as a plain int; no range is enforced here, so any int value, negative ones too,
             * is stored and parceled as-is.
             */
            private int scan_score;
            private String suggest;
            /**
             * Each element carries its own detail list, so writing this list recurses into a
             * second level of lists.
             */
            private List<DuplicateLoanBean> duplicate_loan;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public boolean isIs_query() {
                return is_query;
            }

            public void setIs_query(boolean is_query) {
                this.is_query = is_query;
            }

            public String getCredit_title() {
                return credit_title;
            }

            public void setCredit_title(String credit_title) {
                this.credit_title = credit_title;
            }

            public int getScan_score() {
                return scan_score;
            }

            public void setScan_score(int scan_score) {
                this.scan_score = scan_score;
            }

            public String getSuggest() {
                return suggest;
            }

            public void setSuggest(String suggest) {
                this.suggest = suggest;
            }

            public List<DuplicateLoanBean> getDuplicate_loan() {
                return duplicate_loan;
            }

            public void setDuplicate_loan(List<DuplicateLoanBean> duplicate_loan) {
                this.duplicate_loan = duplicate_loan;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.name);
                dest.writeString(this.result);
                dest.writeByte(this.is_query ? (byte) 1 : (byte) 0);
                dest.writeString(this.credit_title);
                // Written as a four-byte int, consumed by readInt at the matching point in the
                // constructor.
                dest.writeInt(this.scan_score);
                dest.writeString(this.suggest);
                dest.writeList(this.duplicate_loan);
            }

            public DuplicateLoanDataBean() {
            }

            /**
             * Mirrors writeToParcel; the list is read last because it was written last.
             */
            protected DuplicateLoanDataBean(Parcel in) {
                this.name = in.readString();
                this.result = in.readString();
                this.is_query = in.readByte() != 0;
                this.credit_title = in.readString();
                this.scan_score = in.readInt();
                this.suggest = in.readString();
                // Created empty before readList fills it; after reading it holds as many rule
                // groups as were written.
                this.duplicate_loan = new ArrayList<DuplicateLoanBean>();
                in.readList(this.duplicate_loan, DuplicateLoanBean.class.getClassLoader());
            }

            public static final Creator<DuplicateLoanDataBean> CREATOR = new Creator<DuplicateLoanDataBean>() {
                @Override
                public DuplicateLoanDataBean createFromParcel(Parcel source) {
                    return new DuplicateLoanDataBean(source);
                }

                @Override
                public DuplicateLoanDataBean[] newArray(int size) {
                    return new DuplicateLoanDataBean[size];
                }
            };

            /**
             * One rule with a count and a list of detail rows.
             */
            public static class DuplicateLoanBean implements Parcelable
            {

                private String rule;
                /**
                 * Stored separately from detail; nothing here keeps it equal to detail.size(), so
                 * a count of 5 with two detail rows round-trips as exactly that.
                 */
                private int count;
                /**
                 * The getter hands out this same list object, so edits through it change the bean.
                 */
                private List<DetailBean> detail;

                public String getRule() {
                    return rule;
                }

                public void setRule(String rule) {
                    this.rule = rule;
                }

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public List<DetailBean> getDetail() {
                    return detail;
                }

                public void setDetail(List<DetailBean> detail) {
                    this.detail = detail;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.rule);
                    dest.writeInt(this.count);
                    dest.writeList(this.detail);
                }

                public DuplicateLoanBean() {
                }

                /**
                 * Reads rule and count, then fills a new list with the detail rows.
                 */
                protected DuplicateLoanBean(Parcel in) {
                    this.rule = in.readString();
                    this.count = in.readInt();
                    // Fresh list so readList has a target; readList appends into it rather than
                    // replacing it.
                    this.detail = new ArrayList<DetailBean>();
                    in.readList(this.detail, DetailBean.class.getClassLoader());
                }

                /**
                 * Rebuilds each element of DuplicateLoanDataBean's duplicate_loan list during
                 * readList.
                 */
                public static final Creator<DuplicateLoanBean> CREATOR = new Creator<DuplicateLoanBean>() {
                    @Override
                    public DuplicateLoanBean createFromParcel(Parcel source) {
                        return new DuplicateLoanBean(source);
                    }

                    @Override
                    public DuplicateLoanBean[] newArray(int size) {
                        return new DuplicateLoanBean[size];
                    }
                };

                /**
                 * A labeled row of four strings: label, value, detail and type.
                 */
                public static class DetailBean implements Parcelable
                {

                    private String label;
                    private String value;
                    private String detail;
                    private String type;

                    public String getLabel() {
                        return label;
                    }

                    public void setLabel(String label) {
                        this.label = label;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }

                    public String getDetail() {
                        return detail;
                    }

                    public void setDetail(String detail) {
                        this.detail = detail;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.label);
                        dest.writeString(this.value);
                        dest.writeString(this.detail);
                        dest.writeString(this.type);
                    }

                    public DetailBean() {
                    }

                    /**
                     * Reads the four strings in the order they were written.
                     */
                    protected DetailBean(Parcel in) {
                        this.label = in.readString();
                        this.value = in.readString();
                        this.detail = in.readString();
                        this.type = in.readString();
                    }

                    /**
                     * Resolved through the class loader passed to readList in DuplicateLoanBean.
                     */
                    public static final Creator<DetailBean> CREATOR = new Creator<DetailBean>() {
                        @Override
                        public DetailBean createFromParcel(Parcel source) {
                            return new DetailBean(source);
                        }

                        @Override
                        public DetailBean[] newArray(int size) {
                            return new DetailBean[size];
                        }
                    };
                }

            }
        }

        /**
         * Same header and score layout as DuplicateLoanDataBean, with a list of rule groups whose
         * rows hold only a label and a value.
         */
        public static class GangsRiskBean implements Parcelable
        {

            private String name;
            private String result;
            private boolean is_query;
            private String credit_title;
            private int scan_score;
            private String suggest;
            /**
             * Each group carries its own detail list, so parceling this list recurses one level
             * further.
             */
            private List<SuspectedTeamBean> suspected_team;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public boolean isIs_query() {
                return is_query;
            }

            public void setIs_query(boolean is_query) {
                this.is_query = is_query;
            }

            public String getCredit_title() {
                return credit_title;
            }

            public void setCredit_title(String credit_title) {
                this.credit_title = credit_title;
            }

            public int getScan_score() {
                return scan_score;
            }

            public void setScan_score(int scan_score) {
                this.scan_score = scan_score;
            }

            public String getSuggest() {
                return suggest;
            }

            public void setSuggest(String suggest) {
                this.suggest = suggest;
            }

            public List<SuspectedTeamBean> getSuspected_team() {
                return suspected_team;
            }

            public void setSuspected_team(List<SuspectedTeamBean> suspected_team) {
                this.suspected_team = suspected_team;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.name);
                dest.writeString(this.result);
                dest.writeByte(this.is_query ? (byte) 1 : (byte) 0);
                dest.writeString(this.credit_title);
                dest.writeInt(this.scan_score);
                dest.writeString(this.suggest);
                dest.writeList(this.suspected_team);
            }

            public GangsRiskBean() {
            }

            /**
             * Reads the header, the int score and the suggestion, then the list, in write order.
             */
            protected GangsRiskBean(Parcel in) {
                this.name = in.readString();
                this.result = in.readString();
                this.is_query = in.readByte() != 0;
                this.credit_title = in.readString();
                this.scan_score = in.readInt();
                this.suggest = in.readString();
                // Created before readList so the entries have a list to be appended to; the field
                // is non-null after reading.
                this.suspected_team = new ArrayList<SuspectedTeamBean>();
                in.readList(this.suspected_team, SuspectedTeamBean.class.getClassLoader());
            }

            public static final Creator<GangsRiskBean> CREATOR = new Creator<GangsRiskBean>() {
                @Override
                public GangsRiskBean createFromParcel(Parcel source) {
                    return new GangsRiskBean(source);
                }

                @Override
                public GangsRiskBean[] newArray(int size) {
                    return new GangsRiskBean[size];
                }
            };

            /**
             * A rule string with a list of two-string detail rows and no count field, unlike
             * DuplicateLoanBean.
             */
            public static class SuspectedTeamBean implements Parcelable
            {

                private String rule;
                /**
                 * Elements are DetailBeanX, not DetailBean, so the two sections' rows are separate
                 * classes with separate CREATORs.
                 */
                private List<DetailBeanX> detail;

                public String getRule() {
                    return rule;
                }

                public void setRule(String rule) {
                    this.rule = rule;
                }

                public List<DetailBeanX> getDetail() {
                    return detail;
                }

                public void setDetail(List<DetailBeanX> detail) {
                    this.detail = detail;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.rule);
                    dest.writeList(this.detail);
                }

                public SuspectedTeamBean() {
                }

                /**
                 * Reads rule, then fills a new list with the DetailBeanX rows.
                 */
                protected SuspectedTeamBean(Parcel in) {
                    this.rule = in.readString();
                    this.detail = new ArrayList<DetailBeanX>();
                    in.readList(this.detail, DetailBeanX.class.getClassLoader());
                }

                /**
                 * Rebuilds each element of GangsRiskBean's suspected_team list during readList.
                 */
                public static final Creator<SuspectedTeamBean> CREATOR = new Creator<SuspectedTeamBean>() {
                    @Override
                    public SuspectedTeamBean createFromParcel(Parcel source) {
                        return new SuspectedTeamBean(source);
                    }

                    @Override
                    public SuspectedTeamBean[] newArray(int size) {
                        return new SuspectedTeamBean[size];
                    }
                };

                /**
                 * A two-string row, label then value, in both its fields and its parcel form.
                 */
                public static class DetailBeanX implements Parcelable
                {

                    private String label;
                    private String value;

                    public String getLabel() {
                        return label;
                    }

                    public void setLabel(String label) {
                        this.label = label;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.label);
                        dest.writeString(this.value);
                    }

                    public DetailBeanX() {
                    }

                    /**
                     * Reads label, then value, matching the write order.
                     */
                    protected DetailBeanX(Parcel in) {
                        this.label = in.readString();
                        this.value = in.readString();
                    }

                    public static final Creator<DetailBeanX> CREATOR = new Creator<DetailBeanX>() {
                        @Override
                        public DetailBeanX createFromParcel(Parcel source) {
                            return new DetailBeanX(source);
                        }

                        @Override
                        public DetailBeanX[] newArray(int size) {
                            return new DetailBeanX[size];
                        }
                    };
                }

            }
        }

        /**
         * Header fields plus a second boolean; this section has no lists and no nested beans.
         */
        public static class SecurityRiskBean implements Parcelable
        {

            private String name;
            private String result;
            private boolean is_query;
            private String credit_title;
            /**
             * Parceled as its own byte after credit_title, separate from is_query.
             */
            private boolean is_hit;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public boolean isIs_query() {
                return is_query;
            }

            public void setIs_query(boolean is_query) {
                this.is_query = is_query;
            }

            public String getCredit_title() {
                return credit_title;
            }

            public void setCredit_title(String credit_title) {
                this.credit_title = credit_title;
            }

            public boolean isIs_hit() {
                return is_hit;
            }

            public void setIs_hit(boolean is_hit) {
                this.is_hit = is_hit;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.name);
                dest.writeString(this.result);
                dest.writeByte(this.is_query ? (byte) 1 : (byte) 0);
                dest.writeString(this.credit_title);
                // Worked case: is_query false and is_hit true write bytes 0 and 1 at their two
                // positions, and the constructor turns them back into false and true.
                dest.writeByte(this.is_hit ? (byte) 1 : (byte) 0);
            }

            public SecurityRiskBean() {
            }

            /**
             * Reads the five values in write order; swapping the two byte reads would exchange
             * is_query and is_hit without any error.
             */
            protected SecurityRiskBean(Parcel in) {
                this.name = in.readString();
                this.result = in.readString();
                this.is_query = in.readByte() != 0;
                this.credit_title = in.readString();
                this.is_hit = in.readByte() != 0;
            }

            /**
             * Lets ResultBean's readParcelable rebuild this section from the Parcel.
             */
            public static final Creator<SecurityRiskBean> CREATOR = new Creator<SecurityRiskBean>() {
                @Override
                public SecurityRiskBean createFromParcel(Parcel source) {
                    return new SecurityRiskBean(source);
                }

                @Override
                public SecurityRiskBean[] newArray(int size) {
                    return new SecurityRiskBean[size];
                }
            };
        }

        /**
         * Header fields plus one extra string, url, with no lists or nested beans.
         */
        public static class Che300Bean implements Parcelable
        {

            private String result;
            private boolean is_query;
            private String credit_title;
            /**
             * Kept as a plain string; nothing here checks its format, and null round-trips as
             * null.
             */
            private String url;

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public boolean isIs_query() {
                return is_query;
            }

            public void setIs_query(boolean is_query) {
                this.is_query = is_query;
            }

            public String getCredit_title() {
                return credit_title;
            }

            public void setCredit_title(String credit_title) {
                this.credit_title = credit_title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.result);
                dest.writeByte(this.is_query ? (byte) 1 : (byte) 0);
                dest.writeString(this.credit_title);
                dest.writeString(this.url);
            }

            public Che300Bean() {
            }

            /**
             * Reads the four values in write order, turning the flag byte back into a boolean with
             * != 0.
             */
            protected Che300Bean(Parcel in) {
                this.result = in.readString();
                this.is_query = in.readByte() != 0;
                this.credit_title = in.readString();
                this.url = in.readString();
            }

            /**
             * Lets ResultBean's readParcelable rebuild this last section through the class loader
             * supplied there.
             */
            public static final Creator<Che300Bean> CREATOR = new Creator<Che300Bean>() {
                @Override
                public Che300Bean createFromParcel(Parcel source) {
                    return new Che300Bean(source);
                }

                @Override
                public Che300Bean[] newArray(int size) {
                    return new Che300Bean[size];
                }
            };
        }
    }
}
