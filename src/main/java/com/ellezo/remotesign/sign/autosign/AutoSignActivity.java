/*
 * Runs a recorded signing session: once permissions are granted it prepares speech, click handlers
 * and, a second later, the camera preview, and the start panel fetches the question list.
 * beginSign schedules one screenshot, starts a 30 minute timer and speaks the first question; each
 * tap on the next button moves currentStatus from 1 to 5 through questions, recording and upload.
 * The upload gets a token, bucket and object, sends the file on a worker thread, and
 * saveAutoSignResult posts the questions, announcing success by EventBus and local broadcast.
 * mMediaRecord, mVideoPlayer, executor and a reused loading dialog are shared across these steps.
 */
package com.ellezo.remotesign.sign.autosign;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.R;
import com.ellezo.remotesign.TTSCombine.TTSManager;
import com.ellezo.remotesign.bean.result.AutoSignSaveResult;
import com.ellezo.remotesign.bean.result.SignQuestionResult;
import com.ellezo.remotesign.message.SignSuccessMessage;
import com.ellezo.remotesign.permission.PermissionHelper;
import com.ellezo.remotesign.permission.PermissionInterface;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.ellezo.remotesign.request.upload.NOSUpload;
import com.ellezo.remotesign.request.upload.NOSUploadHandler;
import com.ellezo.remotesign.sign.autosign.screenshot.ScreenShotActivity;
import com.ellezo.remotesign.sign.autosign.screenshot.ScreenShotTask;
import com.ellezo.remotesign.utils.Commons;
import com.ellezo.remotesign.utils.FileUtils;
import com.netease.cloud.nos.android.core.CallRet;
import com.netease.nim.avchatkit.common.util.ScreenUtil;
import com.netease.transcoding.player.MediaPlayerAPI;
import com.netease.transcoding.record.MediaRecord;
import com.netease.transcoding.record.MessageHandler;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.render.NeteaseView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * PermissionHelper asks this activity for its permission list and request code and reports back
 * through requestPermissionsSuccess or requestPermissionsFail; MediaRecord reports its status
 * codes to handleMessage, and the speech side calls back through onPlayerFailed and
 * onNetworkError.
 */
