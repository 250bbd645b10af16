/*
 * Fills a two-page pager with TabHomeFragment and TabMineFragment, links it to a bottom navigation
 * bar, then asks the presenter for version data. The reply comes back through isUpversionSuccess,
 * which may route to UpVersionActivity. setupActivityComponent supplies mPresenter. The other View
 * methods map messages to a snackbar, launches to ArmsUtils and killMyself to finish().
 */
package com.pelvatec.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelvatec.di.component.DaggerMainDraroNoComponent;
import com.pelvatec.mvp.contract.MainDraroNoContract;
import com.pelvatec.mvp.presenter.MainDraroNoPresenter;
import com.pelvatec.mvp.ui.fragment.TabHomeFragment;
import com.pelvatec.mvp.ui.fragment.TabMineFragment;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.VisionUtils;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;
import com.drarono.ycysj.mvp.ui.activity.login.UpVersionActivity;
import com.drarono.ycysj.mvp.view.bottonbarex.BottomNavigationViewEx;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The older main screen (another version's, of which only its bindings were left): the home tab
 * (TabHomeFragment) and the mine tab (TabMineFragment) under a bottom bar, and the version check.
 * Nothing in the app opens it.
 */
public class MainDraroNoActivity extends BaseSupportActivity<MainDraroNoPresenter> implements MainDraroNoContract.View {
    NoScrollViewPager viewPager;
    BottomNavigationViewEx bnveIconSelector;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Registers this activity as the view for the component; inject(this) then sets
        // mPresenter, which initData relies on.
        DaggerMainDraroNoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list is built once and getItem returns instances from it, so each tab fragment is
        // created only here.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(TabHomeFragment.newInstance());
        fragments.add(TabMineFragment.newInstance());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // The limit equals the page count, 2, so neither fragment is destroyed when the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        bnveIconSelector.setupWithViewPager(viewPager);
        // Any result arrives later through isUpversionSuccess.
        mPresenter.isUpVersion();
    }

    /**
     * Offers the update when the server has a version other than this one.
     */
    @Override
    public void isUpversionSuccess(VersionUpBean versionUpBean) {
        // Returns early on a missing bean, on need_update other than the string "1", or on missing
        // new-version data; for example, need_update "0" shows nothing.
        if (versionUpBean == null || !"1".equals(versionUpBean.getNeed_update()) || versionUpBean.getNewversion() == null) {
            return;
        }
        String versionName = VisionUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext());
        // This is plain string inequality, not an ordering: local "1.2.0" against server "1.3.0"
        // opens the screen, and so would server "1.1.0"; equal strings do nothing.
        if (!versionName.equals(versionUpBean.getNewversion().getVersion())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("versionBean", versionUpBean);
            ActivityRouter.routeTo(this, UpVersionActivity.class, 33, bundle);
        }
    }

    /**
     * Both loading hooks are empty, so presenter calls to them have no visible effect.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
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
