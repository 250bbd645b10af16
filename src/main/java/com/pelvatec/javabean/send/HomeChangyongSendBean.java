package com.pelvatec.javabean.send;

import java.util.List;

/**
 * The body of /app/v2_5/service/columnList: the parent service (pid, "0" for the top) and the
 * kinds of column wanted.
 */
public class HomeChangyongSendBean {

    private String pid;
    private List<String> type;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public List<String> getType() {
        return type;
    }

    public void setType(List<String> type) {
        this.type = type;
    }
}
