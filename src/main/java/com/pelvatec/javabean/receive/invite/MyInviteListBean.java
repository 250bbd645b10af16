/*
 * Wraps one list of invited users under an int error code and a message. Each user carries an id,
 * name, mobile number, a time text and two invite description texts. Callers read it through
 * getters only.
 */
package com.pelvatec.javabean.receive.invite;

import java.util.List;

/**
 * A page of the users this user invited (/app/v2_2/account/inviteUser).
 */
public class MyInviteListBean {

    /**
     * An int code that stays 0 when it is never filled, so a missing code cannot be told apart
     * from an explicit 0.
     */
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

        /**
         * Returns the stored list itself, not a copy; it is null when no list was filled, so check
         * it before iterating.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String user_id;
            private String name;
            private String mobile;
            /**
             * The time is kept as text; parse it before sorting or comparing entries by date.
             */
            private String time;
            private String invite_info;
            private String invite_certification_info;

            public String getUser_id() {
                return user_id;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getTime() {
                return time;
            }

            public String getInvite_info() {
                return invite_info;
            }

            public String getInvite_certification_info() {
                return invite_certification_info;
            }
        }
    }
}
