/*
 * Holds the staff-list reply: a status pair, then a result with two separate name lists, one for
 * administrators and one for employees, plus one ShareBean with the title, text, image and address
 * of the invitation. Administrators and employees use two distinct classes with the same single
 * name field, so code that shows both must handle each list on its own or convert the entries.
 */
package com.pelvatec.javabean.receive.qiye;

import java.util.List;

/**
 * Reply of GET /app/v2_2/saas/staffList: the company's administrators and employees, and the
 * invitation to share.
 */
public class YuangongInfoBean {

    private int error_no;
    private String error_msg;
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

    public static class ResultBean {

        /**
         * Either list may be null when its key is absent; treat null like empty before counting or
         * showing people.
         */
        private List<AdministratorBean> administrator;
        private List<EmployeBean> employe;
        /**
         * A single object, not a list, and null when the reply carries no share block.
         */
        private ShareBean share;

        public List<AdministratorBean> getAdministrator() {
            return administrator;
        }

        public void setAdministrator(List<AdministratorBean> administrator) {
            this.administrator = administrator;
        }

        public List<EmployeBean> getEmploye() {
            return employe;
        }

        public void setEmploye(List<EmployeBean> employe) {
            this.employe = employe;
        }

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        /**
         * Has the same shape as EmployeBean but is a separate type, so a List<EmployeBean> cannot
         * hold these.
         */
        public static class AdministratorBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class EmployeBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * All fields are Strings and are returned exactly as stored; none is checked or trimmed
         * here.
         */
        public static class ShareBean {

            private String title;
            private String describe;
            private String image_url;
            private String url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
