/*
 * Records a video through a CameraView and hands its location back to the caller, and also holds
 * helpers that render text into a transparent PNG and lay it over an existing video. The camera is
 * started in onResume and stopped in onPause, and a recording still running at pause is stopped
 * first. The record button toggles startRecord: the first press sets flash and focus, starts
 * recording and the on-screen timer, and disables the camera switch. The second press stops
 * recording, puts cameraView.video_uri into the result intent and finishes. mIsRecording and
 * mIsFlashOn are the state that startRecord, stopRecord, setFlash and onPause all read and update.
 */
package com.drarono.ycysj.mvp.ui.activity.watermarkcamera;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.Utils;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtilStance;
import com.drarono.ycysj.app.utils.photoline.CameraView;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class VideoNewRecordingActivity extends BaseSupportActivity {


    @BindView(R.id.cameraView)
    CameraView cameraView;
    @BindView(R.id.textChrono)
    Chronometer textChrono;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ivPhoto)
    ImageView ivPhoto;
    @BindView(R.id.ivChange)
    ImageView ivChange;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivFinsh)
    TextView ivFinsh;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ivDeng)
    ImageView ivDeng;
    @BindView(R.id.add)
    TextView add;
    /**
     * Replaced on each openProgressDialog call and cancelled by the FFmpeg subscriber on finish,
     * cancel or error; those callbacks check it for null first.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Set from System.nanoTime() when the progress dialog opens.
     */
    private long startTime;
    private long endTime;
    /**
     * Key under which the result intent carries the recorded video location as a string.
     */
    public static final String INTENT_EXTRA_VIDEO_PATH = "intent_extra_video_path";

    public final int REQUEST_CODE_FOR_RECORD_VIDEO = 5230;

    /**
     * True from the start branch of startRecord until stopRecord runs from either the second press
     * or onPause.
     */
    private boolean mIsRecording = false;
    /**
     * setFlash flips this only after choosing the mode from its old value; startRecord and
     * stopRecord read it to pick the flash mode they pass to the camera.
     */
    private boolean mIsFlashOn = false;


    @Override
    protected void onResume() {
        super.onResume();
        cameraView.start();
    }

    @Override
    protected void onPause() {
        // Stopping here, before cameraView.stop(), also restores the idle controls, so after
        // resume the record button starts a fresh recording instead of trying to stop one.
        if (mIsRecording) {
            stopRecord();
            mIsRecording = false;
            ivChange.setEnabled(true);
            ivPhoto.setImageResource(R.mipmap.camera_button);
            ivDeng.setVisibility(View.VISIBLE);
        }
        cameraView.stop();
        super.onPause();
    }


    /**
     * Toggles on mIsRecording. The stop branch always finishes the activity, so a screen records
     * again only after a pause has stopped the earlier recording.
     */
    public void startRecord() {
        if (mIsRecording) {

            stopRecord();
            mIsRecording = false;
            ivChange.setEnabled(true);
            ivPhoto.setImageResource(R.mipmap.camera_button);


            ivDeng.setVisibility(View.VISIBLE);
            Intent intent = new Intent();
            // Concatenating onto an empty string turns a null video_uri into the text "null"
            // rather than leaving the extra null.
            intent.putExtra(INTENT_EXTRA_VIDEO_PATH, "" + cameraView.video_uri);
            setResult(RESULT_OK, intent);
            finish();

        } else {

            // The flash mode for recording is chosen from mIsFlashOn before the camera starts
            // recording.
            if (mIsFlashOn) {
                cameraView.setFlash(4);
            } else {
                cameraView.setFlash(1);
            }
            cameraView.setFocus(3);
            // This screen passes false here, while VideoWaterRecordingActivity passes true.
            cameraView.startRecord(false);
            mIsRecording = true;
            // Camera switching stays disabled for the whole recording and is re-enabled only when
            // the recording is stopped.
            ivChange.setEnabled(false);
            ivPhoto.setImageResource(R.mipmap.player_stop);

            startChronometer();
            // The flash button is hidden while recording and shown again by both stop paths.
            ivDeng.setVisibility(View.GONE);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the timer's space in the layout, so the controls around it
     * do not shift.
     */
    private void stopChronometer() {
        textChrono.stop();
        textChrono.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private void startChronometer() {
        textChrono.setVisibility(View.VISIBLE);
        // The displayed time is computed from this captured elapsedRealtime value, not from the
        // Chronometer's own base. For example, 125,400 ms after the start, duration becomes 125 s
        // and the text reads "02:05".
        long startTime = SystemClock.elapsedRealtime();
        textChrono.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                long now = SystemClock.elapsedRealtime();
                long duration = now - startTime;
                duration /= 1000;
                boolean nowColon = duration % 2 != 0;
                String minutes = String.format("%02d", duration / 60);
                String seconds = String.format("%02d", duration % 60);
                textChrono.setText(minutes + ":" + seconds);
            }
        });
        textChrono.start();
    }

    /**
     * 停止录制
     */
    private void stopRecord() {
        // Order: the timer stops, then the recording, then flash and focus are reset for preview.
        // Callers clear mIsRecording and restore the buttons themselves afterwards.
        stopChronometer();
        /// 停止录制
        cameraView.stopRecord();
        /// 恢复闪光灯状态
        if (mIsFlashOn) {
            cameraView.setFlash(2);
        } else {
            cameraView.setFlash(1);
        }
        cameraView.setFocus(2);
    }

    public void switchCamera() {
        cameraView.switchCamera();
    }

    /**
     * Each branch picks the camera flash mode and icon from the state being left, and mIsFlashOn
     * is flipped only at the end. Recording and preview use different mode numbers.
     */
    public void setFlash() {
        if (mIsRecording) {
            if (mIsFlashOn) {
                cameraView.setFlash(2);
                ivDeng.setImageResource(R.mipmap.ic_flash_on_white);
            } else {
                cameraView.setFlash(4);
                ivDeng.setImageResource(R.mipmap.ic_flash_off_white);
            }
        } else {
            if (mIsFlashOn) {
                cameraView.setFlash(1);
                ivDeng.setImageResource(R.mipmap.ic_flash_on_white);
            } else {
                cameraView.setFlash(2);
                ivDeng.setImageResource(R.mipmap.ic_flash_off_white);
            }
        }
        mIsFlashOn = !mIsFlashOn;
    }


    /**
     * ivClose finishes without calling setResult, so the caller gets the activity's default
     * RESULT_CANCELED, and any recording in progress is stopped by onPause.
     */
    @OnClick({R.id.ivPhoto, R.id.ivChange, R.id.ivClose, R.id.ivDeng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivPhoto:
                startRecord();
                break;
            case R.id.ivChange:
                switchCamera();
                break;
            case R.id.ivClose:
                finish();
                break;
            case R.id.ivDeng:
                setFlash();
                break;
        }
    }

    public void vediofl(String path){
        // The output goes to a videokit folder on external storage, and its name is
        // StringUtil.StringMD5 of getRangeNumber's value followed by .mp4.
        String uri = Environment.getExternalStorageDirectory()+"/videokit/"+ StringUtil.StringMD5( StringUtil.getRangeNumber()+"") +".mp4";
        File file = new File(Environment.getExternalStorageDirectory()+"/videokit");
        // A plain file with the folder's name also triggers mkdirs.
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }

        // The watermark text is rendered at text size 40, wrapped at 300 px by textAsBitmap.
        Bitmap watermarkIcon = textAsBitmap("浙江省杭州市",40);
        //保存临时文件
        String logoPath = null;
        try {
            // If saving fails, logoPath stays null and no watermark edit is run.
            logoPath = saveImageToGallery(this,watermarkIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a saved PNG there is nothing to overlay, so the method returns before building
        // the edit.
        if (logoPath == null) {
            return;
        }
        EpVideo epVideo = new EpVideo(path);
        // The saved PNG is added as a draw layer on the input video, at the position and size
        // given by the four numbers.
        epVideo.addDraw(new EpDraw(logoPath,10,10,300,50,false));
        String wm = Environment.getExternalStorageDirectory()+"/test.txt";
        // The edit writes to uri. Every listener callback is empty, so this method reports nothing
        // about progress, success or failure.
        EpEditor.exec(epVideo, new EpEditor.OutputOption(uri), new OnEditorListener() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure() {

            }
        });

        String commend = " ffmpeg -y -i "
                + path
                + " -i "
                + logoPath
                + " -filter_complex [0:v]scale=iw:ih[outv0];[1:0]scale=" +
                "36.0"
                + ":" +
                "12.0"
                + "[outv1];[outv0][outv1]overlay=" +
                0
                + ":" +
                0
                + " -preset superfast " + uri;
    }

    /**
     * A StaticLayout wraps the text at 300 px with 1.3 line spacing. The bitmap is the layout size
     * plus 20 px in each dimension, and the canvas is shifted by 10 px, leaving a 10 px
     * transparent margin on every side. For example, a 300×52 layout gives a 320×72 bitmap.
     */
    public static Bitmap textAsBitmap(String text,  float textSize){
        TextPaint mPaint = new TextPaint();
        mPaint.setColor(Color.BLACK);
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(textSize);
        StaticLayout layout = new StaticLayout(text,mPaint,300, Layout.Alignment.ALIGN_NORMAL,1.3f,0.0f,true);
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth()+20,
                layout.getHeight()+20, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(10,10);
        // Clearing with PorterDuff CLEAR makes every pixel fully transparent, so only the black
        // glyphs drawn next are opaque.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR); //背景设置为透明
        layout.draw(canvas);
        Log.d("textAsBitmap", String.format("1:%d %d", layout.getWidth(), layout.getHeight()));
        return bitmap;
    }

    /**
     * Writes the bitmap as a PNG into DAYU2/Screen on external storage, creating the folder if
     * needed. The file name comes from the current time in milliseconds, so two saves in the same
     * millisecond write to the same file.
     */
    public String saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        String path = Environment.getExternalStorageDirectory() + "/DAYU2/Screen";
        File appDir = new File(path);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = "Screen_" + System.currentTimeMillis() + ".png";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect on the output.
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
        // The path is returned only when writing succeeded; otherwise null is returned.
        return file.getAbsolutePath();
    }

    /**
     * The command is split on single spaces, so any path or argument containing a space becomes
     * separate arguments. The dialog is opened before the run starts, so the subscriber callbacks
     * have a dialog to update and cancel.
     */
    private void execCommand(String commend,String uri) {

        openProgressDialog();
        String[] commands = commend.split(" ");
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        // Only onFinish shows the success toast; onCancel and onError just close
                        // the dialog.
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        ToastUtilStance.getToastUtil().showToast(VideoNewRecordingActivity.this,"压缩成功");
                    }

                    /**
                     * 压缩进度
                     * @param progress
                     * @param progressTime
                     */
                    @Override
                    public void onProgress(int progress, long progressTime) {
                        // FFmpeg's progress value is passed to the dialog unchanged.
                        if (mProgressDialog != null) {
                            mProgressDialog.setProgress(progress);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                    }
                });
    }

    /**
     * Records the start time and shows a new dialog from the app's Utils helper, replacing any
     * earlier reference.
     */
    public void openProgressDialog() {
        startTime = System.nanoTime();
        mProgressDialog = Utils.openProgressDialog(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This screen records only, so the list and the finish text are hidden from the start.
        rv.setVisibility(View.GONE);
        ivFinsh.setVisibility(View.GONE);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource that the base activity inflates.
        return R.layout.activity_videoredio;
    }
}
