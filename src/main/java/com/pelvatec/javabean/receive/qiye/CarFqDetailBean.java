/*
 * Carries a customer record in four parts: personal details, installment terms, car asset details
 * and a list of images. Two ids sit at the top level. Every class has getters and setters, so the
 * same object can be read from a reply or filled field by field before it is sent. The nested
 * lists hold relationships, bank accounts, car info code and name pairs, and image entries. The
 * top level and its parts start null until set, so code building a new record must create each
 * part first.
 */
package com.pelvatec.javabean.receive.qiye;

import java.util.List;

/**
 * One car-installment customer: the result of GET /app/v2_3/carstageCustomer/detail and the body
 * of POST /app/v2_3/carstageCustomer/save (company_id and customer_id set only for the save).
 */
public class CarFqDetailBean {

    /**
     * These ids stay null until their setters run.
     */
    private String company_id;
    private String customer_id;
    /**
     * The four parts start null. Code filling a new record must create a BasicInfoBean,
     * StageInfoBean or AssetInfoBean and set it here before calling setters on it, or the call
     * throws NullPointerException.
     */
    private BasicInfoBean basic_info;
    private StageInfoBean stage_info;
    private AssetInfoBean asset_info;
    /**
     * The list is held by reference: setImage_info stores the caller's list without copying, and
     * getImage_info returns that same list.
     */
    private List<ImageInfoBean> image_info;

    public String getCompany_id() {
        return company_id;
    }

    /**
     * Setters in this class and its nested classes store values as given, with no check, so blank
     * or malformed text reaches the record unchanged.
     */
    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public BasicInfoBean getBasic_info() {
        return basic_info;
    }

    public void setBasic_info(BasicInfoBean basic_info) {
        this.basic_info = basic_info;
    }

    public StageInfoBean getStage_info() {
        return stage_info;
    }

    public void setStage_info(StageInfoBean stage_info) {
        this.stage_info = stage_info;
    }

    public AssetInfoBean getAsset_info() {
        return asset_info;
    }

    public void setAsset_info(AssetInfoBean asset_info) {
        this.asset_info = asset_info;
    }

    public List<ImageInfoBean> getImage_info() {
        return image_info;
    }

    public void setImage_info(List<ImageInfoBean> image_info) {
        this.image_info = image_info;
    }

    /**
     * Holds personal data, a home address and a work address, a guarantor's name, mobile and
     * relation, and two lists: relationships and bank accounts. All plain values are Strings.
     */
    public static class BasicInfoBean {

        private String name;
        /**
         * The ID card number is text, so leading zeros and any letters are kept as is; nothing
         * here checks its length or format.
         */
        private String idcard;
        private String mobile;
        /**
         * home_pcc sits beside separate province, city and county fields. The class keeps no link
         * between them, so setting one does not update the others, and code changing a home
         * address must set every field that applies.
         */
        private String home_pcc;
        private String home_province;
        private String home_city;
        private String home_county;
        private String home_address;
        /**
         * Marital status is a String code with no mapping in this class; compare it with equals.
         */
        private String marital_status;
        private String unit_name;
        /**
         * The work address follows the same split as the home address: a pcc field plus province,
         * city, county and a free address line, all set independently.
         */
        private String unit_pcc;
        private String unit_province;
        private String unit_city;
        private String unit_county;
        private String unit_address;
        /**
         * The guarantor's name, mobile and relation are independent Strings; a guarantor with only
         * some of them set is not rejected here.
         */
        private String guarantee_name;
        private String guarantee_mobile;
        private String guarantee_relation;
        /**
         * Both lists start null. Their setters store the given lists without copying, and their
         * getters return those same lists.
         */
        private List<CialRelationshipListBean> cial_relationship_list;
        private List<BankAccountListBean> bank_account_list;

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

        public String getHome_pcc() {
            return home_pcc;
        }

        public void setHome_pcc(String home_pcc) {
            this.home_pcc = home_pcc;
        }

        public String getHome_province() {
            return home_province;
        }

        public void setHome_province(String home_province) {
            this.home_province = home_province;
        }

        public String getHome_city() {
            return home_city;
        }

        public void setHome_city(String home_city) {
            this.home_city = home_city;
        }

