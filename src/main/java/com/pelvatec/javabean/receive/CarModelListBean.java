package com.pelvatec.javabean.receive;

import java.util.List;

/**
 * Reply of the models of one car series (/app/v2/carLib/model): error_no (200 is success),
 * error_msg, the model years the series can be filtered by and the models.
 */
public class CarModelListBean {
    private int error_no;
    private String error_msg;
    private ResultBean result;

    public int getError_no() {
        return error_no;
    }

    public String getError_msg() {
        return error_msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<OptionalYearsBean> optional_years;
        private List<ListBean> list;

        public List<OptionalYearsBean> getOptional_years() {
            return optional_years;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One model year to filter by: the value sent back and its label.
         */
        public static class OptionalYearsBean {
            private String value;
            private String label;

            public String getValue() {
                return value;
            }

            public String getLabel() {
                return label;
            }
        }

        /**
         * One model: its id, name and guide price text (e.g. "12.5万元").
         */
        public static class ListBean {
            private String model_id;
            private String model_name;
            private String model_price;

            public String getModel_id() {
                return model_id;
            }

            public String getModel_name() {
                return model_name;
            }

            public String getModel_price() {
                return model_price;
            }
        }
    }
}
