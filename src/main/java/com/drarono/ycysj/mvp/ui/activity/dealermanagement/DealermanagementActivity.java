/*
 * Shows six tabs of dealer lists, one DealermanagementListFragment per list type 0 through 5, with
 * a scroll indicator above a ViewPager. setupActivityComponent injects the presenter through
 * Dagger, and initView returns the screen's layout resource. initData sets the title from the
 * "title" extra, or a fixed default, and wires the indicator, pager and adapter. The toolbar's
 * right button opens AddMiddleActivity. When a new intent carries a positive "index", the activity
 * switches to that tab and asks all six fragments to refresh.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.drarono.ycysj.di.component.DaggerDealermanagementComponent;
import com.drarono.ycysj.mvp.contract.DealermanagementContract;
import com.drarono.ycysj.mvp.presenter.DealermanagementPresenter;
import com.drarono.ycysj.mvp.ui.fragment.DealermanagementListFragment;

public class DealermanagementActivity extends BaseSupportActivity<DealermanagementPresenter> implements DealermanagementContract.View {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.toolbar_back)
  RelativeLayout toolbarBack;
  @BindView(R.id.toolbar_mytitle)
  TextView toolbarMytitle;
  @BindView(R.id.toolbar_right)
  ImageView toolbarRight;
  @BindView(R.id.fragment_tabmain_indicator)
  ScrollIndicatorView fragmentTabmainIndicator;
  @BindView(R.id.fragment_tabmain_viewPager)
  ViewPager fragmentTabmainViewPager;
  /**
   * Links the indicator to the pager; created in initData.
   */
  private IndicatorViewPager indicatorViewPager;
  /**
   * Used by MyAdapter.getViewForTab to inflate each tab label.
   */
  private LayoutInflater inflate;
  /**
   * Created in initData. onNewIntent reads it, so it relies on initData having run first.
   */
  private MyAdapter mAdapter;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Builds the Dagger component from the app component with this activity as the contract View,
    // then injects into this activity.
    DaggerDealermanagementComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {

    return R.layout.activity_dealermanagement;
  }

  @Override
  protected void setListeners() {
    super.setListeners();
    toolbarRight.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Ignores the click when isFastClick reports a repeat, so a double tap does not open two
        // add screens.
        if (isFastClick()){
          return;
        }
        Intent intent=new Intent();
        intent.setClass(DealermanagementActivity.this, AddMiddleActivity.class);
        startActivity(intent);
      }
    });
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    String title = getIntent().getStringExtra("title");
    // A missing extra falls back to the default title. An empty string is still non-null and is
    // shown as is.
    if (title!=null){
      toolbarMytitle.setText(title);
    }else{
      toolbarMytitle.setText("车商管理");
    }

    Resources resources = this.getResources();
    ColorBar colorBar = new ColorBar(getApplicationContext(), getResources().getColor(R.color.mycolor), 5);
    //设置指示器bar
    fragmentTabmainIndicator.setScrollBar(colorBar);
    int tabhightLightColor = resources.getColor(R.color.mycolor);
    int tabNormalColor = getResources().getColor(R.color.black);
    //设置标签切换时的文字颜色和大小
    fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(tabhightLightColor, tabNormalColor).setSize(16, 16));
    // The limit of 6 is at least 5, the largest distance between any two of the six pages, so once
    // created no page's fragment is dropped for being off screen.
    fragmentTabmainViewPager.setOffscreenPageLimit(6);
    fragmentTabmainIndicator.setSplitAuto(true);
    indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, fragmentTabmainViewPager);
    inflate = LayoutInflater.from(getApplicationContext());
    mAdapter = new MyAdapter(getSupportFragmentManager());
    // Setting the adapter creates MyAdapter's six fragments at construction time, before any page
    // is shown.
    indicatorViewPager.setAdapter(mAdapter);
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
    // A null message throws here instead of reaching the snackbar.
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

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Views are bound after super.onCreate. The fields stay null until this line runs.
    ButterKnife.bind(this);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Defaults to 0, so an intent without "index", or with 0, neither changes the tab nor
    // refreshes anything. For example, index 3 moves to the fourth tab and refreshes all six
    // lists.
    int index = intent.getIntExtra("index", 0);
    if (index > 0) {
      fragmentTabmainViewPager.setCurrentItem(index);
      // This is the adapter's own array, so the refreshes reach the same instances the pager
      // shows. The casts hold because every element comes from
      // DealermanagementListFragment.newInstance.
      Fragment[] fragments = mAdapter.getFragments();
      ((DealermanagementListFragment) fragments[0]).toRefresh();
      ((DealermanagementListFragment) fragments[1]).toRefresh();
      ((DealermanagementListFragment) fragments[2]).toRefresh();
      ((DealermanagementListFragment) fragments[3]).toRefresh();
      ((DealermanagementListFragment) fragments[4]).toRefresh();
      ((DealermanagementListFragment) fragments[5]).toRefresh();
    }
  }

  /**
   * Supplies a padded text label and a fixed fragment for each of the six positions.
   */
  private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    /**
     * The label order must match the fragments array, since both are indexed by the same position.
     */
    private String[] tabNames = {"   全部   ", "   待发起   ","   审核中   ","    审核通过    ","   审核退回  ","   车商关闭  "};
    private int[] typoe={0,1,2,3,4,5};
    /**
     * Created once when the adapter is built. getFragmentForPage and getFragments both return
     * these same objects.
     */
    private Fragment[] fragments = {
        DealermanagementListFragment.newInstance(0),
        DealermanagementListFragment.newInstance(1),
        DealermanagementListFragment.newInstance(2),
        DealermanagementListFragment.newInstance(3),
        DealermanagementListFragment.newInstance(4),
        DealermanagementListFragment.newInstance(5),

    };

    public MyAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
    }

    @Override
    public int getCount() {
      // Hard-coded to the array length. A larger value would index past tabNames and fragments.
      return 6;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
      // A recycled tab view is reused. The cast below assumes the root of tab_top is a TextView.
      if (convertView == null) {
        convertView = inflate.inflate(R.layout.tab_top, container, false);
      }

      TextView textView = (TextView) convertView;
      textView.setText(tabNames[position]);
      return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
      // Returns the fragment held for the position; its list type follows typoe, currently 0 to 0
      // up to 5 to 5.
      return fragments[position];
    }

    /**
     * Returns the live array, not a copy; onNewIntent uses it to reach every page.
     */
    public Fragment[] getFragments() {
      return fragments;
    }
  }

}
