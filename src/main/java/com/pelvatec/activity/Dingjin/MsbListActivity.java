/*
 * Hosts the 我的订单 screen: two tabs over a ViewPager, joined by an IndicatorViewPager with a colored
 * underline bar. Page 0 is a MsbListFrag and page 1 a DJDBListFrag. initData builds the indicator,
 * the inflater and the adapter, and onNewIntent later uses the pos extra to switch the page and
 * refresh that page's list. The tab names, the fragment array and the fixed casts in onNewIntent
 * all share the same page indices, so they must stay in the same order.
 */
package com.pelvatec.activity.Dingjin;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pelvatec.fragment.myorder.DJDBListFrag;
import com.pelvatec.fragment.myorder.MsbListFrag;
import com.pelvatec.network.base.BaseActivity;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.drarono.ycysj.R;

public class MsbListActivity extends BaseActivity {
    @BindView(R.id.tv_loa)
    TextView tv_loa;
    @BindView(R.id.fragment_tabmain_indicator)
    ScrollIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    private MyAdapter mAdapter;
    /**
     * Last pos extra read by onNewIntent: 0 selects page 1, and any other value selects page 0.
     */
    int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //pos：0 显示定金担保页，其他值显示码上办车页，并刷新对应列表
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Reads from getIntent(), so the value comes from the intent the activity currently
            // holds, with 0 when the key is absent.
            pos = getIntent().getExtras().getInt("pos", 0);

            // If the views are not bound yet, nothing is switched or refreshed.
            if (viewPager != null) {
                viewPager.setCurrentItem(pos == 0 ? 1 : 0);             //加载指定的fragment

                //刷新fragment
                if (pos == 0) {
                    // The adapter returns the same fragment instance on every call, so the cast
                    // and the refresh reach the fragment the pager actually holds.
                    DJDBListFrag djdbListFrag = (DJDBListFrag) mAdapter.getFragmentForPage(1);              //定金单
                    if (djdbListFrag != null) {
                        djdbListFrag.reFreshData();
                    }
                } else {
                    MsbListFrag msbListFrag = (MsbListFrag) mAdapter.getFragmentForPage(0);             //码上办车
                    if (msbListFrag != null) {
                        msbListFrag.refreshData();
                    }
                }
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_msb_list;
    }


    @Override
    protected void initData() {

        initTitleBar(R.drawable.back, "我的订单");
        // Set before measuring, so the width computed below uses the same size 16 text as the
        // tabs.
        tv_loa.setTextSize(16f);
        final Resources res = getResources();
        // The last argument, 5, sets the thickness of the underline bar.
        final ColorBar colorBar = new ColorBar(getApplicationContext(), getResources().getColor(R.color.order_status_blue_text), 5);
        // The underline is as wide as the measured text 全部, not as wide as each tab title.
        colorBar.setWidth((int) getTextViewLength(tv_loa, "全部"));
        fragmentTabmainIndicator.setScrollBar(colorBar);
        int colorStateNormal = res.getColor(R.color.order_status_blue_text);
        int colorStateNormal1 = getResources().getColor(R.color.black);
        // Selected tabs are blue and unselected tabs black, both at size 16, so switching tabs
        // never changes the text size.
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(colorStateNormal, colorStateNormal1).setSize(16, 16));
        // With only two pages, a limit of 1 keeps both fragments alive whichever page is shown.
        viewPager.setOffscreenPageLimit(1);

        fragmentTabmainIndicator.setSplitAuto(true);
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, viewPager);


        // Must be set before the adapter is attached, because getViewForTab inflates tab views
        // with it.
        inflate = LayoutInflater.from(getApplicationContext());


        mAdapter = new MyAdapter(getSupportFragmentManager());

        indicatorViewPager.setAdapter(mAdapter);

    }


    /**
     * Measures with the view's current paint, including its text size, and does not change the
     * view's text.
     */
    public static float getTextViewLength(TextView textView, String text) {
        TextPaint paint = textView.getPaint();

        return paint.measureText(text);
    }


    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private String[] tabNames = new String[]{"码上办车", "定金担保"};
        /**
         * Both fragments are created once with the adapter and reused afterwards, and their
         * indices match tabNames.
         */
        private Fragment[] fragments = new Fragment[]{MsbListFrag.newInstance(0), new DJDBListFrag()};

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses convertView when the indicator passes one and inflates tab_top only for a new
            // tab. The root of that layout must be a TextView, or the cast below fails.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);

            return textView;
        }


        @Override
        public Fragment getFragmentForPage(int position) {

            return fragments[position];
        }

        public Fragment[] getFragments() {
            return fragments;
        }


    }
}
