/*
 * Gathers an overdue order for display in five parts: a status string, the borrower's base data,
 * the loan and car data, the processing times, and a list of customer photos. The outer type and
 * its four nested types all implement Serializable, and every field is a String, one of those
 * types or a List of photos, so the whole graph can be serialized at once. Each part is null until
 * set, so callers check it before reading its fields.
 */
package com.drarono.ycysj.mvp.model.entity.collection;

import java.io.Serializable;
import java.util.List;

/**
 * An overdue order: borrower, loan, processing time and customer photos.
 */
public class CollectionDetailBean implements Serializable {
    /**
     * Order status as a plain string; its values are not checked or mapped to constants here.
     */
    private String status;
    private BaseInfoBean base_info;
    private LoanInfoBean loan_info;
    private ProcessResidenceTimeBean process_residence_time;
    /**
     * The declared type is the List interface; serialization succeeds only if the list actually
     * stored is itself serializable, as ArrayList is.
     */
    private List<CustomerPhotoBean> customer_photo;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the nested object itself, so changes made through it alter this bean; it is null
     * until set.
     */
    public BaseInfoBean getBase_info() {
        return base_info;
    }

    public void setBase_info(BaseInfoBean base_info) {
        this.base_info = base_info;
    }

    public LoanInfoBean getLoan_info() {
        return loan_info;
    }

    public void setLoan_info(LoanInfoBean loan_info) {
        this.loan_info = loan_info;
    }

    public ProcessResidenceTimeBean getProcess_residence_time() {
        return process_residence_time;
    }

    public void setProcess_residence_time(ProcessResidenceTimeBean process_residence_time) {
        this.process_residence_time = process_residence_time;
    }

    /**
     * Returns the stored list, not a copy; it is null when no photos were set, so callers must not
     * assume an empty list.
     */
    public List<CustomerPhotoBean> getCustomer_photo() {
        return customer_photo;
    }

    public void setCustomer_photo(List<CustomerPhotoBean> customer_photo) {
        this.customer_photo = customer_photo;
    }

    /**
     * Borrower and contact data, all as text: phone numbers, sex and marriage status are strings,
     * so nothing here checks their format or their set of values.
     */
    public static class BaseInfoBean implements Serializable {
        private String name;
        private String idcard;
        private String mobile;
        private String sex;
        private String marriage_status;
        private String home_address;
        private String home_phone;
        private String company_phone;
        private String company_name;
        private String company_address;
        private String mechanism_name;
        private String account_manager;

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

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getMarriage_status() {
            return marriage_status;
        }

        public void setMarriage_status(String marriage_status) {
            this.marriage_status = marriage_status;
        }

        public String getHome_address() {
            return home_address;
        }

        public void setHome_address(String home_address) {
            this.home_address = home_address;
        }

        public String getHome_phone() {
            return home_phone;
        }

        public void setHome_phone(String home_phone) {
            this.home_phone = home_phone;
        }

        public String getCompany_phone() {
            return company_phone;
        }

        public void setCompany_phone(String company_phone) {
            this.company_phone = company_phone;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_address() {
            return company_address;
        }

        public void setCompany_address(String company_address) {
            this.company_address = company_address;
        }

        public String getMechanism_name() {
            return mechanism_name;
        }

        public void setMechanism_name(String mechanism_name) {
            this.mechanism_name = mechanism_name;
        }

        public String getAccount_manager() {
            return account_manager;
        }

        public void setAccount_manager(String account_manager) {
            this.account_manager = account_manager;
        }
    }

    /**
     * Loan and car data as text. The loan amount, bank lend amount, overdraw amount and the
     * monthly and first monthly payments are stored separately and are never derived from one
     * another here. A caller that needs them to agree must parse them and do the comparison
     * itself.
     */
    public static class LoanInfoBean implements Serializable {
        private String bank_name;
        private String bank_card;
        /**
         * The number of periods is a string: "12" parses to 12 with Integer.parseInt, while an
         * empty value makes it throw NumberFormatException, so callers guard before parsing.
         */
        private String loan_number_periods;
        private String first_monthly_supply;
        private String loan_amount;
        private String bank_lend_amount;
        private String overdraw_amount;
        private String monthly_supply;
        private String car_model_name;
        private String car_price;
        private String number_plate;
        private String vin;

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_card() {
            return bank_card;
        }

        public void setBank_card(String bank_card) {
            this.bank_card = bank_card;
        }

        public String getLoan_number_periods() {
            return loan_number_periods;
        }

        public void setLoan_number_periods(String loan_number_periods) {
            this.loan_number_periods = loan_number_periods;
        }

        public String getFirst_monthly_supply() {
            return first_monthly_supply;
        }

        public void setFirst_monthly_supply(String first_monthly_supply) {
            this.first_monthly_supply = first_monthly_supply;
        }

        public String getLoan_amount() {
            return loan_amount;
        }

        public void setLoan_amount(String loan_amount) {
            this.loan_amount = loan_amount;
        }

        public String getBank_lend_amount() {
            return bank_lend_amount;
        }

        public void setBank_lend_amount(String bank_lend_amount) {
            this.bank_lend_amount = bank_lend_amount;
        }

        public String getOverdraw_amount() {
            return overdraw_amount;
        }

        public void setOverdraw_amount(String overdraw_amount) {
            this.overdraw_amount = overdraw_amount;
        }

        public String getMonthly_supply() {
            return monthly_supply;
        }

        public void setMonthly_supply(String monthly_supply) {
            this.monthly_supply = monthly_supply;
        }

        public String getCar_model_name() {
            return car_model_name;
        }

        public void setCar_model_name(String car_model_name) {
            this.car_model_name = car_model_name;
        }

        public String getCar_price() {
            return car_price;
        }

        public void setCar_price(String car_price) {
            this.car_price = car_price;
        }

        public String getNumber_plate() {
            return number_plate;
        }

        public void setNumber_plate(String number_plate) {
            this.number_plate = number_plate;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }

    /**
     * Start and remaining processing time are kept as strings exactly as received; nothing here
     * parses them into a date or duration, so their format is whatever the sender used.
     */
    public static class ProcessResidenceTimeBean implements Serializable {
        private String process_start_time;
        private String process_remainder_time;

        public String getProcess_start_time() {
            return process_start_time;
        }

        public void setProcess_start_time(String process_start_time) {
            this.process_start_time = process_start_time;
        }

        public String getProcess_remainder_time() {
            return process_remainder_time;
        }

        public void setProcess_remainder_time(String process_remainder_time) {
            this.process_remainder_time = process_remainder_time;
        }
    }

    /**
     * One customer photo: a file class and an address, the same pair that
     * SubmitjzgBean.ImageListBean carries. It is a separate Serializable type, so entries of one
     * cannot be put into a list of the other.
     */
    public static class CustomerPhotoBean implements Serializable {
        private String file_class_id;
        private String image_url;

        /**
         * The photo's class as text; a caller that groups photos by class compares these strings.
         */
        public String getFile_class_id() {
            return file_class_id;
        }

        public void setFile_class_id(String file_class_id) {
            this.file_class_id = file_class_id;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }
}
