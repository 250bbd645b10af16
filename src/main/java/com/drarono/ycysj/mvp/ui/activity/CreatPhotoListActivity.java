/*
 * A screen that only injects its presenter through DaggerCreatPhotoListComponent and inflates
 * activity_creat_photo_list. initData, showLoading and hideLoading have empty bodies, so no data
 * is loaded and no loading state is shown. showMessage, launchActivity and killMyself use the same
 * snackbar, start-activity and finish calls as the other list screen.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.di.component.DaggerCreatPhotoListComponent;
import com.drarono.ycysj.mvp.contract.CreatPhotoListContract;
import com.drarono.ycysj.mvp.presenter.CreatPhotoListPresenter;

public class CreatPhotoListActivity extends BaseActivity<CreatPhotoListPresenter> implements CreatPhotoListContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component needs both the app component and this view before build; inject then sets
        // mPresenter on this activity.
        DaggerCreatPhotoListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_creat_photo_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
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
