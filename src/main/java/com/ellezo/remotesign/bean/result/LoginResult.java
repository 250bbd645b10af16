/*
 * Server answer to the staff log-in. getData holds the session token, the guarantor number
 * (assurerNo) and the account's name and log-in account.
 */
package com.ellezo.remotesign.bean.result;

/**
 * Answer of the staff log-in: the session token, and the guarantor whose signings the account
 * starts.
 */
public class LoginResult extends BaseResult {

    private LoginInfo data;

    public LoginInfo getData() {
        return data;
    }

    public void setData(LoginInfo data) {
        this.data = data;
    }

    public static class LoginInfo {
        /**
         * Session token for the requests that follow. When it lapses, the answers carry
         * BaseResult's token-invalid code instead of data.
         */
        private String token;
        private String assurerNo;
        private String name;
        /**
         * The log-in account, in the same form the member lists call account.
         */
        private String account;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getAssurerNo() {
            return assurerNo;
        }

        public void setAssurerNo(String assurerNo) {
            this.assurerNo = assurerNo;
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
