package com.pelvatec.javabean.receive.xunche;

/**
 * Answer of saving a mark-up share: error_no ("200" = saved), error_msg, and the id of the share.
 */
public class JiajiaShareBean {

    private String error_no;
    private String error_msg;
    private ResultBean result;

    public String getError_no() {
        return error_no;
    }

    public String getError_msg() {
        return error_msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String share_id;

        public String getShare_id() {
            return share_id;
        }
    }
}
