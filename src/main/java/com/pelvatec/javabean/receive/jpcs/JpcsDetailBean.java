/*
 * Carries three certification fields (person, company, senior) as Strings and a list of photos,
 * each holding only a URL, under a String error code and a message.
 */
package com.pelvatec.javabean.receive.jpcs;

import java.util.List;

public class JpcsDetailBean {

    /**
     * The code is text, so compare it with equals rather than as a number.
     */
    private String error_no;
    private JpcsDetailBean.ResultBean result;
    private String error_msg;

    public String getError_no() {
        return error_no;
    }

    public JpcsDetailBean.ResultBean getResult() {
        return result;
    }

    public String getError_msg() {
        return error_msg;
    }

    public static class ResultBean {

        private String person_cert;
        private String company_cert;
        private String senior_cert;
        private List<PhotoBean> photo;

        public String getPerson_cert() {
            return person_cert;
        }

        public String getCompany_cert() {
            return company_cert;
        }

        public String getSenior_cert() {
            return senior_cert;
        }

        /**
         * The list is null when none was filled; each entry exposes only getUrl.
         */
        public List<PhotoBean> getPhoto() {
            return photo;
        }

        public static class PhotoBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
