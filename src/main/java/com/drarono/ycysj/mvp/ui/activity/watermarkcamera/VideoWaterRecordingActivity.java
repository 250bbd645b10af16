/*
 * Records a video through a CameraView and returns its location to the caller in the result intent
 * under INTENT_EXTRA_VIDEO_PATH. The lifecycle matches VideoNewRecordingActivity: the camera runs
 * between onResume and onPause, and a recording in progress is stopped at pause. startRecord
 * toggles between starting, which sets flash, focus, timer and button states, and stopping, which
 * sets the result and finishes. This screen passes true to cameraView.startRecord. Its record
 * button also catches any exception from startRecord, logs it and finishes with RESULT_CANCELED.
 * mIsRecording and mIsFlashOn are shared by the record, flash and pause paths.
 */
package com.drarono.ycysj.mvp.ui.activity.watermarkcamera;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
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
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.photoline.CameraView;

public class VideoWaterRecordingActivity extends BaseSupportActivity {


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
     * Result-intent key for the recorded video location, the same text as in
     * VideoNewRecordingActivity.
     */
    public static final String INTENT_EXTRA_VIDEO_PATH = "intent_extra_video_path";

    /**
     * Set in startRecord's start branch and cleared by the stop branch, onPause and the
     * record-button error path.
     */
    private boolean mIsRecording = false;
    /**
     * Read before being flipped in setFlash, and read by startRecord and stopRecord to choose the
     * flash mode.
     */
    private boolean mIsFlashOn = false;


    @Override
    protected void onResume() {
        super.onResume();
        cameraView.start();
    }

    @Override
    protected void onPause() {
        // onPause stops a running recording and restores the idle controls before
        // cameraView.stop(), so the camera is not stopped while still recording.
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
            // A null video_uri becomes the string "null" here, because it is concatenated onto an
            // empty string.
            intent.putExtra(INTENT_EXTRA_VIDEO_PATH, "" + cameraView.video_uri);
            setResult(RESULT_OK, intent);
            finish();

        } else {

            if (mIsFlashOn) {
                cameraView.setFlash(4);
            } else {
                cameraView.setFlash(1);
            }
            cameraView.setFocus(3);
            // The true argument is the only difference from the call in VideoNewRecordingActivity.
            cameraView.startRecord(true);
            mIsRecording = true;
            // Camera switching stays disabled for the whole recording and is re-enabled only when
            // the recording is stopped.
            ivChange.setEnabled(false);
            ivPhoto.setImageResource(R.mipmap.player_stop);

            startChronometer();
            // The flash button is hidden while recording and made visible again by both stop
            // paths.
            ivDeng.setVisibility(View.GONE);
        }
    }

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
        // Elapsed seconds are measured from this captured value. For example, 61,900 ms after the
        // start gives 61 s and "01:01".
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
        // Timer first, then the recording, then flash and focus are reset for preview; the callers
        // reset mIsRecording and the buttons.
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
     * The mode and icon are chosen from the state before the toggle, and mIsFlashOn flips last.
     * Different mode numbers are used while recording and in preview.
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


    @OnClick({R.id.ivPhoto, R.id.ivChange, R.id.ivClose, R.id.ivDeng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivPhoto:
                // Any exception thrown by startRecord is logged, and the activity finishes with a
                // cancelled result.
                try {
                    startRecord();
                } catch (Exception e) {
                    Log.e("VideoWaterRecording", "recording failed", e);
                    // Clearing mIsRecording makes the onPause that follows finish skip stopRecord
                    // and go straight to cameraView.stop().
                    mIsRecording = false;
                    setResult(RESULT_CANCELED);
                    finish();
                }

                break;
            case R.id.ivChange:
                switchCamera();
                break;
            case R.id.ivClose:
                // Finishing without setResult leaves the default RESULT_CANCELED for the caller.
                finish();
                break;
            case R.id.ivDeng:
                setFlash();
                break;
        }
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only recording is offered here, so the list and the finish text are hidden when the
        // screen loads.
        rv.setVisibility(View.GONE);
        ivFinsh.setVisibility(View.GONE);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_videoredio;
    }
}
