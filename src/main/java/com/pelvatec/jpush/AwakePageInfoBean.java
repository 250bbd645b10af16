package com.pelvatec.jpush;

import java.io.Serializable;

/**
 * What a link that wakes the app carries: the page to open (openVC, a route) and the message
 * behind it, of which its type is read.
 */
public class AwakePageInfoBean implements Serializable {

    private String openVC;
    private MsgBean msg;

    public String getOpenVC() {
        return openVC;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean implements Serializable {

        private String type;

        public String getType() {
            return type;
        }
    }
}
