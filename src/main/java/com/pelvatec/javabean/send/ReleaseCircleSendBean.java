/*
 * Holds a post's text, topics, images and type through setters only, so values can be put in but
 * no getter in this class reads them out.
 */
package com.pelvatec.javabean.send;

import java.util.ArrayList;

public class ReleaseCircleSendBean {

    private String content;
    private ArrayList<String> topic;
    private ArrayList<String> imgs;
    private String type;

    public void setContent(String content) {
        this.content = content;
    }

    public void setTopic(ArrayList<String> topic) {
        this.topic = topic;
    }

    public void setImgs(ArrayList<String> imgs) {
        this.imgs = imgs;
    }

    public void setType(String type) {
        this.type = type;
    }
}
