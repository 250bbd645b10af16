/*
 * Holds the parsed software-service reply on three levels: a status pair at the top, a ResultBean
 * wrapping the list, and one ListBean per service with its texts, images, target address and
 * state. Every level has setters as well as getters, so an instance can also be built or edited in
 * code, for example to change one entry after it has been read.
 */
package com.pelvatec.javabean.receive.qiye;

import java.util.List;

/**
 * Reply of GET /app/v2_2/saas/softwareList: the software services a company can use.
 */
public class SoftwareListBean {

    /**
     * This is a primitive int, so a reply without this key reads as 0 rather than null; compare it
     * against the success code, not against null.
     */
    private int error_no;
    private String error_msg;
    /**
     * Null when the reply has no result, so getResult().getList() needs a null check at each step.
     */
    private ResultBean result;

    public int getError_no() {
        return error_no;
    }

    public void setError_no(int error_no) {
        this.error_no = error_no;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Only wraps the list; setList swaps the whole set of services at once.
     */
    public static class ResultBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Every field here except use_service is a String, including flag, type and
             * audit_status. Any check on them is therefore a string comparison, and a missing key
             * gives null rather than a default.
             */
            private String service_id;
            private String title;
            private String function;
            private String describe;
            private String img_url;
            private String banner;
            private String btn_text;
            private String jump_url;
            private String flag;
            private String type;
            private String audit_status;
            /**
             * This is a primitive boolean, so a missing key gives false and "not using" cannot be
             * told apart from "not sent".
             */
            private boolean use_service;

            public String getService_id() {
                return service_id;
            }

            public void setService_id(String service_id) {
                this.service_id = service_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getFunction() {
                return function;
            }

            public void setFunction(String function) {
                this.function = function;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getBanner() {
                return banner;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }

            public String getBtn_text() {
                return btn_text;
            }

            public void setBtn_text(String btn_text) {
                this.btn_text = btn_text;
            }

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getAudit_status() {
                return audit_status;
            }

            public void setAudit_status(String audit_status) {
                this.audit_status = audit_status;
            }

            public boolean isUse_service() {
                return use_service;
            }

            /**
             * Only assigns this field on the local object; nothing here passes the new value on.
             */
            public void setUse_service(boolean use_service) {
                this.use_service = use_service;
            }
        }
    }
}
