/*
 * Shows two order lists as pages of a NoScrollViewPager under a scrolling tab indicator, and loads
 * the status options those lists use. initData first starts a business-type request for the
 * deposit_status and logistics_status fields and reads the starting page from the "pos" extra. It
 * then builds the tab bar and the MyAdapter, which owns one DJDBListFrag and one WLFCListFrag.
 * When that request succeeds, getConfigSuccess fills two pairs of parallel label/value lists,
 * exposed through the public getters, and asks the matching fragment to refresh. onNewIntent
 * selects a page again and reloads that page's fragment.
 */
package com.pelvatec.activity.Dingjin;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.pelvatec.fragment.myorder.DJDBListFrag;
import com.pelvatec.fragment.myorder.WLFCListFrag;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.javabean.receive.OrderReadStatusBean;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.view.NoScrollViewPager;
import com.pelvatec.view.TitleBarView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.network.api.LMesageApiService;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MyOrderListActivity extends BaseActivity {


    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.tv_loa)
    TextView tvLoa;
    /**
     * Set in initData before the adapter is created; getViewForTab depends on it, so tab views
     * cannot be built before initData runs.
     */
    private LayoutInflater inflate;


    @BindView(R.id.fragment_tabmain_indicator)
    ScrollIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    private IndicatorViewPager indicatorViewPager;
    private MyAdapter mAdapter;
    /**
     * Both fragment fields are assigned in the MyAdapter constructor, so they stay null until
     * initData builds the adapter.
     */
    DJDBListFrag djdbListFrag;
    WLFCListFrag wlfcListFrag;

    /**
     * Parallel lists: the label at index i in statusList belongs to the value at index i in
     * statusIdList, and getConfigSuccess appends to both in one loop so their lengths stay equal;
     * the wlfc pair below keeps the same rule for logistics_status.
     */
    List<String> statusList = new ArrayList<>();
    List<String> statusIdList = new ArrayList<>();

    List<String> wlfcStatusList = new ArrayList<>();
    List<String> wlfcStatusIdList = new ArrayList<>();
    /**
     * Page to open: 0 selects the first page and any other value the second, so pos 3 gives page
     * 1.
     */
    int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initData() {
        // Sent before the tabs are built; both fields go in one comma-separated parameter and are
        // told apart by getField in getConfigSuccess.
        businessType("deposit_status,logistics_status");
        initTitleBar(R.drawable.back, "我的订单");
        Intent intent = getIntent();
        // Without extras pos keeps its current value, 0 on a first start, so the first page opens.
        if (intent != null && getIntent().getExtras()!=null) {
            pos = getIntent().getExtras().getInt("pos", 0);
        }
        orderread_status();

        tvLoa.setTextSize(16);
        Resources resources = getResources();
        // The underline uses the selected-text color with height 5, and its width is the first tab
        // label measured in tvLoa, which is why tvLoa's size is set to 16 first to match the tab
        // text size below.
        ColorBar colorBar = new ColorBar(getApplicationContext(), getResources().getColor(R.color.order_status_blue_text), 5);
        colorBar.setWidth((int) CommonUtils.getTextViewLength(tvLoa, "定金担保"));
        fragmentTabmainIndicator.setScrollBar(colorBar);
        int selectColor = resources.getColor(R.color.order_status_blue_text);
        int unSelectColor = getResources().getColor(R.color.black);
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(16,16));
        // With only two pages, a limit of 2 keeps both fragments alive while the other page is
        // shown.
        viewPager.setOffscreenPageLimit(2);
        fragmentTabmainIndicator.setSplitAuto(true);//设置全屏均分

        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, viewPager);
        inflate = LayoutInflater.from(getApplicationContext());
        mAdapter = new MyAdapter(getSupportFragmentManager());
        // The adapter must be set before setCurrentItem, since the pager needs a page count to
        // select page 1.
        indicatorViewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(pos == 0 ? 0 : 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_list2;
    }


    /**
     * Fixed two-page adapter: index 0 is the DJDBListFrag page and index 1 the WLFCListFrag page;
     * onNewIntent and getConfigSuccess cast by those indexes, so tabNames and fragments must stay
     * in the same order.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        private String[] tabNames = {"定金担保", "物流发车"};

        private Fragment[] fragments;

        /**
         * Creates the fragments once and also stores them in the outer fields; getFragmentForPage
         * returns these same instances each time.
         */
        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            djdbListFrag = new DJDBListFrag();
            wlfcListFrag = new WLFCListFrag();
            fragments = new Fragment[]{djdbListFrag, wlfcListFrag};
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses a recycled tab view when one is passed; the root of R.layout.tab_top must be
            // a TextView for the cast below.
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


    public void orderread_status() {
        HttpUtil.getInstance().createService(LMesageApiService.class)
                .orderread_status("", "2")
                .compose(new CustomTransformer<OrderReadStatusBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<OrderReadStatusBean>() {
                    @Override
                    public void accept(@NonNull OrderReadStatusBean bean) throws Exception {
                        // Drops the response once the activity is closing.
                        if (isFinishing()) {
                            return;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Uses the same extras check as initData; when the views are bound, the selected page's
        // fragment is reloaded so it shows current data, and without viewPager nothing happens.
        if (getIntent() != null && getIntent().getExtras()!=null) {
            pos = getIntent().getExtras().getInt("pos", 0);
            if (viewPager != null) {
                viewPager.setCurrentItem(pos == 0 ? 0 : 1);
                if (pos == 0) {
                    // The cast holds because page 0 is always the DJDBListFrag created in
                    // MyAdapter.
                    DJDBListFrag fragmentForPage = (DJDBListFrag) mAdapter.getFragmentForPage(0);
                    if (fragmentForPage != null)
                        fragmentForPage.reFreshData();
                } else {
                    WLFCListFrag fragmentForPage = (WLFCListFrag) mAdapter.getFragmentForPage(1);
                    if (fragmentForPage != null)
                        fragmentForPage.refreshData();
                }
            }
        }
    }

    /**
     * These getters return the live lists, so callers see entries that getConfigSuccess appends
     * later.
     */
    public List<String> getWlfcStatusList() {
        return wlfcStatusList;
    }

    public List<String> getWlfcStatusIdList() {
        return wlfcStatusIdList;
    }

    public List<String> getStatusList() {
        return statusList;
    }

    public List<String> getStatusIdList() {
        return statusIdList;
    }

    /**
     * Walks each returned field and, for deposit_status and logistics_status, appends every
     * option's label and value in order to the matching pair of lists; other fields are ignored.
     * Example: deposit_status with options (A,1),(B,2) adds A,B to statusList and 1,2 to
     * statusIdList. Entries are only appended, so a second call with the same data holds each
     * option twice.
     */
    public void getConfigSuccess(List<BusinessTypeBean.ResultBean> result) {


        for (int i = 0; i < result.size(); i++) {
            BusinessTypeBean.ResultBean resultBean = result.get(i);
            switch (result.get(i).getField()) {
                case "deposit_status": {
                    for (int j = 0; j < resultBean.getOptions().size(); j++) {
                        statusList.add(resultBean.getOptions().get(j).getLabel());
                        statusIdList.add(resultBean.getOptions().get(j).getValue());
                    }
                    // The request starts before initData creates the adapter, so mAdapter can
                    // still be null here; then only the lists are filled.
                    if (mAdapter!=null){
                        DJDBListFrag fragmentForPage = (DJDBListFrag) mAdapter.getFragmentForPage(0);
                        if (fragmentForPage != null) {
                            fragmentForPage.refreshAdapterData();
                        }
                    }
                }
                break;
                case "logistics_status": {
                    for (int j = 0; j < resultBean.getOptions().size(); j++) {
                        wlfcStatusList.add(resultBean.getOptions().get(j).getLabel());
                        wlfcStatusIdList.add(resultBean.getOptions().get(j).getValue());
                    }
                    if (mAdapter!=null){
                        WLFCListFrag fragmentForPage = (WLFCListFrag) mAdapter.getFragmentForPage(1);
                        if (fragmentForPage != null)
                            fragmentForPage.refreshAdapterData();
                    }
                }
                break;

            }
        }
    }


    public void businessType(String params) {

        HttpUtil.getInstance().createService(ICommonApiService.class)
                .businessType(params)
                .compose(new CustomTransformer<BusinessTypeBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BusinessTypeBean>() {
                    @Override
                    public void accept(@NonNull BusinessTypeBean bean) throws Exception {
                        // Skips the result once the activity is finishing, so no fragment refresh
                        // runs on a closing screen.
                        if (isFinishing()) {
                            return;
                        }
                        // error_no is compared as a string; any other code, or null, leaves the
                        // lists unchanged.
                        if ("200".equals(bean.getError_no())) {
                            getConfigSuccess(bean.getResult());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                });
    }
}
