/*
 * Shows car-financing orders split across nine status tabs, each page a CarFinancingListFragment
 * created with its own type number from 0 to 8. initData sets the title from the launching intent
 * and styles the scrolling tab strip. It then joins the strip to the ViewPager through an
 * IndicatorViewPager backed by the inner adapter. A later intent with a positive "index" sends the
 * pager back to the first tab and asks all nine fragments to reload. The toolbar's right button
 * opens DealerorderdetailActivity behind a one-second click throttle.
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
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerCarFinancingComponent;
import com.drarono.ycysj.mvp.contract.CarFinancingContract;
import com.drarono.ycysj.mvp.presenter.CarFinancingPresenter;
import com.drarono.ycysj.mvp.ui.fragment.CarFinancingListFragment;

public class CarFinancingActivity extends BaseSupportActivity<CarFinancingPresenter> implements CarFinancingContract.View {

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
    /**
     * Couples the tab strip and the pager, so selecting a tab changes the page and swiping moves
     * the highlighted tab.
     */
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    /**
     * Kept so onNewIntent can reach the same fragment instances the pager shows.
     */
    private MyAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarFinancingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Falls back to the fixed title when the launcher passes no "title" extra.
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            toolbarMytitle.setText(title);
        } else {
            toolbarMytitle.setText("我的订单");
        }
        Resources resources = getResources();
        // The selected tab's underline uses the mycolor resource with a thickness of 5.
        fragmentTabmainIndicator.setScrollBar(new ColorBar(getApplicationContext(), getResources().getColor(com.drarono.ycysj.R.color.mycolor), 5));
        int selectColor = resources.getColor(com.drarono.ycysj.R.color.mycolor);
        int unSelectColor = getResources().getColor(com.drarono.ycysj.R.color.black);
        // Both sizes are 16, so changing tabs alters only the text colour, from black to mycolor.
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(16, 16));
        // With nine pages, a limit of 9 keeps every page's fragment view alive rather than tearing
        // it down when it scrolls away.
        fragmentTabmainViewPager.setOffscreenPageLimit(9);
        fragmentTabmainIndicator.setSplitAuto(true);
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, fragmentTabmainViewPager);
        // Must be assigned before the adapter is attached below, because getViewForTab inflates
        // the tab views with it.
        inflate = LayoutInflater.from(getApplicationContext());
        mAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(mAdapter);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_financing;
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

    @OnClick({R.id.toolbar_right})
    public void onViewClicked() {
        // isFastClick also records this tap's time, so a burst of taps is rejected until one
        // arrives at least 1000 ms after the tap before it.
        if (!isFastClick()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("flag", "1");
            ActivityRouter.routeTo(this, DealerorderdetailActivity.class, bundle);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        // A missing extra reads as 0. Only a positive index triggers the refresh, such as the 2
        // that CarFinancingDetailActivity sends after an order is closed or submitted.
        int index = intent.getIntExtra("index", 0);
        if (index > 0) {
            // Returns to the all-orders tab, then reloads each page. The fixed slots 0 to 8 match
            // the nine CarFinancingListFragment entries in MyAdapter's array, which keeps the
            // casts valid.
            fragmentTabmainViewPager.setCurrentItem(0);
            Fragment[] fragments = mAdapter.getFragments();
            ((CarFinancingListFragment) fragments[0]).toRefresh();
            ((CarFinancingListFragment) fragments[1]).toRefresh();
            ((CarFinancingListFragment) fragments[2]).toRefresh();
            ((CarFinancingListFragment) fragments[3]).toRefresh();
            ((CarFinancingListFragment) fragments[4]).toRefresh();
            ((CarFinancingListFragment) fragments[5]).toRefresh();
            ((CarFinancingListFragment) fragments[6]).toRefresh();
            ((CarFinancingListFragment) fragments[7]).toRefresh();
            ((CarFinancingListFragment) fragments[8]).toRefresh();
        }
    }


    /**
     * Static, so every instance of this activity shares one throttle window. It starts at 0, so
     * the first tap is never treated as fast.
     */
    private static long lastClickTime;

    private static final int MIN_DELAY_TIME = 1000;  // 两次点击间隔不能少于1000ms

    /**
     * Returns true when called less than MIN_DELAY_TIME after the previous call. For example, taps
     * at 5000 ms and 5600 ms are 600 ms apart, so the second returns true; a tap at 6700 ms is
     * 1100 ms after 5600, so it returns false.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        // Updated on rejected taps as well, so the window is measured from the latest tap, not the
        // latest accepted one.
        lastClickTime = currentClickTime;
        return flag;
    }


    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * The spaces inside each label pad the tab's width; label i belongs to fragments[i].
         */
        private String[] tabNames = {"   全部   ", "   授信申请   ", "   审批中   ", "    车辆交易    ", "   审批退回   ", "   订单完成   ", "   订单关闭   ", "   额度复议  ", "   申请请款    "};

        private int[] typoe = {0, 1, 2, 3, 4, 5, 6, 7, 8};
        /**
         * All nine fragments are created once with the adapter and reused for its lifetime;
         * getCount is taken from this array's length.
         */
        private Fragment fragments[] = {CarFinancingListFragment.newInstance(0), CarFinancingListFragment.newInstance(1), CarFinancingListFragment.newInstance(2),
                CarFinancingListFragment.newInstance(3), CarFinancingListFragment.newInstance(4), CarFinancingListFragment.newInstance(5),
                CarFinancingListFragment.newInstance(6), CarFinancingListFragment.newInstance(7), CarFinancingListFragment.newInstance(8)};

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Inflates only when the indicator offers no recycled view. The root of tab_top must
            // be a TextView for the cast below to succeed.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView item_name_tv = (TextView) convertView;
            item_name_tv.setText(tabNames[position]);
            return convertView;
        }


        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Returns the held list fragment for this page, built with type typoe[position], which
            // is type i for positions 0–8.
            return fragments[position];
        }


        /**
         * Returns the live array rather than a copy, so callers act on the very fragments the
         * pager shows.
         */
        public Fragment[] getFragments() {

            return fragments;
        }
    }


}
