package com.ellezo.sign.entity;

import java.io.Serializable;
import java.util.List;

/**
 * What one contract asks of the signer (service S017): whether text is copied by hand, the text, and the marks to place.
 */
public class LookSignBean implements Serializable {

    private String isNeedHand;
    private String contentHand;
    private List<String> markList;

    public String getIsNeedHand() {
        return isNeedHand;
    }

    public void setIsNeedHand(String isNeedHand) {
        this.isNeedHand = isNeedHand;
    }

    public String getContentHand() {
        return contentHand;
    }

    public void setContentHand(String contentHand) {
        this.contentHand = contentHand;
    }

    public List<String> getMarkList() {
        return markList;
    }

    public void setMarkList(List<String> markList) {
        this.markList = markList;
    }
}
