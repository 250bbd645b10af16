/*
 * Reads share settings from the server: the status pair plus result.share, which holds an image
 * URL, a link, a title, a description and a need_share flag.
 */
package com.pelvatec.javabean.receive.circle;

public class ServerShareConfigBean {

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

        private ShareBean share;

        public ShareBean getShare() {
            return share;
        }

        public static class ShareBean {

            private String image_url;
            private String url;
            private String title;
            private String describe;
            /**
             * A primitive boolean, so it reads false when never set; share itself can still be
             * null, so a caller checks it before reading any of these fields.
             */
            private boolean need_share;

            public String getImage_url() {
                return image_url;
            }

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }

            public String getDescribe() {
                return describe;
            }

            public boolean isNeed_share() {
                return need_share;
            }
        }
    }
}
