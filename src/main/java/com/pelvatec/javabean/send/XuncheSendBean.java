/*
 * Holds one request's worth of car and contact details as plain fields with accessors and no
 * logic: the chosen car (model, brand and series ids and names, logo, guide price), its
 * appearance, interior and emission, the province, city and area, when and how the car is to be
 * looked at, and who to contact. Each value is stored exactly as given. Nothing checks that an id
 * matches its name or that a code matches its place.
 */
package com.pelvatec.javabean.send;

public class XuncheSendBean {

    /**
     * Model, brand and series each come as an id and a display name in separate fields. Whoever
     * fills the bean has to set both of a pair, because the bean never derives one from the other.
     */
    private String car_model_name;
    private String car_brand_id;
    private String car_brand_name;
    private String car_series_id;
    private String car_series_name;
    private String car_model_id;
    private String car_brand_logo;
    /**
     * The guide price is kept as text, so no number format, unit or rounding is imposed here. A
     * caller that needs to compare prices has to parse it first.
     */
    private String car_guide_price;
    private String appearance;
    private String interior;
    /**
     * emission and emission_name hold a value and its label side by side, as look_type and
     * look_type_name do below.
     */
    private String emission;
    /**
     * Place is given at three levels, province, city and area, each as a name and a code.
     */
    private String province_name;
    private String province_code;
    private String city_name;
    private String city_code;
    private String emission_name;
    private String look_days_time;
    private String look_type;
    private String contact_name;
    private String contact_mobile;
    private String remark;
    private String area_name;
    private String area_code;
    private String look_type_name;
    /**
     * id, area_name and area_code have setters but no getters. The fields from pv to created_at
     * have getters but no setters, so within this class they keep their defaults (null for
     * strings, 0 for ints) unless they are set by other means.
     */
    private String id;
    private int pv;
    private int contract_num;
    private String user_id;
    private String docking_status;
    private String status;
    private int created_at;

    public String getCar_model_name() {
        return car_model_name;
    }

    public void setCar_model_name(String car_model_name) {
        this.car_model_name = car_model_name;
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

    public String getCar_brand_logo() {
        return car_brand_logo;
    }

    public void setCar_brand_logo(String car_brand_logo) {
        this.car_brand_logo = car_brand_logo;
    }

    public String getCar_guide_price() {
        return car_guide_price;
    }

    public void setCar_guide_price(String car_guide_price) {
        this.car_guide_price = car_guide_price;
    }

    public String getAppearance() {
        return appearance;
    }

    public void setAppearance(String appearance) {
        this.appearance = appearance;
    }

    public String getInterior() {
        return interior;
    }

    public void setInterior(String interior) {
        this.interior = interior;
    }

    public String getEmission() {
        return emission;
    }

    public void setEmission(String emission) {
        this.emission = emission;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getEmission_name() {
        return emission_name;
    }

    public void setEmission_name(String emission_name) {
        this.emission_name = emission_name;
    }

    public String getLook_days_time() {
        return look_days_time;
    }

    public void setLook_days_time(String look_days_time) {
        this.look_days_time = look_days_time;
    }

    public String getLook_type() {
        return look_type;
    }

    public void setLook_type(String look_type) {
        this.look_type = look_type;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getLook_type_name() {
        return look_type_name;
    }

    public void setLook_type_name(String look_type_name) {
        this.look_type_name = look_type_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * pv and contract_num are ints, so a value that was never set reads as 0 rather than null and
     * cannot be told apart from a real zero.
     */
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

    /**
     * created_at is likewise 0 when never set.
     */
    public int getCreated_at() {
        return created_at;
    }
}
