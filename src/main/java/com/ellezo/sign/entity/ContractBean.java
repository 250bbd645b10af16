package com.ellezo.sign.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One contract (services H020/H022, U003): its name and PDF, and whether the signer copies text into it by
 * hand (isNeedHand "1") and has done so (abstractStatus "1"). The contracts kept on the device have
 * only an id (the agreement page's number) and a name.
 */
public class ContractBean implements Serializable {

    private String id;
    private String tempName;
    private String econtractBatchno;
    private String contractPdfUrl;
    private String isNeedHand;
    private String abstractStatus;
    private String contentHand;
    private List<String> markList;

    public ContractBean() {
    }

    public ContractBean(String id, String tempName) {
        this.id = id;
        this.tempName = tempName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public String getEcontractBatchno() {
        return econtractBatchno;
    }

    public void setEcontractBatchno(String econtractBatchno) {
        this.econtractBatchno = econtractBatchno;
    }

    public String getContractPdfUrl() {
        return contractPdfUrl;
    }

    public void setContractPdfUrl(String contractPdfUrl) {
        this.contractPdfUrl = contractPdfUrl;
    }

    public String getIsNeedHand() {
        return isNeedHand;
    }

    public void setIsNeedHand(String isNeedHand) {
        this.isNeedHand = isNeedHand;
    }

    public String getAbstractStatus() {
        return abstractStatus;
    }

    public void setAbstractStatus(String abstractStatus) {
        this.abstractStatus = abstractStatus;
    }

    public String getContentHand() {
        return contentHand;
    }

    public void setContentHand(String contentHand) {
        this.contentHand = contentHand;
    }

    public List<String> getMarkList() {
        return markList;
    }

    public void setMarkList(List<String> markList) {
        this.markList = markList;
    }
}
