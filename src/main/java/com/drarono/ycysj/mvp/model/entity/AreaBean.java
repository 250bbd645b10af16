/*
 * Two-level tree of labelled entries: an AreaBean has a label and a list of ChildrenBean, each of
 * which has a label and a value. Both levels return their label from toString, so lists of either
 * can be displayed wherever toString is used as the shown text.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.util.List;

public class AreaBean {
    /**
     * Returned as stored, with no empty-list substitute, so getChildren may yield null.
     */
    private List<ChildrenBean> children;
    private String label;

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * The text a picker wheel shows for this entry.
     */
    @Override
    public String toString() {
        // Returns null when label was never set.
        return label;
    }

    /**
     * Static nested, so children can be created without an AreaBean instance. Only this level
     * carries a value; the top level has just a label and children.
     */
    public static class ChildrenBean {
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * The text a picker wheel shows for this entry.
         */
        @Override
        public String toString() {
            return label;
        }

    }
}
