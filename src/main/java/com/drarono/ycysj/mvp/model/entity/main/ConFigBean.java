package com.drarono.ycysj.mvp.model.entity.main;

import java.util.List;

/**
 * One dictionary of GET /common/dict: its field name and its options (label shown, value sent).
 * The screens keep each dictionary as this bean in JSON under a preference key.
 */
public class ConFigBean {

    private String field;
    private List<OptionsBean> options;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    public static class OptionsBean {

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
            return label == null ? "" : label;
        }
    }
}
