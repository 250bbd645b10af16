/*
 * A batch holds its number, template name and task list. Each TaskList holds one signer's
 * identity, contact and card details plus its own batch number, user type and status, all as
 * strings. Nothing here counts signed tasks or finds the main borrower: a caller walks taskList
 * and compares userType with "0" and status with "1" using equals.
 */
package com.ellezo.sign.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One contract batch of the order with its signing tasks, one a signer (service S050). A task's
 * userType "0" is the main borrower; status "1" means signed.
 */
public class SignNameBean implements Serializable {

    /**
     * The batch number is stored both here and on each task; nothing in this class keeps the two
     * equal.
     */
    private String econtractBatchno;
    private String tempName;
    /**
     * The getter returns this list itself, not a copy. It is null, not empty, until set, so check
     * for null before walking it.
     */
    private List<TaskList> taskList;

    public String getEcontractBatchno() {
        return econtractBatchno;
    }

    public void setEcontractBatchno(String econtractBatchno) {
        this.econtractBatchno = econtractBatchno;
    }

    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public List<TaskList> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskList> taskList) {
        this.taskList = taskList;
    }

    /**
     * Static, so tasks can be created and serialized on their own without a batch.
     */
    public static class TaskList implements Serializable {

        private String id;
        private String name;
        private String idCard;
        private String mobile;
        private String bankCardNo;
        private String userId;
        private String userType;
        private String econtractBatchno;
        /**
         * Compare with "1".equals(getStatus()) so that a null status reads as not signed instead
         * of throwing.
         */
        private String status;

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

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getEcontractBatchno() {
            return econtractBatchno;
        }

        public void setEcontractBatchno(String econtractBatchno) {
            this.econtractBatchno = econtractBatchno;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
