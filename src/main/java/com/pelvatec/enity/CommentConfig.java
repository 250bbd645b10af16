package com.pelvatec.enity;

/**
 * Where the comment box of a circle list points: the post (circlePosition), the comment
 * replied to (commentPosition) and whether it is a public comment or a reply.
 */
public class CommentConfig {

    public int circlePosition = -1;
    public int commentPosition = -1;
    public Type commentType;

    public static enum Type {

        PUBLIC, REPLY
    }
}
