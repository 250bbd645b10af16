/*
 * Screen skeleton that gets its presenter through Dagger and inflates activity_carinfodetail.
 * initData is empty, so nothing is loaded or bound. The remaining View methods send loading to the
 * base dialog helpers, messages to a snackbar and launches to ArmsUtils.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerCarinfodetailComponent;
import com.drarono.ycysj.mvp.contract.CarinfodetailContract;
import com.drarono.ycysj.mvp.presenter.CarinfodetailPresenter;

/**
 * The screen behind CarinfodetailActivity_MembersInjector (its injection only: the first commit holds
 * no view code for it). Nothing in the app opens it.
 */
public class CarinfodetailActivity extends BaseSupportActivity<CarinfodetailPresenter> implements CarinfodetailContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built with this screen as the View; inject fills the presenter field.
        DaggerCarinfodetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_carinfodetail;
    }

    /**
     * Empty: the layout is shown as it was inflated, with no data or listeners attached.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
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
        // checkNotNull rejects a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected before ArmsUtils is asked to start it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
