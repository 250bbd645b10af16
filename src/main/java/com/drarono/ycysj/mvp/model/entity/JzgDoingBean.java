/*
 * Holds one submitted evaluation as plain values: ten String fields for the car and the
 * submission, then three lists for tagged photos, bare photo addresses and videos. Every accessor
 * reads or writes its field directly, with no checks, defaults or conversion, so a field that was
 * never set stays null. Lists are passed by reference both ways: a caller that changes a list it
 * got from a getter changes the bean's own list, and a setter keeps the list it is given rather
 * than a copy.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.util.List;

/**
 * A submitted used-car evaluation as GET /app/v1/jzg/detailSubmited returns it: the car's data,
 * the tagged photos, the extra photos and the videos.
 */
public class JzgDoingBean {

    /**
     * All values, dates included, are kept as the Strings received; nothing here parses or formats
     * them, so sorting or comparing by date needs the caller to convert first.
     */
    private String submission_date;
    private String vin;
    private String address;
    private String number_plate;
    private String car_model_name;
    private String engine_number;
    /**
     * The price is text, so "12.5" and "12.50" are different values here and any arithmetic must
     * parse it first.
     */
    private String trading_price;
    private String registration_date;
    private String valuation_sponsor;
    private String organization;
    /**
     * Null when never set, not an empty list, so a loop over getImage_list() needs a null check
     * first.
     */
    private List<ImageListBean> image_list;
    /**
     * Unlike image_list, these entries carry only an address and no photo class, so they cannot be
     * grouped by type.
     */
    private List<String> more_image_list;
    private List<VideoListBean> video_list;

    public String getSubmission_date() {
        return submission_date;
    }

    public void setSubmission_date(String submission_date) {
        this.submission_date = submission_date;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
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

    public String getCar_model_name() {
        return car_model_name;
    }

    public void setCar_model_name(String car_model_name) {
        this.car_model_name = car_model_name;
    }

    public String getEngine_number() {
        return engine_number;
    }

    public void setEngine_number(String engine_number) {
        this.engine_number = engine_number;
    }

    public String getTrading_price() {
        return trading_price;
    }

    public void setTrading_price(String trading_price) {
        this.trading_price = trading_price;
    }

    public String getRegistration_date() {
        return registration_date;
    }

    public void setRegistration_date(String registration_date) {
        this.registration_date = registration_date;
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
         * Held as a String, so matching it against a photo type compares text, not numbers: "1"
         * and "01" do not match.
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

        /**
         * The video address and its cover are set separately, so either can be null while the
         * other is present.
         */
        private String video_url;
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
