/*
 * Three levels of the same label/value shape nest through lists: each province holds its cities
 * and each city holds its districts, and the deepest level has no children field. A caller walks
 * down with getChildren() on each level, which returns null where no children were set. Every
 * level overrides toString() the same null-safe way.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.util.List;

/**
 * One province of the region tree of GET /common/region (label = name, value = code), with its
 * cities (ChildrenBeanX) and their districts (ChildrenBean). The pickers show toString(), the label.
 */
public class OpenCarAreaBean {

    private String label;
    private String value;
    private List<ChildrenBeanX> children;

    /**
     * Leaves all three fields null; children stays null until setChildren is called.
     */
    public OpenCarAreaBean() {
    }

    /**
     * Builds a province with no cities: children stays null, so code walking down from it must
     * check for null.
     */
    public OpenCarAreaBean(String label, String value) {
        this.label = label;
        this.value = value;
    }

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

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBeanX> children) {
        this.children = children;
    }

    @Override
    public String toString() {
        // Never returns null: a null label yields "", so callers can use the result directly as
        // text.
        return label == null ? "" : label;
    }

    public static class ChildrenBeanX {

        private String label;
        private String value;
        private List<ChildrenBean> children;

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

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        @Override
        public String toString() {
            // Same null-safe rule as the province level: a city with no label prints as "".
            return label == null ? "" : label;
        }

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

            @Override
            public String toString() {
                // Same null-safe rule at the district level, the bottom of the tree.
                return label == null ? "" : label;
            }
        }
    }
}
