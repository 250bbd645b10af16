/*
 * Hosts five tabbed list pages, created with type numbers 0 to 4, in a scrolling indicator linked
 * to a ViewPager. initData sets the title from an optional "title" extra, styles the indicator and
 * attaches MyAdapter, which creates the five list fragments once and keeps them in an array. When
 * the activity receives a new intent with a positive "index" extra, onNewIntent returns to the
 * first tab and refreshes every page. A static isFastClick helper gives a 1000 ms debounce shared
 * by all callers.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerReplaymentComponent;
import com.drarono.ycysj.mvp.contract.ReplaymentContract;
import com.drarono.ycysj.mvp.presenter.ReplaymentPresenter;
import com.drarono.ycysj.mvp.ui.fragment.ReplaymentlistFragment;

public class ReplaymentActivity extends BaseSupportActivity<ReplaymentPresenter> implements ReplaymentContract.View {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fragment_tabmain_indicator)
    ScrollIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.fragment_tabmain_viewPager)
    ViewPager fragmentTabmainViewPager;


    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    private MyAdapter mAdapter;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReplaymentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without a "title" extra the toolbar falls back to a fixed default title.
        String title=getIntent().getStringExtra("title");
        if (title!=null){
            toolbarMytitle.setText(title);
        }else{
            toolbarMytitle.setText("我的订单");
        }
        Resources resource = getResources();
        // The indicator bar has a height of 5 and uses the same color as the unselected tab text.
        fragmentTabmainIndicator.setScrollBar(new ColorBar(getApplicationContext(), getResources().getColor(R.color.mycolor), 5));

        int normalcolor = resource.getColor(R.color.mycolor);
        int selectedcolor = getResources().getColor(R.color.black);
        // Tab text moves between the two colors as pages change, at size 16 in both states, so the
        // labels do not resize.
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(normalcolor, selectedcolor).setSize(16,16));
        // A limit of 9 is more than the four neighbours any page can have among five, so every
        // page stays alive and keeps its loaded list while the user switches tabs.
        fragmentTabmainViewPager.setOffscreenPageLimit(9);
        fragmentTabmainIndicator.setSplitAuto(true);
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, fragmentTabmainViewPager);
        inflate = LayoutInflater.from(getApplicationContext());
        mAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(mAdapter);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_replayment;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int index=intent.getIntExtra("index",0);
        // Only a positive "index" triggers this; a missing extra defaults to 0 and leaves the
        // current tab and data untouched. For any positive value the pager goes to page 0 and all
        // five held fragments refresh. This relies on MyAdapter storing exactly five
        // ReplaymentlistFragment instances in order.
        if (index>0){
            fragmentTabmainViewPager.setCurrentItem(0);
            Fragment[] fragments = mAdapter.getFragments();
            ((ReplaymentlistFragment) fragments[0]).toRefresh();
            ((ReplaymentlistFragment) fragments[1]).toRefresh();
            ((ReplaymentlistFragment) fragments[2]).toRefresh();
            ((ReplaymentlistFragment) fragments[3]).toRefresh();
            ((ReplaymentlistFragment) fragments[4]).toRefresh();

        }
    }

    /**
     * Supplies tab labels and pages from three parallel arrays; tabNames, typoe and fragments each
     * have five entries, matching the fixed count of 5 returned by getCount.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private String[] tabNames = {"   全部   ", "   待还款   ", "   审批中   ", "    还款成功    ", "  还款退回   "};
        private int[] typoe = {0,1,2,3,4};
        /**
         * Built once with the adapter, so the same instances back their pages and are the ones
         * onNewIntent refreshes.
         */
        private Fragment[] fragments = { ReplaymentlistFragment.newInstance (0),
                ReplaymentlistFragment.newInstance (1),
                ReplaymentlistFragment.newInstance (2),
                ReplaymentlistFragment.newInstance (3),
                ReplaymentlistFragment.newInstance (4)
        };

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                // A recycled tab view is reused as it is, and a missing one is inflated; either
                // way its root must be a TextView for the cast below.
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // The page position maps through typoe, so position 2 returns the held list of type 2.
            return fragments[typoe[position]];
        }

        public Fragment[] getFragments() {
            return fragments;
        }

        @Override
        public int getCount() {
            return 5;
        }
    }


    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 1000;  // 两次点击间隔不能少于1000ms
    /**
     * Returns true when called less than 1000 ms after the previous call and false otherwise;
     * every call, fast or not, moves the reference time forward. For example, calls at t, t+600
     * and t+1700 ms give false, true, false, because the third is 1100 ms after the second. The
     * very first call returns false because lastClickTime starts at 0. The state is static, so all
     * instances and callers share one window.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }

}
