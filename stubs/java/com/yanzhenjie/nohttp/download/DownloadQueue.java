// Stand-in for the NoHttp library (not served by Maven Central here): only the members this app
// calls. Runs each added download on its own thread through OkHttp, writing to
// "<name>.nohttp" first and renaming it when complete; callbacks arrive on the main thread.
package com.yanzhenjie.nohttp.download;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.Headers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadQueue {

    private final OkHttpClient client;
    private final Handler main = new Handler(Looper.getMainLooper());

    public DownloadQueue(OkHttpClient client) {
        this.client = client;
    }

    public void add(final int what, final DownloadRequest request, final DownloadListener listener) {
        // Every call to add starts its own thread, with no limit on how many run at once. NoHttp's
        // download queue instead runs a fixed number of downloads at a time (three by default) and
        // holds the rest until one finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    download(what, request, listener);
                } catch (final Exception e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (request.isCanceled()) {
                                listener.onCancel(what);
                            } else {
                                listener.onDownloadError(what, e);
                            }
                        }
                    });
                }
            }
        }, "NoHttpDownload").start();
    }

    private void download(final int what, final DownloadRequest request, final DownloadListener listener)
            throws IOException {
        File dir = new File(request.getFileDir());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        final File target = new File(dir, request.getFileName());
        if (target.exists()) {
            if (!request.deleteOld) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinish(what, target.getAbsolutePath());
                    }
                });
                return;
            }
            target.delete();
        }
        File part = new File(dir, request.getFileName() + ".nohttp");
        long have = request.range && part.exists() ? part.length() : 0;
        if (have == 0) {
            part.delete();
        }
        Request.Builder builder = new Request.Builder().url(request.url).get();
        if (have > 0) {
            builder.header("Range", "bytes=" + have + "-");
        }
        Response response = client.newCall(builder.build()).execute();
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + request.url);
            }
            final boolean resumed = have > 0 && response.code() == 206;
            if (!resumed) {
                have = 0;
            }
            ResponseBody body = response.body();
            long length = body == null ? -1 : body.contentLength();
            final long rangeSize = have;
            final long allCount = length < 0 ? 0 : have + length;
            final Headers headers = new Headers(response.headers());
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onStart(what, resumed, rangeSize, headers, allCount);
                }
            });
            if (body == null) {
                throw new IOException("Empty response for " + request.url);
            }
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(part, resumed);
            long done = have;
            long started = System.currentTimeMillis();
            int lastPercent = -1;
            try {
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (request.isCanceled()) {
                        throw new IOException("Canceled");
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    if (allCount > 0) {
                        final int percent = (int) (done * 100 / allCount);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            long seconds = Math.max(1, (System.currentTimeMillis() - started) / 1000);
                            final long speed = (done - have) / seconds;
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onProgress(what, percent, allCount, speed);
                                }
                            });
                        }
                    }
                }
            } finally {
                out.close();
            }
        } finally {
            response.close();
        }
        if (!part.renameTo(target)) {
            throw new IOException("Cannot move download to " + target);
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish(what, target.getAbsolutePath());
            }
        });
    }

    private void post(Runnable runnable) {
        main.post(runnable);
    }
}
