/*
 * Shows one signed report passed in the Intent extras under "report_detail": client name, ID
 * number, operator, creation time, and a video played on a SurfaceView through a single
 * MediaPlayer. initView creates the player and its listeners, initDate gives it a data source, and
 * surfaceCreated attaches the display once the surface exists. The player is prepared only when
 * the user first taps play; mPrepared records that preparation finished, so later taps start it
 * directly. The re-sign button hands the same report to LaunchSignActivity and closes this screen,
 * and onDestroy stops and releases the player.
 */
package com.ellezo.remotesign.account.customer;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.ReportResult;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.sign.launch.view.LaunchSignActivity;
import com.ellezo.remotesign.utils.Commons;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.IOException;

/**
 * 签署报告详情
 */
public class ReportDetailActivity extends BaseActivity implements SurfaceHolder.Callback {

    public NBSTraceUnit _nbs_trace;

    private final String TAG = ReportDetailActivity.class.getSimpleName();

    private SurfaceView mReportVidedoSv;

    private MediaPlayer mMediaPlayer;

    /**
     * Set only by the prepared callback; while false, a play tap calls prepareAsync instead of
     * start.
     */
    private boolean mPrepared;

    /**
     * The report read from the extras and forwarded unchanged by resign; it stays null when no
     * extras arrived.
     */
    private ReportResult.Report mResult;

    private TextView mReportName, mReportIdno, mReportManagerTv, mReportTimeTv;

    private ImageView mVideoPlayIv, mSignTypeIv, mSignStatusIv;

    private Button mReSignBtn;

    /**
     * initView must come before initDate because setVideoSource uses the MediaPlayer that initView
     * creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_detail);
        initView();
        initDate();
        initEvent();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        mReportVidedoSv = (SurfaceView) findViewById(R.id.sv_report_detail);
        mVideoPlayIv = (ImageView) findViewById(R.id.iv_report_detail_play);
        mSignTypeIv = (ImageView) findViewById(R.id.iv_report_detail_type);
        mSignStatusIv = (ImageView) findViewById(R.id.iv_report_detail_status);
        mReportName = (TextView) findViewById(R.id.tv_report_detail_name);
        mReportIdno = (TextView) findViewById(R.id.tv_report_detail_idno);
        mReportManagerTv = (TextView) findViewById(R.id.tv_report_detail_manager);
        mReportTimeTv = (TextView) findViewById(R.id.tv_report_detail_time);
        mReSignBtn = (Button) findViewById(R.id.btn_report_detail_resign);

        // Created before any data source is known; it stays idle until setVideoSource and the
        // first play tap.
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Brings back the play icon that playVideo hid, so the video can be replayed.
                mVideoPlayIv.setVisibility(View.VISIBLE);
            }
        });
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mPrepared = true;
                // Playback starts here, not in playVideo, because prepareAsync returns before the
                // player is ready.
                mediaPlayer.start();
            }
        });
        // An asynchronous prepare reports its failure here; the completion listener then shows the icon.
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                showErrorInfo(getResources().getString(R.string.detail_video_player_error));
                return false;
            }
        });
        // Plays once per start; at the end, onCompletion shows the play icon again instead of
        // restarting.
        mMediaPlayer.setLooping(false);
        // The display is attached later in surfaceCreated, once the surface exists, not during
        // initView.
        mReportVidedoSv.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The null check skips a player that onDestroy has already released and cleared.
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    /**
     * A value under "report_detail" that is not a ReportResult.Report throws ClassCastException,
     * which is caught to show the detail error. With no extras, nothing is filled in and mResult
     * stays null.
     */
    private void initDate() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            try {
                mResult = (ReportResult.Report) bundle.get("report_detail");
                updateDetail(mResult);
            } catch (Exception e) {
                showErrorInfo(getResources().getString(R.string.detail_error));
            }
        }
    }

    private void updateDetail(ReportResult.Report report) {
        if (report != null) {
            mReportName.setText(report.getClientName());
            mReportIdno.setText(report.getClientIdCard());
            // The operator line is the detail_sign_manager string with the operator name appended
            // directly; no separator is added here.
            mReportManagerTv.setText(getResources().getString(R.string.detail_sign_manager) + report.getOperatorName());
            mReportTimeTv.setText(Commons.getFormatTime(report.getCreateDate()));
            setVideoSource(report.getJointVideo());
        }
    }

    /**
     * A null or empty URL leaves the player without a data source. An IOException from
     * setDataSource shows the video error instead.
     */
    private void setVideoSource(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                mMediaPlayer.setDataSource(this, Uri.parse(url));
            } catch (IOException e) {
                showErrorInfo(getResources().getString(R.string.detail_video_error));
            }
        }
    }

    private void initEvent() {
        this.findViewById(R.id.fl_detail_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mVideoPlayIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                playVideo();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mReSignBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                resign();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    /**
     * The first play prepares the player asynchronously and starts it once ready; later plays
     * start the prepared player again. Any exception from prepareAsync or start, or a failed prepare,
     * shows the player error.
     */
    private void playVideo() {
        // The icon is hidden before playback begins, and onCompletion shows it again.
        mVideoPlayIv.setVisibility(View.GONE);
        try {
            if (mPrepared) {
                mMediaPlayer.start();
            } else {
                mMediaPlayer.prepareAsync();
            }
        } catch (Exception e) {
            showErrorInfo(getResources().getString(R.string.detail_video_player_error));
        }
    }

    /**
     * Passes the report on under the same "report_detail" key and finishes, so back from the sign
     * screen does not return to this detail.
     */
    private void resign() {
        Intent intent = new Intent();
        intent.setClass(this, LaunchSignActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("report_detail", mResult);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the player only if it is playing, then releases it. Any exception is ignored, and
        // the finally block clears the field so surfaceCreated skips the released player.
        try {
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                mMediaPlayer.release();
            }
        } catch (Exception e) {

        } finally {
            mMediaPlayer = null;
        }
    }

    /**
     * Adds no behaviour of its own; it only reports the key press to NBS before the superclass
     * call.
     */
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
