/*
 * Shows a news screen whose tabs come from server data. initData sends msg_read with type "1" and
 * asks the presenter for tab titles. successTitile then receives parallel arrays of tab names and
 * tab ids. When the two arrays match in length, it styles a scrolling indicator, links it to the
 * pager through IndicatorViewPager, and installs MyAdapter. MyAdapter builds one NewsListFrag per
 * tab and passes the tab id as the "tabid" argument. The arrays are kept in fields because the
 * adapter reads them, so the adapter can only be built after successTitile stores them.
 */
package com.pelvatec.activity.news;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.pelvatec.fragment.news.NewsListFrag;
import com.pelvatec.javabean.receive.MsgStatusBean;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.news.NewsListActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.view.NoScrollViewPager;
import com.pelvatec.view.TitleBarView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.drarono.ycysj.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class NewsListActivity extends BaseActivity {

    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.tv_loa)
    TextView tvLoa;
    @BindView(R.id.fragment_tabmain_indicator)
    ScrollIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;


    /**
     * Same object as mPresenter, cast once in initData so its screen-specific methods can be
     * called.
     */
    NewsListActivityPresenter presenter;

    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;


    private MyAdapter mAdapter;
    /**
     * Parallel arrays set by successTitile: tabNames[i] labels the page whose fragment gets
     * tabIds[i]. MyAdapter reads both, so they must be set before it is created.
     */
    String[] tabNames, tabIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected BasePresenter createPresenter() {
        return new NewsListActivityPresenter();
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "亿播看点");
        presenter = (NewsListActivityPresenter) mPresenter;
        // Fire-and-forget: nothing below waits on or uses the outcome of this call.
        msg_read("1");
        presenter.get_news_title();

    }


    /**
     * Sends the msg_read request for the given type and subscribes with no-op consumers. The
     * returned MsgStatusBean and any error are therefore discarded, and nothing on screen depends
     * on this call.
     */
    private void msg_read(String type) {

        HttpUtil.getInstance().createService(ICommonApiService.class)
                .msg_read(type).compose(new CustomTransformer<MsgStatusBean>()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribe(new Consumer<MsgStatusBean>() {
            @Override
            public void accept(MsgStatusBean tabHomeBannerBean) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });

    }

    /**
     * Builds the tab UI from server tab data. The arrays are stored before the length check, so on
     * a mismatch they stay in the fields, no adapter is created and only a toast appears.
     */
    public void successTitile(String[] tabNames, String[] tabIds) {

        this.tabNames = tabNames;
        this.tabIds = tabIds;

        if (tabNames.length != tabIds.length) {
            MyToastUtil.showToast("返回数据格式不正确");
        } else {
            // tvLoa at 16sp serves as the measuring reference for the scroll bar width set just
            // below.
            tvLoa.setTextSize(16);//设置全部的初始字体
            Resources resources = getResources();

            ColorBar colorBar = new ColorBar(getApplicationContext(), getResources().getColor(R.color.order_status_blue_text), 5);
            // The underline is as wide as the text "全部" measured with tvLoa's paint, so the bar
            // has that one fixed width under whichever tab is selected.
            colorBar.setWidth((int) CommonUtils.getTextViewLength(tvLoa, "全部"));
            fragmentTabmainIndicator.setScrollBar(colorBar);
            int selectColor = resources.getColor(R.color.order_status_blue_text);
            int unSelectColor = getResources().getColor(R.color.black);
            // Both sizes are 16, so switching tabs changes only the text colour, never its size.
            float unSelectSize = 16, selectSize = 16;

            fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().
                    setColor(selectColor, unSelectColor).setSize(selectSize, unSelectSize));
            // The limit equals the tab count, for example 4 for 4 tabs, so every page stays alive
            // and is not torn down when swiping.
            viewPager.setOffscreenPageLimit(tabNames.length);
            fragmentTabmainIndicator.setSplitAuto(true);
            indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, viewPager);
            inflate = LayoutInflater.from(getApplicationContext());
            // MyAdapter must be created after tabNames and tabIds are assigned, because its field
            // initializer sizes the fragment array from tabNames.
            mAdapter = new MyAdapter(getSupportFragmentManager());
            indicatorViewPager.setAdapter(mAdapter);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_list;
    }

    /**
     * Supplies tab views and pages from the outer activity's tabNames and tabIds. All fragments
     * are created up front in the constructor and returned by index, so page i always gets the
     * same instance.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private Fragment[] fragments = new Fragment[tabNames.length];

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // Each fragment receives its tab id as the "tabid" argument. For example, tabIds
            // {"7","9"} gives two fragments whose tabid values are "7" and "9".
            for (int i = 0; i < tabNames.length; i++) {
                Bundle bundle = new Bundle();
                bundle.putString("tabid", tabIds[i]);
                NewsListFrag newsListFrag = new NewsListFrag();
                newsListFrag.setArguments(bundle);
                fragments[i] = newsListFrag;
            }

        }


        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses the tab view when the indicator passes one back. The cast below requires the
            // root of tab_top to be a TextView.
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


        /**
         * Returns the internal array itself, so callers see, and can change, the adapter's own
         * fragments.
         */
        public Fragment[] getFragments() {
            return fragments;
        }
    }
}
