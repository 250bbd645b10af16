/*
 * Minimal activity that shows the activity_splash layout and does no injection or setup of its
 * own.
 */
package com.drarono.ycysj.mvp.ui.activity.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;

public class OrderTestActivity extends BaseSupportActivity {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
