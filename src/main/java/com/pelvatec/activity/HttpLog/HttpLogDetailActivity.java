/*
 * Shows one recorded HTTP request log as plain text: initData reads the "httplog" string extra
 * from the launching intent and puts it into the single bound text view, under a title bar with a
 * back icon.
 */
package com.pelvatec.activity.HttpLog;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvatec.network.base.BaseActivity;
import com.drarono.ycysj.R;

public class HttpLogDetailActivity extends BaseActivity {
    @BindView(R.id.logInfoTv)
    TextView logInfoTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "接口详情");
        // getExtras() must be non-null here or this line throws; a missing "httplog" key gives an
        // empty string rather than null.
        String log= getIntent().getExtras().getString("httplog","");
        logInfoTv.setText(log);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_http_log_detail;
    }
}
