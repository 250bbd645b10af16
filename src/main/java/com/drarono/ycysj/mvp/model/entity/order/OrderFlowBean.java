/*
 * Holds one step of an order's flow (when it was created, a title, a name and a message) as
 * strings with plain getters and setters. create_time is not parsed, so sorting steps by time
 * needs the caller to parse it.
 */
package com.drarono.ycysj.mvp.model.entity.order;

public class OrderFlowBean {
    private String create_time;
    private String msg;
    private String name;
    private String title;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
