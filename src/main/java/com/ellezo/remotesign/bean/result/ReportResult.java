/*
 * Server answer with a list of signing reports in data. Each Report describes one signing: its
 * number, bank code, customer name and identity card number, operator, time and video address.
 * Report is Serializable, so a single entry can be placed whole into a Bundle or Intent.
 */
package com.ellezo.remotesign.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the staff's signing reports, newest first.
 */
public class ReportResult extends BaseResult {

    private List<Report> data;

    public List<Report> getData() {
        return data;
    }

    public void setData(List<Report> data) {
        this.data = data;
    }

    /** One customer's signing: who, by which staff member, when, and the recorded video. */
    public static class Report implements Serializable {
        /**
         * The signing's number, the same kind of value LaunchSignResult.LaunchInfo returns when a
         * signing starts.
         */
        private String signOn;
        private String bankCode;
        private String clientName;
        /**
         * The customer's identity card number, kept as a String.
         */
        private String clientIdCard;
        /**
         * Name of the staff member who carried out the signing, as opposed to the customer in
         * clientName.
         */
        private String operatorName;
        /**
         * A primitive long, so it reads 0 rather than null when an answer leaves it out.
         */
        private long createDate;
        /**
         * Stays null when the answer carries no video.
         */
        private String jointVideo;

        public String getSignOn() {
            return signOn;
        }

        public void setSignOn(String signOn) {
            this.signOn = signOn;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public String getClientIdCard() {
            return clientIdCard;
        }

        public void setClientIdCard(String clientIdCard) {
            this.clientIdCard = clientIdCard;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        /** Time of the signing, in milliseconds. */
        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        /** Address of the signing's video. */
        public String getJointVideo() {
            return jointVideo;
        }

        public void setJointVideo(String jointVideo) {
            this.jointVideo = jointVideo;
        }
    }
}
