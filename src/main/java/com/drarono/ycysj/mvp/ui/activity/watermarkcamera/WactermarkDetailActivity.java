/*
 * Runs a watermark camera screen. A one-shot location fix from AMapLocationClient must arrive
 * first; only then can the user take a photo with EasyPhotos or record a video in
 * VideoWaterRecordingActivity. onActivityResult renders the capture time and address into a
 * translucent text bitmap. For photos, that bitmap is laid over the picture, shown, and written to
 * external storage on a TaskThread. For videos, it is saved as a PNG and drawn onto the clip with
 * EpEditor. Background work reports back through mHandler, which shows a toast and hides the
 * loading dialog, and the location client created in initLocation is released in onDestroy.
 */
package com.drarono.ycysj.mvp.ui.activity.watermarkcamera;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ImageUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerWactermarkDetailComponent;
import com.drarono.ycysj.mvp.contract.WactermarkDetailContract;
import com.drarono.ycysj.mvp.presenter.WactermarkDetailPresenter;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

public class WactermarkDetailActivity extends BaseSupportActivity<WactermarkDetailPresenter> implements WactermarkDetailContract.View {
    /**
     * address and province are written only by locationListener, and time is rewritten on each
     * capture result; all three feed the watermark text and the saved file names.
     */
    String address, time;
    String province;
    public Uri imageUri1;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Holds the watermarked photo. It is assigned on the main thread in onActivityResult before
     * TaskThread starts, and TaskThread then reads it.
     */
    Bitmap textBitmap;
    @BindView(R.id.ivFooter)
    ImageView ivFooter;
    @BindView(R.id.ivFooter1)
    ImageView ivFooter1;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.cardView1)
    CardView cardView1;
    @BindView(R.id.ivimage)
    ImageView ivimage;
    /**
     * Message codes posted to mHandler. SENDQUESTSUCCESS is posted after every photo save attempt,
     * with a null obj when writing failed.
     */
    private final static int SENDQUESTSUCCESS = 1;// 图片保存成功
    private final static int VIDEOSUCCESS = 2;//  视频保存成功
    private final static int VIDEOERROR = 3;// 视频保存失败

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity, which sets its presenter.
        DaggerWactermarkDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wactermark_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initLocation first requests permission and the fix arrives asynchronously, so address is
        // still empty right after this call.
        initLocation();
        toolbarMytitle.setText("水印相机");
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
         // time is formatted here and again when a photo or video returns, so each carries its
         // capture time.
         time = simpleDateFormat.format(date);

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to views in the inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * Saves textBitmap off the main thread and posts the resulting path, or null, to mHandler. The
     * media scan is requested only for a non-null path, after the message is sent.
     */
    class TaskThread extends Thread {
        @Override
        public void run() {
            try {

                String  sc = saveImageToGallery(WactermarkDetailActivity.this, textBitmap);
                Message message = new Message();
                message.what = SENDQUESTSUCCESS;
                message.obj = sc;
                mHandler.sendMessage(message);
                if (sc != null) {
                    refreshFile(sc);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * Both cards follow the same chain: location permission granted, location service enabled, an
     * address known, then capture permissions granted. Any failed step shows a toast instead. The
     * photo path also requires mounted external storage.
     */
    @OnClick({R.id.cardView, R.id.cardView1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardView:
                new RxPermissions(this)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    if (isLocServiceEnable(WactermarkDetailActivity.this)) {
                                        // address stays empty until locationListener gets a
                                        // successful fix, so a tap before then shows a toast and
                                        // starts location again.
                                        if (!TextUtils.isEmpty(address)) {
                                            new RxPermissions(WactermarkDetailActivity.this)
                                                    .request(Manifest.permission.CAMERA,
                                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                            Manifest.permission.READ_EXTERNAL_STORAGE)
                                                    .subscribe(new Consumer<Boolean>() {
                                                        @Override
                                                        public void accept(Boolean aBoolean) throws Exception {
                                                            if (aBoolean) {
                                                                // 有权限，可以做相应的操作
                                                                if (hasSdcard()) {
                                                                    // The file name is StringUtil.StringMD5 of a random
                                                                    // UUID with its hyphens removed, placed in the root
                                                                    // of external storage.
                                                                    tempFile1 = new File(Environment.getExternalStorageDirectory(),
                                                                            StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")) + ".jpg");
                                                                    imageUri1 = Uri.fromFile(tempFile1);
                                                                    // The chosen photo comes back to onActivityResult
                                                                    // under request code PHOTO_ONE.
                                                                    EasyPhotos.createCamera(WactermarkDetailActivity.this)
                                                                            .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                                            .setOriginalMenu(true, true, null)
                                                                            .start(PHOTO_ONE);
                                                                } else {
                                                                    Toast.makeText(WactermarkDetailActivity.this, "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                                                                    Log.e("asd", "设备没有SD卡");
                                                                }
                                                            } else {
                                                                // 申请失败
                                                                Toast.makeText(WactermarkDetailActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                                            }
                                                        }


                                                    });

                                        } else {
                                            ToastUtil.showToast("等待定位完成", Toast.LENGTH_SHORT);
                                            // locationClient is null when the permission request
                                            // inside initLocation was denied, so the whole setup
                                            // is retried; otherwise only a new one-shot fix is
                                            // started on the existing client.
                                            if (locationClient == null) {
                                                initLocation();
                                            } else {
                                                startLocation();
                                            }
                                        }
                                    } else {
                                        ToastUtil.showToast("请打开定位权限", Toast.LENGTH_SHORT);
                                    }
                                } else {
                                    ToastUtil.showToast("请打开定位权限", Toast.LENGTH_SHORT);
                                }
                            }
                        });

                break;
            case R.id.cardView1:
                // 拍摄视频
                new RxPermissions(this)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    if (isLocServiceEnable(WactermarkDetailActivity.this)) {
                                        if (!TextUtils.isEmpty(address)) {
                                            new RxPermissions(WactermarkDetailActivity.this)
                                                    .request(Manifest.permission.CAMERA,
                                                            Manifest.permission.RECORD_AUDIO,
                                                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                    .subscribe(new Consumer<Boolean>() {
                                                        @Override
                                                        public void accept(Boolean aBoolean) throws Exception {
                                                            if (aBoolean) {
                                                                // 有权限，可以做相应的操作
                                                                Intent intent = new Intent(WactermarkDetailActivity.this, VideoWaterRecordingActivity.class);
                                                                // The recorder returns its file path in the
                                                                // "intent_extra_video_path" extra under this request
                                                                // code.
                                                                startActivityForResult(intent, REQUEST_CODE_FOR_RECORD_VIDEO);
                                                            } else {
                                                                // 申请失败
                                                                Toast.makeText(WactermarkDetailActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                                            }
                                                        }
                                                    });

                                        } else {
                                            ToastUtil.showToast("等待定位完成", Toast.LENGTH_SHORT);
                                            if (locationClient == null) {
                                                initLocation();
                                            } else {
                                                startLocation();
                                            }
                                        }
                                    } else {
                                        ToastUtil.showToast("请打开定位权限", Toast.LENGTH_SHORT);
                                    }
                                } else {
                                    ToastUtil.showToast("请打开定位权限", Toast.LENGTH_SHORT);
                                }
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * This is the only place address and province are set. They change only on a fix with error
     * code 0, so after a failed fix address stays empty until a capture tap starts location
     * again.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                try {
                    // The dialog opened by startLocation is closed on every non-null callback,
                    // whether the fix succeeded or failed; any exception from closing it is
                    // ignored.
                    hideLoadingDialog();
                } catch (Exception e) {
                }
                if (aMapLocation.getErrorCode() == 0) {
                    address = aMapLocation.getAddress();
                    // Concatenates province, city and district, for example "浙江省" + "杭州市" + "西湖区".
                    // saveImageToGallery strips this prefix from address when building a file
                    // name.
                    province = aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict();
                }
            }
        }
    };
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    /**
     * When permission is granted, creates the client with the default option and the listener,
     * then starts a fix. When it is denied, locationClient stays null, which onViewClicked checks
     * before retrying.
     */
    private void initLocation() {
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            locationClient = new AMapLocationClient(getApplicationContext());
                            locationOption = getDefaultOption();
                            locationClient.setLocationOption(locationOption);
                            // 设置定位监听
                            locationClient.setLocationListener(locationListener);
                            startLocation();
                        } else {
                            ToastUtil.showToast("请打开定位权限", Toast.LENGTH_SHORT);
                        }
                    }
                });
    }

    private AMapLocationClientOption getDefaultOption() {
        // Asks for a single high-accuracy fix with a reverse-geocoded address, 30 s network
        // timeout and cached results allowed. setLocationProtocol is static, so HTTPS applies to
        // every client, not only this option.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置不使用gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        mOption.setInterval(2000);//设置定位间隔为2秒
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(true);//设置单次定位
        mOption.setOnceLocationLatest(false);//设置不等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);//设置网络请求的协议为HTTPS
        mOption.setSensorEnable(false);//设置不使用传感器
        mOption.setWifiScan(true); //设置开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置使用缓存定位
        return mOption;
    }

    private void startLocation() {
        // Requires a non-null locationClient; each caller creates it first or checks for null. The
        // option is reapplied before every start, and the loading dialog stays up until the
        // listener's callback.
        showLoadingDialog();
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        hideLoadingDialog();
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // The null check lets onDestroy run even when location permission was never granted. Both
        // fields are cleared, so a later initLocation builds a new client.
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture leaves the screen unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == PHOTO_ONE || requestCode == REQUEST_CODE_FOR_RECORD_VIDEO) {
            // Restamps time to the moment the result arrived, so the watermark shows this capture
            // rather than the screen's opening time.
            time = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date());
            switch (requestCode) {
                case PHOTO_ONE:
                    // EasyPhotos returns a list of photos; only the first one is used.
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path = resultPhotos.get(0).path;
                    showLoadingDialog();
                    // copy produces a mutable ARGB_8888 version of the decoded file.
                    Bitmap bitmap = BitmapFactory.decodeFile(path).copy(Bitmap.Config.ARGB_8888, true);
                    Point size = new Point();
                    // The text wraps at the real display width minus 20. Because textAsBitmap adds
                    // 20 back, a 1080 px wide display gives sw 1060 and a 1080 px wide label with
                    // 50 px text.
                    getWindowManager().getDefaultDisplay().getRealSize(size);
                    int sw = size.x;
                    sw = sw - 20;
                    textBitmap = ImageUtil.createWaterMaskBitmap(bitmap, textAsBitmap(time + "\n" +address, 50,sw), 0, 0);
                    ivimage.setImageBitmap(textBitmap);
                    // The file is written on TaskThread. The loading dialog opened above closes
                    // when mHandler handles SENDQUESTSUCCESS.
                    TaskThread sendThread = new TaskThread();
                    sendThread.start();

                    break;
                case REQUEST_CODE_FOR_RECORD_VIDEO:
                    String video_path = data.getStringExtra("intent_extra_video_path");
                    vediofl(video_path);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * 保存水印图片
     */
    public String saveImageToGallery(Context context, Bitmap bmp) {
        // Photos go to ycysj/Screen under the external storage root, which is created if missing.
        String filePath = Environment.getExternalStorageDirectory() + "/ycysj/Screen";
        // 首先保存图片
        File appDir = new File(filePath);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The name is millis#province#address-without-province. With address "浙江省杭州市西湖区某路1号" and
        // province "浙江省杭州市西湖区" this gives "<millis>#浙江省杭州市西湖区#某路1号.jpeg".
        String fileName = System.currentTimeMillis() +  "#"+ province + "#"+address.replace(province,"").trim() + ".jpeg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Writes JPEG at quality 80.
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // null is returned when writing failed, so the caller can report the failure.
        return file.getAbsolutePath();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyLocation();
    }

    public static boolean hasSdcard() {
        // Returns true only for MEDIA_MOUNTED, so storage mounted read-only counts as absent.
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }


    public Bitmap createWatermark(Bitmap bmp, String markString) {
        // Draws bmp onto a new bitmap of the same size and, for non-empty markString, overlays
        // white wrapped text. An empty or null markString returns just the copy. The text size
        // scales 16 dp by the ratio of bitmap width to display width; with 16 dp = 48 px, w 3000
        // and a 1000 px display, textSize is 144. The text is shifted right by 8 dp scaled the
        // same way.
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        Bitmap bmpRet = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(bmpRet);
        Paint paint = new Paint();

        cv.drawBitmap(bmp, 0, 0, null);

        if (!TextUtils.isEmpty(markString)) {


            WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);

            int width = wm.getDefaultDisplay().getWidth();
            float textRatio = ImageUtil.dp2px(this, 16);
            float textSize = textRatio * w / width;
            TextPaint p = new TextPaint();
            Rect bounds = new Rect();
            p.setTextSize(textSize);
            p.setShadowLayer(0.5f, 0, 1, Color.YELLOW);
            p.setAntiAlias(true);
            p.getTextBounds(markString, 0, markString.length(), bounds);
            p.setColor(0xffffffff);
            // The text wraps at the bitmap width minus one text size, which leaves room for the
            // right-hand shift applied below.
            StaticLayout layout = new StaticLayout(markString,
                    0, markString.length(), p, (int) (w - textSize), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.5F, true);

            float padding = ImageUtil.dp2px(this, 8);

            float paddingRatio = padding * w / width;


            Paint paint2 = new Paint();
            paint2.setColor(Color.argb(70, 0, 0, 0));
            paint2.setStrokeWidth(2);
            paint2.setStyle(Paint.Style.FILL);
            cv.drawRect(bounds, paint2);


            cv.translate(paddingRatio, 0);
            layout.draw(cv);
        }
        cv.save();
        cv.restore();
        return bmpRet;
    }


    public void vediofl(String videoPath) {

        showLoadingDialog();
        // Output goes to ycysj/videokit as millis#address.mp4, and the directory is created if
        // missing.
        final String outFilePath = Environment.getExternalStorageDirectory() + "/ycysj/videokit/" + System.currentTimeMillis() + "#" + address + ".mp4";
        File dir = new File(Environment.getExternalStorageDirectory() + "/ycysj/videokit");
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
        }

        Point size = new Point();
        // The layout width, at most 960 and 20 px less than the frame's shown width, sets the
        // bitmap size given to EpDraw below, and the text size is 25 px.
        int sw = 960;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // For 90 or 270 degree rotation, the stored height is the shown width. A 1920x1080
            // clip rotated 90 gives 1080, and sw becomes min(960, 1060) = 960; a 640 wide clip
            // gives 620.
            String width = retriever.extractMetadata("90".equals(rotation) || "270".equals(rotation)
                    ? MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT : MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            retriever.release();
            // When metadata is missing or unparsable, the exception is caught and sw stays 960.
            sw = Math.min(sw, Integer.parseInt(width) - 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bitmap bitmap = textAsBitmap(time + "\n" +address, 25,sw);

        String inputImagePath = null;
        try {
            // inputImagePath stays null if saving fails, and the video is then reported as not
            // saved.
            inputImagePath = saveImageToGallery1(WactermarkDetailActivity.this, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Ends the flow with VIDEOERROR, which also closes the loading dialog opened above.
        if (inputImagePath == null) {
            mHandler.sendEmptyMessage(VIDEOERROR);
            return;
        }
        EpVideo epVideo = new EpVideo(videoPath);
        // The label is drawn at the top-left of the frame at its own pixel size.
        EpDraw epDraw2 = new EpDraw(inputImagePath, 0, 0, bitmap.getWidth(), bitmap.getHeight(), false);
        epVideo.addDraw(epDraw2);
        final String filterPath = Environment.getExternalStorageDirectory() + "/test.txt";

        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(outFilePath);
        outputOption.frameRate = 30; //输出视频帧率
        outputOption.bitRate = 10; //输出视频码率
        // The outcome reaches the user only through mHandler: VIDEOSUCCESS carries the output
        // path, and VIDEOERROR carries nothing.
        EpEditor.exec(epVideo, outputOption, new OnEditorListener() {
            @Override
            public void onSuccess() {
                // The output is indexed by the media scanner before the success message is posted.
                refreshFile(outFilePath);
                Message message = new Message();
                message.what = VIDEOSUCCESS;
                message.obj = outFilePath;
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure() {
                Message message = new Message();
                message.what = VIDEOERROR;
                mHandler.sendMessage(message);
            }

            @Override
            public void onProgress(float progress) {

            }
        });

        final String cmdAF11 = " ffmpeg -y -i " + videoPath + " -i " + inputImagePath + " -filter_complex [0:v]scale=iw:ih[outv0];[1:0]scale=36.0:12.0[outv1];[outv0][outv1]overlay=0:0 -preset superfast " + outFilePath;

    }

    /**
     * create a bitmap with a text.
     *
     * @param text     文字内容
     * @param textSize 文字大小
     * @param sw       文字排版宽度
     * @return
     */

    public static Bitmap textAsBitmap(String text, float textSize, int sw) {
        // The bitmap is the layout width plus 20 by the layout height plus 20. It is filled with
        // black at alpha 70, and the text is drawn offset by 10, 10, leaving a 10 px margin on
        // every side. StaticLayout.getWidth returns sw, so the label is always sw + 20 wide.
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        StaticLayout staticLayout = new StaticLayout(text, textPaint, sw, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        int width = staticLayout.getWidth();
        int height = staticLayout.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width + 20, height + 20, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(10, 10);//从10，10开始画
        int color2 = Color.argb(70, 0, 0, 0);
        canvas.drawColor(color2);
        staticLayout.draw(canvas);//绘制到画布里面
        return bitmap;
    }

    /**
     * Same as textAsBitmap except that the bitmap is only the layout width wide, not width + 20.
     */
    public static Bitmap textAsBitmap1(String text, float textSize, int sw) {
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        StaticLayout staticLayout = new StaticLayout(text, textPaint, sw, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        int width = staticLayout.getWidth();
        int height = staticLayout.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height + 20, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(10, 10);//从10，10开始画
        int color2 = Color.argb(70, 0, 0, 0);
        canvas.drawColor(color2);
        staticLayout.draw(canvas);//绘制到画布里面
        return bitmap;
    }

    public String saveImageToGallery1(Context context, Bitmap bmp) {
        // The label PNG goes to DAYU2/Screen under external storage. PNG is lossless, so the
        // quality 100 value has no effect. A null return, on a failed write, makes vediofl report
        // the video as not saved.
        String filePath = Environment.getExternalStorageDirectory() + "/DAYU2/Screen";
        // 首先保存图片
        File appDir = new File(filePath);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = "Screen_" + System.currentTimeMillis() + ".png";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return file.getAbsolutePath();
    }

    private void refreshFile(String file) {//文件路径

        File file1 = new File(file);
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String name = file1.toString();
        // The extension is everything after the last dot, so ".mp4" maps to video/mp4 and ".jpeg"
        // to image/jpeg. A name with no dot uses the whole path as the extension.
        String extension = name.substring(name.lastIndexOf(".") + 1);
        String type = mime.getMimeTypeFromExtension(extension);
        // Asks the media scanner to index the file; the completion callback does nothing.
        MediaScannerConnection.scanFile(this, new String[]{file1.toString()}, new String[]{type}, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path,
                                        Uri uri) {
                //此处不能写UI操作代码，不然会有异常
            }
        });
    }

    /**
     * The Handler is created when the activity is constructed on the main thread, so its callback
     * runs on the UI thread. That is why TaskThread and the EpEditor callbacks post here rather
     * than touching views.
     */
    Handler mHandler = new Handler(new MyHandlerCallback());

    private class MyHandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SENDQUESTSUCCESS:
                    String f = (String)msg.obj;
                    // A null path means the write failed, so the failure toast is shown instead of
                    // the saved path.
                    Toast.makeText(WactermarkDetailActivity.this, f == null ? "图片保存失败" : "图片保存成功" + f , Toast.LENGTH_SHORT).show();
                    hideLoadingDialog();
                    break;
                case VIDEOSUCCESS:
                    String s = (String)msg.obj;
                    Toast.makeText(WactermarkDetailActivity.this, "视频保存成功" + s , Toast.LENGTH_SHORT).show();
                    hideLoadingDialog();
                    break;
                case VIDEOERROR:
                    hideLoadingDialog();
                    Toast.makeText(WactermarkDetailActivity.this, "视频保存失败" , Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    }

    /**
     * These request codes, 666 for video and 7 for photos, tell the two capture results apart in
     * onActivityResult.
     */
    public final int REQUEST_CODE_FOR_RECORD_VIDEO = 666;
    public static final int PHOTO_ONE = 0x007;
    public File tempFile1 = null;
}
