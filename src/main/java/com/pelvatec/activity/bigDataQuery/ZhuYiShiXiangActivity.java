/*
 * Shows the risk query notice and lets the user acknowledge it, then reports whether they agreed
 * back to the caller. Both the confirm button and any back action finish through onBackPressed,
 * which returns the agree flag with result code 1.
 */
package com.pelvatec.activity.bigDataQuery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.network.base.BaseActivity;
import com.drarono.ycysj.R;

/**
 * 风险查询注意事项
 */
public class ZhuYiShiXiangActivity extends BaseActivity {

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.priceTv)
    TextView priceTv;
    @BindView(R.id.sureTv)
    RoundTextView sureTv;

    /**
     * Starts from the caller's value and is what gets returned as the result.
     */
    boolean agree;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhu_yi_shi_xiang;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        titleTv.setText("风控查询注意事项");
        // Reads getExtras() without a null check, so the caller must always start this screen with
        // extras.
        agree = getIntent().getExtras().getBoolean("agree", false);
        String priceStr = getIntent().getExtras().getString("priceStr", "");
        priceTv.setText(priceStr);
        // The price text is filled in but kept hidden.
        priceTv.setVisibility(View.GONE);

        sureTv.setText(agree ? "已知晓" : "确认知晓");
        // Only a not-yet-agreed screen gets the theme color, marking the button as still
        // actionable.
        if (!agree) {
            sureTv.getDelegate().setBackgroundColor(ContextCompat.getColor(this, agree ? R.color.mycolor : R.color.color_theme));
        }
    }

    @OnClick({R.id.sureTv, R.id.backLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sureTv:
                // A tap after agreeing does nothing; the first tap sets agree and leaves the
                // screen at once.
                if (!agree) {
                    sureTv.setText("已知晓");
                    sureTv.setBackgroundColor(ContextCompat.getColor(this, R.color.mycolor));
                    agree = true;
                    onBackPressed();
                }
                break;
            case R.id.backLayout:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("agree", agree);
        // Result code 1 is set on every exit, including the system back button, so the caller
        // always receives the current agree value.
        setResult(1, intent);
        finish();
    }
}
