/*
 * Downloads an image from a URL on a background thread, decodes it and saves it as a JPEG under
 * DCIM/VIMI8 on external storage, with a progress dialog shown meanwhile. The caller's context,
 * URL and callback live in static fields shared by the worker and the handler, so each call
 * replaces the previous call's values. The worker posts a success or failure string through a
 * Handler that dismisses the dialog and forwards the message to the callback.
 */
package com.drarono.ycysj.app.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

public class ImageDownloadUtils {
    private static Bitmap mBitmap;
    private static ProgressDialog mSaveDialog = null;
    private static Context context;
    private static String mSaveMessage;
    private static String mFileName = "为米老乡";
    private static String filePath;
    private static final String TAG = "ImageActivity";
    Handler.Callback handercall;
    private static Handler.Callback mCallback;

    public static void donwloadImg(Context context, String filePath,Handler.Callback handlerCall) {
        ImageDownloadUtils.context = context;
        ImageDownloadUtils.filePath = filePath;
        mCallback = handlerCall;
        // The indeterminate dialog stays up until messageHandler dismisses it after the worker
        // finishes.
        mSaveDialog = ProgressDialog.show(ImageDownloadUtils.context, "保存图片", "图片正在保存中，请稍等...", true);
        new Thread(saveFileRunnable).start();
    }

    private static Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {

            try {
                byte[] data = getImage(filePath);
                // Cleared first so a bitmap from an earlier download is never saved when this one
                // returns no data.
                mBitmap = null;
                if (data != null) {
                    mBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                }
                // If data is null, mBitmap stays null. Non-IO
                // exceptions also report failure.
                saveFile(mBitmap,mFileName);
                mSaveMessage = "图片保存成功！";
            } catch (IOException e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            } catch (Exception e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            }
            // what is 0 and obj holds the result text, which the callback reads from the message.
            messageHandler.sendMessage(messageHandler.obtainMessage(0, mSaveMessage));
        }
    };

    /**
     * The no-argument Handler binds to the looper of the thread that first loads this class, such
     * as the main thread, and handleMessage runs there.
     */
    private static Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (mSaveDialog != null) {
                mSaveDialog.dismiss();
            }
            if (mCallback != null) {
                mCallback.handleMessage(msg);
            }
        }
    };

    public static byte[] getImage(String path) throws Exception {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        InputStream inStream = null;
        try {
            conn.setConnectTimeout(5 * 1000);
            conn.setRequestMethod("GET");
            inStream = conn.getInputStream();
            // Any status other than 200 yields null, which the worker reports as a failure.
            if (conn.getResponseCode() == 200) {
                return readStream(inStream);
            }
            return null;
        } finally {
            if (inStream != null) {
                inStream.close();
            }
            conn.disconnect();
        }
    }

    public static byte[] readStream(InputStream inStream) throws Exception {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        // Copies in 1 KB chunks until read returns -1; the input stream is closed here as well.
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        outStream.close();
        inStream.close();
        return outStream.toByteArray();
    }

    public static void saveFile(Bitmap bm, String fileName) throws IOException {
        File dirFile = new File(Environment.getExternalStorageDirectory().getPath());
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        // A random UUID name makes each save a new file rather than overwriting an earlier one.
        String name = UUID.randomUUID() + ".jpg";
        File dirPhoto = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/VIMI8");
        if (!dirPhoto.exists()) {
            dirPhoto.mkdirs();
        }
        File myCaptureFile = new File(dirPhoto + "/" + name);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        try {
            // JPEG at quality 80; the finally closes the file stream even when compress throws, as
            // it does for a null bitmap.
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        // Asks the media scanner to index the new file using the context stored by donwloadImg, so
        // a direct saveFile call relies on an earlier download having set it.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(myCaptureFile);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }
}
