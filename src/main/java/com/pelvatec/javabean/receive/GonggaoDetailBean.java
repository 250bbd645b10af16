/*
 * Read-only reply whose result gives a URL to open and an h5 block whose share part holds the
 * share flag, title, image, description and link. Every nested level can be null if left out, so
 * callers reach share by checking result, then h5, then share.
 */
package com.pelvatec.javabean.receive;

public class GonggaoDetailBean {

    private int error_no;
    private ResultBean result;
    private String error_msg;

    public int getError_no() {
        return error_no;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getError_msg() {
        return error_msg;
    }

    public static class ResultBean {

        private String open_url;
        /**
         * Sits between the result and the share data; null if absent, which hides all share
         * fields.
         */
        private H5Bean h5;

        public String getOpen_url() {
            return open_url;
        }

        public H5Bean getH5() {
            return h5;
        }

        public static class H5Bean {

            private ShareBean share;

            public ShareBean getShare() {
                return share;
            }

            public static class ShareBean {

                /**
                 * Defaults to false, so a reply without the flag reads as not shareable.
                 */
                private boolean need_share;
                private String title;
                private String image_url;
                private String describe;
                /**
                 * A second URL kept separately from open_url; the two are never linked here.
                 */
                private String url;

                public boolean isNeed_share() {
                    return need_share;
                }

                public String getTitle() {
                    return title;
                }

                public String getImage_url() {
                    return image_url;
                }

                public String getDescribe() {
                    return describe;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
