package com.pelvatec.javabean.receive.identify;

import java.util.List;

/**
 * Reply of the insurance-claim and maintenance query history (/app/v2_6/sanbaicar/list): error_no
 * (200 is success), error_msg and a page of queries.
 */
public class WeiBaoQueryListBean {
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
         * One query: its id, VIN, when it was last updated, its status ("2" done, "3" failed, with
         * the reason in response_msg) and what was asked (request_content, a JSON text with the
         * owner and the driving-licence image).
         */
        public static class ListBean {
            private String id;
            private String vin;
            private String updated_at;
            private String status;
            private String response_msg;
            private String request_content;

            public String getId() {
                return id;
            }

            public String getVin() {
                return vin;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public String getStatus() {
                return status;
            }

            public String getResponse_msg() {
                return response_msg;
            }

            public String getRequest_content() {
                return request_content;
            }
        }
    }
}
