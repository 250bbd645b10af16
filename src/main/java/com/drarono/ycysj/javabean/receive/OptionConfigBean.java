/*
 * Holds a reply that lists choice options per form field: error_no and error_msg, then a result
 * list in which each ResultBean names a field and carries its options as label and value pairs.
 * Every member is a plain getter and setter pair with no checks or defaults.
 */
package com.drarono.ycysj.javabean.receive;

import java.util.List;

public class OptionConfigBean {
    private int error_no;
    private String error_msg;
    /**
     * Unlike the other replies here, result is a list, one entry per field.
     */
    private List<ResultBean> result;

    public int getError_no() {
        return error_no;
    }

    public void setError_no(int error_no) {
        this.error_no = error_no;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One entry per field; options stays null when the reply leaves it out.
     */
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
            /**
             * label and value are independent strings; nothing ties them together or rejects
             * duplicates.
             */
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

        }

    }
}
