/*
 * Shows the text of a single maintenance record, taken from the "test" string extra of the
 * launching intent, with "--" when that extra is missing or empty. setupActivityComponent wires
 * this screen to its presenter through a Dagger component. initView supplies the layout, and
 * initData fills its title and message views. The remaining methods implement the contract view:
 * loading dialog, snackbar messages, starting activities and closing the screen.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerMaintenanceRecoreDetailComponent;
import com.drarono.ycysj.mvp.contract.MaintenanceRecoreDetailContract;
import com.drarono.ycysj.mvp.presenter.MaintenanceRecoreDetailPresenter;

/**
 * One maintenance record of an evaluated car: the description MaintenanceRecordListActivity hands
 * over in the "test" extra.
 */
public class MaintenanceRecoreDetailActivity extends BaseSupportActivity<MaintenanceRecoreDetailPresenter> implements MaintenanceRecoreDetailContract.View {

    RelativeLayout toolbarBack;
    TextView toolbarMytitle;
    TextView toolbarRight;
    Toolbar toolbar;
    TextView tvMessage;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component with this activity as the contract
        // view, then injects this activity.
        DaggerMaintenanceRecoreDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_maintenance_recore_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("维保记录详情");
        // getStringExtra returns null when the extra is absent, so both null and "" end up as the
        // "--" placeholder.
        String message = getIntent().getStringExtra("test");
        tvMessage.setText(TextUtils.isEmpty(message) ? "--" : message);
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
        // A null message fails here, before any snackbar is shown.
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
        // Lets the presenter close this screen through the view contract.
        finish();
    }
}
