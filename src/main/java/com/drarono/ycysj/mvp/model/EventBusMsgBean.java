package com.drarono.ycysj.mvp.model;

/**
 * An EventBus message telling the list screens which page sent it (e.g. "processed", "shelters").
 */
public class EventBusMsgBean {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public EventBusMsgBean(String msg) {
        this.msg = msg;
    }
}
