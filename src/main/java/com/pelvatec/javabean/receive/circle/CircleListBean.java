/*
 * Models a page of circle posts for a list with several row layouts: result holds the posts, and
 * each post carries its author, text, images, topics, likes and comments. Each post implements
 * MultiItemEntity, so the com.chad.library adapter calls getItemType to choose its row layout.
 * is_like and is_follow are the only values with setters, so a screen can change them on the
 * loaded post and redraw its row without reloading the page.
 */
package com.pelvatec.javabean.receive.circle;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.ArrayList;
import java.util.List;

public class CircleListBean {

    private int error_no;
    private ResultBean result;
    private String error_msg;

    public int getError_no() {
        return error_no;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getError_msg() {
        return error_msg;
    }

    public static class ResultBean {

        private List<CircleListBean.ResultBean.ListBean> list;

        public List<CircleListBean.ResultBean.ListBean> getList() {
            return list;
        }

        /**
         * MultiItemEntity's getItemType is served by the itemType field, so a post that was never
         * given a type reads 0.
         */
        public static class ListBean implements MultiItemEntity {

            /**
             * content_id and user_id are ints here, while CommentListBean and LikeBean below hold
             * ids as strings, so matching across them needs a conversion.
             */
            private int content_id;
            private int user_id;
            private List<CommentsBean> comments;
            private boolean is_like;
            private boolean is_follow;
            private int itemType;
            private List<LikeBean> like;
            private String head_url;
            /**
             * An int that reads 0 when never set; nothing here turns it into a date.
             */
            private int created_at;
            private String name;
            private String car_shop_name;
            private List<CircleListBean.ResultBean.ListBean.HuaTiBean> topic;
            private String content;
            private int vip_level;
            private String type;
            /**
             * Declared as ArrayList, unlike the other lists, so callers get a concrete ArrayList
             * from the getter without copying.
             */
            private ArrayList<String> imgs;

            public int getContent_id() {
                return content_id;
            }

            public int getUser_id() {
                return user_id;
            }

            public List<CommentsBean> getComments() {
                return comments;
            }

            public boolean isIs_like() {
                return is_like;
            }

            /**
             * Changes only this object and calls no server, so the caller sends the like on its
             * own and sets the old value back if that fails.
             */
            public void setIs_like(boolean is_like) {
                this.is_like = is_like;
            }

            public boolean isIs_follow() {
                return is_follow;
            }

            /**
             * As with setIs_like, only this copy changes: when several posts share one author,
             * each post's is_follow has to be set separately.
             */
            public void setIs_follow(boolean is_follow) {
                this.is_follow = is_follow;
            }

            public int getItemType() {
                return itemType;
            }

            public List<LikeBean> getLike() {
                return like;
            }

            public String getHead_url() {
                return head_url;
            }

            public int getCreated_at() {
                return created_at;
            }

            public String getName() {
                return name;
            }

            public String getCar_shop_name() {
                return car_shop_name;
            }

            public List<CircleListBean.ResultBean.ListBean.HuaTiBean> getTopic() {
                return topic;
            }

            public String getContent() {
                return content;
            }

            public int getVip_level() {
                return vip_level;
            }

            public String getType() {
                return type;
            }

            public ArrayList<String> getImgs() {
                return imgs;
            }

            /**
             * Holds both sides of a comment, the writer and the user it is addressed to, each as
             * an id string and a name string.
             */
            public static class CommentsBean {

                private String comment_user_id;
                private String comment_user_name;
                private String to_user_name;
                private String to_user_id;
                private String content;
                private String comment_id;

                public String getComment_user_id() {
                    return comment_user_id;
                }

                public String getComment_user_name() {
                    return comment_user_name;
                }

                public String getTo_user_name() {
                    return to_user_name;
                }

                public String getTo_user_id() {
                    return to_user_id;
                }

                public String getContent() {
                    return content;
                }

                public String getComment_id() {
                    return comment_id;
                }
            }

            /**
             * Same shape as CircleCenterListBean's HuaTiBean but a separate type, so topics from
             * the two replies cannot go into one typed list.
             */
            public static class HuaTiBean {

                private String title;

                public String getTitle() {
                    return title;
                }
            }

            /**
             * One user who liked the post; no separate like counter is held, so the count is the
             * size of the like list.
             */
            public static class LikeBean {

                private String user_id;
                private String name;

                public String getUser_id() {
                    return user_id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
