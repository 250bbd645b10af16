/*
 * Holds one record pairing a content id and a user id with a follow flag and a remove flag. It
 * only stores and returns these four values, and nothing here checks the ids.
 */
package com.drarono.ycysj.mvp.model.entity.eventbus;

public class CircleItemInfo {
    int contentId;
    boolean isFollow;
    int user_id;
    boolean remove;

    /**
     * Leaves remove at its default false, so isRemove reports false unless the four-argument
     * constructor or setRemove sets it.
     */
    public CircleItemInfo(boolean isFollow, int contentId,int user_id) {
        this.isFollow = isFollow;
        this.contentId = contentId;
        this.user_id = user_id;
    }

    public CircleItemInfo(boolean isFollow, int contentId,int user_id, boolean remove) {
        this.isFollow = isFollow;
        this.contentId = contentId;
        this.user_id = user_id;
        this.remove = remove;
    }

    public boolean isRemove() {
        return remove;
    }

    public void setRemove(boolean remove) {
        this.remove = remove;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public int getContentId() {
        return contentId;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }
}
