/*
 * Describes one car listing: the vehicle's brand, series and model, each as an id and a name, plus
 * plate region, prices, mileage, photos, sale regions, tags, contact details, and status and
 * counter fields. Most fields have a getter and a setter, but a group near the end has only
 * getters and a few fields have only setters, so each field's accessors decide whether a caller
 * can put a value in or read it out. The nested CarAddressBean, SaleAreaBean and TagBean hold the
 * list entries. Nothing is validated or derived; each value is stored and returned as given.
 */
package com.pelvatec.javabean.send;

import java.util.ArrayList;
import java.util.List;

public class ReleaseCarSendBean {

    /**
     * Only a getter exists for this field, so code that uses the accessors can read it but not set
     * it, and an instance filled only through setters returns null here.
     */
    private String carshop_car_id;
    /**
     * Settable and readable like the other text fields; the class applies no format to the value.
     */
    private String pfbzAndColor;
    private String license_plat_address;
    /**
     * The province and city codes are kept apart from license_plat_address, and setting one does
     * not update the others, so callers must keep all three consistent themselves.
     */
    private String license_plat_province_code;
    private String license_plat_city_code;
    /**
     * Declared as List, while imgs, sale_area and tag use ArrayList, so setCar_address accepts any
     * List implementation but those other setters require an ArrayList.
     */
    private List<ReleaseCarSendBean.CarAddressBean> car_address;
    /**
     * Brand, series and model each use an id field and a name field, and neither is looked up from
     * the other, so a caller that changes an id must also set the matching name.
     */
    private String car_brand_id;
    private String car_brand_name;
    private String car_series_id;
    private String car_series_name;
    private String car_model_id;
    private String car_model_name;
    /**
     * Dates and times in this class are plain strings with no parsing, so their format is whatever
     * the caller supplies.
     */
    private String production_date;
    private String interior;
    private String engine_type;
    private String business_type;
    /**
     * The setter keeps the caller's list itself rather than a copy, so adding to that list after
     * setImgs also changes what getImgs returns; null is accepted and read back as null.
     */
    private ArrayList<String> imgs;
    /**
     * Prices and mileage are text, not numbers, so no arithmetic or range check happens here, and
     * a value such as 12.5 is held exactly as it was typed.
     */
    private String car_guide_price;
    private String price;
    private String car_type;
    private String mileage;
    private String license_plate_time;
    /**
     * Also text, so a count of 0 must be set as the string "0"; an unset field reads null, not 0.
     */
    private String transfer_num;
    private String appearance;
    /**
     * The emission code and its display name are separate fields, and this class does not keep
     * them in step.
     */
    private String emission;
    private String emission_name;
    /**
     * Entries use SaleAreaBean, a separate type from the CarAddressBean in car_address even though
     * both have the same four fields, so an entry of one type can't go into a list of the other
     * without being copied.
     */
    private ArrayList<ReleaseCarSendBean.SaleAreaBean> sale_area;
    private String feature_desc;
    private String publish_expire;
    /**
     * Written through setTag but with no getter, and it is a separate field from tags, so a list
     * passed to setTag is not what getTags returns.
     */
    private ArrayList<ReleaseCarSendBean.TagBean> tag;
    private String contact_name;
    private String contact_mobile;
    /**
     * Only a setter exists, so an id assigned here can't be read back through this class.
     */
    private String id;
    /**
     * Read-only through this class; getTags returns this field, which setTag never touches.
     */
    private List<ReleaseCarSendBean.TagBean> tags;
    /**
     * Each field from here through mileage_title has only a getter. The int fields pv,
     * contract_num and is_top have no initializer, so on an instance nobody has filled,
     * getIs_top(), for example, returns 0, while the String fields return null.
     */
    private int pv;
    private int contract_num;
    private String user_id;
    private String docking_status;
    private String status;
    /**
     * A single image string, separate from the imgs list; the class does not derive either one
     * from the other.
     */
    private String img;
    private String is_delicate_car;
    private int is_top;
    private String license_time_title;
    private String mileage_title;

    public String getCarshop_car_id() {
        return carshop_car_id;
    }

    public String getPfbzAndColor() {
        return pfbzAndColor;
    }

    public void setPfbzAndColor(String pfbzAndColor) {
        this.pfbzAndColor = pfbzAndColor;
    }

    public String getLicense_plat_address() {
        return license_plat_address;
    }

    public void setLicense_plat_address(String license_plat_address) {
        this.license_plat_address = license_plat_address;
    }

    public String getLicense_plat_province_code() {
        return license_plat_province_code;
    }

    public void setLicense_plat_province_code(String license_plat_province_code) {
        this.license_plat_province_code = license_plat_province_code;
    }

    public String getLicense_plat_city_code() {
        return license_plat_city_code;
    }

    public void setLicense_plat_city_code(String license_plat_city_code) {
        this.license_plat_city_code = license_plat_city_code;
    }

