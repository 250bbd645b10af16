/*
 * Holds one SignInfo record as the data payload of a result type that extends BaseResult, so
 * whatever BaseResult carries sits alongside it. SignInfo is a plain holder of string, boolean and
 * int fields with paired getters and setters and no checks, so every value comes back exactly as
 * it was set. Because SignInfo is a non-static inner class, each instance is tied to an enclosing
 * SignInfoResult.
 */
package com.ellezo.remotesign.bean.result;

public class SignInfoResult extends BaseResult {

    /**
     * Null until setData is called. getData returns the same reference, so changes made through it
     * are seen by anyone holding this result.
     */
    private SignInfo data;

    public SignInfo getData() {
        return data;
    }

    public void setData(SignInfo data) {
        this.data = data;
    }

    /**
     * Being non-static, a SignInfo can only be created from an existing SignInfoResult, for
     * example outer.new SignInfo(), and it keeps a hidden reference to that outer object.
     */
    public class SignInfo {
        /**
         * Amount-like values are kept as String, so nothing here parses, rounds or validates them.
         * Any arithmetic must parse them first and must cope with null or non-numeric text.
         */
        private String firstMoney;
        private String installmentMoney;
        private String serviceFee;
        private String carPrice;
        private String bankName;
        /**
         * Primitive, so it reads false when never set. Its getter uses the boolean is-prefix form
         * instead of get.
         */
        private boolean onlineStatus;
        /**
         * Primitive int, so an unset count reads 0 rather than null. Its accessors keep this
         * field's single-l spelling, unlike installmentMoney.
         */
        private int instalmentNum;
        private String carType;
        private String actualLoanAmount;
        private String idCard;
        private String userName;
        private String idCardFront;
        private String loanAmount;
        private String idCardVerso;

        public String getFirstMoney() {
            return firstMoney;
        }

        public void setFirstMoney(String firstMoney) {
            this.firstMoney = firstMoney;
        }

        public String getInstallmentMoney() {
            return installmentMoney;
        }

        public void setInstallmentMoney(String installmentMoney) {
            this.installmentMoney = installmentMoney;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public String getCarPrice() {
            return carPrice;
        }

        public void setCarPrice(String carPrice) {
            this.carPrice = carPrice;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public boolean isOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(boolean onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public int getInstalmentNum() {
            return instalmentNum;
        }

        public void setInstalmentNum(int instalmentNum) {
            this.instalmentNum = instalmentNum;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getActualLoanAmount() {
            return actualLoanAmount;
        }

        public void setActualLoanAmount(String actualLoanAmount) {
            this.actualLoanAmount = actualLoanAmount;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getIdCardVerso() {
            return idCardVerso;
        }

        public void setIdCardVerso(String idCardVerso) {
            this.idCardVerso = idCardVerso;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public void setIdCardFront(String idCardFront) {
            this.idCardFront = idCardFront;
        }

        public String getLoanAmount() {
            return loanAmount;
        }

        public void setLoanAmount(String loanAmount) {
            this.loanAmount = loanAmount;
        }
    }


}
