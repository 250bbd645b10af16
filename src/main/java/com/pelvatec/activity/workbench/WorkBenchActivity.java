/*
 * Builds the workbench screen: a pager that holds the workbench fragment as its single page, plus
 * a MainPresenter that fetches the public dictionaries. initData first injects the presenter
 * through Dagger and then asks it for the dictionaries. A successful answer comes back through
 * getPubdictSuccess, which hands the list to DraroNoMainActivity's shared store.
 */
package com.pelvatec.activity.workbench;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelvatec.main.DraroNoMainActivity;
import com.pelvatec.network.base.BaseActivity;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.di.component.DaggerMainComponent;
import com.drarono.ycysj.mvp.contract.MainContract;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;
import com.drarono.ycysj.mvp.presenter.MainPresenter;
import com.drarono.ycysj.mvp.ui.fragment.WorkBenchFragment;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;

import java.util.List;

import javax.inject.Inject;

/**
 * The staff workbench opened from the mine tab: its one page is the workbench menu. Like the staff
 * main screen, it stores the public dictionaries that the workbench's forms read.
 */
public class WorkBenchActivity extends BaseActivity implements MainContract.View {

    NoScrollViewPager viewPager;

    @Inject
    MainPresenter mainPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_bench;
    }

    @Override
    protected void initData() {
        // Injection has to come first, because mainPresenter is only set by inject and is used on
        // the next line.
        DaggerMainComponent.builder().appComponent(BaseApp.getInstance().getAppComponent()).view(this).build().inject(this);
        mainPresenter.getPubdict();
        final WorkBenchFragment workBenchFragment = WorkBenchFragment.newInstance();
        // The single page always returns the same fragment instance, and only the visible fragment
        // is resumed.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return workBenchFragment;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }

    @Override
    public void getPubdictSuccess(List<ConFigBean> value) {
        DraroNoMainActivity.storePubdict(value);
    }

    @Override
    public void getPubdictFailed(String errormsg) {

    }

    @Override
    public void isUpversionSuccess(VersionUpBean value) {

    }

    @Override
    public void isUpversionFailed(int status, String errormsg) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
