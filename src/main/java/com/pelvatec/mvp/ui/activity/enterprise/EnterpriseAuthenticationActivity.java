/*
 * Activity whose presenter and component are built by Dagger in setupActivityComponent. Beyond
 * that it only sets its title and answers the view calls the base framework makes: showing the
 * loading dialog, showing a snackbar message, starting an activity or finishing itself.
 */
package com.pelvatec.mvp.ui.activity.enterprise;

import android.content.Intent;
import android.os.Bundle;

import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelvatec.di.component.DaggerEnterpriseAuthenticationComponent;
import com.pelvatec.mvp.contract.EnterpriseAuthenticationContract;
import com.pelvatec.mvp.presenter.EnterpriseAuthenticationPresenter;

/**
 * 企业认证 (the MVPArms variant; the company certification the app opens is CompanyAuthActivity).
 * Its contract gives the screen no views and no calls, so it only sets up its component and shows
 * its title.
 */
public class EnterpriseAuthenticationActivity extends BaseSupportActivity<EnterpriseAuthenticationPresenter> implements EnterpriseAuthenticationContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The generated component takes the app-wide component and this view, then injects the
        // presenter into this activity.
        DaggerEnterpriseAuthenticationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("企业认证");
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
    public void showMessage(String message) {
        // A null message or intent fails fast with an exception here instead of deeper in the
        // snackbar or start call.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
