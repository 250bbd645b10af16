// Stand-in for the NoHttp library (not served by Maven Central here): only the members this app
// calls plus the queues its request helpers are built on. All traffic is real HTTP through OkHttp.
package com.yanzhenjie.nohttp;

import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class NoHttp {

    private static OkHttpClient client;

    private NoHttp() {
    }

    /** The client every queue sends with. */
    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static RequestQueue newRequestQueue() {
        return new RequestQueue(getClient());
    }

    public static DownloadQueue newDownloadQueue() {
        return new DownloadQueue(getClient());
    }

    /**
     * A GET download of url into fileFolder/fileName. isRange resumes a partial download left by
     * an earlier attempt; isDeleteOld downloads again over a file that is already there (otherwise
     * that file is the result).
     */
    public static DownloadRequest createDownloadRequest(String url, String fileFolder, String fileName,
                                                        boolean isRange, boolean isDeleteOld) {
        return new DownloadRequest(url, fileFolder, fileName, isRange, isDeleteOld);
    }
}
