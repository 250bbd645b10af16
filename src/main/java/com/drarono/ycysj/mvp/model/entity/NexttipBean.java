/*
 * Wraps a list of label/value options, each with a check flag that can be toggled through
 * setCheck. ListBean is Serializable too, so the whole object serializes by default Java
 * serialization as long as the List implementation stored in list is serializable, as ArrayList
 * is.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The workflow states an overdue order can be moved to.
 */
public class NexttipBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String label;
        private String value;
        /**
         * The flag starts false on a new ListBean; nothing here keeps only one option checked, so
         * single choice must be enforced by the caller.
         */
        private boolean check;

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

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
