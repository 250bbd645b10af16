/*
 * A plain holder of strings with a getter and setter for each field and no logic: nothing is
 * checked, derived or kept in step, so a field is null until set. It is Serializable but declares
 * no serialVersionUID, so it gets the default one computed from its shape. Adding, removing or
 * renaming a field therefore stops copies serialized before the change from reading back.
 */
package com.ellezo.sign.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Everything the signing steps carry from screen to screen for one signer: the order and its bank, the
 * flow (product, task, scene), the signer, the authentication state, and the contract batches with
 * the signer types of each ({@link ResultBean}).
 */
public class ElectronSignBean implements Serializable {

    /**
     * orderNo and organOrderNo are separate fields; neither setter fills or checks the other.
     */
    private String orderNo;
    private String organOrderNo;
    private String assurerNo;
    private String bankCode;
    private String productCode;
    private String taskCode;
    private String sceneCode;
    private String userId;
    /**
     * userType is a free string. SignNameBean marks the main borrower with "0", but nothing ties
     * this field to that rule.
     */
    private String userType;
    private String name;
    private String idcard;
    private String phone;
    private String bankCardNo;
    /**
     * signTaskId and contractBatchNo hold one task and one batch, while result can list several
     * batches; nothing here checks that contractBatchNo is among them.
     */
    private String signTaskId;
    private String contractBatchNo;
    private String authTaskId;
    private String authTypes;
    /**
     * AuthRecordsBean and BankCardSignBean have fields with the same names as sim and facePath;
     * nothing in these classes copies values between them.
     */
    private String sim;
    private String facePath;
    private String frontPic;
    private String backPic;
    private String imageAddr;
    /**
     * A string, not a boolean, so a check must compare text with equals; a null value matches
     * nothing.
     */
    private String isBack;
    /**
     * The getter hands back this list itself, so changes made through it change the bean. A null
     * list stays null and is not replaced by an empty one.
     */
    private List<ResultBean> result;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrganOrderNo() {
        return organOrderNo;
    }

    public void setOrganOrderNo(String organOrderNo) {
        this.organOrderNo = organOrderNo;
    }

    public String getAssurerNo() {
        return assurerNo;
    }

    public void setAssurerNo(String assurerNo) {
        this.assurerNo = assurerNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getSignTaskId() {
        return signTaskId;
    }

    public void setSignTaskId(String signTaskId) {
        this.signTaskId = signTaskId;
    }

    public String getContractBatchNo() {
        return contractBatchNo;
    }

    public void setContractBatchNo(String contractBatchNo) {
        this.contractBatchNo = contractBatchNo;
    }

    public String getAuthTaskId() {
        return authTaskId;
    }

    public void setAuthTaskId(String authTaskId) {
        this.authTaskId = authTaskId;
    }

    public String getAuthTypes() {
        return authTypes;
    }

    public void setAuthTypes(String authTypes) {
        this.authTypes = authTypes;
    }

    public String getSim() {
        return sim;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }

    public String getFacePath() {
        return facePath;
    }

    public void setFacePath(String facePath) {
        this.facePath = facePath;
    }

    public String getFrontPic() {
        return frontPic;
    }

    public void setFrontPic(String frontPic) {
        this.frontPic = frontPic;
    }

    public String getBackPic() {
        return backPic;
    }

    public void setBackPic(String backPic) {
        this.backPic = backPic;
    }

    public String getImageAddr() {
        return imageAddr;
    }

    public void setImageAddr(String imageAddr) {
        this.imageAddr = imageAddr;
    }

    public String getIsBack() {
        return isBack;
    }

    public void setIsBack(String isBack) {
        this.isBack = isBack;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /** One contract batch and the signer types (comma list) who sign it. */
    public class ResultBean implements Serializable {

        /**
         * ResultBean is an inner, non-static class. Each instance holds a reference to an
         * ElectronSignBean, so it can only be created through one, and serializing it writes that
         * whole bean too.
         */
        private String contractNo;
        /**
         * Kept as one comma list. This class neither splits it nor checks the types in it, so a
         * reader must split on commas itself.
         */
        private String signObjs;

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getSignObjs() {
            return signObjs;
        }

        public void setSignObjs(String signObjs) {
            this.signObjs = signObjs;
        }
    }
}
