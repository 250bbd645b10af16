/*
 * Holds a dealer car-list reply: a status pair and a ResultBean whose list holds
 * ReleaseCarSendBean2 entries, reached as getResult().getList().
 */
package com.pelvatec.javabean.receive.xunche;

import com.pelvatec.javabean.send.ReleaseCarSendBean2;
import java.util.List;

public class DealerCarListBean2 {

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

        /**
         * Null when absent, so guard it before iterating.
         */
        private List<ReleaseCarSendBean2> list;

        public List<ReleaseCarSendBean2> getList() {
            return list;
        }
    }
}
