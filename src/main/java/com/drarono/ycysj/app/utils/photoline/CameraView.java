/*
 * A FrameLayout that shows a live camera preview on a SurfaceView through the legacy
 * android.hardware.Camera API, with a tap-to-focus marker, photo capture and MediaRecorder video
 * recording. Facing, flash, per-facing focus mode, aspect ratio and marker display come from XML
 * attributes or matching defaults. start() opens the camera and surfaceChanged supplies the
 * surface size, and the preview starts in whichever of the two runs last. ajustCameraParameters
 * applies focus, flash, preview size, picture size and rotation in that order, and the preview
 * step rewrites mRatio, which onMeasure uses to size the SurfaceView. A shared mLocked flag keeps
 * touch focus and picture taking from overlapping, and recording hands the unlocked camera to
 * MediaRecorder until release relocks it.
 */
package com.drarono.ycysj.app.utils.photoline;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.MediaFileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout implements SurfaceHolder.Callback {
    private static final String TAG = "CameraView";
    /**
     * Fallback ratio used when the XML attribute is missing or rejected by Ratio.isLeagalRatio,
     * when the chosen preview size is rejected, and when no supported picture size matches mRatio.
     */
    private static final String DEFAULT_RATIO = "4:3";

    /** 前置 */
    public static final int FACING_FRONT = 1;
    /** 后置 */
    public static final int FACING_BACK = 2;

    /** 总是关闭闪光灯 */
    public static final int FLASH_OFF = 1;
    /** 总是开启闪光灯 */
    public static final int FLASH_ON = 2;
    /** 相机自己来决定是否用闪光灯 */
    public static final int FLASH_AUTO = 3;
    /** 手电筒模式，闪光灯常亮 */
    public static final int FLASH_TORCH = 4;

    /** 自动聚焦 */
    public static final int FOCUS_AUTO = 1;
    /** 连续对焦，多用于拍照 */
    public static final int FOCUS_CONTINUOUS_PICTURE = 2;
    /** 连续对焦，多用于录像 */
    public static final int FOCUS_CONTINUOUS_VIDEO = 3;
    /** 焦点固定 */
    public static final int FOCUS_OFF = 4;


    // camera setting
    @Facing
    private int mFacing;
    @Flash
    private int mFlash;
    @Focus
    private int mFrontFocus;
    @Focus
    private int mBackFocus;
    /**
     * Target aspect ratio. setPreviewSize replaces it with the chosen preview width:height each
     * time parameters are adjusted, so the XML value mostly matters before the camera opens.
     */
    private Ratio mRatio;
    private boolean mShowMarker;

    /**
     * Set by getCamera from mFacing. setDisplayOrientation passes it on, so it must be current
     * before the orientation is computed.
     */
    private int mCameraId;
    private Camera mCamera;
    /**
     * Busy flag shared by touch focus and takePicture. It is set when an autofocus or capture
     * starts and cleared in that operation's callback, so any request made in between is ignored.
     */
    private boolean mLocked;
    private boolean mIsRecording;   // 是否正在录像中

    private int mViewWidth;         // view 可视区域宽度
    private int mViewHeight;        // view 可视区域高度

    /**
     * These stay zero until the first surfaceChanged. isPreviewReady, the focus-area mapping,
     * setPara and the recorder's size choice all read them.
     */
    private int mSurfaceViewWidth;      // surfaceView的宽度
    private int mSurfaceViewHeight;    // surfaceView的高度


    /**
     * Degrees returned by CameraUtils.setCameraDisplayOrientation. setRotation derives the photo
     * rotation from this value.
     */
    private int mDisplayOrientation;
    private boolean mIsShowingPreview;

    private SurfaceView surfaceView;
    private SurfaceHolder mHolder;
    private ImageView ivFocus;
    private int mFocusRectWidth;                    // 聚焦框的宽度
    private int mFocusRectHeight;                   // 聚焦框的高度
    /**
     * Reused list holding the single touch area. It is cleared on every tap so the camera only
     * ever receives one area.
     */
    private List<Camera.Area> mFocusAreas = new ArrayList<>();

    private Context mContext;
    private MediaRecorder mMediaRecorder;
    /**
     * Path of the last output file picked by prepareVideoRecorder. It is assigned before prepare,
     * so it changes even when preparing then fails.
     */
    public String video_uri;

    /**
     * Pixel size used for any dimension whose measure spec is AT_MOST, as with wrap_content.
     */
    private static final int DEFAULT_WIDTH = 300;
    private static final int DEFAULT_HEIGHT = 300;


    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.mContext = context;

        // 设置surfaceView
        surfaceView = new SurfaceView(context);
        // The preview surface is added first and the focus marker second, so the marker is drawn
        // over the preview.
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // 设置ivFocus
        ivFocus = new ImageView(context);
        ivFocus.setImageResource(R.drawable.focus_rect);
        ivFocus.setVisibility(View.GONE);
        addView(ivFocus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        this.mHolder = surfaceView.getHolder();
        // Registering this callback is what delivers the surface size that isPreviewReady waits
        // for.
        mHolder.addCallback(this);

        if (attrs != null) {

            // 获取默认参数
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CameraView);
            // These attribute defaults match the no-attribute branch below: back camera, FOCUS_OFF
            // in front, continuous-picture focus at the back, flash off, no marker, 4:3.
            this.mFacing = typedArray.getInt(R.styleable.CameraView_facing, FACING_BACK);
            this.mFrontFocus = typedArray.getInt(R.styleable.CameraView_front_focus, FOCUS_OFF);
            this.mBackFocus = typedArray.getInt(R.styleable.CameraView_back_focus, FOCUS_CONTINUOUS_PICTURE);
            this.mFlash = typedArray.getInt(R.styleable.CameraView_flash, FLASH_OFF);
            this.mShowMarker = typedArray.getBoolean(R.styleable.CameraView_show_marker, false);
            String ratioString = typedArray.getString(R.styleable.CameraView_camera_ratio);
            if (ratioString != null && Ratio.isLeagalRatio(ratioString)) {
                this.mRatio = new Ratio(ratioString);
            } else {
                this.mRatio = new Ratio(DEFAULT_RATIO);
            }
            // The TypedArray is recycled only after every value has been read from it.
            typedArray.recycle();

        } else {
            this.mFacing = FACING_BACK;
            this.mFrontFocus = FOCUS_OFF;
            this.mBackFocus = FOCUS_CONTINUOUS_PICTURE;
            this.mFlash = FLASH_OFF;
            this.mShowMarker = false;
            this.mRatio = new Ratio(DEFAULT_RATIO);
        }

    }

    public CameraView(Context context) {
        this(context, null);
    }




    /**
     * surfaceView 相关方法
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.i(TAG, "-----------------  surfaceCreated");
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.i(TAG, "-----------------  surfaceChanged");

        // The size is stored before the camera check so isPreviewReady turns true even if the
        // camera opens later. In that case openCamera starts the preview itself.
        mSurfaceViewWidth = width;
        mSurfaceViewHeight = height;

        // If the camera opened before the surface had a size, parameters are applied and preview
        // starts here. Every later size change repeats both steps.
        if (isCameraOpened()) {
            ajustCameraParameters();    // 调整相机参数
            setupPreview();     // 预览图像
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.i(TAG, "-----------------  surfaceDestroyed");
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Each AT_MOST dimension is forced to its 300 px default. EXACTLY and UNSPECIFIED specs
        // pass through unchanged.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(DEFAULT_WIDTH, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(DEFAULT_HEIGHT, MeasureSpec.EXACTLY);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(DEFAULT_WIDTH, MeasureSpec.EXACTLY);
        } else if (heightMode == MeasureSpec.AT_MOST){
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(DEFAULT_HEIGHT, MeasureSpec.EXACTLY);
        }



        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mViewWidth = getMeasuredWidth();
        mViewHeight = getMeasuredHeight();  // 可以使用当前类来获取自己的大小

        // 按宽高比设置surfaceView的尺寸
        Ratio ratio = mRatio;
        // In portrait the ratio is inverted so that it describes the upright view.
        if (!CameraUtils.isLandscape(mContext)) {
            ratio = mRatio.invert();
        }

        Log.i(TAG,"ratio.getRatioValue()"+ratio.getRatioValue());
        int surfaceWidth = mViewWidth;
        int surfaceHeight = mViewHeight;

        // The surface grows on one axis so it covers the whole view at the ratio. For example,
        // with r = 0.75 and a 1080x1920 view, 0.75 > 0.5625, so the width becomes 1920 * 0.75 =
        // 1440 and the height stays 1920.
        if (ratio.getRatioValue() > (float) mViewWidth / mViewHeight) {
            surfaceWidth = (int) (surfaceHeight * ratio.getRatioValue());
        } else {
            surfaceHeight = (int) (surfaceWidth / ratio.getRatioValue());
        }

        // Only the SurfaceView is measured to the ratio, so on one axis it can be larger than this
        // layout's own measured size.
        surfaceView.measure(MeasureSpec.makeMeasureSpec(surfaceWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(surfaceHeight, MeasureSpec.EXACTLY));
        // The marker side is one fifth of the shorter view side, for example 216 px for a
        // 1080x1920 view.
        resetFocusRectSize(Math.min(mViewWidth, mViewHeight) / 5);
    }





    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN has to return true, or the view would not receive the ACTION_UP that
        // triggers focusing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                focusOnTouch(event);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 获取 Camera
     * @return
     */
    private Camera getCamera() {
        // An mFacing value outside the two constants leaves mCameraId at its previous value.
        switch (mFacing) {
            case FACING_FRONT:
                mCameraId = CameraUtils.getFrontCamera();
                break;
            case FACING_BACK:
                mCameraId = CameraUtils.getBackCamera();
                break;
            default:
                break;
        }

        // The result can be null, and openCamera stops there if it is.
        return CameraUtils.getCamera(mCameraId);
    }

    /**
     * 打开 相机
     */
    private void openCamera() {
        // Any previous camera is released first, which is how setFacing switches between lenses.
        if (mCamera != null) {
            releaseCamera();
        }

        mCamera = getCamera();
        if (mCamera == null) {
            return;
        }

        // 获取相机，开始预览等
        setDisplayOrientation();        // 设置预览方向
        // The orientation is computed before the parameters because setRotation, run inside
        // ajustCameraParameters, reads mDisplayOrientation.
        ajustCameraParameters();        // 调整相机参数

        // 开启相机预览
        if (isPreviewReady()) {
            // If the surface has no size yet, preview is left to surfaceChanged.
            setupPreview();
        }
    }


    /**
     * 点击聚焦
     * @param event
     */
    private void focusOnTouch(MotionEvent event) {

        if (mCamera == null) {
            return;
        }

        // The tap is ignored while an earlier focus or capture is still pending.
        if (mLocked) {
            return;
        }

        final float x = event.getX();
        final float y = event.getY();

        // Tap focusing needs the AUTO mode. On a camera without it the tap does nothing and
        // mLocked stays false.
        if (toggleToAutoFocus()) {
            mLocked = true;
        } else {
            return;
        }

        // The marker is centred on the tap using half its width for both axes, since
        // resetFocusRectSize keeps it square.
        if (mShowMarker) {

            ivFocus.setX(x - mFocusRectWidth/2);
            ivFocus.setY(y - mFocusRectWidth/2);
            ivFocus.setVisibility(View.VISIBLE);

        }

        Camera.Parameters params = mCamera.getParameters();

        // 设置 focus area
        int maxFocusAreas = params.getMaxNumFocusAreas();
        // A focus area is sent only when the camera reports it supports at least one. Otherwise
        // autoFocus runs without a tap area.
        if (maxFocusAreas > 0) {
            mFocusAreas.clear();

            // The weight of 100 lies within the Camera API range of 1 to 1000. With a single area,
            // it has no other area to compete against.
            Camera.Area bound = new Camera.Area(toFocusArea((int) x, (int) y), 100);
            mFocusAreas.add(bound);
            params.setFocusAreas(mFocusAreas);

            mCamera.setParameters(params);
        }

        // The callback clears mLocked, cancels the cycle and restores the configured mode, so
        // after a tap the camera goes back to, for example, continuous-picture focus. The marker
        // is hidden 100 ms later.
        mCamera.autoFocus(new Camera.AutoFocusCallback() {
            public void onAutoFocus(boolean success, Camera camera) {
                mLocked = false;

                mCamera.cancelAutoFocus();

                // 恢复原先的聚焦模式
                setFocusInternal();

                // 自动对焦后，隐藏focus框
                CameraView.this.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ivFocus.setVisibility(GONE);
                    }
                }, 100);


            }
        });

    }


    /**
     * 将屏幕位置映射到 focus-area 中
     * @param x
     * @param y
     * @return
     */
    private Rect toFocusArea(int x, int y) {
        // The mapping is chosen from the resource configuration's orientation. For any other
        // orientation value no rectangle is built and null is returned.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return mapToFocusAreaForLandscape(x, y);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return mapToFocusAreaForPortrait(x, y);
        }

        return null;
    }


    /*     竖屏时，将点击坐标转换为聚焦坐标。
     *   以点击的地方为中心, 形成一个边长为300px的正方形,旋转后将这些坐标转化为 (-1000, -1000)～(1000, 1000) 坐标系上。
     *   使用公式：左边的x=left*2000/测量高度,然后再减去1000,右边的x=right*2000/测量高度,然后再减去1000,
     *   y轴方向也是如此,上边的y=top*2000/测量宽度,然后再减去1000,下边的y=bottom*2000/测量宽度,然后再减去1000
     */
    private Rect mapToFocusAreaForPortrait(int x, int y) {

        // Worked example with a 1080x1440 surface and a tap at (540, 720): focus is (390, 570,
        // 690, 870), which rotates to (570, 390, 870, 690) and, with integer division truncating,
        // maps to (-209, -278, 208, 277).
        Rect focus = new Rect(x - 150, y - 150, x + 150, y + 150);

        // The rotation swaps the axes. Camera x follows screen y, and camera y runs from the right
        // edge of the view towards the left.
        Rect trans = new Rect(focus.top, mSurfaceViewWidth - focus.right, focus.bottom, mSurfaceViewWidth - focus.left);

        int x1 = trans.left * 2000 / mSurfaceViewHeight - 1000;
        int y1 = trans.top * 2000 / mSurfaceViewWidth - 1000;
        int x2 = trans.right * 2000 / mSurfaceViewHeight - 1000;
        int y2 = trans.bottom * 2000 / mSurfaceViewWidth - 1000;

        // Only the outer edges are clamped and the rectangle is not shifted, so near a screen edge
        // the area shrinks rather than keeping its 300 px size.
        if (x1 < -1000) {
            x1 = -1000;
        }
        if (y1 < -1000) {
            y1 = -1000;
        }
        if (x2 > 1000) {
            x2 = 1000;
        }
        if (y2 > 1000) {
            y2 = 1000;
        }

        Log.i(TAG, "变换后：" + x1 + " , " + y1 + " , " + x2 + " , " + y2);

        return new Rect(x1, y1, x2, y2);

    }

    private Rect mapToFocusAreaForLandscape(int x, int y) {

        // Worked example with a 1440x1080 surface and a tap at (100, 100): focus is (-50, -50,
        // 250, 250), which maps to (-1069, -1092, -653, -538) and is clamped to (-1000, -1000,
        // -653, -538).
        Rect focus = new Rect(x - 150, y - 150, x + 150, y + 150);

        int x1 = focus.left * 2000 / mSurfaceViewWidth - 1000;
        int y1 = focus.top * 2000 / mSurfaceViewHeight - 1000;
        int x2 = focus.right * 2000 / mSurfaceViewWidth - 1000;
        int y2 = focus.bottom * 2000 / mSurfaceViewHeight - 1000;

        if (x1 < -1000) {
            x1 = -1000;
        }
        if (y1 < -1000) {
            y1 = -1000;
        }
        if (x2 > 1000) {
            x2 = 1000;
        }
        if (y2 > 1000) {
            y2 = 1000;
        }

        Log.i(TAG, "变换后：" + x1 + " , " + y1 + " , " + x2 + " , " + y2);
        return new Rect(x1, y1, x2, y2);

    }


    /**
     * 将 camera focus mode 切换到AUTO, 以方便后面触发 auto focus方法
     * @return
     */
    private boolean toggleToAutoFocus() {
        if (mCamera == null) {
            return false;
        }
        // Cancelling first stops any autofocus cycle that is still running before the mode
        // changes.
        mCamera.cancelAutoFocus();
        Camera.Parameters params = mCamera.getParameters();
        List<String> focusList = params.getSupportedFocusModes();
        if (focusList.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            mCamera.setParameters(params);
            return true;
        }
        return false;
    }


    /**
     * 将mBackFocus或mFrontFocus设置到 camera 中
     */
    private void setFocusInternal() {

        // Any facing other than FACING_FRONT uses the back-camera focus setting.
        if (mFacing == FACING_FRONT) {
            setFocus(mFrontFocus);
        } else {
            setFocus(mBackFocus);
        }
    }


    /**
     * 将闪关灯设置到相机中
     */
    private void setFlashInternal() {
        // The stored mode is reapplied. If the new camera lacks that mode, setFlash leaves both
        // the camera and mFlash unchanged.
        setFlash(mFlash);
    }


    /**
     * 设置预览图像的方向
     */
    private void setDisplayOrientation() {
        mDisplayOrientation = CameraUtils.setCameraDisplayOrientation(mContext,
                mCameraId, mCamera);

        Log.i(TAG, "display orientation = " + mDisplayOrientation);
    }

    /**
     * 设置预览图像的尺寸，并更新宽高比ratio
     */
    private void setPreviewSize() {
        // Both picture size and preview size are set to the pair from getPreviewSize, and mRatio
        // becomes that pair, for example 1920:1080. setPictureSize runs next in
        // ajustCameraParameters and replaces the picture size.
        Camera.Parameters parameters = mCamera.getParameters();

        Pair<Integer, Integer> pair = getPreviewSize();

        parameters.setPictureSize(pair.first, pair.second);
        parameters.setJpegQuality(100);

        mRatio = new Ratio(pair.first+":"+pair.second);
        Log.v("MAIN234", " mCameraPreviewWidth " + pair.first + "mCameraPreviewHeight" + pair.second);
        Log.i(TAG, "设置的 preview size :" + pair.second + " , " + pair.first);



        parameters.setPictureFormat(ImageFormat.JPEG);
        parameters.setPreviewSize(pair.first, pair.second);
        // This keeps the focus mode that ajustCameraParameters applied just before.
        parameters.setFocusMode(parameters.getFocusMode());
        try {
            mCamera.setParameters(parameters);
        } catch (Exception e) {
            // 参数不被支持时，退回到 4:3 的预览尺寸
            setPara();
        }

    }

    /**
     * Fallback that resets mRatio to 4:3 and picks a preview size with CameraUtils.getOptimalSize.
     * Before the surface has a size it targets 4:3 with a size of 0; afterwards it targets the
     * surface's height-to-width ratio and its shorter side.
     */
    private void setPara() {

        Camera.Parameters parameters = mCamera.getParameters();
        List<Camera.Size> previewSizes =  parameters.getSupportedPreviewSizes();

        mRatio = new Ratio(DEFAULT_RATIO);
        Log.v("MAIN235", ""+ mRatio.getRatioValue());
        Camera.Size previewSize;
        if (!isPreviewReady()) {
            previewSize = CameraUtils.getOptimalSize(previewSizes, mRatio.getRatioValue(), 0);
        } else {
            previewSize = CameraUtils.getOptimalSize(previewSizes, (float) mSurfaceViewHeight / mSurfaceViewWidth,
                    Math.min(mSurfaceViewWidth, mSurfaceViewHeight));
        }

        Log.v("MAIN234", " mCameraPreviewWidth " + previewSize.width + "mCameraPreviewHeight" + previewSize.height);
        Log.i(TAG, "mSurfaceViewWidth:"+mSurfaceViewWidth+" mSurfaceViewWidth, " + mSurfaceViewHeight);
        Log.i(TAG, "mRatio.getRatioValue() :" + mRatio.getRatioValue());
        parameters.setPreviewSize(previewSize.width, previewSize.height);

        mCamera.setParameters(parameters);

    }

    /**
     * Scores each supported size by its distance from the screen with the axes swapped: the size's
     * width against the screen height, and its height against the screen width. With a 1080x1920
     * screen, 1920x1080 scores 0 and ends the loop, while 1280x720 scores 640 + 360 = 1000. On a
     * tie the earlier size wins, and an empty list returns 1920x1080.
     */
    private Pair<Integer,Integer> getPreviewSize() {
        //为了不失真，需要选出与屏幕尺寸最接近的预览尺寸
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point screenResolution = new Point(display.getWidth(), display.getHeight());
        Camera.Parameters parameters = mCamera.getParameters();

        List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
        Log.e(TAG, "屏幕宽度 ${screenResolution.x}  屏幕高度${screenResolution.y}");
        int diffs = Integer.MAX_VALUE;
        int bestPreviewWidth = 1920;//默认值，遍历时会被替换
        int bestPreviewHeight = 1080;

        for (int j = 0; j < previewSizes.size(); j++) {
            Camera.Size previewSize = previewSizes.get(j);
            Log.v(TAG, " PreviewSizes = $previewSize");
            int width = previewSize.width;
            int height = previewSize.height;
            Log.v("MAIN234", " mCameraPreviewWidth " + width + "mCameraPreviewHeight" + height);
            int newDiffs = Math.abs(width - screenResolution.y) + Math.abs(height - screenResolution.x);
            Log.v(TAG, "newDiffs = $newDiffs");

            if (newDiffs == 0) {
                bestPreviewWidth = width;
                bestPreviewHeight = height;
                break;
            } else if (diffs > newDiffs) {
                bestPreviewWidth = width;
                bestPreviewHeight = height;
                diffs = newDiffs;
            }
            Log.e(TAG, "${previewSize.width} ${previewSize.height}  宽度 $bestPreviewWidth 高度 $bestPreviewHeight");
        }
        Log.e(TAG, "最佳宽度 $bestPreviewWidth 最佳高度 $bestPreviewHeight");
        return new Pair<>(bestPreviewWidth, bestPreviewHeight);
    }

    /**
     * 判断 surfaceView 的尺寸是否已确定
     * @return
     */
    private boolean isPreviewReady() {
        return mSurfaceViewWidth != 0 && mSurfaceViewHeight != 0;
    }

    /**
     * 设置拍照的图像大小
     */
    private void setPictureSize() {
        Camera.Parameters parameters = mCamera.getParameters();
        List<Camera.Size> sizes = parameters.getSupportedPictureSizes();

        // If no supported picture size has the ratio left by setPreviewSize, mRatio falls back to
        // 4:3. That fallback also changes what onMeasure and video sizing use.
        if (mRatio == null || !CameraUtils.hasThisRatio(sizes, mRatio.getRatioValue())) {
            mRatio = new Ratio(DEFAULT_RATIO);
        }
        Camera.Size size = CameraUtils.getBiggestSize(sizes, mRatio.getRatioValue());

        parameters.setPictureSize(size.width, size.height);
        mCamera.setParameters(parameters);
        Log.i(TAG, "设置的 picture size :+PPP" + size.width + " , " + size.height);
    }



    /**
     * 设置照片的方向
     */
    private void setRotation() {
        Camera.Parameters parameters = mCamera.getParameters();
        // For the front camera, an orientation of 90 gives 270, and the modulo keeps 0 at 0
        // instead of 360.
        if (mFacing == FACING_FRONT) {
            // 前置摄像头的照片方向与预览方向相反
            parameters.setRotation((360 - mDisplayOrientation) % 360);
        } else {
            parameters.setRotation(mDisplayOrientation);
        }
        mCamera.setParameters(parameters);

    }

    /**
     * 预览图像
     */
    private void setupPreview() {
        try {
            // Below API 14 the preview is stopped before the display is set again. Newer versions
            // go straight to setPreviewDisplay.
            boolean skipWorkaround = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
            if (!skipWorkaround) {
                mCamera.stopPreview();
            }
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
            // The flag is set only after startPreview returns. An IOException from
            // setPreviewDisplay leaves it unchanged and is only printed.
            mIsShowingPreview = true;

        } catch (IOException e) {
            e.printStackTrace();
        }
    }




    /**
     * 设置聚焦、闪光灯、预览图像的尺寸、picture size 和照片的方向
     *
     */
    private void ajustCameraParameters() {
        // The order matters: setPreviewSize rewrites mRatio, which setPictureSize then checks, and
        // setRotation needs the mDisplayOrientation that openCamera computed. Each step makes its
        // own setParameters call.
        setFocusInternal();
        setFlashInternal();
        setPreviewSize();
        setPictureSize();
        setRotation();
    }


    /**
     * 相机是否打开
     * @return
     */
    private boolean isCameraOpened() {
        return mCamera != null;
    }





    /**
     * 设置宽高比
     * @param newRatio
     */
    public boolean setRatio(String newRatio) {

        // Returns whether the ratio took effect. With no camera open, any input sets mRatio (an
        // invalid one becomes 4:3) and counts as changed. With a camera open, an equal
        // (case-insensitive) or invalid ratio returns false, while a new one reapplies all
        // parameters, and setPreviewSize then replaces mRatio with the preview size's ratio.
        boolean isChanged = true;

        if (mRatio == null || !isCameraOpened()) {
            // 设置宽高比
            if (Ratio.isLeagalRatio(newRatio)) {
                mRatio = new Ratio(newRatio);
            } else {
                mRatio = new Ratio(DEFAULT_RATIO);
            }
        } else {
            // 判断宽高比是否需要改变
            if (mRatio.getRatio().equalsIgnoreCase(newRatio) || !Ratio.isLeagalRatio(newRatio)) {
                isChanged = false;
            } else {
                mRatio = new Ratio(newRatio);
                isChanged = true;
                ajustCameraParameters();
            }
        }

        // Requesting a layout makes onMeasure size the SurfaceView to the new ratio.
        if (isChanged && isPreviewReady()) {
            requestLayout();
        }

        return isChanged;
    }


    /**
     * 释放相机资源
     */
    private void releaseCamera() {
        // Preview is stopped before release, and mCamera is nulled so isCameraOpened reports
        // false.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     *  释放录像资源
     */
    private void releaseMediaRecorder() {
        // The recorder is reset and then released. lock() takes the camera back after the unlock
        // in prepareVideoRecorder, and any exception from it is only logged.
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
            try {
                mCamera.lock();
            } catch (Exception e) {
                Log.i(TAG,e.toString());
            }
        }
    }




    /**
     * 调整聚焦框大小
     * @param size
     */
    private void resetFocusRectSize(int size) {
        // Changing ivFocus's layout params makes it lay out at the new square size.
        ViewGroup.LayoutParams layoutParams = ivFocus.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        ivFocus.setLayoutParams(layoutParams);
        mFocusRectWidth = size;
        mFocusRectHeight = size;
    }


    /**
     * 切换前置或后置摄像头，会触发openCamera()
     */
    public void switchCamera() {
        // Any facing other than FACING_FRONT switches to the front camera.
        if (mFacing == FACING_FRONT) {
            setFacing(FACING_BACK);
        } else {
            setFacing(FACING_FRONT);
        }
    }



    /**
     * 设置 摄像头 前置还是后置, 会触发 openCamera()
     * @param facing    FACING_FRONT FACING_BACK
     */
    public void setFacing(int facing) {
        // Only the two facing constants are accepted. Passing the current value does nothing,
        // while a change reopens the camera at once, even if start() has not been called.
        if (facing != FACING_FRONT && facing != FACING_BACK) {
            throw new IllegalArgumentException("param must be Facing.Front or Facing.Back");
        }

        if (mFacing != facing) {
            mFacing = facing;
            openCamera();
        }

    }


    /**
     * 设置 闪光灯
     * @param flash     FLASH_AUTO FLASH_ON  FLASH_OFF FLASH_TORCH
     */
    public void setFlash(int flash) {
        // Without an open camera the call is ignored and mFlash is not stored. The constructor's
        // value is applied later through setFlashInternal.
        if (mCamera == null) {
            return;
        }

        Camera.Parameters params = mCamera.getParameters();
        List<String> flashModes = params.getSupportedFlashModes();
        // A camera that reports no flash modes returns here, so even an invalid argument does not
        // throw.
        if (flashModes == null) {
            return;
        }
        // Each case stores mFlash only if the camera supports that mode. An unsupported request
        // leaves both the camera and mFlash as they were.
        switch (flash) {
            case FLASH_OFF:
                if (flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                    mFlash = FLASH_OFF;
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    mCamera.setParameters(params);
                }
                break;
            case FLASH_ON:
                if (flashModes.contains(Camera.Parameters.FLASH_MODE_ON)) {
                    mFlash = FLASH_ON;
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                    mCamera.setParameters(params);
                }
                break;
            case FLASH_AUTO:
                if (flashModes.contains(Camera.Parameters.FLASH_MODE_AUTO)) {
                    mFlash = FLASH_AUTO;
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                    mCamera.setParameters(params);
                }
                break;
            case FLASH_TORCH:
                if (flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                    mFlash = FLASH_TORCH;
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    mCamera.setParameters(params);
                }
                break;
            default:
                throw new IllegalArgumentException("参数错误");
        }
    }



    /**
     * 设置 聚焦
     * @param focus     FOCUS_AUTO,FOCUS_CONTINUOUS_PICTURE,FOCUS_CONTINUOUS_VIDEO,FOCUS_OFF
     */
    public void setFocus(int focus) {
        if (mCamera == null) {
            return;
        }

        Camera.Parameters parameters = mCamera.getParameters();
        // Unlike setFlash, this list is used without a null check.
        List<String> focusModes = parameters.getSupportedFocusModes();

        switch (focus) {
            case FOCUS_AUTO:
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                    mCamera.setParameters(parameters);

                    if (mFacing == FACING_FRONT) {
                        mFrontFocus = focus;
                    } else {
                        mBackFocus = focus;
                    }
                } else {
                    // An unsupported mode falls back to FOCUS_OFF, so the stored focus for the
                    // current facing becomes FOCUS_OFF rather than the requested mode.
                    setFocus(FOCUS_OFF);
                }
                break;
            case FOCUS_CONTINUOUS_PICTURE:
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    mCamera.setParameters(parameters);

                    if (mFacing == FACING_FRONT) {
                        mFrontFocus = focus;
                    } else {
                        mBackFocus = focus;
                    }
                } else {
                    setFocus(FOCUS_OFF);
                }
                break;
            case FOCUS_CONTINUOUS_VIDEO:
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                    mCamera.setParameters(parameters);

                    if (mFacing == FACING_FRONT) {
                        mFrontFocus = focus;
                    } else {
                        mBackFocus = focus;
                    }
                } else {
                    setFocus(FOCUS_OFF);
                }
                break;
            case FOCUS_OFF:
                // FOCUS_OFF prefers the FIXED mode and uses INFINITY otherwise.
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_FIXED)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_FIXED);
                } else {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_INFINITY);
                }
                mCamera.setParameters(parameters);
                if (mFacing == FACING_FRONT) {
                    mFrontFocus = focus;
                } else {
                    mBackFocus = focus;
                }
                break;
            default:
                throw new IllegalArgumentException("参数错误");
        }
    }



    /**
     * 拍照
     */
    public void takePicture(final Camera.ShutterCallback shutterCallback,
                            final Camera.PictureCallback rawCallback, final Camera.PictureCallback jpegCallback) {
        if (mCamera == null) {
            return;
        }
        // This shares mLocked with touch focus, so a capture is dropped while a tap focus is
        // running, and a tap is dropped while a capture is running.
        if (mLocked) {
            return;
        }

        mLocked = true;

        takePictureInternal(shutterCallback, rawCallback, jpegCallback);

    }

    private void takePictureInternal(Camera.ShutterCallback shutterCallback,
                                     Camera.PictureCallback rawCallback, final Camera.PictureCallback jpegCallback) {

        // The JPEG callback is wrapped so the caller's callback runs first, then mLocked is
        // released and the preview restarted, because the camera stops its preview after taking a
        // picture.
        mCamera.takePicture(shutterCallback, rawCallback, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {

                if (jpegCallback != null) {
                    jpegCallback.onPictureTaken(data, camera);
                }

                mLocked = false;

                if (mCamera != null) {
                    mCamera.startPreview();
                }
            }
        });

    }



    /**
     * 开启相机
     */
    public void start() {
        openCamera();
    }

    /**
     * 关闭相机
     */
    public void stop() {

        // Preview is stopped and the camera released before the recorder is released.
        if (mCamera != null) {
            mCamera.stopPreview();
        }

        mIsShowingPreview = false;
        releaseCamera();
        releaseMediaRecorder();
    }


    /**
     * 开始录像
     */
    public void startRecord(boolean Custome) {
        if (mCamera == null) {
            return;
        }

        if (mIsRecording) {
            return;
        }

        // Any leftover recorder is released first. mIsRecording is set before prepareVideoRecorder
        // and cleared again if preparing fails.
        releaseMediaRecorder();

        mIsRecording = true;

        // The argument selects the recorder setup: true uses the CIF camcorder profile, and false
        // computes a video size from mRatio.
        if (prepareVideoRecorder(Custome)) {
            mMediaRecorder.start();
            mIsRecording = true;
        } else {
            releaseMediaRecorder();
            mIsRecording = false;
        }

    }

    /**
     * 停止录像
     */
    public void stopRecord() {
        // Releasing the recorder resets it and relocks the camera for preview and pictures.
        mIsRecording = false;
        releaseMediaRecorder();
    }

    public boolean isRecording() {
        return mIsRecording;
    }


    /**
     * Annotations with no members that only tag the setting fields. They do not restrict the
     * values those fields hold.
     */
    @interface Focus {
    }

    @interface Flash {
    }

    @interface Facing {
    }




    /**
     * Builds and prepares mMediaRecorder in the order MediaRecorder requires: camera, sources,
     * then either the format and encoders or a profile, output file, preview surface, and finally
     * prepare. If prepare throws, it releases the recorder and returns false.
     */
    private boolean prepareVideoRecorder(boolean adjust) {

        int videoWidth = 0;
        int videoHeight = 0;
        if (!adjust) {
            // 初始化MediaRecorder
            List<Camera.Size> vSizes = CameraUtils.getSupportedVideoSizes(mCamera);

            // The video size is chosen for mRatio and the surface's shorter side. While the
            // surface has no size, that side is 0.
            Camera.Size videoSize = CameraUtils.getOptimalSize(vSizes, mRatio.getRatioValue(), Math.min(mSurfaceViewWidth, mSurfaceViewHeight));

            videoWidth = videoSize.width;
            videoHeight = videoSize.height;
        }

        // 解锁相机，交给 MediaRecorder 使用
        mCamera.unlock();

        // The camera was unlocked just above so MediaRecorder can take it. releaseMediaRecorder
        // relocks it.
        mMediaRecorder = new MediaRecorder();

        // The hint is fixed at 270 for the front camera and 90 for the back, independent of
        // mDisplayOrientation.
        if (mFacing == FACING_FRONT) {
            //设置录像旋转时候同样是反向
            mMediaRecorder.setOrientationHint(270);
        } else {
            //设置录像旋转时候同样是正向
            mMediaRecorder.setOrientationHint(90);
        }
        // Step 1: Set camera to MediaRecorder
        mMediaRecorder.setCamera(mCamera);

        // Step 2: Set sources
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

        // Step 3: Set a CamcorderProfile
        if (adjust) {
            // The profile supplies output format, encoders, frame size and bit rates in one call,
            // replacing the manual settings of the other branch.
            mMediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_CIF));
        } else {
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);

            // The computed video size is requested only from API 23 on, and never on the one model
            // excluded by name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Build.MODEL.trim().equals("ONEPLUS A5010")) {
                mMediaRecorder.setVideoSize(videoWidth, videoHeight);
            }

            // This is 1,048,576 bits per second.
            mMediaRecorder.setVideoEncodingBitRate(1 * 1024 * 1024);
        }

        // Step 4: Set output file (2 = video)
        File f = MediaFileUtils.getOutputMediaFile(2);
        mMediaRecorder.setOutputFile(f.getAbsolutePath());

        // Callers read video_uri after recording to find the file path.
        video_uri = f.toString();

        // Step 5: Set the preview output
        mMediaRecorder.setPreviewDisplay(mHolder.getSurface());

        // Step 6: Prepare configured MediaRecorder
        try {
            // On an IllegalStateException or IOException the recorder is released and the camera
            // relocked. The second release in startRecord then finds nothing left to free.
            mMediaRecorder.prepare();
        } catch (IllegalStateException e) {
            Log.d(TAG, "IllegalStateException preparing MediaRecorder: " + e.getMessage());
            releaseMediaRecorder();
            return false;
        } catch (IOException e) {
            Log.d(TAG, "IOException preparing MediaRecorder: " + e.getMessage());
            releaseMediaRecorder();
            return false;
        }
        return true;
    }
}
