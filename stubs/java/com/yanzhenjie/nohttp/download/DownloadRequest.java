// Stand-in for the NoHttp library (not served by Maven Central here): only the members this app
// calls. See NoHttp.createDownloadRequest.
package com.yanzhenjie.nohttp.download;

public class DownloadRequest {

    final String url;
    final boolean range;
    final boolean deleteOld;
    private final String fileDir;
    private final String fileName;
    private volatile boolean canceled;

    public DownloadRequest(String url, String fileDir, String fileName, boolean range, boolean deleteOld) {
        this.url = url;
        this.fileDir = fileDir;
        this.fileName = fileName;
        this.range = range;
        this.deleteOld = deleteOld;
    }

    public String getFileDir() {
        return fileDir;
    }

    public String getFileName() {
        return fileName;
    }

    /** Stops the download; the listener gets onCancel instead of a result. */
    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
