/*
 * Holds twenty-four text fields plus three lists in a mutable bean with plain getters and setters.
 * Nothing converts or validates, so prices, mileage and dates stay as the strings stored, and
 * every field, lists included, is null until set. image_list entries pair each address with a
 * photo class, more_image_list holds bare addresses, and video_list pairs each video with a cover.
 * Neither the class nor its nested types is Serializable.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.util.List;

/**
 * A passed used-car evaluation as GET /app/v1/jzg/detailPassed returns it: the valuation (price,
 * description, report address), the car's data, the tagged photos, the extra photos and the videos.
 */
public class JzgCompleteBean {

    /**
     * submit_date and complete_date are text; comparing them needs parsing unless both use one
     * fixed-width format, in which case string order matches time order.
     */
    private String submit_date;
    private String complete_date;
    private String car_brand_name;
    private String assessment_des;
    /**
     * vin, engine_number and number_plate are separate identifiers with no format check here.
     */
    private String vin;
    /**
     * assessment_price and manufacturer_price are text, so a ratio of assessed to new price needs
     * both parsed; for instance "8.5" over "17" gives 0.5, while comparing the strings directly
     * puts "8.5" after "17".
     */
    private String assessment_price;
    private String address;
    private String manufacturer_price;
    private String car_model_name;
    private String car_type;
    private String fuel;
    private String exhaust;
    private String transmission_type;
    private String seating;
    /**
     * registration_date and production_date are independent strings; nothing here orders one
     * before the other.
     */
    private String registration_date;
    private String production_date;
    private String number_plate;
    private String service;
    /**
     * car_color, fuel, exhaust, transmission_type and seating are free text; nothing restricts
     * them to fixed choices.
     */
    private String car_color;
    private String engine_number;
    /**
     * mileage is text; any arithmetic must parse it first, and a value with units or separators
     * would fail a plain parse.
     */
    private String mileage;
    private String valuation_sponsor;
    private String organization;
    /**
     * valuation_report_url is a plain string; nothing here checks that it is a well-formed
     * address.
     */
    private String valuation_report_url;
    /**
     * Only image_list entries carry a photo class; more_image_list entries are bare address
     * strings, so code that sorts photos by class can rely on image_list alone.
     */
    private List<ImageListBean> image_list;
    private List<String> more_image_list;
    /**
     * Each video entry keeps its cover beside it, so a list of videos can show covers without a
     * second lookup.
     */
    private List<VideoListBean> video_list;

    public String getSubmit_date() {
        return submit_date;
    }

    public void setSubmit_date(String submit_date) {
        this.submit_date = submit_date;
    }

    public String getComplete_date() {
        return complete_date;
    }

    public void setComplete_date(String complete_date) {
        this.complete_date = complete_date;
    }

    public String getCar_brand_name() {
        return car_brand_name;
    }

    public void setCar_brand_name(String car_brand_name) {
        this.car_brand_name = car_brand_name;
    }

    public String getAssessment_des() {
        return assessment_des;
    }

    public void setAssessment_des(String assessment_des) {
        this.assessment_des = assessment_des;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getAssessment_price() {
        return assessment_price;
    }

    public void setAssessment_price(String assessment_price) {
        this.assessment_price = assessment_price;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getManufacturer_price() {
        return manufacturer_price;
    }

    public void setManufacturer_price(String manufacturer_price) {
        this.manufacturer_price = manufacturer_price;
    }

    public String getCar_model_name() {
        return car_model_name;
    }

    public void setCar_model_name(String car_model_name) {
        this.car_model_name = car_model_name;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getFuel() {
        return fuel;
    }

    public void setFuel(String fuel) {
        this.fuel = fuel;
    }

    public String getExhaust() {
        return exhaust;
    }

    public void setExhaust(String exhaust) {
        this.exhaust = exhaust;
    }

    public String getTransmission_type() {
        return transmission_type;
    }

    public void setTransmission_type(String transmission_type) {
        this.transmission_type = transmission_type;
    }

    public String getSeating() {
        return seating;
    }

    public void setSeating(String seating) {
        this.seating = seating;
    }

    public String getRegistration_date() {
        return registration_date;
    }

    public void setRegistration_date(String registration_date) {
        this.registration_date = registration_date;
    }

    public String getProduction_date() {
        return production_date;
    }

    public void setProduction_date(String production_date) {
        this.production_date = production_date;
    }

    public String getNumber_plate() {
        return number_plate;
    }

    public void setNumber_plate(String number_plate) {
        this.number_plate = number_plate;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getCar_color() {
        return car_color;
    }

    public void setCar_color(String car_color) {
        this.car_color = car_color;
    }

    public String getEngine_number() {
        return engine_number;
    }

    public void setEngine_number(String engine_number) {
        this.engine_number = engine_number;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getValuation_sponsor() {
        return valuation_sponsor;
    }

    public void setValuation_sponsor(String valuation_sponsor) {
        this.valuation_sponsor = valuation_sponsor;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getValuation_report_url() {
        return valuation_report_url;
    }

    public void setValuation_report_url(String valuation_report_url) {
        this.valuation_report_url = valuation_report_url;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<ImageListBean> image_list) {
        this.image_list = image_list;
    }

    public List<String> getMore_image_list() {
        return more_image_list;
    }

    public void setMore_image_list(List<String> more_image_list) {
        this.more_image_list = more_image_list;
    }

    public List<VideoListBean> getVideo_list() {
        return video_list;
    }

    public void setVideo_list(List<VideoListBean> video_list) {
        this.video_list = video_list;
    }

    /**
     * One tagged photo: its photo class (file_class_id, see myConstants.PHOTOType) and its address.
     */
    public static class ImageListBean {

        /**
         * file_class_id is a String, so matching it must use equals; == compares object identity
         * and can fail for equal text.
         */
        private String file_class_id;
        private String image_url;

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

    /**
     * One video: its address and the cover picture shown for it.
     */
    public static class VideoListBean {

        private String video_url;
        /**
         * cover_image may be null even when video_url is set; nothing here requires both.
         */
        private String cover_image;

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getCover_image() {
            return cover_image;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }
    }
}
