/*
 * Holds a two-sided ID-card reading as two nested parts and exposes getters only. No constructor
 * or setter assigns any field, so values can only arrive through reflection-based filling such as
 * Gson's, and anything absent stays null.
 */
package com.drarono.ycysj.mvp.module.imageUp.model.entity;

/**
 * What the ID-card OCR (/drarono/ocr/idcard) read: the front side (name, sex, birth date, number,
 * address) and the back side (issuing authority and validity).
 */
public class CheckidentityData {
    private FrontBean front;
    private BackBean back;

    public FrontBean getFront() {
        return front;
    }

    public BackBean getBack() {
        return back;
    }

    /**
     * birth and sex come back as the raw text read; there is no date or code parsing here.
     */
    public static class FrontBean {
        private String name;
        private String sex;
        private String birth;
        private String idcard;
        private String address;

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getBirth() {
            return birth;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * valid_start and valid_end stay separate strings, and nothing checks their order.
     */
    public static class BackBean {
        private String authority;
        private String valid_start;
        private String valid_end;

        public String getAuthority() {
            return authority;
        }

        public String getValid_start() {
            return valid_start;
        }

        public String getValid_end() {
            return valid_end;
        }
    }
}
