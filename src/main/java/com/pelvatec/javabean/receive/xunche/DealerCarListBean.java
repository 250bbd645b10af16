/*
 * Holds a dealer car-list reply in which result is again a DealerCarListBean, so the cars are read
 * as getResult().getList().
 */
package com.pelvatec.javabean.receive.xunche;

import com.pelvatec.javabean.send.ReleaseCarSendBean;
import java.util.List;

public class DealerCarListBean {

    private int error_no;
    /**
     * The same class serves both levels; check result for null before reading its list.
     */
    private DealerCarListBean result;
    private List<ReleaseCarSendBean> list;
    private String error_msg;

    public int getError_no() {
        return error_no;
    }

    public DealerCarListBean getResult() {
        return result;
    }

    public List<ReleaseCarSendBean> getList() {
        return list;
    }

    public String getError_msg() {
        return error_msg;
    }
}
