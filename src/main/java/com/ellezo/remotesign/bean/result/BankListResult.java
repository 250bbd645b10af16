/*
 * Server answer listing the agencies a signing can be made for. Each entry has a display name and
 * a code, read through getData.
 */
package com.ellezo.remotesign.bean.result;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The banks (agencies) a signing can be made for.
 */
public class BankListResult extends BaseResult {

    /**
     * This class never fills the list itself; it stays null until setData is called.
     */
    private ArrayList<BankInfo> data;

    public ArrayList<BankInfo> getData() {
        return data;
    }

    public void setData(ArrayList<BankInfo> data) {
        this.data = data;
    }

    /**
     * Serializable, so one chosen entry can be put into a Bundle or an Intent.
     */
    public static class BankInfo implements Serializable {
        private String agencyName;
        private String agencyCode;

        public String getAgencyName() {
            return agencyName;
        }

        public void setAgencyName(String agencyName) {
            this.agencyName = agencyName;
        }

        public String getAgencyCode() {
            return agencyCode;
        }

        public void setAgencyCode(String agencyCode) {
            this.agencyCode = agencyCode;
        }
    }
}
