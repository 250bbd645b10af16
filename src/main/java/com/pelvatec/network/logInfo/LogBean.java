package com.pelvatec.network.logInfo;

import java.util.ArrayList;

/**
 * The stored request log, oldest entry first.
 */
public class LogBean {

    private ArrayList<LogInfo> logList;

    public ArrayList<LogInfo> getLogList() {
        if (logList == null) {
            logList = new ArrayList<>();
        }
        return logList;
    }
}
