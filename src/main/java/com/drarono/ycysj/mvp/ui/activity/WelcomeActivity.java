/*
 * Chooses the first screen after launch from a stored "firstRun" flag that defaults to true. When
 * the flag is set, an agreement dialog is shown. Accepting it, directly or in the second dialog
 * that a first decline opens, leads to the guide. When the flag is clear, the presenter fetches
 * the banner and answers with showAdvert or showMain. Each of showGuide, showAdvert and showMain
 * starts one activity and then finishes this one.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerWelcomeComponent;
import com.drarono.ycysj.mvp.contract.WelcomeContract;
import com.drarono.ycysj.mvp.presenter.WelcomePresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.pelvatec.activity.start.AdvertActivity;
import com.pelvatec.activity.start.GuideActivity;
import com.pelvatec.bean.TabHomeBannerBean;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.pelvatec.network.dialog.dialogfrag.SplashAgree2Dialog;
import com.pelvatec.network.dialog.dialogfrag.SplashAgreeDialog;
import com.pelvatec.network.utils.SpUtil;

/**
 * The launcher. On the first run the user agrees to the service and privacy terms (declining twice
 * quits), then sees the guide; on later runs the launch advert shows when the server has one, else
 * the main screen opens.
 */
public class WelcomeActivity extends BaseSupportActivity<WelcomePresenter> implements WelcomeContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWelcomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With nothing stored, the default true selects the agreement path; this class never
        // writes the flag.
        if (SpUtil.get("firstRun", true)) {
            SplashAgreeDialog agreeDialog = new SplashAgreeDialog();
            // Not cancelable, so the back key and outside taps cannot dismiss it: only its buttons
            // decide.
            agreeDialog.setCancelable(false);
            agreeDialog.setClickListener(new SplashAgreeDialog.IClickListener() {
                @Override
                public void clickSubmit() {
                    showGuide();
                }

                @Override
                public void clickCancel() {
                    // A first decline opens a second agreement dialog, which is also not
                    // cancelable.
                    SplashAgree2Dialog againDialog = new SplashAgree2Dialog();
                    againDialog.setCancelable(false);
                    againDialog.setClickListener(new SplashAgree2Dialog.IClickListener() {
                        @Override
                        public void clickSubmit() {
                            // Accepting in the second dialog leads to the same guide as accepting
                            // the first.
                            showGuide();
                        }

                        @Override
                        public void clickCancel() {
                        }
                    });
                    againDialog.show(getSupportFragmentManager(), "SplashAgree2Dialog");
                }
            });
            agreeDialog.show(getSupportFragmentManager(), "SplashAgreeDialog");
        } else {
            // On later runs the presenter's banner request decides between showAdvert and
            // showMain.
            mPresenter.getBanner();
        }
    }

    private void showGuide() {
        startActivity(new Intent(this, GuideActivity.class));
        // Finishing removes the splash from the back stack, so back from the guide does not return
        // here.
        finish();
    }

    @Override
    public void showAdvert(TabHomeBannerBean bannerBean) {
        Intent intent = new Intent(this, AdvertActivity.class);
        Bundle bundle = new Bundle();
        // The banner travels to AdvertActivity as a Parcelable under the key "info" in the
        // intent's extras.
        bundle.putParcelable("info", bannerBean);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public void showMain() {
        startActivity(new Intent(this, MainDraroNo2Activity.class));
        // Finished like the other routes, so the splash never stays under the main screen.
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
