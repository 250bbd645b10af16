package com.ellezo.sign.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Posted on the event bus when the order's signing state changes: the order, its signers and whether all have signed.
 */
public class ICBCCallBackMessage implements Serializable {

    private String orderNo;
    private List<SignNameBean> signNameBeanList;
    private boolean signFlag;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<SignNameBean> getSignNameBeanList() {
        return signNameBeanList;
    }

    public void setSignNameBeanList(List<SignNameBean> signNameBeanList) {
        this.signNameBeanList = signNameBeanList;
    }

    public boolean getSignFlag() {
        return signFlag;
    }

    public void setSignFlag(boolean signFlag) {
        this.signFlag = signFlag;
    }
}
