/*
 * Holds the state of up to eighteen upload slots for one id and does nothing beyond field access.
 * Each slot N spreads over five fields: a private path reached through getPhotoN and setPhotoN,
 * and public name, url, status and progress fields that callers touch directly. Slots are
 * independent, and nothing links a slot's status to its progress, url or path, so callers keep
 * those consistent themselves.
 */
package com.drarono.ycysj.mvp.module.imageUp.model.entity;

/**
 * One person's (or one evaluation's) set of up to eighteen upload slots, kept by ImageUploadService
 * in its second map (getHashMap2) under the screen's key and matched by id. For slot N the screen
 * keeps the local path (getPhotoN/setPhotoN), the name the file is uploaded under (photoNName), the
 * object key the upload returned (photoNUrl), the progress 0..100 (progress_N) and the status
 * (status_N): -2 empty, -1 picked and waiting, 0 uploading, 1 uploaded, 2 failed.
 * The spellings Tweleve, Fiveteen, SixTeen, SevenTeen and Eightteen are the callers' own.
 */
public class NewGuarantorBean {

    /**
     * id starts null. The class overrides neither equals nor hashCode, so two beans with the same
     * id are still different objects to a collection, and matching by id means comparing getId()
     * values.
     */
    private String id;
    private String photoOne;
    public String photoOneName;
    public String photoOneUrl;
    /**
     * A new bean has every status_N at 0, which under the status values listed above means
     * uploading rather than empty (-2); a slot meant to start empty needs -2 set explicitly.
     */
    public int status_one;
    /**
     * Nothing bounds progress_N to 0..100; an out-of-range value is stored as given.
     */
    public int progress_one;
    private String photoTwo;
    public String photoTwoName;
    public String photoTwoUrl;
    public int status_two;
    public int progress_two;
    private String photoThree;
    public String photoThreeName;
    public String photoThreeUrl;
    public int status_three;
    public int progress_three;
    private String photoFour;
    public String photoFourName;
    public String photoFourUrl;
    public int status_four;
    public int progress_four;
    private String photoFive;
    public String photoFiveName;
    public String photoFiveUrl;
    public int status_five;
    public int progress_five;
    private String photoSix;
    public String photoSixName;
    public String photoSixUrl;
    public int status_six;
    public int progress_six;
    private String photoSeven;
    public String photoSevenName;
    public String photoSevenUrl;
    public int status_seven;
    public int progress_seven;
    private String photoEight;
    public String photoEightName;
    public String photoEightUrl;
    public int status_eight;
    public int progress_eight;
    private String photoNine;
    public String photoNineName;
    public String photoNineUrl;
    public int status_nine;
    public int progress_nine;
    private String photoTen;
    public String photoTenName;
    public String photoTenUrl;
    public int status_ten;
    public int progress_ten;
    private String photoEleven;
    public String photoElevenName;
    public String photoElevenUrl;
    public int status_eleven;
    public int progress_eleven;
    /**
     * Slot twelve is spelled two ways: photoTweleve, photoTweleveName and photoTweleveUrl, but
     * status_twelve and progress_twelve. Code that builds field names for slot 12 needs both
     * spellings.
     */
    private String photoTweleve;
    public String photoTweleveName;
    public String photoTweleveUrl;
    public int status_twelve;
    public int progress_twelve;
    private String photoThirteen;
    public String photoThirteenName;
    public String photoThirteenUrl;
    public int status_thirteen;
    public int progress_thirteen;
    private String photoFourteen;
    public String photoFourteenName;
    public String photoFourteenUrl;
    public int status_fourteen;
    public int progress_fourteen;
    /**
     * Slot fifteen writes Fiveteen in the photo fields and fiveteen, in lower case, in
     * status_fiveteen and progress_fiveteen.
     */
    private String photoFiveteen;
    public String photoFiveteenName;
    public String photoFiveteenUrl;
    public int status_fiveteen;
    public int progress_fiveteen;
    /**
     * Sixteen and seventeen differ by case between fields: photoSixTeen but status_sixteen, and
     * photoSevenTeen but status_seventeen. A case-sensitive lookup by name has to match each
     * exactly.
     */
    private String photoSixTeen;
    public String photoSixTeenName;
    public String photoSixTeenUrl;
    public int status_sixteen;
    public int progress_sixteen;
    private String photoSevenTeen;
    public String photoSevenTeenName;
    public String photoSevenTeenUrl;
    public int status_seventeen;
    public int progress_seventeen;
    /**
     * Slot eighteen is the last; a nineteenth slot would need new fields and accessors written by
     * hand.
     */
    private String photoEightteen;
    public String photoEightteenName;
    public String photoEightteenUrl;
    public int status_eightteen;
    public int progress_eightteen;
    /**
     * Plain accessors. Changing id on a bean already stored under some key does not move it, since
     * nothing here knows where it is kept.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhotoOne() {
        return photoOne;
    }

    /**
     * setPhotoN only replaces the local path, and the slot's name, url, status and progress keep
     * their old values until set separately. Replacing a photo after an upload therefore leaves
     * the previous key in photoNUrl.
     */
    public void setPhotoOne(String photoOne) {
        this.photoOne = photoOne;
    }

