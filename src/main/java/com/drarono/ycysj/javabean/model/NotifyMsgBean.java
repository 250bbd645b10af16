/*
 * Carries one mutable string, openVC, which is set by the constructor or the setter and read back
 * by the getter.
 */
package com.drarono.ycysj.javabean.model;

public class NotifyMsgBean {

    String openVC;

    public NotifyMsgBean(String openVC) {
        this.openVC = openVC;

    }

    public String getOpenVC() {
        return openVC;
    }

    public void setOpenVC(String openVC) {
        this.openVC = openVC;
    }
}
