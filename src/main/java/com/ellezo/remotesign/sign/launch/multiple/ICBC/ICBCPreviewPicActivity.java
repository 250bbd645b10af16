/*
 * Shows a freshly captured photo from the photo_path extra and uploads it when the user confirms.
 * Confirm sends the file as a multipart part named img through RequestService.updateOtherImg while
 * an upload dialog is shown. On a successful response whose code is the string 0, it returns
 * RESULT_OK with the local path and the server's image URL; otherwise it reports an error and
 * stays open. Retake returns RESULT_CANCELED and the back control sets no result, so the opener
 * sees a cancel in both cases. The decoded bitmap and the dialog are kept in fields so onDestroy
 * can recycle and dismiss them.
 */
package com.ellezo.remotesign.sign.launch.multiple.ICBC;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.UploadOtherResult;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.netease.nim.avchatkit.common.util.ScreenUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ICBCPreviewPicActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;
    private FrameLayout mBackFl;
    private ImageView mPicPreviewIv;
    private ImageView mReTakeIv;
    private ImageView mConfirmIv;


    /**
     * Path of the photo being previewed; kept so confirm can upload it and return it in the
     * result.
     */
    private String picPath;
    /**
     * Decoded once in initData and recycled in onDestroy; null when the path is empty or decoding
     * fails.
     */
    private Bitmap bitmap;

    /**
     * Built lazily on the first upload and set to null in onDestroy, so network callbacks arriving
     * later find nothing to dismiss.
     */
    private Dialog mUploadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_picture_icbc);

        initView();
        initData();
        initEvent();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        mBackFl = findViewById(R.id.fl_preview_back);
        mPicPreviewIv = findViewById(R.id.iv_preview_picture);
        mReTakeIv = findViewById(R.id.iv_preview_retake);
        mConfirmIv = findViewById(R.id.iv_preview_confirm);
    }

    private void initData() {
        picPath = getIntent().getStringExtra("photo_path");
        if(!TextUtils.isEmpty(picPath)) {
            bitmap = NBSBitmapFactoryInstrumentation.decodeFile(picPath);
            if(bitmap != null) {
                mPicPreviewIv.setImageBitmap(bitmap);
            }
        }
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
        mReTakeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The capture screen treats any non-OK result as a discard and deletes the
                // captured file.
                setResult(Activity.RESULT_CANCELED);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mConfirmIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // If the file is gone nothing happens: no dialog and no request are made, and the
                // screen stays open.
                File file = new File(picPath);
                if (file.exists()) {
                    showUploadDialog();
                    // RequestBody 为okhttp3下的类
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // The server receives the form field img with the file's own name, for example
                    // a saved capture named 123.jpg.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("img", file.getName(), requestBody);

                    RequestService service = RetrofitHelper.getInstance().create(RequestService.class);
                    // enqueue runs the request asynchronously. Retrofit on Android delivers the
                    // callbacks on the main thread, so the dialog and the activity result can be
                    // touched directly.
                    Call<UploadOtherResult> call = service.updateOtherImg(part);

                    call.enqueue(new Callback<UploadOtherResult>() {
                        @Override
                        public void onResponse(Call<UploadOtherResult> call, Response<UploadOtherResult> response) {
                            // The dialog is dismissed first on every outcome, so it does not stay
                            // up after the request ends.
                            dismissUploadDialog();

                            UploadOtherResult result = response.body();
                            // Success needs all three conditions: an HTTP 2xx status, a parsed
                            // body, and the code string 0. A 500 response, or a body whose code is
                            // 1, falls to the error branch.
                            if (response.isSuccessful() && result != null && "0".equals(result.getCode())) {
                                Intent intent = new Intent();
                                intent.putExtra("photo_path", picPath);
                                // The opener receives both the local path and the uploaded URL;
                                // the capture screen adds the index before passing them on.
                                intent.putExtra("photo_url", result.getData().getImgUrl());
                                setResult(Activity.RESULT_OK, intent);

                                finish();
                            } else {
                                // The server's message is used when a body was parsed; the fixed
                                // upload-failed text is used only when there is no body.
                                showErrorInfo(result != null ? result.getMsg() : "材料上传失败，请稍后重试");
                            }
                        }

                        @Override
                        public void onFailure(Call<UploadOtherResult> call, Throwable t) {
                            dismissUploadDialog();

                            // Timeouts get their own message asking the user to check the network;
                            // every other failure gets the generic upload-failed text.
                            if (t instanceof SocketTimeoutException) {
                                showErrorInfo("材料上传超时，请检查网络后重试");
                            } else {
                                showErrorInfo("材料上传失败，请稍后重试");
                            }
                        }
                    });
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the field after recycling means a repeated call does not recycle the same bitmap
        // twice.
        if(bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }

        // The dialog is dismissed before the reference is dropped, so no shown dialog stays
        // attached to the destroyed activity.
        dismissUploadDialog();
        mUploadDialog = null;
    }

    /**
     * 显示提交数据dialog
     */
    private void showUploadDialog() {
        // The first call builds the dialog and later calls reuse it.
        if (mUploadDialog == null) {
            initUploadDialog();
        }

        mUploadDialog.show();
        // After showing, the window is sized to 300 dp wide and 100 dp high, converted to pixels
        // by ScreenUtil.dip2px for the current density.
        if (mUploadDialog.getWindow() != null) {
            WindowManager.LayoutParams params = mUploadDialog.getWindow().getAttributes();
            params.height = ScreenUtil.dip2px(100);
            params.width = ScreenUtil.dip2px(300);

            mUploadDialog.getWindow().setAttributes(params);
        }
    }

    private void initUploadDialog() {
        mUploadDialog = new Dialog(this);
        // Touches outside do not close the dialog, so it stays up for the whole upload unless its
        // own control is tapped.
        mUploadDialog.setCanceledOnTouchOutside(false);
        // This must run before setContentView, because the platform accepts window features only
        // before content is added.
        mUploadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (mUploadDialog.getWindow() != null) {
            mUploadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        View view = View.inflate(this, R.layout.dialog_upload, null);
        // This control only hides the dialog. The request keeps running, and its callback still
        // finishes the screen or reports the error.
        view.findViewById(R.id.tv_upload_idcard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mUploadDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mUploadDialog.setContentView(view);
    }

    /**
     * dialog消失
     */
    private void dismissUploadDialog() {
        // Callable at any time: it does nothing before the dialog exists, after onDestroy has
        // nulled it, or when the dialog is already hidden.
        if (mUploadDialog != null && mUploadDialog.isShowing()) {
            mUploadDialog.dismiss();
        }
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
