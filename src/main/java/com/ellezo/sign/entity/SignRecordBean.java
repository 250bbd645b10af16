/*
 * Carries one record's values as plain strings, each null until its setter runs, with no checks or
 * conversion; being Serializable, a record can be put in an Intent or Bundle as it passes between
 * screens.
 */
package com.ellezo.sign.entity;

import java.io.Serializable;

/**
 * One signing record of the order (service S048): which contract batch, who signed and when, at
 * which step of the flow (taskCode).
 */
public class SignRecordBean implements Serializable {

    /**
     * The value a chosen record hands back under Config.SIGNTASKID.
     */
    private String signTaskId;
    /**
     * Handed back under Config.CONTRACTNO; spelled with a lower-case n as in ContractBean, unlike
     * econtractBatchNo in ContractsBean.
     */
    private String econtractBatchno;
    private String tempName;
    private String userName;
    private String userType;
    /**
     * Text as given, not milliseconds, so Commons.getFormatTime cannot format it directly.
     */
    private String signTime;
    private String status;
    /**
     * Stored as received; nothing here checks which step codes are valid.
     */
    private String taskCode;

    public String getSignTaskId() {
        return signTaskId;
    }

    public void setSignTaskId(String signTaskId) {
        this.signTaskId = signTaskId;
    }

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
