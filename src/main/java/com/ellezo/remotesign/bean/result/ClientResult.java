/*
 * Server answer carrying the staff account's members in data. Each member has an id, a name and
 * the mobile number it logs in with.
 */
package com.ellezo.remotesign.bean.result;

import java.util.List;

/**
 * A page of the staff account's members.
 */
public class ClientResult extends BaseResult {

    private List<Member> data;

    public List<Member> getData() {
        return data;
    }

    public void setData(List<Member> data) {
        this.data = data;
    }

    /** One member: the id, name and log-in account (a mobile number). */
    public static class Member {
        /**
         * This is the value MemberManager.editMember sends as "id" to pick the member it changes.
         */
        private String id;
        private String name;
        /**
         * This is the field addMember and editMember fill from their phone argument under the key
         * "account".
         */
        private String account;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
