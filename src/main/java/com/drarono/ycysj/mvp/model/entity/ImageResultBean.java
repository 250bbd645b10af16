/*
 * Nests three levels: the outer bean with order, user and title text; a list of ListBeanX groups,
 * each with limits, a size and a media code; and inside each group a list of ListBean file entries
 * with addresses and a numeric status. Every class on this path implements Serializable, so Java
 * serialization can reach each level; adding a nested type without it would make writing the tree
 * throw NotSerializableException.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One material module of an order: its groups (file classes) of photos, videos or audio and the files already sent.
 */
public class ImageResultBean implements Serializable {
    private String order_id;
    private String user_id;
    private String title;
    private List<ListBeanX> list;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    public static class ListBeanX implements Serializable {
        private String file_class_id;
        private String name;
        private String type;
        private String mode;
        /**
         * min and max are text while size is an int, so comparing size against the limits means
         * parsing them first; for instance min "1", max "5" and size 3 is within range, but a
         * non-numeric limit makes Integer.parseInt throw NumberFormatException.
         */
        private String min;
        private String max;
        /**
         * size is a primitive int, so it reads 0 rather than null when never set.
         */
        private int size;
        private List<ListBean> list;
        /**
         * media_code sits beside type and mode; nothing here derives one from the others.
         */
        private String media_code;

        public String getFile_class_id() {
            return file_class_id;
        }

        public void setFile_class_id(String file_class_id) {
            this.file_class_id = file_class_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getMedia_code() {
            return media_code;
        }

        public void setMedia_code(String media_code) {
            this.media_code = media_code;
        }

        public static class ListBean implements Serializable {
            /**
             * Each file entry keeps its own file_class_id; nothing here ties it to the enclosing
             * group's value.
             */
            private String file_class_id;
            private String file_id;
            private String file_url;
            private String cover_url;
            /**
             * status is an int and defaults to 0 when never set, so 0 cannot be told apart from an
             * unset status.
             */
            private int status;

            public String getFile_class_id() {
                return file_class_id;
            }

            public void setFile_class_id(String file_class_id) {
                this.file_class_id = file_class_id;
            }

            public String getFile_id() {
                return file_id;
            }

            public void setFile_id(String file_id) {
                this.file_id = file_id;
            }

            public String getFile_url() {
                return file_url;
            }

            public void setFile_url(String file_url) {
                this.file_url = file_url;
            }

            public String getCover_url() {
                return cover_url;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
