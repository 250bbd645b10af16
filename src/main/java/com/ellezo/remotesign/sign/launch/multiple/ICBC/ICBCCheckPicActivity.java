/*
 * Shows one picture full-screen and reports back which picture the user acted on. initData loads
 * the picture named by the big_pic_path extra: values starting with http go through Picasso, and
 * anything else is decoded as a local file path. The back control only closes the screen. The
 * fl_bigphoto_cancle control returns RESULT_OK carrying the icbc_pic_index this screen was opened
 * with.
 */
package com.ellezo.remotesign.sign.launch.multiple.ICBC;

import android.app.Activity;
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

public class ICBCCheckPicActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;
    private ImageView mPhotoIv;
    /**
     * Position of the shown picture, read from icbc_pic_index (0 when absent) and sent back
     * unchanged in the result.
     */
    private int index;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing calls bracket each lifecycle method; the start call comes before super so the
        // whole creation falls inside the trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_photo);

        initView();
        initData();
        initEvent();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        mPhotoIv = findViewById(R.id.iv_bigphoto);
    }

    private void initData() {
        index = getIntent().getIntExtra("icbc_pic_index", 0);
        String photoUrl = getIntent().getStringExtra("big_pic_path");
        // An empty or missing path leaves the view blank. A local file that cannot be decoded
        // gives a null bitmap and also leaves the view blank.
        if(!TextUtils.isEmpty(photoUrl)) {
            // The prefix test also matches https URLs; any other string, such as /sdcard/a.jpg, is
            // treated as a file path.
            if(photoUrl.startsWith("http")) {
                Picasso.get().load(photoUrl).into(mPhotoIv);
            } else {
                Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(photoUrl);
                if(bitmap != null) {
                    mPhotoIv.setImageBitmap(bitmap);
                }
            }
        }
    }

    private void initEvent() {
        findViewById(R.id.fl_bigphoto_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // No result is set here, so the opener receives the default RESULT_CANCELED with
                // no data.
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        findViewById(R.id.fl_bigphoto_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                Intent intent = new Intent();
                // The index read in initData goes back as it came: a screen opened with 2 returns
                // 2, so the opener can tell which picture this was.
                intent.putExtra("icbc_pic_index", index);
                setResult(Activity.RESULT_OK, intent);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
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