        public String getHome_county() {
            return home_county;
        }

        public void setHome_county(String home_county) {
            this.home_county = home_county;
        }

        public String getHome_address() {
            return home_address;
        }

        public void setHome_address(String home_address) {
            this.home_address = home_address;
        }

        public String getMarital_status() {
            return marital_status;
        }

        public void setMarital_status(String marital_status) {
            this.marital_status = marital_status;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getUnit_pcc() {
            return unit_pcc;
        }

        public void setUnit_pcc(String unit_pcc) {
            this.unit_pcc = unit_pcc;
        }

        public String getUnit_province() {
            return unit_province;
        }

        public void setUnit_province(String unit_province) {
            this.unit_province = unit_province;
        }

        public String getUnit_city() {
            return unit_city;
        }

        public void setUnit_city(String unit_city) {
            this.unit_city = unit_city;
        }

        public String getUnit_county() {
            return unit_county;
        }

        public void setUnit_county(String unit_county) {
            this.unit_county = unit_county;
        }

        public String getUnit_address() {
            return unit_address;
        }

        public void setUnit_address(String unit_address) {
            this.unit_address = unit_address;
        }

        public String getGuarantee_name() {
            return guarantee_name;
        }

        public void setGuarantee_name(String guarantee_name) {
            this.guarantee_name = guarantee_name;
        }

        public String getGuarantee_mobile() {
            return guarantee_mobile;
        }

        public void setGuarantee_mobile(String guarantee_mobile) {
            this.guarantee_mobile = guarantee_mobile;
        }

        public String getGuarantee_relation() {
            return guarantee_relation;
        }

        public void setGuarantee_relation(String guarantee_relation) {
            this.guarantee_relation = guarantee_relation;
        }

        public List<CialRelationshipListBean> getCial_relationship_list() {
            return cial_relationship_list;
        }

        public void setCial_relationship_list(List<CialRelationshipListBean> cial_relationship_list) {
            this.cial_relationship_list = cial_relationship_list;
        }

        public List<BankAccountListBean> getBank_account_list() {
            return bank_account_list;
        }

        public void setBank_account_list(List<BankAccountListBean> bank_account_list) {
            this.bank_account_list = bank_account_list;
        }

        /**
         * Each relationship entry carries its own id string beside its type, name and mobile. The
         * id is separate from the entry's place in the list, so reordering the list leaves each id
         * with its entry.
         */
        public static class CialRelationshipListBean {

            private String cial_relationship_id;
            /**
             * The relationship type is a String code; compare it with equals.
             */
            private String relationship_type;
            private String name;
            private String mobile;

            public String getCial_relationship_id() {
                return cial_relationship_id;
            }

            public void setCial_relationship_id(String cial_relationship_id) {
                this.cial_relationship_id = cial_relationship_id;
            }

            public String getRelationship_type() {
                return relationship_type;
            }

            public void setRelationship_type(String relationship_type) {
                this.relationship_type = relationship_type;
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
        }

        /**
         * Holds a bank account id and the card number, both as text, so leading zeros and digit
         * runs longer than a long can hold are kept exactly.
         */
        public static class BankAccountListBean {

            private String bank_account_id;
            private String bank_card_no;

            public String getBank_account_id() {
                return bank_account_id;
            }

            public void setBank_account_id(String bank_account_id) {
                this.bank_account_id = bank_account_id;
            }

            public String getBank_card_no() {
                return bank_card_no;
            }

            public void setBank_card_no(String bank_card_no) {
                this.bank_card_no = bank_card_no;
            }
        }
    }

    /**
     * Holds the installment terms: a loan amount, another amount, a total, the number of periods,
     * a rate, the first and monthly repayment amounts and times, an insurance amount and a remark,
     * all as Strings. Nothing in the class derives all_money from the other amounts or
     * month_repay_money from periods and rate, so a caller changing one must set the dependent
     * ones itself.
     */
    public static class StageInfoBean {

        /**
         * Amounts are text; parse them with BigDecimal rather than double if sums must match to
         * the cent.
         */
        private String loan_money;
        private String other_money;
        private String all_money;
        /**
         * The number of periods is text. Integer.parseInt throws NumberFormatException on a blank
         * or non-numeric value, so check it before converting.
         */
        private String periods;
        /**
         * The rate is text with no unit or scale fixed by this class; parse it with care before
         * using it in any calculation.
         */
        private String rate;
        private String first_repay_money;
        /**
         * Repayment times are plain text with no format checked here.
         */
        private String first_repay_time;
        private String month_repay_money;
        private String month_repay_time;
        private String car_insurance_money;
        private String remark;

        public String getLoan_money() {
            return loan_money;
        }

        public void setLoan_money(String loan_money) {
            this.loan_money = loan_money;
        }

        public String getOther_money() {
            return other_money;
        }

        public void setOther_money(String other_money) {
            this.other_money = other_money;
        }

        public String getAll_money() {
            return all_money;
        }

        public void setAll_money(String all_money) {
            this.all_money = all_money;
        }

        public String getPeriods() {
            return periods;
        }

        public void setPeriods(String periods) {
            this.periods = periods;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getFirst_repay_money() {
            return first_repay_money;
        }

        public void setFirst_repay_money(String first_repay_money) {
            this.first_repay_money = first_repay_money;
        }

        public String getFirst_repay_time() {
            return first_repay_time;
        }

        public void setFirst_repay_time(String first_repay_time) {
            this.first_repay_time = first_repay_time;
        }

        public String getMonth_repay_money() {
            return month_repay_money;
        }

        public void setMonth_repay_money(String month_repay_money) {
            this.month_repay_money = month_repay_money;
        }

        public String getMonth_repay_time() {
            return month_repay_time;
        }

        public void setMonth_repay_time(String month_repay_time) {
            this.month_repay_time = month_repay_time;
        }

        public String getCar_insurance_money() {
            return car_insurance_money;
        }

        public void setCar_insurance_money(String car_insurance_money) {
            this.car_insurance_money = car_insurance_money;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * Holds the car asset: a list of car info code and name pairs, a price, a type, the VIN, the
     * engine number, plate and production times, a driven distance and a remark.
     */
    public static class AssetInfoBean {

        /**
         * A list of code and name pairs rather than a single value; it starts null, and its setter
         * stores the given list without copying.
         */
        private List<CarInfoBean> car_info;
        private String car_price;
        private String car_type;
        /**
         * The VIN and engine number are kept as text, with no length or format check.
         */
        private String vin;
        private String engine_no;
        private String license_plate_time;
        private String production_time;
        /**
         * The distance is a String; parse it before doing any arithmetic with it.
         */
        private String driver_distance;
        private String remark;

        public List<CarInfoBean> getCar_info() {
            return car_info;
        }

        public void setCar_info(List<CarInfoBean> car_info) {
            this.car_info = car_info;
        }

        public String getCar_price() {
            return car_price;
        }

        public void setCar_price(String car_price) {
            this.car_price = car_price;
        }

        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getEngine_no() {
            return engine_no;
        }

        public void setEngine_no(String engine_no) {
            this.engine_no = engine_no;
        }

        public String getLicense_plate_time() {
            return license_plate_time;
        }

        public void setLicense_plate_time(String license_plate_time) {
            this.license_plate_time = license_plate_time;
        }

        public String getProduction_time() {
            return production_time;
        }

        public void setProduction_time(String production_time) {
            this.production_time = production_time;
        }

        public String getDriver_distance() {
            return driver_distance;
        }

        public void setDriver_distance(String driver_distance) {
            this.driver_distance = driver_distance;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Pairs a code with a name. The class does not derive one from the other, so code must set
         * both together.
         */
        public static class CarInfoBean {

            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Holds one image entry: a class id, a file name and a file URL, all as text.
     */
    public static class ImageInfoBean {

        /**
         * Nothing in the class makes file_class_id unique across the list, so several entries may
         * share one id.
         */
        private String file_class_id;
        private String file_name;
        private String file_url;

        public String getFile_class_id() {
            return file_class_id;
        }

        public void setFile_class_id(String file_class_id) {
            this.file_class_id = file_class_id;
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getFile_url() {
            return file_url;
        }

        /**
         * Stores the URL as given, without checking its form.
         */
        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }
    }
}
