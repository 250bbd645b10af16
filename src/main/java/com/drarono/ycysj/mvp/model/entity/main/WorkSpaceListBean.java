/*
 * Describes the workbench menu as three nested levels: a list of groups, each with a title and a
 * list of entries, and each entry with a name, icon, target and an optional list of child
 * channels. The class has no setters at all, so the tree can be read but not changed through the
 * shown methods. Every level implements Serializable, so the whole menu can pass through Java
 * serialization as long as its lists can.
 */
package com.drarono.ycysj.mvp.model.entity.main;

import java.io.Serializable;
import java.util.List;

/**
 * The workbench menu of /app/auth/menu: groups of entries; an entry opens jump_android_url (an
 * http address or an "app/..." key) or, with several children (the credit channels), a choice.
 */
public class WorkSpaceListBean implements Serializable {

    /**
     * May be null; code walking the menu should guard each of the three list levels, not only this
     * one.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String group_title;
        private List<GroupListBean> group_list;

        public String getGroup_title() {
            return group_title;
        }

        public List<GroupListBean> getGroup_list() {
            return group_list;
        }

        public static class GroupListBean implements Serializable {

            private String service_name;
            private String icon_url;
            private String jump_android_url;
            /**
             * Holds the choices offered when an entry leads to several channels; an entry with a
             * direct jump_android_url may leave it null or empty, and this class does not decide
             * which of the two applies.
             */
            private List<ChildrenBean> children;

            public String getService_name() {
                return service_name;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public String getJump_android_url() {
                return jump_android_url;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            /**
             * One channel of an entry: its name, images and where it leads.
             */
            public static class ChildrenBean implements Serializable {

                private String service_name;
                private String icon_url;
                /**
                 * A second image per channel, separate from icon_url; only channels carry it,
                 * group entries do not.
                 */
                private String left_top_icon_url;
                private String jump_android_url;

                public String getService_name() {
                    return service_name;
                }

                public String getIcon_url() {
                    return icon_url;
                }

                public String getLeft_top_icon_url() {
                    return left_top_icon_url;
                }

                public String getJump_android_url() {
                    return jump_android_url;
                }
            }
        }
    }
}
