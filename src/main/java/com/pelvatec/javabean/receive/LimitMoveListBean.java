package com.pelvatec.javabean.receive;

import java.util.List;

/**
 * Reply of the migration-limit standards (/app/v2_6/limitSign/list): error_no (200 is success),
 * error_msg and, per province, the standard of each of its cities.
 */
public class LimitMoveListBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One province: its name, its short name (e.g. the plate letter) and its cities.
         */
        public static class ListBean {
            private String province_name;
            private String province_name_alias;
            private List<CitysBean> citys;

            public String getProvince_name() {
                return province_name;
            }

            public String getProvince_name_alias() {
                return province_name_alias;
            }

            public List<CitysBean> getCitys() {
                return citys;
            }

            /**
             * One city: its name, the emission standard a car must meet to move there, and a remark.
             */
            public static class CitysBean {
                private String city_name;
                private String restrict_standard;
                private String remark;

                public String getCity_name() {
                    return city_name;
                }

                public String getRestrict_standard() {
                    return restrict_standard;
                }

                public String getRemark() {
                    return remark;
                }
            }
        }
    }
}
