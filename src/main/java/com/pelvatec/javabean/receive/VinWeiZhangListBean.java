package com.pelvatec.javabean.receive;

import com.drarono.ycysj.javabean.base.BaseBean;

import java.util.List;

/**
 * Reply of the VIN query history (/app/v2/vin/list) and the traffic-violation query history
 * (/app/v2/carIllegal/list): the usual envelope around a page of inquiries.
 */
public class VinWeiZhangListBean extends BaseBean<VinWeiZhangListBean.ResultBean> {

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One inquiry: its id, when it was made, and the VIN (VIN queries) or the plate number
         * (violation queries) it was made for.
         */
        public static class ListBean {
            private String inquiry_id;
            private String inquiry_time;
            private String vin;
            private String plate_number;

            public String getInquiry_id() {
                return inquiry_id;
            }

            public String getInquiry_time() {
                return inquiry_time;
            }

            public String getVin() {
                return vin;
            }

            public String getPlate_number() {
                return plate_number;
            }
        }
    }
}
