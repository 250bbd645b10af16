/*
 * Holds one message with its id, title, body, time, read status, open type and redirect address,
 * all strings. Only status has a setter; the other six fields can only be read through the shown
 * methods.
 */
package com.drarono.ycysj.mvp.model.entity.main;

import java.io.Serializable;

/**
 * One message of /app/message/list: status "0" unread, "1" read; open_type "1" text (result),
 * "2" a link (message_redirect_url), "3" a mini program; add_time in seconds.
 */
public class MessageBean implements Serializable {

    private String message_id;
    private String title;
    private String result;
    private String add_time;
    private String status;
    private String open_type;
    private String message_redirect_url;

    public String getMessage_id() {
        return message_id;
    }

    public String getTitle() {
        return title;
    }

    public String getResult() {
        return result;
    }

    /**
     * Seconds as a string: a millisecond date API needs it parsed and multiplied by 1000, e.g.
     * "60" becomes 60000 ms.
     */
    public String getAdd_time() {
        return add_time;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The one writable field; it lets code flip a message it already holds from unread "0" to read
     * "1". Any other string is accepted too.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getOpen_type() {
        return open_type;
    }

    public String getMessage_redirect_url() {
        return message_redirect_url;
    }
}
