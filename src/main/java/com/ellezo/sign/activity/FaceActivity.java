/*
 * Runs face capture as one step of an electronic signing flow. The submit button checks camera and
 * storage permissions, then opens the face-capture activity. When capture returns a photo, Luban
 * compresses it, the file is shrunk again if it is still over 90 KB, and the result is uploaded.
 * The uploaded file name and the order data then go to the server in an S010 request. On success
 * the activity returns the network path to its caller with result code 909 and finishes. The
 * fields facepath, piclocalitypath and picnetpath carry the photo's path from one step of this
 * chain to the next.
 */
package com.ellezo.sign.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ellezo.opencvface.opencv.EllezoFdActivity;
import com.ellezo.sign.R;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.c.UploadCallback;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.entity.UploadPicBean;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.PermissionPageUtils;
import com.ellezo.sign.util.SessionUtils;
import com.ellezo.sign.util.SignFileUpload;
import com.ellezo.sign.util.Toast;
import com.ellezo.sign.util.Urls;
import com.ellezo.sign.util.Utils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FaceActivity extends BaseActivity implements View.OnClickListener {
    public NBSTraceUnit _nbs_trace;
    TextView mSubmitTv;
    TextView mTextSignTv;
    ImageView mHeadIv;
    /**
     * Local path of the captured photo. When it is null or empty, setButtonText shows the shooting
     * label. It is cleared when the server rejects the signing request.
     */
    String facepath;
    /**
     * Replaced in findWidgets by the list passed through launch.
     */
    List<String> authlist = new ArrayList<>();
    ElectronSignBean electronSignBean;
    /**
     * File name returned by the upload. It is sent as filePath and handed back to the caller in
     * the "face" extra.
     */
    String picnetpath;
    /**
     * Local file that gets uploaded: Luban's output, or a further-reduced copy if that output is
     * larger than 90 KB.
     */
    String piclocalitypath;
    private StringRequest request;
    /**
     * Used as the HTTP "what" code matched in httpListener. It is a separate channel from the
     * permission request code 1.
     */
    private static final int REQUST_FACESIGN = 1;

    /**
     * The cast requires the caller to pass an ArrayList. The caller receives the photo under
     * request code 124, with result code 909 and the "face" extra.
     */
    public static void launch(Activity activity, List<String> authType, ElectronSignBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putStringArrayList("authType", (ArrayList<String>) authType);
        IntentUtil.startActivtyForResult(activity, FaceActivity.class, bundle, 124);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        onCreateView(R.layout.ellezo_icbc_activity_face);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void findWidgets() {
        initToolbar("人脸识别");

        mSubmitTv = findView(R.id.tv_submit);
        mTextSignTv = findView(R.id.tv_text_sign);
        mHeadIv = findView(R.id.iv_head);

        // Both extras are read back under the same keys that launch uses.
        authlist = (List<String>) getIntent().getSerializableExtra("authType");
        electronSignBean = (ElectronSignBean) getIntent().getSerializableExtra("data");

    }

    @Override
    protected void initComponent() {
        // Runs before any capture, so facepath is still null and the shooting label is shown.
        setButtonText();
        mTextSignTv.setText(Html.fromHtml("<font color='#333333'>创建面部密码，保证</font><font color='#001DF5''>签约</font><font color='#333333'>安全</font>"));

    }

    private void setButtonText() {
        mSubmitTv.setText(TextUtils.isEmpty(facepath)
                ? getString(R.string.ellezo_sign_face_shooting)
                : getString(R.string.ellezo_estage_next_step));
    }

    @Override
    protected void initListener() {
        mSubmitTv.setOnClickListener(this);
    }


    @Override
    public void loadData() {

    }

    /**
     * 用来获取权限
     */
    public void SelectCamera() {
        // Below API 23, permissions are granted at install time, so the camera opens directly.
        // doNext requires every entry of the result to be granted; the missing permission is
        // listed first in each branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is what doNext checks when the permission result arrives.
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
                } else {
                    JumpCamera();
                }
            }
        } else {
            //如果api小于23，就没有判断权限一说法，可以直接做你想做的操作
            JumpCamera();
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Only the submit button is handled here.
        if (v.getId() == R.id.tv_submit) {
            TextUtils.isEmpty(facepath);
            SelectCamera();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 跳转到人脸拍摄界面
     */
    private void JumpCamera() {
        Intent intent = new Intent(FaceActivity.this, EllezoFdActivity.class);
        // Request code 123. onActivityResult checks only the result code, not this request code.
        startActivityForResult(intent, 123);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // All permission outcomes go through doNext.
        doNext(requestCode, grantResults);
    }

    /**
     * 请求权限回调
     *
     * @param requestCode  请求码
     * @param grantResults 授权结果
     */
    private void doNext(int requestCode, int[] grantResults) {
        // An empty result array, as Android delivers when the request is interrupted, is ignored.
        if (requestCode == 1 && grantResults.length > 0) {
            boolean granted = true;
            for (int result : grantResults) {
                // With &=, one denial makes the whole result fail. For example, [GRANTED, DENIED]
                // gives false and opens the app's permission settings page.
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                JumpCamera();
            } else {
                //权限被拒绝时跳转到应用的权限设置页
                new PermissionPageUtils(this, Utils.getpackagename(this)).jumpPermissionPage();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_FACE from the capture activity starts compression. Any other result, such as
        // backing out, leaves facepath unchanged.
        if (resultCode == EllezoFdActivity.RESULT_FACE) {
            facepath = data.getStringExtra("facepath");
            File file = new File(facepath);
            compressWithLs(file);
        }
    }

    /**
     * 使用Luban压缩
     */
    public void compressWithLs(File file) {
        // ignoreBy(70) sets Luban's size threshold, in KB, below which files are left
        // uncompressed. The compressed file arrives in onSuccess.
        Luban.with(this)
                .load(file)
                .ignoreBy(70)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        piclocalitypath = file.getAbsolutePath();
                        Formatter.formatFileSize(FaceActivity.this, new File(piclocalitypath).length());

                        // The limit is 90 * 1024 = 92160 bytes. A 120 KB file is decoded, reduced
                        // by Utils.ReduceBitmap and saved, and the saved path replaces
                        // piclocalitypath. A 60 KB file is uploaded as it is.
                        if (new File(piclocalitypath).length() > 90 * 1024) {
                            Bitmap imageViewBitmap = NBSBitmapFactoryInstrumentation.decodeFile(piclocalitypath);
                            Bitmap reduceBitmap = Utils.ReduceBitmap(imageViewBitmap);
                            String savePath = Utils.saveImage(FaceActivity.this, reduceBitmap);
                            Formatter.formatFileSize(FaceActivity.this, new File(savePath).length());
                            piclocalitypath = savePath;
                        }
                        // The upload runs on both branches, using whichever file piclocalitypath
                        // now names.
                        UploadPic();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // 压缩过程出现问题时调用
                        Toast.custom(getString(R.string.please_compress_imageview_error));
                    }
                }).launch();
    }

    final void UploadPic() {
        // On success the returned string is parsed as JSON into UploadPicBean. Its fileName
        // becomes picnetpath, and the signing request follows.
        new SignFileUpload(this, new UploadCallback() {
            @Override
            public void onUploadFailed() {

            }

            //获取到图片的oss地址
            @Override
            public void onUploadSuccess(String path) {
                Gson gson = new Gson();
                UploadPicBean uploadPicBean = NBSGsonInstrumentation.fromJson(gson, path, UploadPicBean.class);
                picnetpath = uploadPicBean.getFileName();
                long length = new File(picnetpath).length();
                String formatFileSize = Formatter.formatFileSize(FaceActivity.this, length);
                faceSign();
            }
        }).OssUpload(piclocalitypath, electronSignBean);

    }

    final void faceSign() {
        // Each call builds a new request and replaces the field.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            // The body combines order and task identifiers from electronSignBean, account, branch
            // and zone from SessionUtils, and picnetpath as filePath, so this step must run after
            // the upload succeeds.
            jsonObject.put("serviceId", "S010");
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("uniformAuthNum", SessionUtils.getAccount());
            jsonObject.put("dotNum", SessionUtils.getBrno());
            jsonObject.put("areaCode", SessionUtils.getZoneno());
            jsonObject.put("userId", electronSignBean.getUserId());
            jsonObject.put("userType", electronSignBean.getUserType());
            jsonObject.put("taskCode", electronSignBean.getTaskCode());
            jsonObject.put("authTaskId", electronSignBean.getAuthTaskId());
            jsonObject.put("filePath", picnetpath);
            request.setDefineRequestBodyForJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The response is delivered to httpListener with what set to REQUST_FACESIGN.
        request(REQUST_FACESIGN, request, httpListener, true, true, true, Config.LoadWiat);
    }

    private SimpleHttpListener<String> httpListener = new SimpleHttpListener<String>() {
        @Override
        public void onSucceed(int what, Result<String> response) {
            String result = response.getResult();
            try {
                JSONObject jsonObject = NBSJSONObjectInstrumentation.init(result);
                // Success needs two checks: the outer code must be "0", and the data string,
                // parsed again as JSON, must hold a busiCode of "0".
                if ("0".equals(jsonObject.getString("code"))) {
                    switch (what) {
                        case REQUST_FACESIGN:
                            JSONObject jsonObject1 = NBSJSONObjectInstrumentation.init(jsonObject.getString("data"));
                            // If busiCode is absent, the response is ignored without a message.
                            if (jsonObject1.has("busiCode")) {
                                if ("0".equals(jsonObject1.getString("busiCode"))) {
                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("face", picnetpath);
                                    intent.putExtras(bundle);
                                    // Hands the uploaded file name back under "face" with result
                                    // code 909, which is what the caller started through launch
                                    // reads.
                                    setResult(909, intent);
                                    finish();
                                } else {
                                    // Clearing facepath resets the capture state so the user can
                                    // capture again.
                                    facepath = "";
                                    Toast.custom(jsonObject1.getString("busiMsg"));
                                }
                            }
                            break;
                    }
                } else {
                    facepath = "";
                    // An outer failure shows the server's msg field as a toast.
                    Toast.custom(jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                // Malformed JSON is only logged, and the user sees nothing.
                e.printStackTrace();
            }
        }

        @Override
        public void onFailed(int what) {
            // Transport failures fall through to SimpleHttpListener's default handling.
            super.onFailed(what);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key event is reported for tracing and then handled normally by super.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Restart is bracketed by begin and end tracing calls around super.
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
        // The start is reported to the state monitor before super.onStart runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // The stop is reported before super.onStop runs.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
