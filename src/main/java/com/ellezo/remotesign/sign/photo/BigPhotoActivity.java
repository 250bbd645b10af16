/*
 * Shows one photo full screen from the "big_pic_path" extra. A path starting with "http" is loaded
 * asynchronously by Picasso, and the cancle button is then hidden. Any other non-empty path is
 * decoded from a local file on the main thread. The back button just finishes, while the cancle
 * button finishes with RESULT_OK carrying the "big_pic_direction" flag it was started with; the
 * lifecycle and key overrides only wrap their super calls with NBS tracing hooks.
 */
package com.ellezo.remotesign.sign.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.squareup.picasso.Picasso;

public class BigPhotoActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;
    private ImageView mPhotoIv;
    /**
     * Copied from the "big_pic_direction" extra, defaulting to false, and handed back unchanged by
     * the cancle button.
     */
    private boolean isFront;
    private String photoPath;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_photo);

        mPhotoIv = (ImageView) findViewById(R.id.iv_bigphoto);
        // initData must run after mPhotoIv is found, because both of its branches write into that
        // view.
        initData();
        initEvent();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initData(){
        isFront = getIntent().getBooleanExtra("big_pic_direction", false);
        photoPath = getIntent().getStringExtra("big_pic_path");
        if(!TextUtils.isEmpty(photoPath)){
            if(photoPath.startsWith("http")){
                Picasso.get()
                        .load(photoPath)
                        .into(mPhotoIv);
                // Hidden only for remote images, so the cancle result can only come back after a
                // local file was shown.
                findViewById(R.id.fl_bigphoto_cancle).setVisibility(View.GONE);
            }else{
                // A null bitmap, from a missing or undecodable file, leaves the view as the layout
                // set it and shows no message; an empty or absent path skips both branches.
                Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(photoPath);
                if(null != bitmap){
                    mPhotoIv.setImageBitmap(bitmap);
                }
            }
        }

    }

    private void initEvent(){
        findViewById(R.id.fl_bigphoto_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        findViewById(R.id.fl_bigphoto_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                Intent intent = new Intent();
                intent.putExtra("big_pic_direction", isFront);
                // The result extras hold only the direction flag, not the path that was shown.
                setResult(RESULT_OK, intent);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press, then defers to the default handling, so Back still finishes the
        // activity.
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
