/*
 * Runs a full-screen camera preview, captures one photo, crops it to its central 80 percent, saves
 * it as a JPEG and hands it to ICBCPreviewPicActivity. The camera is opened when the SurfaceView's
 * surface is created. It is released when that surface is destroyed or the activity is destroyed.
 * Between onStart and onStop an orientation listener keeps the camera's JPEG rotation in line with
 * how the device is held. When the preview answers RESULT_OK, its data plus icbc_pic_index is
 * passed back to this screen's opener and this screen closes. Any other answer deletes the saved
 * file so the user can shoot again.
 */
package com.ellezo.remotesign.sign.launch.multiple.ICBC;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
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
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ICBCTakePicAvtivity extends Activity implements SurfaceHolder.Callback {

    private static final String TAG = ICBCTakePicAvtivity.class.getSimpleName();
    public NBSTraceUnit _nbs_trace;
    private FrameLayout mBackFl;
    private TextView mTitleTv;
    private ImageView mTakePhotoIv;

    private SurfaceView mCameraSv;
    private SurfaceHolder mSurfaceHolder;
    private Camera mCamera;

    /**
     * Request code used for the preview screen; onActivityResult branches only on the result code.
     */
    private final int REQUEST_CODE = 101;

    /**
     * Absolute path of the last saved photo. It is set just before the preview opens and cleared
     * when the photo is discarded.
     */
    private String mPicPath;

    /**
     * 拍照的图片是第几张
     */
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takephoto_icbc);

        initView();
        initData();
        initEvent();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        mCameraSv = findViewById(R.id.sv_takephoto_preview);
        mBackFl = findViewById(R.id.fl_takephoto_back);
        mTitleTv = findViewById(R.id.tv_takephoto_title);
        mTakePhotoIv = findViewById(R.id.iv_takephoto_start);

        initSurfaceView();
    }

    /**
     * 初始化SurfaceView相关
     */
    private void initSurfaceView() {
        // The camera's lifetime follows this holder: surfaceCreated opens it and surfaceDestroyed
        // releases it, so the camera is held only while the surface exists.
        mSurfaceHolder = mCameraSv.getHolder();
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        mSurfaceHolder.setKeepScreenOn(true);
        //回调接口
        mSurfaceHolder.addCallback(this);
    }

    private void initData() {
        index = getIntent().getIntExtra("icbc_pic_index", 0);
        // Created here, before onStart enables it, so onStart and onStop can use it without a null
        // check.
        orientationEventListener = new IOrientationEventListener(this);
    }

    private void initEvent() {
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

    private void takePhoto() {
        // Without an open camera a tap does nothing, for example after the surface is destroyed or
        // when Camera.open returned null.
        if(mCamera != null) {
            // Only the JPEG callback is given; the shutter and raw callbacks are null. The
            // platform stops the preview after a capture, which is why the error path restarts it.
            mCamera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    // data holds the encoded JPEG bytes; if decoding fails the callback returns
                    // without saving anything.
                    Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeByteArray(data, 0, data.length);
                    if (bitmap == null) {
                        return;
                    }

                    //截取图片中间区域
                    int x = (int)(bitmap.getWidth() * 0.1);
                    int y = (int)(bitmap.getHeight() * 0.1);
                    int w = (int)(bitmap.getWidth() * 0.8);
                    int h = (int)(bitmap.getHeight() * 0.8);

                    // Keeps the central 80 percent in each direction by dropping 10 percent from
                    // every edge. A 4000 by 3000 picture gives x 400, y 300, w 3200 and h 2400.
                    Bitmap result = Bitmap.createBitmap(bitmap, x, y, w, h);
                    if (result != null) {
                        //文件路径生成
                        File pictureFile = new File(Environment.getExternalStorageDirectory().toString() +File.separator+System.currentTimeMillis() +".jpg");
                        try {
                            //文件输出流
                            FileOutputStream fos = new FileOutputStream(pictureFile);
                            BufferedOutputStream bos = new BufferedOutputStream(fos);
                            try {
                                // Quality 100 asks for the least lossy JPEG output. The buffered
                                // stream is flushed and closed before the file stream, and the
                                // inner finally closes the file stream even if compress throws.
                                result.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                                bos.flush();
                                bos.close();
                            } finally {
                                fos.close();
                            }

                            //转到预览界面
                            mPicPath = pictureFile.getAbsolutePath();
                            // The path is stored before the preview opens, so a discard in
                            // onActivityResult can delete this file.
                            startPreviewPicture(mPicPath);
                        } catch (Exception e) {
                            // On any save failure the preview is restarted, so the user can shoot
                            // again without leaving the screen.
                            Log.d(TAG, "保存图片失败");
                            if (mCamera != null) {
                                mCamera.startPreview();
                            }
                        } finally {
                            // Both bitmaps are recycled once the JPEG has been written or the
                            // write has failed; only the file on disk remains.
                            bitmap.recycle();
                            result.recycle();
                        }
                    }
                }
            });
        }
    }

    private void startPreviewPicture(String picPath) {
        Intent intent = new Intent();
        intent.setClass(ICBCTakePicAvtivity.this, ICBCPreviewPicActivity.class);
        intent.putExtra("icbc_pic_index", index);
        intent.putExtra("photo_path", picPath);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The preview returns RESULT_OK only after a successful upload, so only that case forwards
        // a result and closes this screen.
        if (resultCode == Activity.RESULT_OK) {
            if(data != null) {
                // The preview's photo_path and photo_url extras are kept and icbc_pic_index is
                // added, so the opener gets all three.
                data.putExtra("icbc_pic_index", index);
                setResult(Activity.RESULT_OK, data);
            }
            // The screen finishes even when data is null; in that case no result is set and the
            // opener sees a cancel.
            finish();
        } else {
            // Retake, the back control, or the back key on the preview all land here. The captured
            // file is removed so discarded shots do not pile up.
            if(!TextUtils.isEmpty(mPicPath)) {
                File file = new File(mPicPath);
                if(file.exists()) {
                    file.delete();
                }
            }
            mPicPath = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseCamera();
        // The listener is dropped after onStop has already disabled it.
        orientationEventListener = null;
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        //该机型不启用方向监听
        if (!Build.MODEL.equals("OPPO A59m")) {
            orientationEventListener.enable();
        }
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
        // This check must match the one in onStart, so the listener is disabled only on devices
        // where it was enabled.
        if (!Build.MODEL.equals("OPPO A59m")) {
            orientationEventListener.disable();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        //创建相机
        initCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        //摧毁相机
        releaseCamera();
    }

    private void initCamera() {
        // A camera left open is released first, so a repeated surfaceCreated does not try to open
        // a second handle.
        if (mCamera != null) {
            releaseCamera();
        }
        // Opens the first back-facing camera. The platform returns null when the device has none,
        // and the check below reports that case with a toast.
        mCamera = Camera.open();
        if (mCamera == null) {
            Toast.makeText(this, "未能获取到相机！", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // The preview is bound to this holder before parameters are applied and the preview is
            // started.
            mCamera.setPreviewDisplay(mSurfaceHolder);
            //初始化相机参数
            configCameraParams();
            //相机预览
            mCamera.startPreview();
        } catch (IOException e) {
            Log.d(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }

    /**
     * 配置相机参数
     */
    private void configCameraParams() {
        Camera.Parameters parameters = mCamera.getParameters();//获取相机参数
        // Any orientation not reported as landscape, including undefined, is handled as portrait,
        // with the preview turned 90 degrees.
        if(getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE){//如果竖屏
            parameters.set("orientation", "portrait");//设置属性
            mCamera.setDisplayOrientation(90);//角度转90度
        } else{//若为横屏
            parameters.set("orientation", "landscape");
            mCamera.setDisplayOrientation(0);//设置角度
        }
        //图片尺寸按1080进行适配
        Camera.Size pictureSize = CameraSizeUtils.getPropPictureSize(parameters.getSupportedPictureSizes(), 1080);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Screen height is passed before width, so a 1080 by 2340 portrait screen is passed as
        // 2340 then 1080.
        Camera.Size preSize = CameraSizeUtils.getCloselyPreSize(false, metrics.heightPixels, metrics.widthPixels, parameters.getSupportedPreviewSizes());

        parameters.setPictureSize(pictureSize.width, pictureSize.height);
        parameters.setPreviewSize(preSize.width, preSize.height);

        //连续自动聚焦
        parameters.setFocusMode("continuous-video");
        //传入修改的相机参数
        mCamera.setParameters(parameters);
    }

    /**
     * 释放相机，预览模式暂停
     */
    private void releaseCamera() {
        if (mCamera != null) {
            // The preview callback is cleared before stopping and releasing. Nulling the field
            // makes later calls to this method, to takePhoto and to the orientation listener skip
            // the camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();//停止预览
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * 基于方向设置拍照图片的旋转角度
     */
    IOrientationEventListener orientationEventListener;

    public class IOrientationEventListener extends OrientationEventListener {

        public IOrientationEventListener(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int orientation) {

            // -1 is the platform value for an unknown orientation, such as a device lying flat; no
            // rotation is set then.
            if (-1 == orientation) {
                return;
            }
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            // Camera 0 is the one described here, whatever camera Camera.open actually returned.
            Camera.getCameraInfo(0, cameraInfo);
            // Rounds the device angle to the nearest multiple of 90: 44 becomes 0, 100 becomes 90,
            // and 350 becomes 360, which acts like 0 in the sums below.
            orientation = (orientation + 45) / 90 * 90;
            int rotation = 0;
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // Front camera: the device angle is subtracted, and 360 is added so the value
                // stays non-negative before the modulo.
                rotation = (cameraInfo.orientation - orientation + 360) % 360;
            } else {
                // Back camera: sensor angle plus device angle. With a sensor at 90, a device at
                // 100 degrees gives (90 + 90) % 360 = 180, and 350 degrees gives (90 + 360) % 360
                // = 90.
                rotation = (cameraInfo.orientation + orientation) % 360;
            }
            Log.e("TAG", "orientation: " + orientation);
            if (null != mCamera) {
                Camera.Parameters parameters = mCamera.getParameters();
                // setRotation affects how the captured JPEG is rotated, not the preview, and it is
                // pushed to the live camera on every orientation change.
                parameters.setRotation(rotation);
                mCamera.setParameters(parameters);
            }
        }
    }

    /**
     * 按角度旋转图片
     */
    private Bitmap rotaingImageView(int scale, Bitmap bitmap) {
        // Returns the bitmap rotated by scale degrees; if memory runs out, the input bitmap is
        // returned unchanged.
        Bitmap resizeBmp = null;
        Matrix matrix = new Matrix();
        matrix.postRotate(scale);
        try {
            resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            resizeBmp = bitmap;
        }
        // The input is recycled only when a new bitmap replaced it, so callers must use only the
        // returned bitmap afterwards.
        if (resizeBmp != bitmap) {
            bitmap.recycle();
        }
        return resizeBmp;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
}