    public List<ReleaseCarSendBean.CarAddressBean> getCar_address() {
        return car_address;
    }

    public void setCar_address(List<ReleaseCarSendBean.CarAddressBean> car_address) {
        this.car_address = car_address;
    }

    public String getCar_brand_id() {
        return car_brand_id;
    }

    public void setCar_brand_id(String car_brand_id) {
        this.car_brand_id = car_brand_id;
    }

    public String getCar_brand_name() {
        return car_brand_name;
    }

    public void setCar_brand_name(String car_brand_name) {
        this.car_brand_name = car_brand_name;
    }

    public String getCar_series_id() {
        return car_series_id;
    }

    public void setCar_series_id(String car_series_id) {
        this.car_series_id = car_series_id;
    }

    public String getCar_series_name() {
        return car_series_name;
    }

    public void setCar_series_name(String car_series_name) {
        this.car_series_name = car_series_name;
    }

    public String getCar_model_id() {
        return car_model_id;
    }

    public void setCar_model_id(String car_model_id) {
        this.car_model_id = car_model_id;
    }

    public String getCar_model_name() {
        return car_model_name;
    }

    public void setCar_model_name(String car_model_name) {
        this.car_model_name = car_model_name;
    }

    public String getProduction_date() {
        return production_date;
    }

    public void setProduction_date(String production_date) {
        this.production_date = production_date;
    }

    public String getInterior() {
        return interior;
    }

    public void setInterior(String interior) {
        this.interior = interior;
    }

    public String getEngine_type() {
        return engine_type;
    }

    public void setEngine_type(String engine_type) {
        this.engine_type = engine_type;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public ArrayList<String> getImgs() {
        return imgs;
    }

    public void setImgs(ArrayList<String> imgs) {
        this.imgs = imgs;
    }

    public String getCar_guide_price() {
        return car_guide_price;
    }

    public void setCar_guide_price(String car_guide_price) {
        this.car_guide_price = car_guide_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getLicense_plate_time() {
        return license_plate_time;
    }

    public void setLicense_plate_time(String license_plate_time) {
        this.license_plate_time = license_plate_time;
    }

    public String getTransfer_num() {
        return transfer_num;
    }

    public void setTransfer_num(String transfer_num) {
        this.transfer_num = transfer_num;
    }

    public String getAppearance() {
        return appearance;
    }

    public void setAppearance(String appearance) {
        this.appearance = appearance;
    }

    public String getEmission() {
        return emission;
    }

    public void setEmission(String emission) {
        this.emission = emission;
    }

    public String getEmission_name() {
        return emission_name;
    }

    public void setEmission_name(String emission_name) {
        this.emission_name = emission_name;
    }

    public ArrayList<ReleaseCarSendBean.SaleAreaBean> getSale_area() {
        return sale_area;
    }

    public void setSale_area(ArrayList<ReleaseCarSendBean.SaleAreaBean> sale_area) {
        this.sale_area = sale_area;
    }

    public String getFeature_desc() {
        return feature_desc;
    }

    public void setFeature_desc(String feature_desc) {
        this.feature_desc = feature_desc;
    }

    public String getPublish_expire() {
        return publish_expire;
    }

    public void setPublish_expire(String publish_expire) {
        this.publish_expire = publish_expire;
    }

    public void setTag(ArrayList<ReleaseCarSendBean.TagBean> tag) {
        this.tag = tag;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<ReleaseCarSendBean.TagBean> getTags() {
        return tags;
    }

    public int getPv() {
        return pv;
    }

    public int getContract_num() {
        return contract_num;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getDocking_status() {
        return docking_status;
    }

    public String getStatus() {
        return status;
    }

    public String getImg() {
        return img;
    }

    public String getIs_delicate_car() {
        return is_delicate_car;
    }

    public int getIs_top() {
        return is_top;
    }

    public String getLicense_time_title() {
        return license_time_title;
    }

    public String getMileage_title() {
        return mileage_title;
    }

    /**
     * Static nested, so an instance needs no enclosing ReleaseCarSendBean. Each entry holds a
     * province and a city, each as a code and a name, and nothing checks that the city belongs to
     * the province.
     */
    public static class CarAddressBean {

        private String province_code;
        private String province_name;
        private String city_code;
        private String city_name;

        public String getProvince_code() {
            return province_code;
        }

        public void setProvince_code(String province_code) {
            this.province_code = province_code;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getCity_code() {
            return city_code;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }
    }

    /**
     * Has the same four fields as CarAddressBean but is a distinct type, used only by the
     * sale_area list.
     */
    public static class SaleAreaBean {

        private String province_code;
        private String province_name;
        private String city_code;
        private String city_name;

        public String getProvince_code() {
            return province_code;
        }

        public void setProvince_code(String province_code) {
            this.province_code = province_code;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getCity_code() {
            return city_code;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }
    }

    /**
     * A tag as an id and a value; both the tag list and the tags list hold this type.
     */
    public static class TagBean {

        private String id;
        private String value;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
