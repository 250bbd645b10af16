/*
 * Bundles a coupon id, a vin string and a list of flag strings for one price query. The only
 * constructor takes the flag list, so an instance cannot be built without passing one.
 */
package com.pelvatec.javabean.send;

import java.util.ArrayList;

public class PriceQuerySendBean {
    String coupon_id;
    String vin;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    ArrayList<String> flag;

    /**
     * Keeps the caller's list reference, null included. Later changes to that list are visible
     * through getFlag.
     */
    public PriceQuerySendBean(ArrayList<String> flag) {
        this.flag = flag;
    }

    public ArrayList<String> getFlag() {
        return flag;
    }

    public void setFlag(ArrayList<String> flag) {
        this.flag = flag;
    }
}
