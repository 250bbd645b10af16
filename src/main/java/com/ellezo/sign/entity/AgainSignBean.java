/*
 * Holds one batch's template name and its SignList entries, each a task id with a user's name and
 * type. All values are strings and stay null until set.
 */
package com.ellezo.sign.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One contract batch that has to be signed again (service S075), with the signing tasks it holds.
 */
public class AgainSignBean implements Serializable {

    private String tempName;
    /**
     * The getter returns this list itself, not a copy, so callers that change it change the bean;
     * it is null, not empty, until set.
     */
    private List<SignList> signList;

    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public List<SignList> getSignList() {
        return signList;
    }

    public void setSignList(List<SignList> signList) {
        this.signList = signList;
    }

    /**
     * Static, so a SignList can be made and serialized without an AgainSignBean.
     */
    public static class SignList implements Serializable {

        private String taskId;
        private String userName;
        private String userType;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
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
    }
}
