/*
 * Models one tracking event as a flat set of text fields plus one nested object for extra values.
 * A caller fills the outer fields and, when extras are wanted, builds an ExtraParamsBean and
 * attaches it with setExtra_params. Nothing is computed or checked, so any field left unset reads
 * back as null.
 */
package com.pelvatec.javabean.send;

/**
 * One analytics event as /common/bury/add takes it: where it comes from, what happened, who did
 * it, and up to three extra fields.
 */
public class MainDianSendBean {

    private String source;
    private String event_name;
    private String column_name;
    private String event_type;
    private String event_tag;
    private String user_id;
    private String mobile;
    /**
     * Held as text, so a version such as 2.5.1 is stored verbatim and is never parsed or compared
     * here.
     */
    private String app_version;
    /**
     * Null until setExtra_params is called; the getter returns the same object that was set, so
     * later changes to that object show through this bean.
     */
    private ExtraParamsBean extra_params;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getColumn_name() {
        return column_name;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public String getEvent_type() {
        return event_type;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public String getEvent_tag() {
        return event_tag;
    }

    public void setEvent_tag(String event_tag) {
        this.event_tag = event_tag;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public ExtraParamsBean getExtra_params() {
        return extra_params;
    }

    public void setExtra_params(ExtraParamsBean extra_params) {
        this.extra_params = extra_params;
    }

    /**
     * Static, so it can be created on its own and then passed to setExtra_params; it has exactly
     * three slots and no room for a fourth value.
     */
    public static class ExtraParamsBean {

        /**
         * The slots have no meaning of their own in this code; the caller decides which value goes
         * where, and an unused slot stays null.
         */
        private String extra_field1;
        private String extra_field2;
        private String extra_field3;

        public String getExtra_field1() {
            return extra_field1;
        }

        public void setExtra_field1(String extra_field1) {
            this.extra_field1 = extra_field1;
        }

        public String getExtra_field2() {
            return extra_field2;
        }

        public void setExtra_field2(String extra_field2) {
            this.extra_field2 = extra_field2;
        }

        public String getExtra_field3() {
            return extra_field3;
        }

        public void setExtra_field3(String extra_field3) {
            this.extra_field3 = extra_field3;
        }
    }
}
