/*
 * Holds a single push message type string, with a getter and setter.
 */
package com.pelvatec.jpush;

/**
 *用途：极光推送bean
 **/
public class JpushBean {

    String  type;
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
