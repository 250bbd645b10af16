/*
 * Records one video with a CameraView and returns its location to the screen that started it. The
 * camera runs between onResume and onPause. A tap on ivPhoto starts recording; a second tap stops
 * it, puts cameraView.video_uri as text under INTENT_EXTRA_VIDEO_PATH, sets RESULT_OK and
 * finishes. The record, flash and pause paths share mIsRecording and mIsFlashOn and use them to
 * choose the flash code passed to the camera. Leaving the screen mid-recording stops the recording
 * and resets the controls, but sets no result.
 */
package com.drarono.ycysj.mvp.ui.activity.image;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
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

public class VideoRecordingActivity extends BaseSupportActivity {

    /**
     * Key for the result extra that carries the recorded video's URI as a string.
     */
    public static final String INTENT_EXTRA_VIDEO_PATH = "intent_extra_video_path";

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
     * Decides whether the next ivPhoto tap starts or stops a recording, and which flash codes
     * setFlash and the stop paths use.
     */
    private boolean mIsRecording = false;

    /**
     * The user's flash toggle; each ivDeng tap flips it after the camera has been set.
     */
    private boolean mIsFlashOn = false;


    @Override
    protected void onResume() {
        super.onResume();
        cameraView.start();
    }

    @Override
    protected void onPause() {
        // An active recording is stopped and the controls returned to their idle state before
        // cameraView.stop, so a resumed screen starts out not recording.
        if (mIsRecording) {
            stopChronometer();
            cameraView.stopRecord();
            if (mIsFlashOn) {
                cameraView.setFlash(2);
            } else {
                cameraView.setFlash(1);
            }
            cameraView.setFocus(2);
            mIsRecording = false;
            ivChange.setEnabled(true);
            ivPhoto.setImageResource(R.mipmap.camera_button);
            ivDeng.setVisibility(View.VISIBLE);
        }
        cameraView.stop();
        super.onPause();
    }

    public void startRecord() {
        if (mIsRecording) {
            stopChronometer();
            cameraView.stopRecord();
            if (mIsFlashOn) {
                cameraView.setFlash(2);
            } else {
                cameraView.setFlash(1);
            }
            cameraView.setFocus(2);
            mIsRecording = false;
            ivChange.setEnabled(true);
            ivPhoto.setImageResource(R.mipmap.camera_button);
            ivDeng.setVisibility(View.VISIBLE);
            // String concatenation turns the URI into text; a null URI would reach the caller as
            // the four-letter string null.
            Intent intent = new Intent();
            intent.putExtra(INTENT_EXTRA_VIDEO_PATH, cameraView.video_uri + "");
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // The flash code depends on mIsFlashOn: 4 when it is on, 1 when it is off. Focus mode
            // 3 is then set before recording starts.
            if (mIsFlashOn) {
                cameraView.setFlash(4);
            } else {
                cameraView.setFlash(1);
            }

            cameraView.setFocus(3);
            cameraView.startRecord(true);
            mIsRecording = true;
            // Camera switching is disabled and the flash button hidden while recording; both stop
            // paths restore them.
            ivChange.setEnabled(false);
            ivPhoto.setImageResource(R.mipmap.player_stop);
            startChronometer();
            ivDeng.setVisibility(View.GONE);
        }
    }


    /**
     * stop the recording chronometer
     */
    private void stopChronometer() {
        textChrono.stop();
        textChrono.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * start the recording chronometer
     */
    private void startChronometer() {
        textChrono.setVisibility(View.VISIBLE);
        // start is captured each time recording begins, so every recording's timer counts from
        // zero.
        final long start = SystemClock.elapsedRealtime();
        textChrono.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chrono) {
                // Worked example: 125000 ms elapsed gives 125 seconds, so minutes 2 and seconds 5,
                // shown as 02:05.
                long millis = SystemClock.elapsedRealtime() - start;
                int seconds = (int) (millis / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                long hms = (millis / 1000) % 2;

                textChrono.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
            }
        });
        textChrono.start();
    }

    public void switchCamera() {
        cameraView.switchCamera();
    }

    /**
     * The code is chosen from the current state before the flag flips. Recording with flash on
     * sends 2, recording with it off sends 4, idle with it on sends 1, and idle with it off sends
     * 2.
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


    @Override
    public void initData(Bundle savedInstanceState) {
        // The list and the finish view in this layout are hidden; this screen uses only the camera
        // controls.
        rv.setVisibility(View.GONE);
        ivFinsh.setVisibility(View.GONE);
    }

    @Override
    public int initView(Bundle savedInstanceState) {

        return R.layout.activity_videoredio;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }


    @OnClick({R.id.ivPhoto, R.id.ivChange, R.id.ivClose, R.id.ivDeng})
    public void onViewClicked(View view) {
        // Only these four ids are routed here by the binding; ivFinsh and add get no click
        // handling.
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


}
