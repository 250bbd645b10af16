/*
 * Runs a two-way video session: the local camera feed is drawn into the large preview and the
 * remote feed of the account in the "call_account" extra into the small preview, while a
 * chronometer counts up. Views, renderers and the EventBus subscription are set up once in
 * onCreate, and both renderers are attached again on every onResume. A VideoEndMessage on the main
 * thread ends the session: on success it posts SignSuccessMessage and a local broadcast carrying
 * signOn before finishing, and otherwise it either finishes or shows a blocking error dialog whose
 * OK button finishes. onDestroy posts QuitMessage and unsubscribes, and the back key is swallowed,
 * so only these paths close the screen.
 */
package com.ellezo.remotesign.sign.videosign;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.message.QuitMessage;
import com.ellezo.remotesign.message.SignSuccessMessage;
import com.ellezo.remotesign.message.VideoEndMessage;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoSignActivity extends Activity {
    public NBSTraceUnit _nbs_trace;
    private LinearLayout largeSizePreviewLayout;
    /**
     * Each cover view is made visible in initView and hidden by the setup method that attaches a
     * renderer to its layout, so a cover stays up if no feed is attached.
     */
    private View largeSizePreviewCoverImg;
    private LinearLayout smallSizePreviewLayout;
    private View smallSizePreviewCoverImg;

    /**
     * Created once per activity and re-added on every resume; the detach step before each addView
     * keeps a renderer from having two parents.
     */
    private AVChatSurfaceViewRenderer largeRender;
    private AVChatSurfaceViewRenderer smallRender;


    private Chronometer mSignTimeCm;
    private LinearLayout mAutoSignRemindLl;
    private ImageButton mCloseRemindIb;
    /**
     * Read from the "autosign_signon" extra and sent with both the success message and the
     * broadcast; it is null when the extra is missing.
     */
    private String signOn;//单个面签该签字号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // Keeps the display awake for the whole call.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_layout_vedio_sign);

        initView();
        signOn = getIntent().getStringExtra("autosign_signon");
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        largeSizePreviewLayout = (LinearLayout) findViewById(R.id.large_size_preview);
        largeSizePreviewCoverImg = findViewById(R.id.large_size_cover_img);
        smallSizePreviewLayout = (LinearLayout) findViewById(R.id.small_size_preview);
        smallSizePreviewCoverImg = findViewById(R.id.small_size_cover_img);
        mSignTimeCm = (Chronometer) findViewById(R.id.cm_signtimes);
        mAutoSignRemindLl = (LinearLayout) findViewById(R.id.ll_autosign_remind);
        mCloseRemindIb = (ImageButton) findViewById(R.id.ib_close_remind);
        largeSizePreviewCoverImg.setVisibility(View.VISIBLE);
        smallSizePreviewCoverImg.setVisibility(View.VISIBLE);
        largeRender = new AVChatSurfaceViewRenderer(this);
        smallRender = new AVChatSurfaceViewRenderer(this);
        // Subscribing here means VideoEndMessage can arrive before onResume has attached the
        // renderers; onDestroy undoes this.
        EventBus.getDefault().register(this);
        // Setting the base to now makes the chronometer show time elapsed since the screen was
        // created, starting at 00:00.
        mSignTimeCm.setBase(SystemClock.elapsedRealtime());
        mSignTimeCm.start();
        mCloseRemindIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mAutoSignRemindLl.setVisibility(View.GONE);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Runs on every resume, not only the first, so both feeds are rebound after the screen
        // returns from the background.
        initData();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    private void initData() {
        initSmallSurfaceView();
        initLargeSurfaceView();
    }

    private void initLargeSurfaceView() {
        // If the extra is empty or missing, no remote feed is bound and the small cover stays
        // visible.
        String smallUserAccount = getIntent().getStringExtra("call_account");
        if (!TextUtils.isEmpty(smallUserAccount)) {
            // The remote feed goes into largeRender, which this method places in the small layout.
            AVChatManager.getInstance().setupRemoteVideoRender(smallUserAccount, largeRender, false, 2);
            // Android throws IllegalStateException when adding a view that already has a parent,
            // which would otherwise happen on the second resume.
            if (largeRender.getParent() != null) {
                ((ViewGroup) largeRender.getParent()).removeView(largeRender);
            }
            smallSizePreviewLayout.addView(largeRender);
            // Puts this surface above the other surface view so the small preview shows on top of
            // the large one.
            largeRender.setZOrderMediaOverlay(true);
            smallSizePreviewCoverImg.setVisibility(View.GONE);
        }
    }

    private void initSmallSurfaceView() {
        // 本地
        AVChatManager.getInstance().setupLocalVideoRender(null, false, 2);
        AVChatManager.getInstance().setupLocalVideoRender(smallRender, false, 2);
        if (smallRender.getParent() != null) {
            ((ViewGroup) smallRender.getParent()).removeView(smallRender);
        }
        largeSizePreviewLayout.addView(smallRender);
        smallRender.setZOrderMediaOverlay(false);
        largeSizePreviewCoverImg.setVisibility(View.GONE);

    }

    /**
     * MAIN mode delivers on the UI thread, so the toast, dialog and finish calls are valid here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoEndMessage event) {
        if (event != null) {
            if (event.isSignSuccess()) {
                //面签成功
                Toast.makeText(this, "谢谢您的配合，此次面签已结束。", Toast.LENGTH_SHORT).show();
                // The EventBus post and the broadcast both happen before finish, so listeners
                // receive signOn while this screen is still alive.
                EventBus.getDefault().post(new SignSuccessMessage(true, signOn));
                Intent intent = new Intent("sign_result_filter");
                intent.putExtra("sign_result_no", signOn);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                // Skips finish when a previous event already started finishing the activity.
                if (!isFinishing()) {
                    finish();
                }
            } else {
                // A failure with isShowDialog true keeps the screen open until the user confirms;
                // otherwise it closes at once.
                if (event.isShowDialog()) {
                    showErrorDialog();
                } else {
                    if (!isFinishing()) {
                        finish();
                    }
                }
            }
        }
    }

    private void showErrorDialog() {
        final Dialog mErrorDialog = new Dialog(VideoSignActivity.this);
        // Neither outside touches nor back dismiss the dialog, so the OK button is the only way
        // out, and it also finishes the activity.
        mErrorDialog.setCanceledOnTouchOutside(false);
        mErrorDialog.setCancelable(false);
        mErrorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (mErrorDialog.getWindow() != null) {
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            mErrorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        View view = View.inflate(VideoSignActivity.this, R.layout.dialog_sigin_error, null);
        view.findViewById(R.id.tv_error_dialog_OK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mErrorDialog.dismiss();
                VideoSignActivity.this.finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        ((TextView) view.findViewById(R.id.tv_error_dialog_msg)).setText(getResources().getString(R.string.sign_dialog_error_disconnect));
        mErrorDialog.setContentView(view);
        mErrorDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, including after a successful session.
        EventBus.getDefault().post(new QuitMessage());
        if (EventBus.getDefault().isRegistered(VideoSignActivity.this)) {
            EventBus.getDefault().unregister(VideoSignActivity.this);
        }
        if (mSignTimeCm != null) {
            mSignTimeCm.stop();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        // Returning true consumes back, so the system never finishes the activity from that key.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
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
