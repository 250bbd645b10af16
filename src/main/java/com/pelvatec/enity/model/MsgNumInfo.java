/*
 * Holds three integer counters in a single lazily created shared instance, and showMsg reports
 * whether any of them is nonzero.
 */
package com.pelvatec.enity.model;

public class MsgNumInfo {

    private int ybkdNum;
    private int xttzNum;
    private int yxNum;

    public int getYbkdNum() {
        return ybkdNum;
    }

    public void setYbkdNum(int ybkdNum) {
        this.ybkdNum = ybkdNum;
    }

    public int getXttzNum() {
        return xttzNum;
    }

    public void setXttzNum(int xttzNum) {
        this.xttzNum = xttzNum;
    }

    public int getYxNum() {
        return yxNum;
    }

    public void setYxNum(int yxNum) {
        this.yxNum = yxNum;
    }


    /**
     * Stays null until the first getInstance call; the private constructor routes all access
     * through that method, so callers share one set of counters.
     */
    private static MsgNumInfo instance;
    private MsgNumInfo(){

    }

    public static MsgNumInfo getInstance() {
        if (instance == null) {
            instance = new MsgNumInfo();
        }
        return instance;
    }

    /**
     * True when at least one counter is nonzero, e.g. counts 0, 0, 3 give true; only all three at
     * zero give false.
     */
    public boolean showMsg(){
        return getXttzNum() != 0 || getYbkdNum() != 0 || getYxNum() != 0;
    }
}
