/*
 * Event payload pairing a message string with a boolean. Both are set through the constructor and
 * can be changed later with the setters.
 */
package com.drarono.ycysj.mvp.model;

public class EventBusBooleanMsgBean {
    private String msg;
    private boolean aBoolean;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isaBoolean() {
        return aBoolean;
    }

    public void setABoolean(boolean aBoolean) {
        this.aBoolean = aBoolean;
    }

    /**
     * The only constructor, so every instance starts with both a message and a flag.
     */
    public EventBusBooleanMsgBean(String msg, boolean aBoolean) {
        this.msg = msg;
        this.aBoolean = aBoolean;
    }
}
