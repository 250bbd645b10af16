/*
 * Wraps a list of label/value pairs with a salesmanType string; each entry turns into text as its
 * label.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.util.List;

public class CarDealerData {
    /**
     * list stays null until setList is called, so callers must check it before iterating.
     */
    private List<ListBean> list;
    private String salesmanType;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getSalesmanType() {
        return salesmanType;
    }

    public void setSalesmanType(String salesmanType) {
        this.salesmanType = salesmanType;
    }

    public static class ListBean {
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
            // A null label makes this return null, and string concatenation would then show the
            // word null.
            return label;
        }

    }
}
