package com.pelvatec.activity.workbench;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelvatec.network.base.BaseActivity;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.ui.fragment.WorkBenchFragment;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;

/**
 * The staff workbench opened from the mine tab: its one page is the workbench menu.
 */
public class WorkBenchActivity extends BaseActivity {

    NoScrollViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_bench;
    }

    @Override
    protected void initData() {
        final WorkBenchFragment workBenchFragment = WorkBenchFragment.newInstance();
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
}
