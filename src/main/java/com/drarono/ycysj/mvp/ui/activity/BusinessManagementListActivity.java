/*
 * Shows the merchant-management screen: a scrolling tab strip over a ViewPager with five
 * BusinessManagementFragment pages, one per review-status filter. A toolbar button opens
 * BusinessDetailsActivity to apply for a new store. Dagger injects the presenter in
 * setupActivityComponent, and initView supplies the layout id. onCreate binds the views with
 * ButterKnife, and initData sets the title, styles the indicator and attaches MyAdapter. A new
 * intent carrying an index above zero switches to that tab and refreshes all five pages.
 */
package com.drarono.ycysj.mvp.ui.activity;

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
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerBusinessManagementListComponent;
import com.drarono.ycysj.mvp.contract.BusinessManagementListContract;
import com.drarono.ycysj.mvp.presenter.BusinessManagementListPresenter;
import com.drarono.ycysj.mvp.ui.fragment.BusinessManagementFragment;

/**
 * 商家店面信息活动列表
 */
public class BusinessManagementListActivity extends BaseSupportActivity<BusinessManagementListPresenter> implements BusinessManagementListContract.View {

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
     * Couples the indicator strip with the ViewPager so that tab taps and page swipes stay in
     * step; it is built in initData.
     */
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    /**
     * Holds the five page fragments. onNewIntent reads them through getFragments, so the adapter
     * has to exist before a new intent with a positive index arrives.
     */
    private MyAdapter mAdapter;

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity's members, including its presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusinessManagementListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message before showing it as a snackbar.
     */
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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_management_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The tab to show, defaulting to 0 when the extra is absent. For example, index 2 selects
        // the third tab and refreshes every page, while 0 leaves the pager and the pages
        // untouched.
        int index = intent.getIntExtra("index", 0);
        if (index > 0) {
            fragmentTabmainViewPager.setCurrentItem(index);
            //刷新全部fragment
            Fragment[] fragments = mAdapter.getFragments();
            ((BusinessManagementFragment) fragments[0]).toRefresh();
            ((BusinessManagementFragment) fragments[1]).toRefresh();
            ((BusinessManagementFragment) fragments[2]).toRefresh();
            ((BusinessManagementFragment) fragments[3]).toRefresh();
            ((BusinessManagementFragment) fragments[4]).toRefresh();
        }
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        //添加新门店申请
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click goes on to open the details screen only when isFastClick returns false.
                if (!isFastClick()) {
                    Bundle bundle = new Bundle();
                    // The type is passed as the string "1", stored as a Serializable under the key
                    // "type" in the bundle handed to ActivityRouter.
                    bundle.putSerializable("type", "1");
                    ActivityRouter.routeTo(BusinessManagementListActivity.this, BusinessDetailsActivity.class, bundle);
                }
            }
        });

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A caller-supplied title takes precedence; without one, the fixed merchant-management
        // title is shown.
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            toolbarMytitle.setText(title);
        } else {
            toolbarMytitle.setText("商家管理");
        }
        Resources res = getResources();

        // The bar under the selected tab uses mycolor with a height argument of 5, matching the
        // selected text color set below.
        fragmentTabmainIndicator.setScrollBar(new ColorBar(getApplicationContext(), getResources().getColor(R.color.mycolor), 5));
        int selectColor = res.getColor(R.color.mycolor);
        int unSelectColor = getResources().getColor(R.color.black);

        // Selected tabs use mycolor and the others black. Both states use size 16, so only the
        // color changes during a transition.
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(16, 16));
        // A limit of 6 is above the five pages, so the pager keeps every fragment attached instead
        // of recreating pages as the user swipes.
        fragmentTabmainViewPager.setOffscreenPageLimit(6);
        fragmentTabmainIndicator.setSplitAuto(true);
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, fragmentTabmainViewPager);
        inflate = LayoutInflater.from(getApplicationContext());
        mAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(mAdapter);

    }

    /**
     * Supplies tab views and pages to the indicator pager. tabNames fixes the count, so fragments
     * must keep the same length and order, since a position indexes both arrays.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private String[] tabNames = {"   全部   ", "   待审核   ", "    审核通过    ", "   审核退回  ", "   审核拒绝  "};
        private int[] typoe = {0, 1, 2, 3, 4};

        private Fragment[] fragments;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // Page i is created with newInstance(i), so the argument given to each fragment lines
            // up with tabNames[i].
            fragments = new Fragment[]{
                    BusinessManagementFragment.newInstance(0),
                    BusinessManagementFragment.newInstance(1),
                    BusinessManagementFragment.newInstance(2),
                    BusinessManagementFragment.newInstance(3),
                    BusinessManagementFragment.newInstance(4)};
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses a recycled tab view when one is given and otherwise inflates tab_top. The
            // result is cast to TextView, so that layout's root must be a TextView.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Returns the page built in the constructor for this position.
            return fragments[position];
        }


        /**
         * Returns the array field itself, so callers act on the same fragment instances the pager
         * shows.
         */
        public Fragment[] getFragments() {
            return fragments;
        }

    }
}
