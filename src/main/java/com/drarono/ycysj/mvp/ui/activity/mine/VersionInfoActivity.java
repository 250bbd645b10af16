package com.drarono.ycysj.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerVersionInfoComponent;
import com.drarono.ycysj.mvp.contract.VersionInfoContract;
import com.drarono.ycysj.mvp.presenter.VersionInfoPresenter;

/**
 * One entry of the version history: its title in the toolbar and its release notes ("Title" and
 * "Remark" extras from the version list).
 */
public class VersionInfoActivity extends BaseSupportActivity<VersionInfoPresenter> implements VersionInfoContract.View {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvReMark)
    TextView tvReMark;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVersionInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_version_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String title = "";
        String remark = "";
        if (getIntent() != null && getIntent().getExtras() != null) {
            title = getIntent().getExtras().getString("Title", "");
            remark = getIntent().getExtras().getString("Remark", "");
        }
        toolbarMytitle.setText(title);
        tvReMark.setText(remark);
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
