// Stand-in for the WolfDownloader library (not served by Maven Central here): only the members
// this app calls. Callbacks of a WolfDownloader, on the main thread.
package com.lijunhuayc.downloader.downloader;

public interface DownloadProgressListener {

    void onDownloadTotalSize(int totalSizeValue);

    /** currentSize: bytes fetched by this thread; downloadSize: bytes fetched in all. */
    void updateDownloadProgress(int threadId, float currentSize, float downloadSize);

    void onDownloadSuccess(String savePath);

    void onDownloadFailed();

    void onPauseDownload();

    void onStopDownload();
}