public class AutoSignActivity extends Activity
        implements PermissionInterface, QuestionPlayListener, MessageHandler {

    private static final String TAG = AutoSignActivity.class.getSimpleName();

    public NBSTraceUnit _nbs_trace;

    //面签编号
    private String signOn;
    //通道编号
    private String bankCode;
    //第几个问题
    private int currentQuestionNo = 1;
    //当前面签状态，0：未开始，1.问题播放中，2.问题播放结束，3，点击按钮，开始录制，4，录制中，5，结束录制
    private int currentStatus = 0;
    //面签问题列表
    private List<SignQuestionResult.SignQuestion> mSignQuestionList = new ArrayList<>();

    //加载提示的Dialog
    private Dialog mLoadingDialog;
    //开始的layout
    private RelativeLayout mAutoSignStartRl;
    //面签进行中的layout
    private RelativeLayout mAutoSigningRl;
    //面签提示的layout
    private LinearLayout mAutoSignRemindLl;
    //关闭提示的按钮
    private ImageButton mCloseRemindIb;
    //切换摄像头按钮
    private ImageButton mChangeCameraIb;
    //开始录制按钮
    private ImageView mAutoSignStartTv;
    //播放问题按钮
    private TextView mAutoSignQuestionTv;
    //面签进行的进度
    private ProgressBar mAutoSignProgressPb;
    //下一步按钮
    private TextView mAutoSignNextTv;
    //结束面签、重新面签的按钮
    private TextView mAutoSignEndTv;
    //暂停播放按钮
    private ImageView mVideoPlayIv;
    //请求状态提示的dialog
    private TextView mLoadingMsgTv;
    /**
     * These three views, together with mLoadingMsgTv, belong to the single loading dialog built
     * lazily by showLoadingDialog or showUploadDialog, so they stay null until one of those has
     * run; the upload progress code reads them after showUploadDialog has created them.
     */
    private ProgressBar mRequestLoadingPb;
    private ProgressBar mUploadVideoPb;
    private TextView mUploadVideoTv;
    //错误提示弹出框
    private Dialog mErrorDialog;
    //错误提示部分
    private TextView mErrorMsgTv;
    //录制计时
    private Chronometer mSignTimeCm;
    //录制过程的WindowView
    private NeteaseView mVideoView = null;
    //是否在录制
    private volatile boolean mRecording = false;
    //录制配置
    private MediaRecord mMediaRecord = null;
    //是否是前置摄像头
    private boolean isFrontCamera;
    //播放器
    private MediaPlayerAPI mVideoPlayer;
    //视频播放状态
    private int mVideoPlayStatus = 0;
    // core video robot quality
    private int mRobotQuality;
    //Tts处理
    private TTSManager mTTSManager;
    //视频文件路径
    private String videoFilePath;
    //NOSToken
    private String mNosToken;
    //mBucket
    private String mBucket;
    //mobject
    private String mObject;
    //accid
    private String accid;
    //token
    private String token;

    //屏幕截图相关
    private ScreenShotTask mScreenShotTask;
    /**
     * Replaced on each beginSign call after the previous one is canceled, so at most one
     * screenshot is pending at a time; onDestroy cancels it as well.
     */
    private Timer mScreentShotTimer;

    private static final int PERMISSIONS_REQUESTCODE = 101;
    /**
     * Returned through getPermissions for PermissionHelper to request; camera and microphone are
     * not in this list, and MediaRecord reports failures to open them through handleMessage codes
     * 2 and 3, which finish the activity.
     */
    private String[] permissions = {"android.permission.INTERNET",//网络访问
            "android.permission.ACCESS_NETWORK_STATE",//检查网络状态
            "android.permission.MODIFY_AUDIO_SETTINGS",//更改音频配置
            "android.permission.WRITE_EXTERNAL_STORAGE",//储存卡读写权限
            "android.permission.READ_PHONE_STATE",//读取手机状态
            "android.permission.ACCESS_WIFI_STATE",//检查wifi状态
            "android.permission.CHANGE_WIFI_STATE",//更改wifi状态
            };
    /**
     * Created in onCreate; its outcome decides whether the session is set up
     * (requestPermissionsSuccess) or the activity closes (requestPermissionsFail).
     */
    private PermissionHelper mPermissionHelper;

    /**
     * Given to every ScreenShotTask; when the task's delay expires it calls onStartScreenShot,
     * which opens ScreenShotActivity for the current signOn.
     */
    private ScreenShotTask.onTimeEndLisenter mScreenShotLisenter = new ScreenShotTask.onTimeEndLisenter() {


        @Override
        public void onStartScreenShot() {
            takeScreenShot();
        }
    };

    /**
     * Only messages with arg1 equal to 1 and a positive what are handled, with what taken as a
     * percent for the upload bar, whose max is 100; for example arg1 1 and what 40 put the bar at
     * 40. The bar exists only after a loading dialog has been built.
     */
    private Handler myHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // A what of 0 or below is ignored, so a zero percent never resets the bar through this
            // path.
            if(msg.arg1 == 1 && msg.what > 0){
                //上传进度
                Log.e("上传进度","="+msg.what+"%");
                mUploadVideoPb.setProgress(msg.what);

            }
        }
    };

    /**
     * Obtained with this activity while the fields are initialized, before onCreate; uploadInit
     * configures it with credentials and httpUpload uses it for the resumable context and the
     * transfer itself.
     */
    private NOSUpload nosUpload = NOSUpload.getInstace(this);
    /**
     * Non-null only while a transfer is running: set from putFileByHttps and cleared in the
     * success, failure and cancel callbacks. The loading dialog's dismiss listener cancels it, so
     * closing that dialog aborts an upload in progress.
     */
    private NOSUpload.UploadExecutor executor = null;
    /**
     * Cleared when recording stops in status 4 and set by a successful upload; in status 5 it lets
     * a later tap retry only the result save when the upload itself already went through.
     */
    private boolean isUploadCompleted = false;

    /**
     * The launching intent supplies the session number, channel code, upload credentials, quality
     * level and camera facing, read before any view or recorder work because initRecoder and the
     * upload depend on them. Recorder, speech and click handlers are set up only after
     * PermissionHelper reports success, so until then tapping the start panel does nothing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        //设置页面常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_layout_auto_sign);

        signOn = getIntent().getStringExtra("autosign_signon");
        bankCode = getIntent().getStringExtra("autosign_bankcode");
        accid = getIntent().getStringExtra("nim_accid");
        token = getIntent().getStringExtra("nim_token");
        // -1 when the extra is absent; the getXByConfig methods then fall back to their lowest
        // setting, the same as quality 1.
        mRobotQuality = getIntent().getIntExtra("video_quality", -1);
        // Defaults to false when absent; initRecoder passes it to startVideoPreviewEx to choose
        // the front camera.
        isFrontCamera = getIntent().getBooleanExtra("autosign_camera", false);
        initView();
        //权限申请
        mPermissionHelper = new PermissionHelper(this, this);
        // The answer arrives later through requestPermissionsSuccess or requestPermissionsFail
        // rather than as a return value.
        mPermissionHelper.requestPermissions();

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Replaces any previous manager with a new one; startConfig gets this activity both as context
     * and as listener for playback failures. It runs after permission success, when a replay finds
     * the last speak attempt failed, and from the retry button of the play-failed dialog.
     */
    private void initTTS() {
        mTTSManager = new TTSManager();
        mTTSManager.startConfig(this,this);
    }

    /**
     * Looks up every view once, then changeBottonLayout(false) shows the start panel and hides the
     * in-progress panel until beginSign swaps them.
     */
    private void initView() {
        mVideoView = (NeteaseView) findViewById(R.id.nv_antosign_vediocontent);

        mAutoSignStartRl = (RelativeLayout) findViewById(R.id.rl_autosign_begin);
        mAutoSigningRl = (RelativeLayout) findViewById(R.id.rl_autosign_signing);
        mAutoSignStartTv = (ImageView) findViewById(R.id.iv_antosign_begin);
        mAutoSignProgressPb = (ProgressBar) findViewById(R.id.pb_antosign_progress);
        mAutoSignQuestionTv = (TextView) findViewById(R.id.tv_autosign_question);
        mAutoSignNextTv = (TextView) findViewById(R.id.tv_autosign_next);
        mAutoSignEndTv = (TextView) findViewById(R.id.tv_autosign_end);
        mVideoPlayIv = (ImageView) findViewById(R.id.iv_autosign_play);
        mSignTimeCm = (Chronometer) findViewById(R.id.cm_autosign_time);
        mAutoSignRemindLl = (LinearLayout)findViewById(R.id.ll_autosign_remind);
        mCloseRemindIb = (ImageButton)findViewById(R.id.ib_close_remind);
        mChangeCameraIb = (ImageButton)findViewById(R.id.ib_change_camera);

        changeBottonLayout(false);
    }

    /**
     * Resets the visible timer to zero on each beginSign and checks every tick against the 30
     * minute limit.
     */
    private void initChronometer() {
        mSignTimeCm.setVisibility(View.VISIBLE);
        mSignTimeCm.setBase(SystemClock.elapsedRealtime());
        mSignTimeCm.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // 1000*60*30 is 1,800,000 ms, measured from the base set when the session began;
                // on the first tick at or past it the listener is removed so this block runs once,
                // the timer is stopped and hidden, and the recorder is stopped and released before
                // the overtime dialog appears. currentStatus is left unchanged here.
                if((SystemClock.elapsedRealtime() - chronometer.getBase()) >= 1000*60*30){
                    //关闭时间变化监视器
                    chronometer.setOnChronometerTickListener(null);
                    //关闭计时
                    chronometer.stop();
                    //隐藏掉
                    chronometer.setVisibility(View.GONE);
                    //关闭录制
                    if(mMediaRecord != null){
                        mMediaRecord.stopRecord();
                        mMediaRecord.stopVideoPreview();
                        mMediaRecord.unInit();
                        mMediaRecord = null;
                    }
                    // The recorder is already null at this point, so a later switchCamera call
                    // does nothing.
                    showSignOverTimeDialog();
                }
            }
        });
        mSignTimeCm.start();
    }

    /**
     * Builds a new untitled dialog on each call with a transparent background that ignores outside
     * taps; its OK button only dismisses it and leaves the activity open.
     */
    private void showSignOverTimeDialog(){
        final Dialog overTimeDialog = new Dialog(this);
        overTimeDialog.setCanceledOnTouchOutside(false);
        overTimeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(overTimeDialog.getWindow() != null){
            overTimeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        View view = View.inflate(this, R.layout.dialog_sigin_error, null);
        TextView message = (TextView) view.findViewById(R.id.tv_error_dialog_msg);
        message.setText(getResources().getString(R.string.autosign_overtime));
        view.findViewById(R.id.tv_error_dialog_OK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                overTimeDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        overTimeDialog.setContentView(view);
        overTimeDialog.show();
        // The 250 by 150 dp size is applied to the window after show(), converted to pixels with
        // ScreenUtil; the end and play-failed dialogs use the same pattern.
        WindowManager.LayoutParams params = overTimeDialog.getWindow().getAttributes();
        params.height = ScreenUtil.dip2px(150);
        params.width = ScreenUtil.dip2px(250);
        overTimeDialog.getWindow().setAttributes(params);
    }

    /**
     * Creates a new MediaRecord with this activity as its message handler and starts only the
     * camera preview inside mVideoView; recording begins when startRecord is called. Exposure
     * compensation, beauty level and filter strength are set to zero with the clean filter type.
     * It is called after the one second delay in requestPermissionsSuccess, from beginSign when no
     * recorder exists, and from restoreAutoSignStatus.
     */
    private void initRecoder() {
        //视频录制
        MediaRecord.MediaRecordPara recordPara = new MediaRecord.MediaRecordPara();
        recordPara.setAppKey("YOUR_NETEASE_APP_KEY");
        recordPara.setContext(this.getApplicationContext());
        recordPara.setMessageHandler(this);

        mMediaRecord = new MediaRecord(recordPara);
        mMediaRecord.setExposureCompensation(0);
        mMediaRecord.setBeautyLevel(0);
        mMediaRecord.setFilterStrength(0);
        mMediaRecord.setFilterType(VideoEffect.FilterType.clean);

        MediaRecord.VideoPara videoPara = new MediaRecord.VideoPara();
        videoPara.setHeight(getHeightByConfig());
        videoPara.setWidth(getWidthByConfig());
        videoPara.setFps(getFpsByConfig());
        // Bitrate is width × height × fps × 11 / 100 in integer arithmetic: quality 1 gives 360 ×
        // 240 × 20 × 11 / 100 = 190,080, quality 2 gives 475,200 and quality 3 gives 640 × 480 ×
        // 30 × 11 / 100 = 1,013,760, well inside the int range.
        videoPara.setBitrate(getWidthByConfig() * getHeightByConfig() * getFpsByConfig() * 11 / 100);
        mMediaRecord.startVideoPreviewEx(mVideoView,isFrontCamera,videoPara);
    }

    /**
     * Quality 1, 2 and 3 map to 240, 360 and 480; any other value, including the -1 default,
     * returns 240.
     */
    private int getHeightByConfig() {
        switch (mRobotQuality) {
            case 1:
                return 240;
            case 2:
                return 360;
            case 3:
                return 480;
        }
        return 240;
    }

    /**
     * Quality 1, 2 and 3 map to 360, 480 and 640, any other value to 360, so with the height above
     * each level yields 360×240, 480×360 or 640×480.
     */
    private int getWidthByConfig() {
        switch (mRobotQuality) {
            case 1:
                return 360;
            case 2:
                return 480;
            case 3:
                return 640;
        }
        return 360;
    }

    /**
     * get video fps by config
     */
    private int getFpsByConfig() {
        // Quality 1, 2 and 3 give 20, 25 and 30 frames per second; any other value falls back to
        // 20.
        switch (mRobotQuality) {
            case 1:
                return 20;
            case 2:
                return 25;
            case 3:
                return 30;
        }
        return 20;
    }

    /**
     * Wires every button of the screen; it runs only once permissions have been granted.
     */
    private void initEvent() {
        // Each tap on the start panel sends a new question request for this bankCode and signOn. A
        // successful, non-empty list goes to beginSign, which dismisses the loading dialog itself;
        // every other outcome dismisses it here and shows the error dialog.
        mAutoSignStartRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                //获取面签问题
                showLoadingDialog(getResources().getString(R.string.autosign_dialog_load_question));
                JSONObject request = new JSONObject();
                request.put("bankCode",bankCode);
                request.put("signOn",signOn);
                RetrofitHelper.getInstance().create(RequestService.class)
                        .getAutoSignQuestion(request).enqueue(new Callback<SignQuestionResult>() {
                    @Override
                    public void onResponse(Call<SignQuestionResult> call, Response<SignQuestionResult> response) {
                        SignQuestionResult mEntity = response.body();
                        // Commons.handleTokenResult is consulted before the code check; when it
                        // returns true this callback returns at once without dismissing the
                        // loading dialog or showing an error.
                        if(Commons.handleTokenResult(mEntity)){
                            return;
                        }
                        // Success needs an HTTP success, a body and the code string "0"; the body
                        // is checked for null before its code is read.
                        if(response.isSuccessful() && mEntity != null && "0".equals(mEntity.getCode())){
                            if(mEntity.getData().getSignQuestionList().isEmpty()){
                                dismissLoadingDialog();
                                showAutoSignError("获取面签问题为空，请稍后重试");
                                return;
                            }
                            beginSign(mEntity.getData().getSignQuestionList());
                        }else{
                            dismissLoadingDialog();
                            // The server's message is shown when a body exists, otherwise a fixed
                            // text; showAutoSignError replaces an empty message with a default
                            // string.
                            showAutoSignError(mEntity != null ? mEntity.getMsg() : "获取面签问题失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onFailure(Call<SignQuestionResult> call, Throwable t) {
                        dismissLoadingDialog();
                        // A SocketTimeoutException gets its own message pointing at the network;
                        // any other failure gets the generic one.
                        if(t instanceof SocketTimeoutException){
                            showAutoSignError("获取面签问题超时，请检查网络后重试");
                        }else{
                            showAutoSignError("获取面签问题失败，请稍后重试");
                        }
                    }
                });
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // One button serves both ends: in status 5, after recording has stopped, it resets the
        // screen for a new session; in any other status it asks for confirmation before leaving.
        mAutoSignEndTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if(currentStatus == 5){
                    //重新面签
                    restoreAutoSignStatus();
                }else{
                    showAutoSignEndDialog();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Toggles playback of the recorded file; this button is made visible only by stopRecord,
        // which creates the player.
        mVideoPlayIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                handleVideoStatus();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mCloseRemindIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mAutoSignRemindLl.setVisibility(View.GONE);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mChangeCameraIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
               switchCamera();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    /**
     * Does nothing while no recorder exists, for example before the delayed initRecoder has run;
     * MediaRecord reports a completed switch through handleMessage code 7.
     */
    private void switchCamera(){
        if(mMediaRecord != null){
            mMediaRecord.switchCamera();
        }
    }

    /**
     * mVideoPlayStatus is 0 before playback, 1 while playing and 2 while paused. From 0 start() is
     * tried and the state moves to 1 only when it returns true, otherwise a toast reports an
     * unsupported format or resolution; 1 pauses and moves to 2; 2 resumes and moves back to 1.
     * The icon is updated with each change.
     */
    private void handleVideoStatus() {
        switch (mVideoPlayStatus){
            case 0:
                if(mVideoPlayer != null){
                    boolean isStart =  mVideoPlayer.start();
                    if(!isStart){
                        Toast.makeText(getApplication(), "不支持的视频格式或分辨率", Toast.LENGTH_SHORT).show();
                    } else {
                        mVideoPlayStatus = 1;
                        mVideoPlayIv.setImageResource(R.mipmap.allimage_machinefaceplay);
                    }
                }
                break;
            case 1:
                if(mVideoPlayer != null){
                    mVideoPlayStatus = 2;
                    mVideoPlayer.pause();
                    mVideoPlayIv.setImageResource(R.mipmap.allimage_machinefacepause);
                }
                break;
            case 2:
                mVideoPlayStatus = 1;
                mVideoPlayer.resume();
                mVideoPlayIv.setImageResource(R.mipmap.allimage_machinefaceplay);
                break;
        }
    }

    /**
     * Cancel only closes this dialog; OK stops the preview and any recording, releases the
     * recorder, stops and drops the speech manager, and finishes the activity without saving a
     * result.
     */
    private void showAutoSignEndDialog() {
        final Dialog signEndDialog = new Dialog(this);
        signEndDialog.setCanceledOnTouchOutside(false);
        signEndDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(signEndDialog.getWindow() != null){
            signEndDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        View view = View.inflate(this, R.layout.dialog_auto_sigin_end, null);
        view.findViewById(R.id.tv_autosign_end_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
               signEndDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view.findViewById(R.id.tv_autosign_end_OK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                //关闭录制
                if(mMediaRecord != null){
                    mMediaRecord.stopVideoPreview();
                    mMediaRecord.stopRecord();
                    mMediaRecord.unInit();
                    mMediaRecord = null;
                }
                if(mTTSManager != null){
                    mTTSManager.stop();
                    mTTSManager = null;
                }
                signEndDialog.dismiss();
                //结束当前Activity
                AutoSignActivity.this.finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        signEndDialog.setContentView(view);
        signEndDialog.show();
        WindowManager.LayoutParams params = signEndDialog.getWindow().getAttributes();
        params.height = ScreenUtil.dip2px(150);
        params.width = ScreenUtil.dip2px(250);
        signEndDialog.getWindow().setAttributes(params);
    }

    /**
     * Starts a session from the server's list: hides the camera switch so the camera stays as
     * chosen, schedules one screenshot, starts the 30 minute timer, swaps to the in-progress
     * panel, prepares recording and plays the first question.
     */
    private void beginSign(ArrayList<SignQuestionResult.SignQuestion> data) {
        //隐藏切换摄像头按钮
        mChangeCameraIb.setVisibility(View.GONE);

        mSignQuestionList = data;

        //截图初始化
        if(mScreentShotTimer != null){
            mScreentShotTimer.cancel();
        }
        mScreentShotTimer = new Timer();
        mScreenShotTask = new ScreenShotTask(mScreenShotLisenter);
        // 15 * 1000 is 15,000 ms; schedule with a single delay runs the task once, with no
        // repetition.
        mScreentShotTimer.schedule(mScreenShotTask, 15 * 1000);

        dismissLoadingDialog();

        //隐藏录制按钮，显示进行中按钮
        initChronometer();
        changeBottonLayout(true);
        //开启录制
        videoFilePath = FileUtils.getVideoFilePath(this,"");
        if(!TextUtils.isEmpty(videoFilePath)){
            // When no recorder exists, for example after the overtime shutdown, initRecoder starts
            // only a preview and no startRecord call follows in this method.
            if(mMediaRecord == null){
                initRecoder();
            }else{
                mMediaRecord.startRecord(FileUtils.getVideoFilePath(this,""));
            }
        }

        setSignQuestions();
    }

    /**
     * Shows and speaks the first question, sets the progress bar to step 1 of the list size, and
     * installs the replay handler on the question text and the step handler on the next button. An
     * empty list leaves the screen unchanged.
     */
    private void setSignQuestions() {
        if (!mSignQuestionList.isEmpty()) {
            mAutoSignProgressPb.setVisibility(View.VISIBLE);
            mAutoSignProgressPb.setMax(mSignQuestionList.size());
            mAutoSignProgressPb.setProgress(1);
            //第一个问题，播放语音
            mAutoSignQuestionTv.setText(mSignQuestionList.get(0).getQuestionText());
            mAutoSignQuestionTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // A replay tap is ignored while speech is playing; if isSpeakFailed(false)
                    // reports a failed attempt the manager is rebuilt first, and the question
                    // currently shown is spoken again.
                    if(mTTSManager != null && !mTTSManager.isSpeaking()){
                        if(mTTSManager.isSpeakFailed(false)){
                            initTTS();
                        }
                        mTTSManager.speak(mAutoSignQuestionTv.getText().toString());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            //播放语音
            mTTSManager.speak(mSignQuestionList.get(0).getQuestionText());
            // With a single question there is nothing to advance to, so the session starts
            // directly in status 2; with two or more it starts in 1.
            if(currentQuestionNo == mSignQuestionList.size()){
                currentStatus = 2;
            }else{
                currentStatus = 1;
            }

            //绑定点击事件
            mAutoSignNextTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    handleSignStatus();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * Moves the session one step per tap of the next button: 1 shows the next question, 2 closes
     * the question phase, 3 shows the recording notice, 4 stops recording and offers replay, 5
     * uploads or saves.
     */
    private void handleSignStatus() {
        switch (currentStatus){
            case 1://问题播放完后点击，播放下一个问题
                // Taps while speech is playing are ignored so a question is heard before the next
                // appears; a tap is also ignored when isSpeakFailed(true) reports the last attempt
                // failed.
                if(mTTSManager.isSpeaking()){
                    return;
                }

                if(mTTSManager.isSpeakFailed(true)){
                    return;
                }

                // Worked case with 3 questions: currentQuestionNo starts at 1, the first tap makes
                // it 2 and speaks index 1, the second makes it 3, speaks index 2 and, now equal to
                // the size, switches to status 2.
                if(currentQuestionNo <= mSignQuestionList.size()){
                    currentQuestionNo +=1;
                    mAutoSignProgressPb.setProgress(currentQuestionNo);
                    mAutoSignQuestionTv.setText(mSignQuestionList.get(currentQuestionNo - 1).getQuestionText());
                    mTTSManager.speak(mSignQuestionList.get(currentQuestionNo - 1).getQuestionText());
                    if(currentQuestionNo == mSignQuestionList.size()){
                        currentStatus = 2;
                    }
                }
                break;
            case 2://问题播放完成，隐藏播放按钮，设置文字
                // Waits until the last question has finished playing, then hides the progress bar
                // and the text's play icon, shows the closing prompt and removes the replay
                // handler so the text no longer triggers speech.
                if(mTTSManager != null && mTTSManager.isSpeaking()){
                    return;
                }
                //隐藏播放按钮，进度条
                mAutoSignProgressPb.setVisibility(View.GONE);
                mAutoSignQuestionTv.setCompoundDrawables(null,null,null,null);
                mAutoSignQuestionTv.setCompoundDrawablePadding(0);
                //设置文字
                mAutoSignQuestionTv.setText(getResources().getString(R.string.autosign_dialog_question_end));
                mAutoSignQuestionTv.setOnClickListener(null);
                currentStatus = 3;
                break;
            // Only labels change in this step: the text announces recording and the next button
            // takes the end-recording label.
            case 3:
                //提示录制中，切换为结束录制按钮
                mAutoSignQuestionTv.setText(getResources().getString(R.string.autosign_dialog_recording));
                mAutoSignNextTv.setText(getResources().getString(R.string.autosign_record_end));
                currentStatus = 4;
                break;
            // Stops and hides the timer, clears isUploadCompleted so the following tap uploads,
            // and calls stopRecord, which also prepares playback of the file; the end button now
            // carries the restart label that status 5 acts on.
            case 4://结束录制
                mAutoSignQuestionTv.setText(getResources().getString(R.string.autosign_dialog_record_replay));
                mAutoSignNextTv.setText(getResources().getString(R.string.autosign_sign_end));
                mAutoSignEndTv.setText(getResources().getString(R.string.autosign_resign));
                //结束录制
                currentStatus = 5;
                mSignTimeCm.stop();
                mSignTimeCm.setVisibility(View.GONE);
                isUploadCompleted = false;
                stopRecord();
                break;
            // When the upload already succeeded and only the save failed, a further tap retries
            // just the save; otherwise the file is uploaded again.
            case 5://上传文件
                if(isUploadCompleted){
                    saveAutoSignResult();
                }else{
                    uploadVideoFile(videoFilePath);
                }
                break;
        }

    }

    /**
     * Releases the recorder, then reuses mVideoView as the player surface: MediaPlayerAPI is
     * initialized with the single file at videoFilePath but not started, so playback waits for the
     * play button in state 0.
     */
    private void stopRecord() {
        if(mMediaRecord != null){
            mMediaRecord.stopRecord();
            mMediaRecord.stopVideoPreview();
            mMediaRecord.unInit();
            mMediaRecord = null;
        }
        mVideoPlayStatus = 0;
        mVideoPlayIv.setImageResource(R.mipmap.allimage_machinefacepause);
        mVideoPlayIv.setVisibility(View.VISIBLE);
        //结束录制视频，开启播放
        mVideoPlayer = MediaPlayerAPI.getInstance();
        mVideoPlayer.init(this.getApplicationContext(), new String[]{videoFilePath}, mVideoView);
    }

    /**
     * Switches the loading dialog to its progress form before checking the path; an empty path
     * closes it again and shows the recording failure message.
     */
    private void uploadVideoFile(String videoPath) {
        showUploadDialog(getResources().getString(R.string.autosign_dialog_upload_result));
        if(!TextUtils.isEmpty(videoPath)){
            final File videoFile = new File(videoPath);
            doHttpUpload(videoFile);
        }else{
            dismissLoadingDialog();
            showAutoSignError("面签视频录制失败，请重新面签！");
        }
    }

    /**
     * A null or missing file and a file of zero length give the same recording failure message;
     * only a file with content continues to uploadInit.
     */
    private void doHttpUpload(final File videoFile) {
        if (videoFile == null || !videoFile.exists()) {
            dismissLoadingDialog();
            showAutoSignError("面签视频录制失败，请重新面签！");
            return;
        }

        if(videoFile.length() <= 0){
            dismissLoadingDialog();
            showAutoSignError("面签视频录制失败，请重新面签！");
            return;
        }
        uploadInit(videoFile);
    }

    /**
     * Configures the uploader with the session credentials, names the stored file after signOn
     * plus ".mp4", and asks for an upload token, bucket and object; success continues in
     * httpUpload, failure shows the returned error code.
     */
    private void uploadInit(final File videoFile) {
        // 配置数据
        NOSUpload.Config config = new NOSUpload.Config();
        config.appKey = "YOUR_NETEASE_APP_KEY";
        config.accid = accid;
        config.token = token;
        nosUpload.setConfig(config);

        String originFileName = videoFile.getName() ;
        String saveFileName = signOn + ".mp4";
        String callbackUrl = "";
        // The callback path is joined to the Retrofit base URL with exactly one slash: a base
        // ending in "/" gets "nim/callback", any other base gets "/nim/callback".
        if(RetrofitHelper.getInstance().getBaseUrl().endsWith("/")){
            callbackUrl = RetrofitHelper.getInstance().getBaseUrl()+"nim/callback";
        }else{
            callbackUrl = RetrofitHelper.getInstance().getBaseUrl()+"/nim/callback";
        }
        // String.replace turns every occurrence of "https" in the URL into "http", not only the
        // one in the scheme.
        if(callbackUrl.contains("https")){
            callbackUrl = callbackUrl.replace("https", "http");
        }

        // onFail posts its dialog work to the UI thread with runOnUiThread; onSuccess calls
        // httpUpload directly, which starts its own thread.
        nosUpload.fileUploadInit(originFileName, saveFileName, -1, -1, callbackUrl, null, -1, null, new NOSUploadHandler.UploadInitCallback() {
            @Override
            public void onSuccess(String token, String bucketName, String objectName) {
                // Token, bucket and object are kept in fields because httpUpload's worker thread
                // reads them from there.
                mNosToken = token;
                mBucket = bucketName;
                mObject = objectName;
                httpUpload(videoFile);
            }

            @Override
            public void onFail(final int ret, String errMsg) {
                AutoSignActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        showAutoSignError("上传初始化失败，请稍后重试！(错误码："+ret+")");
                    }
                });
            }
        });

    }

    /**
     * Runs the transfer on a new thread so that the blocking executor.join() holds this worker
     * instead of the UI thread.
     */
    private void httpUpload(final File videoFile) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //使用断点续传方式上传，需要首先查询文件的上下文内容
                String uploadcontext = nosUpload.getUploadContext(videoFile);
                if (uploadcontext == null || uploadcontext.equals("")) {
                    uploadcontext = null;
                }

                try {
                    executor = nosUpload.putFileByHttps(videoFile, uploadcontext, mBucket, mObject, mNosToken, new NOSUploadHandler.UploadCallback() {
                        @Override
                        public void onUploadContextCreate(String object, String context) {
                            // Each new context is stored against the file, so a later attempt can
                            // continue from it.
                            nosUpload.setUploadContext(videoFile, context);
                        }

                        @Override
                        public void onProcess(long current, long total) {
                            // The fraction is computed in float and scaled to the bar's max of
                            // 100: 3,000,000 of 12,000,000 bytes gives 0.25 × 100 = 25.
                            int percent = (int) ((current * 1.0f / total) * mUploadVideoPb.getMax());
                            mUploadVideoPb.setProgress(percent);
                            mUploadVideoTv.setText("当前进度："+percent+"%");
                        }

                        @Override
                        public void onSuccess(CallRet callRet) {
                            // The flag is set before saving so that, should the save fail, the
                            // next tap in status 5 skips the upload; the stored context is emptied
                            // because this file no longer needs to continue.
                            isUploadCompleted = true;
                            executor = null;
                            //上传成功后清空现场记录
                            nosUpload.setUploadContext(videoFile, "");
                            //保存面签结果
                            saveAutoSignResult();
                        }

                        @Override
                        public void onFailure(CallRet callRet) {
                            // Failure and cancel clear the flag, the bar and its text so the next
                            // tap uploads again; executor is set to null before the dialog is
                            // dismissed, so the dismiss listener does not cancel it a second time.
                            isUploadCompleted = false;
                            executor = null;
                            mUploadVideoPb.setProgress(0);
                            mUploadVideoTv.setText("当前进度：0%");
                            dismissLoadingDialog();
                            showAutoSignError("视频上传失败，请稍后重试");
                        }

                        @Override
                        public void onCanceled(CallRet callRet) {
                            isUploadCompleted = false;
                            executor = null;
                            mUploadVideoPb.setProgress(0);
                            mUploadVideoTv.setText("当前进度：0%");
                            dismissLoadingDialog();
                            showAutoSignError("视频上传失败，请稍后重试");
                        }
                    });
                    // join blocks this worker until the transfer ends; an exception from starting
                    // or waiting is reported on the UI thread.
                    executor.join();
                } catch (Exception e) {
                    AutoSignActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            showAutoSignError("视频上传失败，请稍后重试");
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Marks every question with result 1, then posts signOn, status "2" and the whole question
     * list; success leads to showSignSuccessView, any other outcome shows an error and leaves
     * status 5 so the next tap retries only the save.
     */
    private void saveAutoSignResult() {
        showLoadingDialog("面签报告保存中");
        //保存面签结果
        updateQuestionStatus();
        JSONObject request = new JSONObject();
        request.put("signOn", signOn);
        request.put("status", "2");
        // The question objects themselves are put into the request, so the results set by
        // updateQuestionStatus are sent along.
        request.put("questionList", mSignQuestionList);
        RetrofitHelper.getInstance().create(RequestService.class)
                .saveAutoSignResult(request).enqueue(new Callback<AutoSignSaveResult>() {
            @Override
            public void onResponse(Call<AutoSignSaveResult> call, Response<AutoSignSaveResult> response) {
                AutoSignSaveResult mEntity = response.body();
                // As with the question request, a true result from handleTokenResult returns early
                // without dismissing the saving dialog here.
                if(Commons.handleTokenResult(mEntity)){
                    return;
                }
                if(response.isSuccessful() && mEntity != null && "0".equals(mEntity.getCode())){
                    //请求成功
                    dismissLoadingDialog();
                    showSignSuccessView();
                }else{
                    dismissLoadingDialog();
                    showAutoSignError(mEntity != null ? mEntity.getMsg() : "面签报告保存失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<AutoSignSaveResult> call, Throwable t) {
                dismissLoadingDialog();
                if(t instanceof SocketTimeoutException){
                    showAutoSignError("面签报告保存超时，请检查网络后重试");
                }else{
                    showAutoSignError("面签报告保存失败，请稍后重试");
                }
            }
        });
    }

    /**
     * Pauses playback, then reports the finished signOn twice, as a SignSuccessMessage on the
     * default EventBus and as a local broadcast with action sign_result_filter and extra
     * sign_result_no, before finishing the activity.
     */
    private void showSignSuccessView() {
        //面签成功
        if(mVideoPlayer != null){
            mVideoPlayer.pause();
        }
        Toast.makeText(this, "谢谢您的配合，此次面签已结束。", Toast.LENGTH_SHORT).show();
        //eventbus
        EventBus.getDefault().post(new SignSuccessMessage(true,signOn));

        //本地广播
        Intent intent = new Intent("sign_result_filter");
        intent.putExtra("sign_result_no",signOn);
        LocalBroadcastManager.getInstance(AutoSignActivity.this).sendBroadcast(intent);
        //结束当前页面
        AutoSignActivity.this.finish();
    }

    /**
     * A null or empty list is skipped; otherwise each question's result is set to 1 in place,
     * regardless of what happened during the session, and mSignQuestionList carries the changed
     * objects into the save request.
     */
    private void updateQuestionStatus() {
        if(mSignQuestionList != null && !mSignQuestionList.isEmpty()){
            for (SignQuestionResult.SignQuestion question : mSignQuestionList){
                //全部为1
                question.setResult(1);
            }
        }
    }

    /**
     * Exactly one of the start and in-progress panels is visible. Passing true also sets the end
     * button back to its end label, undoing the restart label from status 4; passing false leaves
     * that text as it is.
     */
    private void changeBottonLayout(boolean signing) {
        if(signing){
            mAutoSignEndTv.setText(getResources().getString(R.string.autosign_end));
        }
        mAutoSignStartRl.setVisibility(signing ? View.GONE : View.VISIBLE);
        mAutoSigningRl.setVisibility(signing ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the dialog on first use and reuses it for every later request and upload; a dialog
     * already showing is dismissed first, which runs the dismiss listener and cancels any running
     * upload. This variant shows the spinner and hides the upload bar.
     */
    private void showLoadingDialog(String msg) {
        if(mLoadingDialog == null){
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.setCancelable(true);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            //去除标题
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if(mLoadingDialog.getWindow() != null){
                mLoadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            View view = View.inflate(this, R.layout.dialog_auto_sign,null);
            mLoadingMsgTv = (TextView) view.findViewById(R.id.tv_autosign_dialog_msg);
            mRequestLoadingPb = (ProgressBar) view.findViewById(R.id.pb_antosign_request_loading);
            mUploadVideoPb = (ProgressBar) view.findViewById(R.id.pb_antosign_upload_progress);
            mUploadVideoTv = (TextView) view.findViewById(R.id.tv_upload_progress);
            mUploadVideoPb.setMax(100);
            mLoadingDialog.setContentView(view);
            // The dialog can be closed with back because it is cancelable; however it closes, a
            // running upload is canceled.
            mLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    //上传取消
                    if (executor != null) {
                        executor.cancel();
                    }
                }
            });
        }else{
            // Dismissing and then showing again refreshes the content; a dialog that is not
            // showing is simply reused.
            if(mLoadingDialog.isShowing()){
                mLoadingDialog.dismiss();
            }
        }
        mRequestLoadingPb.setVisibility(View.VISIBLE);
        mUploadVideoPb.setVisibility(View.GONE);
        mUploadVideoTv.setVisibility(View.GONE);
        mLoadingMsgTv.setText(msg);
        mLoadingDialog.show();
    }

    /**
     * Whichever of this method and showLoadingDialog runs first builds the shared dialog, so both
     * build it identically; this variant hides the spinner and shows the progress bar and its
     * text.
     */
    private void showUploadDialog(String msg) {
        if(mLoadingDialog == null){
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.setCancelable(true);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            //去除标题
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if(mLoadingDialog.getWindow() != null){
                mLoadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            View view = View.inflate(this, R.layout.dialog_auto_sign,null);
            mLoadingMsgTv = (TextView) view.findViewById(R.id.tv_autosign_dialog_msg);
            mRequestLoadingPb = (ProgressBar) view.findViewById(R.id.pb_antosign_request_loading);
            mUploadVideoPb = (ProgressBar) view.findViewById(R.id.pb_antosign_upload_progress);
            mUploadVideoTv = (TextView) view.findViewById(R.id.tv_upload_progress);
            mUploadVideoPb.setMax(100);
            mLoadingDialog.setContentView(view);
            mLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    //上传取消
                    if (executor != null) {
                        executor.cancel();
                    }
                }
            });
        }else{
            if(mLoadingDialog.isShowing()){
                mLoadingDialog.dismiss();
            }
        }
        mRequestLoadingPb.setVisibility(View.GONE);
        mUploadVideoPb.setVisibility(View.VISIBLE);
        mUploadVideoTv.setVisibility(View.VISIBLE);
        mLoadingMsgTv.setText(msg);
        mLoadingDialog.show();
    }

    /**
     * One error dialog is built lazily and reused; back and outside taps cannot close it, only its
     * OK button can. A null or empty message falls back to a default string.
     */
    public void showAutoSignError(String msg){
        if(mErrorDialog == null){
            mErrorDialog = new Dialog(this);
            mErrorDialog.setCanceledOnTouchOutside(false);
            mErrorDialog.setCancelable(false);
            mErrorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if(mErrorDialog.getWindow() != null){
                mErrorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            View view = View.inflate(this,R.layout.dialog_sigin_error,null);
            view.findViewById(R.id.tv_error_dialog_OK).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    mErrorDialog.dismiss();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            mErrorMsgTv = (TextView) view.findViewById(R.id.tv_error_dialog_msg);
            mErrorDialog.setContentView(view);
        }

        mErrorMsgTv.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.sign_dialog_error_default) : msg);
        // A finishing activity does not show the dialog, so messages that arrive while closing are
        // dropped.
        if(!this.isFinishing()){
            mErrorDialog.show();
        }
    }

    /**
     * Returns the screen to its state before the start tap: resets the question counter and next
     * label, releases the player, opens a fresh recorder preview, deletes the recorded file, shows
     * the start panel and camera switch, stops the timer and restores the play icon removed in
     * status 2. The old question list stays until beginSign replaces it.
     */
    private void restoreAutoSignStatus() {
        mChangeCameraIb.setVisibility(View.VISIBLE);

        currentQuestionNo = 1;
        mAutoSignNextTv.setText(getResources().getString(R.string.autosign_next));
        mVideoPlayStatus = 0;
        mVideoPlayIv.setVisibility(View.GONE);
        if(mVideoPlayer != null){
            mVideoPlayer.stop();
            mVideoPlayer.unInit();
            mVideoPlayer = null;
        }
        // The recorder was released in stopRecord, so a new preview is needed before the next
        // session can record.
        initRecoder();
        if(!TextUtils.isEmpty(videoFilePath)){
            File file = new File(videoFilePath);
            if(file.exists()){
                file.delete();
            }
        }
        // Clearing the path means a stale file name cannot be uploaded; beginSign asks FileUtils
        // for a new one.
        videoFilePath = "";
        changeBottonLayout(false);

        if(mSignTimeCm != null){
            mSignTimeCm.stop();
            mSignTimeCm.setVisibility(View.GONE);
        }

        currentStatus = 0;
        mAutoSignQuestionTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.img_autosign_playrecordaudio),null,null,null);
        mAutoSignQuestionTv.setCompoundDrawablePadding(ScreenUtil.dip2px(5));
        mAutoSignQuestionTv.setOnClickListener(null);
    }

    /**
     * Does nothing before the dialog is first built; dismissing runs the listener that cancels any
     * running upload.
     */
    private void dismissLoadingDialog(){
        if(mLoadingDialog != null){
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Opens ScreenShotActivity on top of this one, passing signOn under the same extra key this
     * activity was started with.
     */
    private void takeScreenShot() {
        //打开截屏Activity
        Intent mIntent = new Intent(this,ScreenShotActivity.class);
        mIntent.putExtra("autosign_signon",signOn);
        startActivity(mIntent);
    }

    /**
     * Stops speech and the timer, cancels the screenshot task and its timer so no screenshot
     * activity opens after this one has gone, and releases the recorder and player; exceptions
     * from the player release are caught and ignored.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        mLoadingDialog = null;
        mErrorDialog = null;

        if(mTTSManager != null){
            mTTSManager.CancelTTS();
        }

        if(mSignTimeCm != null){
            mSignTimeCm.stop();
            mSignTimeCm = null;
        }

        if(mScreenShotTask != null){
            mScreenShotTask.cancel();
            mScreenShotTask = null;
        }

        if(mScreentShotTimer != null){
            mScreentShotTimer.cancel();
            mScreentShotTimer = null;
        }

        if(mMediaRecord != null){
            mMediaRecord.unInit();
            mMediaRecord = null;
        }

        //释放资源
        try{
            if(mVideoPlayer != null){
                mVideoPlayer.stop();
                mVideoPlayer.unInit();
                mVideoPlayer = null;
            }
            if(mMediaRecord != null){
                mMediaRecord.stopRecord();
                mMediaRecord = null;
            }
        }catch(Exception e){
        }
    }

    /**
     * PermissionHelper reads the permissions to request from here.
     */
    @Override
    public String[] getPermissions() {
        return permissions;
    }

    /**
     * Speech and click handlers are set up at once, while the recorder waits 1000 ms; initRecoder
     * is run through runOnUiThread so it lands on the UI thread.
     */
    @Override
    public void requestPermissionsSuccess() {
        //权限申请成功
        initTTS();
        initEvent();

        //延迟初始化录制
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AutoSignActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initRecoder();
                    }
                });
            }
        },1000);
    }

    /**
     * Both buttons finish the activity; the positive one first opens this app's system details
     * settings in a new task so the permissions can be granted there.
     */
    @Override
    public void requestPermissionsFail() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("请开启必要的权限")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The package URI built from getPackageName makes the settings screen open
                        // on this app.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                .setData(Uri.fromParts("package", AutoSignActivity.this.getPackageName(), null));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AutoSignActivity.this.startActivity(intent);
                        AutoSignActivity.this.finish();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AutoSignActivity.this.finish();
            }
        }).create().show();
    }

    /**
     * A failed question playback is answered with a retry dialog rather than an error.
     */
    @Override
    public void onPlayerFailed() {
        showPlayFailedDialog();
    }

    /**
     * OK rebuilds the speech manager and speaks the text currently on the question view again;
     * cancel just closes the dialog and leaves currentStatus unchanged.
     */
    private void showPlayFailedDialog() {
        final Dialog signEndDialog = new Dialog(this);
        signEndDialog.setCanceledOnTouchOutside(false);
        signEndDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(signEndDialog.getWindow() != null){
            signEndDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        View view = View.inflate(this, R.layout.dialog_auto_sigin_play_failed, null);
        view.findViewById(R.id.tv_autosign_end_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                signEndDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view.findViewById(R.id.tv_autosign_end_OK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                initTTS();
                if(mTTSManager!=null){
                    mTTSManager.speak(mAutoSignQuestionTv.getText().toString());
                }
                signEndDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        signEndDialog.setContentView(view);
        signEndDialog.show();
        WindowManager.LayoutParams params = signEndDialog.getWindow().getAttributes();
        params.height = ScreenUtil.dip2px(150);
        params.width = ScreenUtil.dip2px(250);
        signEndDialog.getWindow().setAttributes(params);
    }

    @Override
    public void onNetworkError() {
        //网络异常，检测网络连接！
        showAutoSignError("网络异常，请检测网络连接！");
    }

    /**
     * Status codes from MediaRecord: -1, 2 and 3 show a toast and finish the activity; 1 only
     * toasts; 4 logs that the preview started; 5 and 6 set and clear mRecording; 7 and 8 toast
     * camera switch and flash support. Any other code is ignored.
     */
    @Override
    public void handleMessage(int what, Object obj) {
        switch (what){
            case -1:
                showToast("鉴权失败，请检查APPkey");
                finish();
                break ;
            case 1:
                showToast("开启录制失败");
                break ;
            case 2:
                showToast("开启相机失败，请检查相机权限");
                finish();
                break ;
            case 3:
                showToast("开启录音失败，请检查麦克风权限");
                finish();
                break ;
            case 4:
                Log.d(TAG, "开启预览成功");
                break ;
            case 5:
                showToast("录制已开启");
                mRecording = true ;
                break ;
            case 6:
                // For code 6 obj is read as a Boolean, false meaning stopping failed; mRecording
                // is cleared in both cases.
                if (!(Boolean) obj) {
                    showToast("录制停止失败，删除录制文件");
                } else {
                    showToast("录制已停止");
                }
                mRecording = false ;
                break ;
            case 7:
                showToast("相机切换成功") ;
                break ;
            case 8:
                showToast("不支持闪光灯");
                break ;
        }
    }

    /**
     * The application context is used, so the toast does not reference this activity, which may be
     * finishing right after the call.
     */
    private void showToast(final String msg){
        Toast.makeText(this.getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * The request code handed out through PermissionInterface is 10001.
     */
    @Override
    public int getPermissionsRequestCode() {
        return 10001;
    }

    /**
     * Records the key press for tracing and then keeps the default key handling unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * onRestart, onResume, onStart and onStop only add tracing calls around the superclass call,
     * with begin hooks before it and end hooks after.
     */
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
