/*
 * Runs a one-shot screen capture. onCreate asks the system for capture consent, and
 * onActivityResult turns a granted answer into a MediaProjection. capture() then mirrors the
 * screen into a one-image ImageReader, and the first frame that arrives is written as a JPEG in
 * the cache directory and posted as a multipart upload. The projection, virtual display and reader
 * are shared fields that stopCapture releases after the frame is taken and again from onDestroy. A
 * refused consent, a failed save and any upload response or failure all end in finish().
 */
package com.ellezo.remotesign.sign.autosign.screenshot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.ellezo.remotesign.bean.result.BaseResult;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Takes one screen shot of the automatic signing under way (the signing number in
 * "autosign_signon") and sends it to the server with that number. The system asks the user to allow
 * the capture first; refused, nothing is taken. Shows nothing itself and closes when done.
 */
public class ScreenShotActivity extends Activity {

    /**
     * Request code checked in onActivityResult, so only the answer to the consent dialog starts a
     * capture.
     */
    private static final int REQUEST_CAPTURE = 1;

    private String signOn;
    private MediaProjection projection;
    private VirtualDisplay display;
    private ImageReader reader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null; string concatenation in save then gives a file name starting with the text
        // null, and upload sends an empty field.
        signOn = getIntent().getStringExtra("autosign_signon");
        // Only a fresh start asks for consent, so a recreated activity does not open a second
        // consent dialog.
        if (savedInstanceState == null) {
            MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another request, a refusal or missing intent data means no capture can be made, so the
        // activity closes at once.
        if (requestCode != REQUEST_CAPTURE || resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        // A RuntimeException from getting the projection or from capture() closes the activity
        // instead of propagating.
        try {
            MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            projection = manager.getMediaProjection(resultCode, data);
            capture();
        } catch (RuntimeException e) {
            finish();
        }
    }

    private void capture() {
        // These screen sizes in pixels size the reader, the virtual display and the crop in save,
        // so all three agree.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        final int width = metrics.widthPixels;
        final int height = metrics.heightPixels;
        // maxImages is 1, so the reader holds a single frame, and acquireLatestImage below takes
        // the newest.
        reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
        // The virtual display mirrors the screen onto the reader's surface; frames start arriving
        // once it exists.
        display = projection.createVirtualDisplay("signing-shot", width, height, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.getSurface(), null, null);
        reader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader imageReader) {
                Image image = imageReader.acquireLatestImage();
                // acquireLatestImage returns null when no frame is ready; the listener stays set,
                // so a later callback tries again.
                if (image == null) {
                    return;
                }
                // The listener is removed before the save, so only the first frame is handled and
                // later frames cannot start a second save or upload.
                imageReader.setOnImageAvailableListener(null, null);
                File file = save(image, width, height);
                // The image is closed after its pixels are copied, before stopCapture closes the
                // reader that owns it.
                image.close();
                stopCapture();
                if (file != null) {
                    upload(file);
                } else {
                    finish();
                }
            }
        }, new Handler(Looper.getMainLooper()));
    }

    private File save(Image image, int width, int height) {
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        // Buffer rows can be longer than width pixels. For example, with width 1080, pixel stride
        // 4 and row stride 4352, padding is 4352 - 4320 = 32 bytes. The bitmap is then 1080 + 32/4
        // = 1088 pixels wide, so it matches the buffer layout.
        int rowPadding = plane.getRowStride() - plane.getPixelStride() * width;
        Bitmap padded = Bitmap.createBitmap(width + rowPadding / plane.getPixelStride(), height, Bitmap.Config.ARGB_8888);
        padded.copyPixelsFromBuffer(buffer);
        // Crops the padding columns off, back to the real screen width.
        Bitmap bitmap = Bitmap.createBitmap(padded, 0, 0, width, height);
        File dir = new File(getCacheDir(), "screenshot");
        dir.mkdirs();
        // Joins the signing number and the current time in milliseconds, so repeated shots of one
        // signing get separate files.
        File file = new File(dir, signOn + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file is returned after compress, and try-with-resources closes the stream on the
            // way out.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file;
        } catch (IOException e) {
            // A write failure gives null, which makes the listener call finish() without
            // uploading.
            return null;
        }
    }

    private void upload(File file) {
        // The signing number is sent as a plain-text form part; null becomes an empty string.
        RequestBody number = RequestBody.create(MediaType.parse("text/plain"), signOn == null ? "" : signOn);
        // The screenshot goes as form field img, under its own file name, typed as JPEG.
        MultipartBody.Part part = MultipartBody.Part.createFormData("img", file.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), file));
        RetrofitHelper.getInstance().create(RequestService.class).uploadScreenShot(number, part)
                .enqueue(new Callback<BaseResult>() {
                    @Override
                    public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
                        // The server's answer is not checked: a success or an error reply both
                        // close the activity.
                        finish();
                    }

                    @Override
                    public void onFailure(Call<BaseResult> call, Throwable t) {
                        finish();
                    }
                });
    }

    /**
     * Releases display, projection and reader in that order, nulling each, so a second call from
     * onDestroy does nothing.
     */
    private void stopCapture() {
        if (display != null) {
            display.release();
            display = null;
        }
        if (projection != null) {
            projection.stop();
            projection = null;
        }
        if (reader != null) {
            reader.close();
            reader = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Covers destruction before a frame arrives, so the projection does not outlive the
        // activity.
        stopCapture();
        super.onDestroy();
    }
}
