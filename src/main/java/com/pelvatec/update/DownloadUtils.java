package com.pelvatec.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file in the background: the bytes go to a temporary file first, which is renamed to
 * the destination once complete. The listener is called on the download thread. A downloaded apk
 * is handed to the system installer.
 */
public class DownloadUtils {

    /**
     * The root of the shared storage; downloads go to a folder below it.
     */
    public static final String DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public interface OnDownloadListener {
        /**
         * The file is complete at filePath (the destination path).
         */
        void onDownloadSuccess(String filePath);

        /**
         * Percent received so far, 0-100; only when the server tells the length.
         */
        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }

    public static void download(String url, final String tempPath, final String destPath, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File temp = new File(tempPath);
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    ResponseBody body = response.body();
                    long total = body.contentLength();
                    long received = 0;
                    int lastProgress = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            received += len;
                            if (total > 0) {
                                int progress = (int) (received * 100 / total);
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    listener.onDownloading(progress);
                                }
                            }
                        }
                    }
                    File dest = new File(destPath);
                    if (dest.exists() && !dest.delete()) {
                        throw new IOException("cannot replace " + destPath);
                    }
                    if (!temp.renameTo(dest)) {
                        throw new IOException("cannot move the download to " + destPath);
                    }
                    listener.onDownloadSuccess(destPath);
                } catch (Exception e) {
                    temp.delete();
                    listener.onDownloadFailed(e);
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Opens the system installer on the apk at filePath (shared through the app's FileProvider
     * from Android 7 on).
     */
    public static void install(Context context, String filePath) {
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
