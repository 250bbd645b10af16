package com.drarono.ycysj.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerBankreferenceComponent;
import com.drarono.ycysj.mvp.contract.BankreferenceContract;
import com.drarono.ycysj.mvp.presenter.BankreferencePresenter;

/**
 * Bank credit-reference screen, reached only through the route "/app/BankreferenceActivity". The
 * tree keeps nothing of its content (no layout, no bound views, no calls in its model), so it
 * shows its title and goes back.
 */
public class BankreferenceActivity extends BaseSupportActivity<BankreferencePresenter> implements BankreferenceContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBankreferenceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bankreference;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TextView toolbarMytitle = findViewById(R.id.toolbar_mytitle);
        RelativeLayout toolbarBack = findViewById(R.id.toolbar_back);
        toolbarMytitle.setText("银行征信");
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
