package com.pelvatec.network.logInfo;

/**
 * One logged request: its address, the interface name, when it was sent and the full request and
 * response text.
 */
public class LogInfo {

    private String requestUrl;
    private String urlName;
    private long time;
    private String requestLog;

    public LogInfo(String requestUrl, String urlName, long time, String requestLog) {
        this.requestUrl = requestUrl;
        this.urlName = urlName;
        this.time = time;
        this.requestLog = requestLog;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getUrlName() {
        return urlName;
    }

    /**
     * Milliseconds since the epoch.
     */
    public long getTime() {
        return time;
    }

    public String getRequestLog() {
        return requestLog;
    }
}
