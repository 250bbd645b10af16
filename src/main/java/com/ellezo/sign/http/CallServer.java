package com.ellezo.sign.http;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.rest.RequestQueue;

/**
 * The queues the e-sign screens send through: one for requests, one for file downloads, each made on
 * first use and shared.
 */
public final class CallServer {

    private static RequestQueue requestQueue;
    private static DownloadQueue downloadQueue;

    private CallServer() {
    }

    public static synchronized RequestQueue getRequestInstance() {
        if (requestQueue == null) {
            requestQueue = NoHttp.newRequestQueue();
        }
        return requestQueue;
    }

    public static synchronized DownloadQueue getDownloadInstance() {
        if (downloadQueue == null) {
            downloadQueue = NoHttp.newDownloadQueue();
        }
        return downloadQueue;
    }
}
