package com.pelvatec.activity.status;

import android.view.View;
import android.widget.TextView;

import com.pelvatec.network.base.BaseActivity;
import com.drarono.ycysj.R;

/**
 * Shown after a car source, a seek-car post or a circle post was published: it tells the user
 * so, and its button (like the back arrow) returns to the screen below.
 */
public class SendSuccessActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_success;
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "发布成功");
        TextView sureTv = findViewById(R.id.sureTv);
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
