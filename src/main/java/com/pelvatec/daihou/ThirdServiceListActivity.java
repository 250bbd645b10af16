/*
 * Hosts two tabs, "需求发布" and "入驻企业", in a ViewPager with a scrolling indicator bar. Each tab is
 * backed by a fragment created in MyAdapter's constructor. initData styles the indicator, attaches
 * MyAdapter and asks ThirdServiceListActivityPresenter for the "third_service_type" configuration.
 * getConfigSuccess stores the matching entry as JSON in the "user" shared preferences under that
 * same key.
 */
package com.pelvatec.daihou;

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

import com.google.gson.Gson;
import com.pelvatec.fragment.DiyaJyDb.ThirdRuZhuQiYeFrag;
import com.pelvatec.fragment.DiyaJyDb.XuqiuFabuFrag;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.daihou.ThirdServiceListActivityPresenter;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.view.TitleBarView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;

import java.util.List;

public class ThirdServiceListActivity extends BaseActivity {


    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.tv_loa)
    TextView tv_loa;
    @BindView(R.id.fragment_tabmain_indicator)
    ScrollIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Keeps the indicator and viewPager in step, so tab taps and swipes select the same page.
     */
    private IndicatorViewPager indicatorViewPager;
    /**
     * Used by MyAdapter to inflate tab views; it must be set before the adapter is attached.
     */
    private LayoutInflater inflate;
    private MyAdapter mAdapter;
    ThirdServiceListActivityPresenter presenter;
    /**
     * Both fragment fields are assigned in MyAdapter's constructor and stay null until initData
     * creates the adapter.
     */
    XuqiuFabuFrag xuqiuFabuFrag;
    ThirdRuZhuQiYeFrag thirdRuZhuQiYeFrag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_di_ya_jydb;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


    }

    @Override
    protected BasePresenter createPresenter() {
        return new ThirdServiceListActivityPresenter();
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "第三方服务");


        presenter = (ThirdServiceListActivityPresenter) mPresenter;
        // Set before the text is measured below, so the bar width matches labels drawn at size 16
        // by the transition listener.
        tv_loa.setTextSize(16);
        Resources resource = getResources();
        // A bar of thickness 5 in the selected-tab colour; its width becomes the measured width of
        // "委托代办" in tv_loa.
        ColorBar indicator = new ColorBar(getApplicationContext(), getResources().getColor(R.color.order_status_blue_text), 5);

        indicator.setWidth((int) CommonUtils.getTextViewLength(tv_loa, "委托代办"));
        fragmentTabmainIndicator.setScrollBar(indicator);
        int select = resource.getColor(R.color.order_status_blue_text);
        int unSelect = getResources().getColor(R.color.black);
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(select, unSelect).setSize(16, 16));
        // With only two pages, a limit of 1 keeps both fragments alive while swiping.
        viewPager.setOffscreenPageLimit(1);
        fragmentTabmainIndicator.setSplitAuto(true);
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, viewPager);
        inflate = LayoutInflater.from(getApplicationContext());
        mAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(mAdapter);
        // The response is delivered to getConfigSuccess.
        presenter.businessType("third_service_type");

    }



    /**
     * Saves only entries whose field is "third_service_type". A later matching entry overwrites an
     * earlier one, and an empty list writes nothing.
     */
    public void getConfigSuccess(List<BusinessTypeBean.ResultBean> values) {
        SharedPreferencesUtil sharedPreferencesUtil = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext()
                , "user");
        for (int i = 0; i < values.size(); i++) {
            switch (values.get(i).getField()) {
               case  "third_service_type":
                    sharedPreferencesUtil.putString("third_service_type", new Gson().toJson(values.get(i)));
                    break;
            }
        }

    }

    /**
     * A fixed two-page adapter. tabNames and fragments are indexed by the same position, so their
     * orders must match.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private String[] tabNames = {"需求发布", "入驻企业"};
        private Fragment[] fragments;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            xuqiuFabuFrag = new XuqiuFabuFrag();
            thirdRuZhuQiYeFrag = new ThirdRuZhuQiYeFrag();
            fragments = new Fragment[]{
                    xuqiuFabuFrag, thirdRuZhuQiYeFrag
            };
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses a recycled tab view when one is given. The root of tab_top must be a TextView
            // for the cast below.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;

            textView.setText(tabNames[position]);
            return convertView;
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
