/*
 * Holds a reply whose result is itself a list with no wrapper; each entry gives one image address.
 */
package com.pelvatec.javabean.receive.xunche;

import java.util.List;

public class LastPublishCarListBean {

    private String error_no;
    /**
     * Null when absent, so check it before get(0) or a loop.
     */
    private List<ResultBean> result;
    private String error_msg;

    public String getError_no() {
        return error_no;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public String getError_msg() {
        return error_msg;
    }

    public static class ResultBean {

        private String img;

        public String getImg() {
            return img;
        }
    }
}
