package com.pelvatec.enity;

/**
 * What a comment about to be sent refers to: the post, the user replied to ("0" for a public
 * comment), the id of the post above it and the post's list position.
 */
public class CommentSendInfo {

    private String content_id;
    private String content;
    private String to_user_id;
    private String last_id;
    private int position;

    public CommentSendInfo(String content_id, String content, String to_user_id, String last_id, int position) {
        this.content_id = content_id;
        this.content = content;
        this.to_user_id = to_user_id;
        this.last_id = last_id;
        this.position = position;
    }

    public String getContent_id() {
        return content_id;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public String getLast_id() {
        return last_id;
    }

    public int getPosition() {
        return position;
    }
}
