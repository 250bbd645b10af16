/*
 * The payload type given to BaseBean is a list of ResultBean, one per dictionary field, and each
 * keeps its options in the order of the list it was given.
 */
package com.pelvatec.javabean.receive;

import com.drarono.ycysj.javabean.base.BaseBean;

import java.util.List;

/**
 * Reply of GET /system/dict: one entry per requested dictionary field, each with its options
 * (label shown, value sent).
 */
public class BusinessTypeBean extends BaseBean<List<BusinessTypeBean.ResultBean>> {

    public static class ResultBean {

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

            /**
             * Returns the label, or an empty string when label is null, so adapters such as
             * ArrayAdapter that render items through toString show the label and never the text
             * "null".
             */
            @Override
            public String toString() {
                return label == null ? "" : label;
            }
        }
    }
}
