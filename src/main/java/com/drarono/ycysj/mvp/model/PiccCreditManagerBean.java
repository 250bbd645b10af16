/*
 * Holds a tree of data in three optional party sections: primary lender, spouse and guarantor.
 * Each section is split into nested beans whose leaf fields are all Strings, even age and
 * monthly_income. The classes only store and return values, with no validation, defaults or
 * conversion, so any unset section or field reads back as null. Jackson's NON_EMPTY inclusion is
 * declared only on the root, PrimaryLenderInfoBean and IdcardInfoBean, so only those classes drop
 * null or empty values when Jackson writes them.
 */
package com.drarono.ycysj.mvp.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Under Jackson, NON_EMPTY drops a property that is null or an empty String, collection or map.
 * With spouse_info and guarantor_info unset, the root writes only the primary_lender_info key. The
 * setting covers this class's own properties, not the nested classes, and Gson does not read
 * Jackson annotations.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class PiccCreditManagerBean implements Serializable {

    /**
     * Jackson derives the key from getPrimary_lender_info by lowercasing the leading P, giving
     * primary_lender_info. This matches the field name Gson would use, so a field and its
     * accessors must be renamed together to keep the JSON key. Java serialization of the root also
     * writes every nested bean, which works because each one implements Serializable.
     */
    private PrimaryLenderInfoBean primary_lender_info;
    /**
     * Null on a new bean, so chained calls such as getSpouse_info().getBasic_info() throw
     * NullPointerException unless the section was set first.
     */
    private SpouseInfoBean spouse_info;
    private GuarantorInfoBean guarantor_info;

    public PrimaryLenderInfoBean getPrimary_lender_info() {
        return primary_lender_info;
    }

    public void setPrimary_lender_info(PrimaryLenderInfoBean primary_lender_info) {
        this.primary_lender_info = primary_lender_info;
    }

    public SpouseInfoBean getSpouse_info() {
        return spouse_info;
    }

    public void setSpouse_info(SpouseInfoBean spouse_info) {
        this.spouse_info = spouse_info;
    }

    public GuarantorInfoBean getGuarantor_info() {
        return guarantor_info;
    }

    public void setGuarantor_info(GuarantorInfoBean guarantor_info) {
        this.guarantor_info = guarantor_info;
    }

    /**
     * Jackson never treats a non-null nested bean as empty. A new PhotoInfoBean with none of its
     * nine fields set is still written as photo_info holding nine nulls under a default mapper;
     * only a null section is left out here.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public static class PrimaryLenderInfoBean implements Serializable {

        /**
         * Only the primary lender has separate contract_info and idcard_info sections. The spouse
         * and guarantor keep their identity fields inside basic_info.
         */
        private PhotoInfoBean photo_info;
        private ContractInfoBean contract_info;
        private BasicInfoBean basic_info;
        private IdcardInfoBean idcard_info;

        public ContractInfoBean getContract_info() {
            return contract_info;
        }

        public void setContract_info(ContractInfoBean contract_info) {
            this.contract_info = contract_info;
        }

        public PhotoInfoBean getPhoto_info() {
            return photo_info;
        }

        public void setPhoto_info(PhotoInfoBean photo_info) {
            this.photo_info = photo_info;
        }

        public IdcardInfoBean getIdcard_info() {
            return idcard_info;
        }

        public void setIdcard_info(IdcardInfoBean idcard_info) {
            this.idcard_info = idcard_info;
        }

        public BasicInfoBean getBasic_info() {
            return basic_info;
        }

        public void setBasic_info(BasicInfoBean basic_info) {
            this.basic_info = basic_info;
        }

        /**
         * Three String values, stored as given. This class has no NON_EMPTY setting, so a default
         * Jackson mapper writes unset fields as null instead of leaving them out.
         */
        public static class ContractInfoBean implements Serializable {
            /**
             * contract_type :
             * send_irrevocable_guarantee :
             * send_co_payment_commitment :
             */

            private String contract_type;
            private String send_irrevocable_guarantee;
            private String send_co_payment_commitment;

            public String getContract_type() {
                return contract_type;
            }

            public void setContract_type(String contract_type) {
                this.contract_type = contract_type;
            }

            public String getSend_irrevocable_guarantee() {
                return send_irrevocable_guarantee;
            }

            public void setSend_irrevocable_guarantee(String send_irrevocable_guarantee) {
                this.send_irrevocable_guarantee = send_irrevocable_guarantee;
            }

            public String getSend_co_payment_commitment() {
                return send_co_payment_commitment;
            }

            public void setSend_co_payment_commitment(String send_co_payment_commitment) {
                this.send_co_payment_commitment = send_co_payment_commitment;
            }
        }

        /**
         * Nine String fields whose names end in _url; no value is checked for format. Only
         * sfzrxm_url and sfzghm_url also appear in the spouse and guarantor photo classes, while
         * yhzxsqs_url and shsqzz_url exist only there.
         */
        public static class PhotoInfoBean implements Serializable {

            private String rbzxsqs_url;
            private String sfzrxm_url;
            private String jszzy_url;
            private String khzlz_url;
            private String sfzghm_url;
            private String yhkkhm_url;
            private String sqsqzz_url;
            private String scsqsjsfz_url;
            private String fgszxsqszp_url;

            public String getSfzrxm_url() {
                return sfzrxm_url;
            }

            public void setSfzrxm_url(String sfzrxm_url) {
                this.sfzrxm_url = sfzrxm_url;
            }

            public String getSfzghm_url() {
                return sfzghm_url;
            }

            public void setSfzghm_url(String sfzghm_url) {
                this.sfzghm_url = sfzghm_url;
            }

            public String getJszzy_url() {
                return jszzy_url;
            }

            public void setJszzy_url(String jszzy_url) {
                this.jszzy_url = jszzy_url;
            }

            public String getYhkkhm_url() {
                return yhkkhm_url;
            }

            public void setYhkkhm_url(String yhkkhm_url) {
                this.yhkkhm_url = yhkkhm_url;
            }

            public String getKhzlz_url() {
                return khzlz_url;
            }

            public void setKhzlz_url(String khzlz_url) {
                this.khzlz_url = khzlz_url;
            }

            public String getRbzxsqs_url() {
                return rbzxsqs_url;
            }

            public void setRbzxsqs_url(String rbzxsqs_url) {
                this.rbzxsqs_url = rbzxsqs_url;
            }

            public String getFgszxsqszp_url() {
                return fgszxsqszp_url;
            }

            public void setFgszxsqszp_url(String fgszxsqszp_url) {
                this.fgszxsqszp_url = fgszxsqszp_url;
            }

            public String getScsqsjsfz_url() {
                return scsqsjsfz_url;
            }

            public void setScsqsjsfz_url(String scsqsjsfz_url) {
                this.scsqsjsfz_url = scsqsjsfz_url;
            }

            public String getSqsqzz_url() {
                return sqsqzz_url;
            }

            public void setSqsqzz_url(String sqsqzz_url) {
                this.sqsqzz_url = sqsqzz_url;
            }

        }

        /**
         * Class-level NON_EMPTY covers all four properties here. For example, with name set to an
         * empty string and only idcard given a value, Jackson writes just the idcard key.
         */
        @JsonInclude(JsonInclude.Include.NON_EMPTY)
        public static class IdcardInfoBean implements Serializable {
            /**
             * Jackson links this private field to getName and setName, so the inclusion rule
             * applies to the name property in the JSON.
             */
            @JsonInclude(JsonInclude.Include.NON_EMPTY)
            private String name;
            private String idcard;
            /**
             * Validity dates are plain Strings: no date format is parsed or checked, and start is
             * never compared with end.
             */
            private String idcard_valid_starttime;
            private String idcard_valid_endtime;

            public String getIdcard_valid_starttime() {
                return idcard_valid_starttime;
            }

            public void setIdcard_valid_starttime(String idcard_valid_starttime) {
                this.idcard_valid_starttime = idcard_valid_starttime;
            }

            public String getIdcard_valid_endtime() {
                return idcard_valid_endtime;
            }

            public void setIdcard_valid_endtime(String idcard_valid_endtime) {
                this.idcard_valid_endtime = idcard_valid_endtime;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIdcard() {
                return idcard;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }
        }

        /**
         * Seven String fields with default Jackson inclusion. A bean with only mobile set writes
         * all seven keys, six of them null, and the id fields are kept as text exactly as given.
         */
        public static class BasicInfoBean implements Serializable {

            private String marital_status_id;
            private String store_name;
            private String mobile;
            private String bank_card_number;
            private String business_type_id;

            /**
             * store_city and store_city_code are independent fields; setting one never updates the
             * other, so callers must keep the pair consistent.
             */
            private String store_city;
            private String store_city_code;

            public String getStore_city() {
                return store_city;
            }

            public void setStore_city(String store_city) {
                this.store_city = store_city;
            }

            public String getStore_city_code() {
                return store_city_code;
            }

            public void setStore_city_code(String store_city_code) {
                this.store_city_code = store_city_code;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public String getBusiness_type_id() {
                return business_type_id;
            }

            public void setBusiness_type_id(String business_type_id) {
                this.business_type_id = business_type_id;
            }

            public String getBank_card_number() {
                return bank_card_number;
            }

            public void setBank_card_number(String bank_card_number) {
                this.bank_card_number = bank_card_number;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getMarital_status_id() {
                return marital_status_id;
            }

            public void setMarital_status_id(String marital_status_id) {
                this.marital_status_id = marital_status_id;
            }
        }
    }

    /**
     * Spouse section with only photo and basic parts; its identity data sits inside
     * BasicInfoBeanX. There is no NON_EMPTY here, so a null photo_info or basic_info is written as
     * null by a default Jackson mapper.
     */
    public static class SpouseInfoBean implements Serializable {

        /**
         * The X and XX suffixes give each party's photo and basic types their own names. Their
         * shapes differ between parties, so values cannot be passed from one section's type to
         * another's.
         */
        private PhotoInfoBeanX photo_info;
        private BasicInfoBeanX basic_info;

        public PhotoInfoBeanX getPhoto_info() {
            return photo_info;
        }

        public void setPhoto_info(PhotoInfoBeanX photo_info) {
            this.photo_info = photo_info;
        }

        public BasicInfoBeanX getBasic_info() {
            return basic_info;
        }

        public void setBasic_info(BasicInfoBeanX basic_info) {
            this.basic_info = basic_info;
        }

        /**
         * Four String fields with the same names as the guarantor's PhotoInfoBeanXX. Because it is
         * a separate type, moving data between the two means copying field by field.
         */
        public static class PhotoInfoBeanX implements Serializable {

            private String sfzrxm_url;
            private String sfzghm_url;
            private String yhzxsqs_url;
            private String shsqzz_url;

            public String getSfzrxm_url() {
                return sfzrxm_url;
            }

            public void setSfzrxm_url(String sfzrxm_url) {
                this.sfzrxm_url = sfzrxm_url;
            }

            public String getSfzghm_url() {
                return sfzghm_url;
            }

            public void setSfzghm_url(String sfzghm_url) {
                this.sfzghm_url = sfzghm_url;
            }

            public String getYhzxsqs_url() {
                return yhzxsqs_url;
            }

            public void setYhzxsqs_url(String yhzxsqs_url) {
                this.yhzxsqs_url = yhzxsqs_url;
            }

            public String getShsqzz_url() {
                return shsqzz_url;
            }

            public void setShsqzz_url(String shsqzz_url) {
                this.shsqzz_url = shsqzz_url;
            }

        }

        /**
         * Twelve String fields. age and monthly_income are text too, so a caller that needs
         * numbers must parse them and handle null or non-numeric values itself.
         */
        public static class BasicInfoBeanX implements Serializable {
            /**
             * age :
             * name :
             * mobile :
             * sex :
             * total_borrower_id :
             * property_type_id :
             * jobs_type_id :
             * idcard_valid_starttime :
             * idcard_valid_endtime :
             * idcard :
             * monthly_income :
             * property_nature_id :
             */

            private String age;
            private String name;
            private String mobile;
            private String sex;
            private String total_borrower_id;
            private String property_type_id;
            private String jobs_type_id;
            /**
             * These two keys match those in the primary lender's IdcardInfoBean, so the same JSON
             * names carry ID validity dates in both sections.
             */
            private String idcard_valid_starttime;
            private String idcard_valid_endtime;
            private String idcard;
            private String monthly_income;
            private String property_nature_id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIdcard() {
                return idcard;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getIdcard_valid_starttime() {
                return idcard_valid_starttime;
            }

            public void setIdcard_valid_starttime(String idcard_valid_starttime) {
                this.idcard_valid_starttime = idcard_valid_starttime;
            }

            public String getIdcard_valid_endtime() {
                return idcard_valid_endtime;
            }

            public void setIdcard_valid_endtime(String idcard_valid_endtime) {
                this.idcard_valid_endtime = idcard_valid_endtime;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getMonthly_income() {
                return monthly_income;
            }

            public void setMonthly_income(String monthly_income) {
                this.monthly_income = monthly_income;
            }

            public String getProperty_type_id() {
                return property_type_id;
            }

            public void setProperty_type_id(String property_type_id) {
                this.property_type_id = property_type_id;
            }

            public String getProperty_nature_id() {
                return property_nature_id;
            }

            public void setProperty_nature_id(String property_nature_id) {
                this.property_nature_id = property_nature_id;
            }

            public String getJobs_type_id() {
                return jobs_type_id;
            }

            public void setJobs_type_id(String jobs_type_id) {
                this.jobs_type_id = jobs_type_id;
            }

            public String getTotal_borrower_id() {
                return total_borrower_id;
            }

            public void setTotal_borrower_id(String total_borrower_id) {
                this.total_borrower_id = total_borrower_id;
            }
        }
    }

    /**
     * Guarantor section shaped like the spouse one. The difference is in basic_info, which has six
     * fields including user_relationship_id and no age, sex, income or property fields.
     */
    public static class GuarantorInfoBean implements Serializable {
        /**
         * photo_info : {"sfzrxm_url":"","sfzghm_url":"","yhzxsqs_url":"","shsqzz_url":""}
         * basic_info : {"idcard_valid_starttime":"","idcard_valid_endtime":"","name":"","idcard":"","mobile":"","user_relationship_id":""}
         */

        private PhotoInfoBeanXX photo_info;
        private BasicInfoBeanXX basic_info;

        public PhotoInfoBeanXX getPhoto_info() {
            return photo_info;
        }

        public void setPhoto_info(PhotoInfoBeanXX photo_info) {
            this.photo_info = photo_info;
        }

        public BasicInfoBeanXX getBasic_info() {
            return basic_info;
        }

        public void setBasic_info(BasicInfoBeanXX basic_info) {
            this.basic_info = basic_info;
        }

        /**
         * Same four field names as PhotoInfoBeanX, but a distinct type with no shared parent
         * besides Serializable.
         */
        public static class PhotoInfoBeanXX implements Serializable {
            /**
             * sfzrxm_url :
             * sfzghm_url :
             * yhzxsqs_url :
             * shsqzz_url :
             */

            private String sfzrxm_url;
            private String sfzghm_url;
            private String yhzxsqs_url;
            private String shsqzz_url;

            public String getSfzrxm_url() {
                return sfzrxm_url;
            }

            public void setSfzrxm_url(String sfzrxm_url) {
                this.sfzrxm_url = sfzrxm_url;
            }

            public String getSfzghm_url() {
                return sfzghm_url;
            }

            public void setSfzghm_url(String sfzghm_url) {
                this.sfzghm_url = sfzghm_url;
            }

            public String getYhzxsqs_url() {
                return yhzxsqs_url;
            }

            public void setYhzxsqs_url(String yhzxsqs_url) {
                this.yhzxsqs_url = yhzxsqs_url;
            }

            public String getShsqzz_url() {
                return shsqzz_url;
            }

            public void setShsqzz_url(String shsqzz_url) {
                this.shsqzz_url = shsqzz_url;
            }

        }

        /**
         * Six String fields. user_relationship_id appears only in this class and, like the other
         * ids, is stored without any lookup or check.
         */
        public static class BasicInfoBeanXX implements Serializable {
            /**
             * idcard_valid_starttime :
             * idcard_valid_endtime :
             * name :
             * idcard :
             * mobile :
             * user_relationship_id :
             */

            private String idcard_valid_starttime;
            private String idcard_valid_endtime;
            private String name;
            private String idcard;
            private String mobile;
            private String user_relationship_id;

            public String getIdcard_valid_starttime() {
                return idcard_valid_starttime;
            }

            public void setIdcard_valid_starttime(String idcard_valid_starttime) {
                this.idcard_valid_starttime = idcard_valid_starttime;
            }

            public String getIdcard_valid_endtime() {
                return idcard_valid_endtime;
            }

            public void setIdcard_valid_endtime(String idcard_valid_endtime) {
                this.idcard_valid_endtime = idcard_valid_endtime;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIdcard() {
                return idcard;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getUser_relationship_id() {
                return user_relationship_id;
            }

            public void setUser_relationship_id(String user_relationship_id) {
                this.user_relationship_id = user_relationship_id;
            }
        }
    }
}
