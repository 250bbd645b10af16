/*
 * The legacy Camera API takes a single face photo. onResume opens the first front-facing camera,
 * or the default camera if there is none, and onPause releases it. startPreview needs both a
 * camera and a valid surface, so it is called from both openCamera and surfaceCreated, and
 * whichever runs second starts the preview. The capture button takes a JPEG, writes it under the
 * cache directory's face folder and finishes with RESULT_FACE and the absolute path. The back
 * button finishes without setting a result.
 */
package com.ellezo.opencvface.opencv;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.ellezo.sign.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes the signer's face photo with the front camera (the back one where there is none). The photo
 * is saved in the app's cache and handed back with result 0x9d and its path under "facepath";
 * cancelling hands back nothing.
 */
public class EllezoFdActivity extends Activity implements SurfaceHolder.Callback {

    /** Result code of a taken photo. */
    public static final int RESULT_FACE = 0x9d;

    private SurfaceHolder holder;
    private Camera camera;
    /**
     * This flag is set while a picture is being taken, so repeated taps can't call takePicture
     * again before the callback arrives.
     */
    private boolean taking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ellezo_fd_activity);
        SurfaceView preview = (SurfaceView) findViewById(R.id.ellezo_fd_preview);
        holder = preview.getHolder();
        holder.addCallback(this);
        findViewById(R.id.ellezo_fd_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.ellezo_fd_capture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capture();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    protected void onPause() {
        releaseCamera();
        super.onPause();
    }

    private void openCamera() {
        // This stops a repeated call from opening another camera while one is already held.
        if (camera != null) {
            return;
        }
        int chosen = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                chosen = id;
                break;
            }
        }
        try {
            // Camera.open throws a RuntimeException when the camera is busy or unavailable, and
            // the no-argument open returns null when there is no back-facing camera. Both cases
            // end in the toast below.
            camera = chosen >= 0 ? Camera.open(chosen) : Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            Toast.makeText(this, "未能打开相机", Toast.LENGTH_SHORT).show();
            return;
        }
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            // In portrait the preview is turned 90 degrees; in landscape it keeps the camera's
            // default orientation.
            camera.setDisplayOrientation(90);
        }
        startPreview();
    }

    private void startPreview() {
        if (camera == null || holder.getSurface() == null || !holder.getSurface().isValid()) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            Toast.makeText(this, "相机预览失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void capture() {
        if (camera == null || taking) {
            return;
        }
        taking = true;
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                taking = false;
                File dir = new File(getCacheDir(), "face");
                dir.mkdirs();
                File file = new File(dir, "face_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // A null buffer is written as an empty file instead of throwing.
                    out.write(data == null ? new byte[0] : data);
                } catch (IOException e) {
                    Toast.makeText(EllezoFdActivity.this, "保存照片失败，请重新拍摄", Toast.LENGTH_SHORT).show();
                    // takePicture stops the preview, so after a failed save it is restarted here
                    // so the user can shoot again.
                    startPreview();
                    return;
                }
                Intent result = new Intent();
                result.putExtra("facepath", file.getAbsolutePath());
                setResult(RESULT_FACE, result);
                finish();
            }
        });
    }

    private void releaseCamera() {
        // This is called from both onPause and surfaceDestroyed; the null check and the reset to
        // null make the second call do nothing.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        releaseCamera();
    }
}
