/*
 * Previews the photo file named by "photo_path" and lets the user retake it or upload it. Retake
 * finishes with RESULT_CANCELED, and back finishes without setting a result. Confirm posts the
 * file as a multipart request with a "typeId" of "2" for the front side or "3" otherwise, and
 * shows a modal dialog while it runs. A response with HTTP success and code "0" finishes with
 * RESULT_OK and extras holding the local path, the returned image URL and, for the front side
 * only, the returned name and ID number; any other outcome keeps the screen open and shows an
 * error.
 */
package com.ellezo.remotesign.sign.photo;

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
import com.ellezo.remotesign.bean.result.UploadPhotoResult;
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
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreviewPicActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;
    private FrameLayout mBackFl;
    private ImageView mPicPreviewIv;
    private ImageView mReTakeIv;
    private ImageView mConfirmIv;

    /**
     * Taken from "photo_direction", default false; it picks the typeId sent and whether the name
     * and ID extras are returned.
     */
    private boolean isFront;
    private String picPath;
    /**
     * Kept in a field, not only set on the view, so onDestroy can recycle it.
     */
    private Bitmap bitmap;
    /**
     * Created lazily on the first upload and reused for later attempts; cleared in onDestroy.
     */
    private Dialog mUploadDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_picture);
        initView();
        initData();
        initEvent();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView(){
        mBackFl = (FrameLayout) findViewById(R.id.fl_preview_back);
        mPicPreviewIv = (ImageView) findViewById(R.id.iv_preview_picture);
        mReTakeIv = (ImageView) findViewById(R.id.iv_preview_retake);
        mConfirmIv = (ImageView) findViewById(R.id.iv_preview_confirm);

    }

    private void initData(){
        Intent intent = getIntent();
        picPath = intent.getStringExtra("photo_path");
        isFront = intent.getBooleanExtra("photo_direction", false);

        if(!TextUtils.isEmpty(picPath)){
            // A null result leaves the preview empty, but confirm still uploads as long as the
            // file exists.
            bitmap = NBSBitmapFactoryInstrumentation.decodeFile(picPath);
            if(null != bitmap){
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
                // The taking screen treats this as a rejection: it deletes the file and stays open
                // for another shot.
                setResult(RESULT_CANCELED);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mConfirmIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                File file = new File(picPath);
                // A missing file makes the tap do nothing: no dialog, no request and no message.
                if(file.exists()){
                    //需要上传图片
                    showUploadDialog();
                    // The whole file becomes the body of the "img" part, with the file's own name
                    // as the part's file name.
                    RequestBody picRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("img",file.getName(),picRequestBody);
                    // The type is sent as a text part; for example, a front photo gives "2" and a
                    // back photo gives "3".
                    RequestBody typeId = RequestBody.create(MediaType.parse("multipart/form-data"),(isFront ? 2 : 3) + "");
                    Map<String,RequestBody> params = new HashMap<>();
                    params.put("typeId",typeId);
                    // enqueue returns at once, and the dialog stays up until one of the two
                    // callbacks dismisses it.
                    RetrofitHelper.getInstance().create(RequestService.class)
                            .uploadIdCardPhoto(params, part).enqueue(new Callback<UploadPhotoResult>() {
                        @Override
                        public void onResponse(Call<UploadPhotoResult> call, Response<UploadPhotoResult> response) {
                            dismissUploadDialog();
                            UploadPhotoResult photoResult = response.body();
                            // All three conditions must hold: an HTTP 2xx status, a parsed body
                            // and code "0". For example, an HTTP 200 with code "1" goes to the
                            // error branch and shows the server's msg.
                            if(response.isSuccessful() && null != photoResult && "0".equals(photoResult.getCode())){
                                Intent intent = new Intent();
                                intent.putExtra("photo_path", picPath);
                                intent.putExtra("photo_url", photoResult.getData().getImgUrl());
                                if(isFront){
                                    intent.putExtra("photo_name", photoResult.getData().getName());
                                    intent.putExtra("photo_id", photoResult.getData().getIdCard());
                                }
                                setResult(RESULT_OK, intent);
                                finish();
                            }else{
                                // A null body, as Retrofit gives for a non-2xx response, falls
                                // back to the fixed upload-failed text.
                                showErrorInfo(photoResult != null ? photoResult.getMsg() : "上传身份证失败，请重试！");
                            }
                        }

                        @Override
                        public void onFailure(Call<UploadPhotoResult> call, Throwable t) {
                            dismissUploadDialog();
                            // A timeout gets its own message asking the user to check the network;
                            // every other failure gets the generic retry text.
                            if(t instanceof SocketTimeoutException){
                                showErrorInfo("上传身份证超时，请检查网络后重试！");
                            }else{
                                showErrorInfo("上传身份证失败，请重试！");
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
        // The preview is no longer needed once the screen goes, so its pixel memory is freed at
        // once.
        if(bitmap != null){
            bitmap.recycle();
            bitmap = null;
        }
        mUploadDialog = null;
    }

    private void showUploadDialog(){
        if(null == mUploadDialog){
            initUploadDialog();
        }
        // The size is applied after show() each time, fixing the dialog at 300 by 100 dp as
        // converted by dip2px.
        mUploadDialog.show();
        WindowManager.LayoutParams params = mUploadDialog.getWindow().getAttributes();
        params.height = ScreenUtil.dip2px(100);
        params.width = ScreenUtil.dip2px(300);
        mUploadDialog.getWindow().setAttributes(params);
    }

    private void initUploadDialog(){
        mUploadDialog = new Dialog(this);
        mUploadDialog.setCanceledOnTouchOutside(false);
        // This must come before setContentView below, because Android rejects window features
        // requested after content is added.
        mUploadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (mUploadDialog.getWindow() != null) {
            mUploadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        View view = View.inflate(this, R.layout.dialog_upload, null);
        // This tap only hides the dialog; the request started by confirm keeps running and its
        // callback still fires.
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

    private void dismissUploadDialog() {
        // Guards against both a dialog that was never created and one already dismissed by its own
        // button.
        if (null != mUploadDialog && mUploadDialog.isShowing()) {
            mUploadDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses are recorded and then handled normally.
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
