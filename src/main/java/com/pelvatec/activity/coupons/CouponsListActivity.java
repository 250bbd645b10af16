/*
 * Shows the user's coupons in three swipeable tabs, each backed by its own fragment, with a scroll
 * indicator above a ViewPager. initData styles the indicator, joins it to the ViewPager through an
 * IndicatorViewPager and installs MyAdapter. MyAdapter creates the three fragments once in its
 * constructor and returns those same instances for each page position. Tab views are inflated
 * through the inflate field, so initData sets that field before the adapter is attached.
 */
package com.pelvatec.activity.coupons;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pelvatec.fragment.coupons.HasOverdueFrag;
import com.pelvatec.fragment.coupons.HasUseFrag;
import com.pelvatec.fragment.coupons.NotUseFrag;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.drarono.ycysj.R;

/**
 * 我的优惠券
 */
public class CouponsListActivity extends BaseActivity {
    /**
     * Serves as a measuring reference: its text size is set to match the tab labels so the scroll
     * bar width can be taken from it.
     */
    @BindView(R.id.tv_loa)
    TextView tv_loa;
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    /**
     * Holds the adapter that supplies both the tab views and the page fragments.
     */
    private CouponsListActivity.MyAdapter mAdapter;
    @BindView(R.id.fragment_tabmain_indicator)
    ScrollIndicatorView fragmentTabmainIndicator;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * These three fields are filled by MyAdapter's constructor, so they stay null until initData
     * has created the adapter.
     */
    NotUseFrag notUseFrag;
    HasUseFrag hasUseFrag;
    HasOverdueFrag hasOverdueFrag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "我的优惠券");
        tv_loa.setTextSize(16);
        Resources resource = getResources();
        // The bar uses the same color as the selected tab text, with 5 as its size argument.
        ColorBar colorBar = new ColorBar(getApplicationContext(), getResources().getColor(R.color.order_status_blue_text), 5);
        // Sets the bar width to the measured width of a fixed label string in tv_loa's 16-size
        // text.
        colorBar.setWidth((int) CommonUtils.getTextViewLength(tv_loa, "待认领"));
        fragmentTabmainIndicator.setScrollBar(colorBar);
        int selectedColor = resource.getColor(R.color.order_status_blue_text);
        int unSelectColor = getResources().getColor(R.color.black);
        // Selected tabs turn the bar color and unselected tabs turn black. Both sizes are 16, so a
        // label does not resize when it is selected.
        fragmentTabmainIndicator.setOnTransitionListener(
                new OnTransitionTextListener().setColor(selectedColor, unSelectColor).setSize(16, 16));
        // With 3 pages and a limit of 2, every fragment stays alive whichever page is shown. From
        // page 0, pages 1 and 2 are both within the limit.
        viewPager.setOffscreenPageLimit(2);
        fragmentTabmainIndicator.setSplitAuto(true);
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, viewPager);
        // Must be set before the adapter is attached, because getViewForTab inflates through this
        // field.
        inflate = LayoutInflater.from(getApplicationContext());
        mAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(mAdapter);
    }

    /**
     * Maps each position to a tab label and a fragment; the page count comes from tabNames.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        /**
         * Its length of 3 sets getCount, and getFragmentForPage expects positions 0 to 2 in this
         * order.
         */
        private String[] tabNames = {"未使用", "已使用", "已过期"};
        private Fragment[] fragments;

        /**
         * Writes the new fragments into the activity's fields, so each construction replaces the
         * previous instances.
         */
        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            notUseFrag = new NotUseFrag();
            hasUseFrag = new HasUseFrag();
            hasOverdueFrag = new HasOverdueFrag();
            fragments = new Fragment[]{
                    notUseFrag,
                    hasUseFrag,
                    hasOverdueFrag
            };
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses a recycled tab view when one is given; the tab_top root must be a TextView
            // because of the cast below.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Any position other than 0 or 1 returns the expired-coupon fragment.
            if (position == 0) {
               return notUseFrag;
            } else if (position == 1) {
                return hasUseFrag;
            } else {
                return hasOverdueFrag;
            }
        }

        /**
         * Returns the array built in the constructor, in the same order as tabNames.
         */
        public Fragment[] getFragments() {
            return fragments;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupons_list;
    }
}