    public String getPhotoTwo() {
        return photoTwo;
    }

    public void setPhotoTwo(String photoTwo) {
        this.photoTwo = photoTwo;
    }

    public String getPhotoThree() {
        return photoThree;
    }

    public void setPhotoThree(String photoThree) {
        this.photoThree = photoThree;
    }

    public String getPhotoFour() {
        return photoFour;
    }

    public void setPhotoFour(String photoFour) {
        this.photoFour = photoFour;
    }

    public String getPhotoFive() {
        return photoFive;
    }

    public void setPhotoFive(String photoFive) {
        this.photoFive = photoFive;
    }

    public String getPhotoSix() {
        return photoSix;
    }

    public void setPhotoSix(String photoSix) {
        this.photoSix = photoSix;
    }

    public String getPhotoSeven() {
        return photoSeven;
    }

    public void setPhotoSeven(String photoSeven) {
        this.photoSeven = photoSeven;
    }

    public String getPhotoEight() {
        return photoEight;
    }

    public void setPhotoEight(String photoEight) {
        this.photoEight = photoEight;
    }

    public String getPhotoNine() {
        return photoNine;
    }

    public void setPhotoNine(String photoNine) {
        this.photoNine = photoNine;
    }

    public String getPhotoTen() {
        return photoTen;
    }

    public void setPhotoTen(String photoTen) {
        this.photoTen = photoTen;
    }

    public String getPhotoEleven() {
        return photoEleven;
    }

    public void setPhotoEleven(String photoEleven) {
        this.photoEleven = photoEleven;
    }

    public String getPhotoTweleve() {
        return photoTweleve;
    }

    public void setPhotoTweleve(String photoTweleve) {
        this.photoTweleve = photoTweleve;
    }

    public String getPhotoThirteen() {
        return photoThirteen;
    }

    public void setPhotoThirteen(String photoThirteen) {
        this.photoThirteen = photoThirteen;
    }

    public String getPhotoFourteen() {
        return photoFourteen;
    }

    public void setPhotoFourteen(String photoFourteen) {
        this.photoFourteen = photoFourteen;
    }

    public String getPhotoFiveteen() {
        return photoFiveteen;
    }

    public void setPhotoFiveteen(String photoFiveteen) {
        this.photoFiveteen = photoFiveteen;
    }

    public String getPhotoSixTeen() {
        return photoSixTeen;
    }

    public void setPhotoSixTeen(String photoSixTeen) {
        this.photoSixTeen = photoSixTeen;
    }

    public String getPhotoSevenTeen() {
        return photoSevenTeen;
    }

    public void setPhotoSevenTeen(String photoSevenTeen) {
        this.photoSevenTeen = photoSevenTeen;
    }

    public String getPhotoEightteen() {
        return photoEightteen;
    }

    public void setPhotoEightteen(String photoEightteen) {
        this.photoEightteen = photoEightteen;
    }
}
