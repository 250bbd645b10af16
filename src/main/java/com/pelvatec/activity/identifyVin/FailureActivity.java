/*
 * Shows why a paid query failed and, on confirm or back, returns the user to a screen where the
 * query can be started again. initData reads the reason and the form values from the launching
 * intent's extras. onBackPressed picks the next screen from type.
 */
package com.pelvatec.activity.identifyVin;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.activity.member.PayMemberActivity;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.utils.ActivityManager;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;

/**
 * 查询失败页面
 */
public class FailureActivity extends BaseActivity {

    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.statusIv)
    ImageView statusIv;
    @BindView(R.id.statusTv)
    TextView statusTv;
    @BindView(R.id.sureTv)
    RoundTextView sureTv;

    /**
     * type selects the route back: 8 and 7 reopen query forms, and any other value, including the
     * default 5, only removes PayMemberActivity.
     */
    int type;
    String vin, ownerName, idNo, carNo, drive_license_url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_failure;
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "");

        // Expects the launching intent to carry extras; each missing key falls back to an empty
        // string.
        String reason = getIntent().getExtras().getString("reason", "");
        type = getIntent().getExtras().getInt("type", 5);
        vin = getIntent().getExtras().getString("vin", "");
        ownerName = getIntent().getExtras().getString("ownerName", "");
        idNo = getIntent().getExtras().getString("idNo", "");
        carNo = getIntent().getExtras().getString("carNo", "");
        drive_license_url = getIntent().getExtras().getString("drive_license_url", "");

        statusTv.setText("查询异常" + reason + ",请重新发起，异常不扣费");
    }

    @OnClick({R.id.sureTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sureTv:
                // The confirm button uses the same routing as the back button.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Type 8 sends only vin and drive_license_url to WeiBaoQueryActivity. Type 7 sends every
        // form field to BaoxianQueryActivity, whose onNewIntent reads these keys. In every case
        // this screen then finishes.
        if(type == 8) {
            Bundle bundle = new Bundle();
            bundle.putString("vin", vin);
            bundle.putString("drive_license_url", drive_license_url);
            jumpToActivity(WeiBaoQueryActivity.class, bundle);
        } else if(type == 7) {
            Bundle bundle = new Bundle();
            bundle.putString("vin", vin);
            bundle.putString("ownerName", ownerName);
            bundle.putString("idNo", idNo);
            bundle.putString("carNo", carNo);
            bundle.putString("drive_license_url", drive_license_url);
            jumpToActivity(BaoxianQueryActivity.class, bundle);
        } else {
            ActivityManager.getInstance().remove(PayMemberActivity.class);
        }
        finish();
    }
}
