/*
 * Read-only reply holder: a status code and message beside a result whose list has one entry per
 * person, with head image, user name, slogan, app key and a dealer id. There are no setters, so
 * values can only arrive by a means that writes the private fields directly.
 */
package com.pelvatec.javabean.receive;

import java.util.List;

public class DakaListBean {

    private int error_no;
    private ResultBean result;
    private String error_msg;

    public int getError_no() {
        return error_no;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getError_msg() {
        return error_msg;
    }

    public static class ResultBean {

        /**
         * The list type is spelled by its full nested path, which names the same ListBean declared
         * below.
         */
        private List<DakaListBean.ResultBean.ListBean> list;

        public List<DakaListBean.ResultBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String home_head_img;
            private String home_username;
            private String slogan;
            private String app_key;
            /**
             * The dealer id is text, so ids with leading zeros survive unchanged.
             */
            private String ace_car_dealer_id;

            public String getHome_head_img() {
                return home_head_img;
            }

            public String getHome_username() {
                return home_username;
            }

            public String getSlogan() {
                return slogan;
            }

            public String getApp_key() {
                return app_key;
            }

            public String getAce_car_dealer_id() {
                return ace_car_dealer_id;
            }
        }
    }
}
