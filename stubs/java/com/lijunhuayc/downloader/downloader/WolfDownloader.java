// Stand-in for the WolfDownloader library (not served by Maven Central here): only the members
// this app calls. Downloads the configured URL through OkHttp (one connection) into
// saveDir/fileName (the URL's last segment when no name is set) and reports on the main thread.
package com.lijunhuayc.downloader.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs each download on its own new thread and posts every callback through a main-looper Handler,
 * so listener calls arrive on the main thread; a download here ends only in onDownloadSuccess or
 * onDownloadFailed, as nothing in this stub ever calls onPauseDownload or onStopDownload, and
 * progress always names thread 0 with the same byte count for both sizes.
 */
public class WolfDownloader {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final DownloaderConfig config;
    private final Handler main = new Handler(Looper.getMainLooper());

    WolfDownloader(DownloaderConfig config) {
        this.config = config;
    }

    public void startDownload() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final DownloadProgressListener listener = config.downloadListener;
                try {
                    final File file = download();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onDownloadSuccess(file.getAbsolutePath());
                            }
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onDownloadFailed();
                            }
                        }
                    });
                }
            }
        }, "WolfDownloader").start();
    }

    private File download() throws IOException {
        if (config.saveDir == null || config.downloadUrl == null) {
            throw new IOException("No save directory or URL");
        }
        if (!config.saveDir.isDirectory() && !config.saveDir.mkdirs()) {
            throw new IOException("Cannot create " + config.saveDir);
        }
        String name = config.fileName;
        if (name == null || name.isEmpty()) {
            name = config.downloadUrl.substring(config.downloadUrl.lastIndexOf('/') + 1);
        }
        File target = new File(config.saveDir, name);
        Response response = CLIENT.newCall(new Request.Builder().url(config.downloadUrl).build()).execute();
        try {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            final long total = body.contentLength();
            final DownloadProgressListener listener = config.downloadListener;
            if (listener != null && total >= 0) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadTotalSize((int) total);
                    }
                });
            }
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[16 * 1024];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    final float fetched = done;
                    if (listener != null) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.updateDownloadProgress(0, fetched, fetched);
                            }
                        });
                    }
                }
            } finally {
                out.close();
            }
        } finally {
            response.close();
        }
        return target;
    }
}
