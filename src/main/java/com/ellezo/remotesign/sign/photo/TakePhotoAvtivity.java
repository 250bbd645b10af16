/*
 * Runs a full-screen camera preview for shooting the front or back side chosen by the
 * "photo_direction" extra, and hands each shot to PreviewPicActivity. When the surface is created,
 * the camera opening and the click listeners are scheduled 500 ms later. When the surface is
 * destroyed, the camera is released, and the mSurfaceReady flag stops a late start after the
 * surface is gone. A shot is written as a JPEG under the external storage "hrfaxsign" folder; a
 * RESULT_OK from the preview is passed on to the caller with the direction added, while any other
 * result deletes the file so the user can shoot again.
 */
package com.ellezo.remotesign.sign.photo;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.common.callback.NoDoubleClickListener;
import com.ellezo.remotesign.utils.CameraSizeUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class TakePhotoAvtivity extends Activity implements SurfaceHolder.Callback {

    private static final String TAG = TakePhotoAvtivity.class.getSimpleName();
    public NBSTraceUnit _nbs_trace;
    private final int REQUEST_CODE = 101;

    /**
     * Defaults to true here, unlike the false default in the preview screens, so a launch with no
     * extra shows the front title and outline.
     */
    private boolean isFront;
    /**
     * Absolute path of the latest shot, kept so a rejected preview can delete it; null when no
     * shot is pending.
     */
    private String mPicPath;

    private FrameLayout mBackFl;
    private TextView mTitleTv;
    private SurfaceView mCameraSv;
    private SurfaceHolder mSurfaceHolder;
    private ImageView mCameraBgIv;
    private ImageView mTakePhotoIv;


    private Camera mCamera;
    // Set between surfaceCreated and surfaceDestroyed; the delayed camera start checks it.
    private boolean mSurfaceReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takephoto);
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }


    private void initView() {
        mCameraSv = (SurfaceView) findViewById(R.id.sv_takephoto_preview);
        mBackFl = (FrameLayout) findViewById(R.id.fl_takephoto_back);
        mTitleTv = (TextView) findViewById(R.id.tv_takephoto_title);
        mCameraBgIv = (ImageView) findViewById(R.id.iv_takephoto_bg);
        mTakePhotoIv = (ImageView) findViewById(R.id.iv_takephoto_start);
        initSurfaceView();
    }

    private void initSurfaceView(){
        mSurfaceHolder = mCameraSv.getHolder();
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // The screen stays on while the surface is shown, and the callback registered next is what
        // opens and releases the camera.
        mSurfaceHolder.setKeepScreenOn(true);
        mSurfaceHolder.addCallback(this);
    }

    private void initData() {
        Intent intent = getIntent();
        isFront = intent.getBooleanExtra("photo_direction", true);
        mTitleTv.setText(getResources().getString(isFront ? R.string.sign_takephoto_front_title : R.string.sign_takephoto_back_title));
        // The title and the overlay outline follow the same flag; the back side uses the
        // allimage_personshapereverse outline.
        mCameraBgIv.setImageResource(isFront ? R.mipmap.allimage_personshape : R.mipmap.allimage_personshapereverse);

    }

    /**
     * Called from the delayed camera start rather than from onCreate, so taps do nothing until
     * that start has run. Each new surface attaches fresh listeners that replace the old ones.
     */
    private void initEvent(){
        mBackFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mTakePhotoIv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
               takePhoto();
            }
        });

    }

    private void takePhoto(){
        try {
            // With no open camera the tap is silently ignored. An exception thrown by takePicture
            // itself, such as when no preview is running, shows a toast and closes the screen.
            if (null != mCamera) {
                // Shutter and raw callbacks are null, so only the JPEG data arrives; the preview
                // stops after the picture and is restarted here only when saving fails.
                mCamera.takePicture(null, null, new Camera.PictureCallback() {
                    @Override
                    public void onPictureTaken(byte[] data, Camera camera) {
                        try {
                            File sdFile = new File(Environment.getExternalStorageDirectory().toString()
                                    + File.separator + "hrfaxsign");
                            if (!sdFile.exists()) {
                                sdFile.mkdirs();
                            }

                            // The file name is the current time in milliseconds, so shots taken in
                            // different milliseconds get distinct files.
                            File photoPath = new File(Environment.getExternalStorageDirectory().toString()
                                    + File.separator + "hrfaxsign"
                                    + File.separator + System.currentTimeMillis() + ".jpg");
                            if (!photoPath.exists()) {
                                photoPath.createNewFile();
                            }

                            // The stream is closed in finally so a failed write does not leak it,
                            // while the IOException still reaches the catch below.
                            FileOutputStream outputStream = new FileOutputStream(photoPath);
                            try {
                                outputStream.write(data);
                            } finally {
                                outputStream.close();
                            }
                            // Stored before the preview is launched, so onActivityResult can
                            // delete this file if the shot is rejected.
                            mPicPath = photoPath.getAbsolutePath();

                            startPreviewPicture(mPicPath);
                        } catch (IOException e) {
                            Log.d(TAG, "保存图片失败");
                            Toast.makeText(TakePhotoAvtivity.this, "拍摄失败，请尝试重新拍摄", Toast.LENGTH_SHORT).show();
                            // The camera may have been released while the picture was processed,
                            // so it is checked again before the preview restarts for another
                            // attempt.
                            if (null != mCamera) {
                                mCamera.startPreview();
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            Toast.makeText(TakePhotoAvtivity.this, "拍摄失败，请尝试重新拍摄", Toast.LENGTH_SHORT).show();
            finish();
        }
    }


    private void startPreviewPicture(String picPath) {
        Intent intent = new Intent();
        intent.setClass(this, PreviewPicActivity.class);
        intent.putExtra("photo_direction", isFront);
        intent.putExtra("photo_path", picPath);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with data is forwarded, with the preview's path, URL and front-side
        // name and ID extras plus the direction flag. An OK result without data still closes this
        // screen, leaving the default canceled result.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                data.putExtra("photo_direction", isFront);
                setResult(RESULT_OK, data);
            }
            finish();
        } else {
            // Any other result, such as retake's RESULT_CANCELED or leaving the preview with back,
            // removes the shot from storage and keeps this screen open for a new one.
            if (!TextUtils.isEmpty(mPicPath)) {
                File file = new File(mPicPath);
                if (file.exists()) {
                    file.delete();
                }
            }
            mPicPath = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This covers exits where the surface was not destroyed first; releaseCamera does nothing
        // when the camera is already null.
        releaseCamera();
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Set at once, before the delay, so a surfaceDestroyed within the 500 ms can clear it
        // before the pending start runs.
        mSurfaceReady = true;
        // Open the camera after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TakePhotoAvtivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A surface destroyed during the delay leaves this false, so no camera is
                        // opened onto a surface that is gone.
                        if (!mSurfaceReady) {
                            return;
                        }
                        initCamera();
                        initEvent();
                    }
                });
            }
        }, 500);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        // The camera is let go together with its surface and is reopened only by a later
        // surfaceCreated.
        releaseCamera();
    }

    private void initCamera() {
        // If the surface is recreated within 500 ms, two delayed starts can both run, so an open
        // camera is released before opening again.
        if (mCamera != null) {
            releaseCamera();
        }
        // Camera.open() with no argument opens the first back-facing camera and returns null when
        // the device has none, which the check below reports.
        mCamera = Camera.open();
        if (null == mCamera) {
            Toast.makeText(this, "未能获取到相机！", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            mCamera.setPreviewDisplay(mSurfaceHolder);
            configCameraParams();
            mCamera.startPreview();
        } catch (IOException e) {
            Log.d(TAG, "Error starting camera preview: " + e.getMessage());
        }

    }

    private void configCameraParams() {
        Camera.Parameters params = mCamera.getParameters();
        // Any orientation other than landscape, including undefined, is treated as portrait and
        // rotates the preview by 90 degrees.
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            params.set("orientation", "portrait");
            mCamera.setDisplayOrientation(90);
        } else {
            params.set("orientation", "landscape");
            mCamera.setDisplayOrientation(0);
        }

        List<Camera.Size> sizeList = params.getSupportedPictureSizes();
        Camera.Size bestSize = CameraSizeUtils.getPropPictureSize(sizeList, 1080);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Width and height are swapped here. For example, a 1080 by 1920 portrait screen is passed
        // as width 1920 and height 1080 when a preview size is matched.
        int screenWidth = dm.heightPixels;
        int screenHeight = dm.widthPixels;
        List<Camera.Size> preSizeList = params.getSupportedPreviewSizes();
        Camera.Size preSize = CameraSizeUtils.getCloselyPreSize(false, screenWidth, screenHeight, preSizeList);
        params.setPictureSize(bestSize.width, bestSize.height);
        params.setPreviewSize(preSize.width, preSize.height);
        List<String> focusModes = params.getSupportedFocusModes();
        // Continuous-picture focus is set only where the device lists it; otherwise the device's
        // default focus mode is kept.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        mCamera.setParameters(params);
    }



    private void releaseCamera() {
        if(null != mCamera){
            // The preview callback is cleared before stopping so no frame arrives after release,
            // and the field is nulled so later checks see no camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses are recorded before the default handling, which still lets Back finish the
        // activity.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
