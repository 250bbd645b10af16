/*
 * Shows an order's image materials as swipeable tabbed pages. initData styles the tab indicator
 * and asks the presenter for the material index, passing the order id and business channel read
 * from the launching Intent. The presenter answers through getMaterialindexSuccess with one
 * ImageResultBean per group, and each bean becomes a tab title plus an ImageListFragment page
 * built from the bean's JSON and the order id. IndicatorViewPager joins the ScrollIndicatorView to
 * the ViewPager through MyAdapter, which supplies the tab views and the pages.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerAllImageListComponent;
import com.drarono.ycysj.mvp.contract.AllImageListContract;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.presenter.AllImageListPresenter;
import com.drarono.ycysj.mvp.ui.fragment.ImageListFragment;

import java.util.ArrayList;
import java.util.List;

public class AllImageListActivity extends BaseSupportActivity<AllImageListPresenter> implements AllImageListContract.View {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Assigned in getMaterialindexSuccess and read by MyAdapter.getViewForTab, so it must be set
     * before the adapter is attached.
     */
    private LayoutInflater inflate;
    private MyAdapter mAdapter;
    /**
     * Rebuilt on each successful load; MyAdapter's page count comes from its size.
     */
    private ArrayList<Fragment> mFragments;
    private IndicatorViewPager indicatorViewPager;
    @BindView(R.id.fragment_tabmain_indicator)
    ScrollIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.fragment_tabmain_viewPager)
    ViewPager fragmentTabmainViewPager;
    /**
     * Tab titles, one per ImageResultBean and in the same order, so title i labels page i.
     */
    List<String> mTitles;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAllImageListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_all_image_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitles = new ArrayList<>();
        toolbarMytitle.setText("影像资料");

        Resources resource = getResources();

        fragmentTabmainIndicator.setScrollBar(new ColorBar(getApplicationContext(), getResources().getColor(R.color.mycolor), 5));/*设置滑动条的颜色*/
        // setColor takes the selected colour first: the selected tab uses mycolor, as the scroll
        // bar does, and the others black. Both text sizes are 16, so only the colour changes.
        int normalColor = resource.getColor(R.color.mycolor);
        int selectColor = getResources().getColor(R.color.black);
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(normalColor, selectColor).setSize(16, 16));
        fragmentTabmainIndicator.setSplitAuto(true);

        // The request runs through the presenter that setupActivityComponent injected; its result
        // arrives in getMaterialindexSuccess or getMaterialindexFailed rather than being returned
        // here.
        mPresenter.getMaterialindex(getOrderId(), getBusinessId());

    }

    /**
     * The home button closes the screen, and the item is still handed to the superclass
     * afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * A null message is rejected by checkNotNull before a snackbar is shown.
     */
    @Override
    public void showMessage(String message) {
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

    /**
     * ButterKnife.bind(Activity) looks views up in the window's decor view, so it runs after
     * super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void getMaterialindexSuccess(ArrayList<ImageResultBean> imageResultBean) {
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        if (imageResultBean != null && imageResultBean.size() > 0) {
            for (int j = 0; j < imageResultBean.size(); j++) {
                mTitles.add(imageResultBean.get(j).getTitle());
                // The fragment receives its group as a JSON string rather than as the bean object.
                String imageListResultBeans = new Gson().toJson(imageResultBean.get(j));
                mFragments.add(ImageListFragment.newInstance(imageListResultBeans, getOrderId()));
            }
            // A single page needs no tab indicator
            if (mFragments.size() == 1) {
                fragmentTabmainIndicator.setVisibility(View.GONE);
            } else {
                fragmentTabmainIndicator.setVisibility(View.VISIBLE);
            }

            // Using the group count as the limit keeps every page alive. With 3 groups, the limit
            // is 3, so no page is destroyed and recreated while swiping.
            fragmentTabmainViewPager.setOffscreenPageLimit(imageResultBean.size());
            indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, fragmentTabmainViewPager);
            // Must come before setAdapter, because attaching the adapter can ask for tab views,
            // which use this inflater.
            inflate = LayoutInflater.from(getApplicationContext());

            mAdapter = new MyAdapter(getSupportFragmentManager(), mFragments, mTitles, imageResultBean);
            indicatorViewPager.setAdapter(mAdapter);
        }

    }

    @Override
    public void getMaterialindexFailed(String message) {

    }

    private void initFragments() {

    }

    private void initViewPager() {

    }

    /**
     * Supplies the indicator's tab views and the pager's pages. It reads titles by position from
     * mTitles and builds pages from the beans at the same position.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mTitles;
        private ArrayList<ImageResultBean> imageResultBean;


        public MyAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles, ArrayList<ImageResultBean> imageResultBean) {
            super(fm);
            this.mFragments = fragments;
            this.mTitles = titles;
            this.imageResultBean = imageResultBean;
        }

        @Override
        public int getCount() {
            // The tab count follows the fragment list, which holds one entry per bean.
            return mFragments.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            // The root of the tab_top layout must be a TextView. Otherwise this cast throws
            // ClassCastException.
            TextView textView = (TextView) convertView;
            textView.setText(mTitles.get(position));
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Builds a new ImageListFragment from the bean at this position, using the same JSON
            // and order id as the entries in mFragments.
            return ImageListFragment.newInstance(new Gson().toJson(imageResultBean.get(position)), getOrderId());
        }
    }

    /**
     * Returns null when the Intent has no "order_id" extra, and that null is passed on to the
     * presenter and the fragments.
     */
    public String getOrderId() {
        return getIntent().getStringExtra("order_id");
    }

    /**
     * Reads the "business_channel" extra, which is sent as the second argument of the material
     * index request.
     */
    public String getBusinessId() {
        return getIntent().getStringExtra("business_channel");
    }

}
