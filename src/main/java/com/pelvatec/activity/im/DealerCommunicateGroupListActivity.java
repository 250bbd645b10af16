/*
 * Lists chat groups in swipeable tabs, one NationalGroupListFrag per tab, and passes each fragment
 * a group-type id in its arguments. With intent type 0, a server config request for
 * "im_group_type" supplies the tab labels and ids, and a final "我加入的群" tab with id "0" is added
 * after them. With type 1, only that joined-groups tab is built and the tab strip is hidden.
 * tabNames and taIdList are shared between the loading code and MyAdapter, so both must be filled
 * before the adapter is created. A new intent or an ImEventInfo event makes every tab reload its
 * data.
 */
package com.pelvatec.activity.im;

import android.content.Intent;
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

import com.pelvatec.enity.ImEventInfo;
import com.pelvatec.fragment.myorder.NationalGroupListFrag;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.view.TitleBarView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.drarono.ycysj.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DealerCommunicateGroupListActivity extends BaseActivity {
    @BindView(R.id.fragment_tabmain_indicator)
    ScrollIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.viewPager)
    ViewPager          viewPager;
    @BindView(R.id.titleBarView)
    TitleBarView       titleBarView;
    @BindView(R.id.tv_loa)
    TextView           tvLoa;
    /**
     * Group-type ids, parallel to tabNames by index. MyAdapter reads entry i for tab i, so this
     * list must hold at least tabNames.length entries when the adapter is built.
     */
    List<String> taIdList = new ArrayList<>();

    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater     inflate;
    private MyAdapter          mAdapter;

    /**
     * Default labels. The type 0 and type 1 paths both replace them before creating an adapter,
     * and their count sets MyAdapter.getCount.
     */
    private        String[] tabNames = new String[]{"全国群", "全省群", "加入的群"};
    /**
     * Initial tab from the intent: 0 opens the first tab, and any other value opens the second
     * once the config arrives.
     */
    int pos;
    /**
     * Intent mode: 0 loads the tabs from the server, 1 shows only the joined-groups tab.
     */
    int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dealer_communicate_group_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "车商交流群");
        // Both extras default to 0 when missing, so a bare launch takes the server-config path and
        // opens the first tab.
        if (getIntent() != null && getIntent().getExtras() != null) {
            pos = getIntent().getExtras().getInt("pos", 0);
            type = getIntent().getExtras().getInt("type", 0);
        }
        // Guarded because EventBus rejects registering the same subscriber twice; onDestroy undoes
        // this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // On this path the adapter is set only in getConfigSuccess, so mAdapter stays null until
        // the request succeeds and the refresh handlers return early.
        if (type == 0) {
            businessType("im_group_type");
        }

        // tvLoa is used for measuring: its text size matches the tab text size below, so the bar
        // width equals the rendered width of a tab label.
        tvLoa.setTextSize(16);
        Resources resources = getResources();
        ColorBar colorBar = new ColorBar(getApplicationContext(), getResources().getColor(R.color.order_status_blue_text), 5);
        colorBar.setWidth((int) CommonUtils.getTextViewLength(this.tvLoa, "全国群"));
        //设置滚动条样式
        this.fragmentTabmainIndicator.setScrollBar(colorBar);
        float unSelectSize = 16;
        // The selected and unselected sizes are equal, so switching tabs changes only the text
        // colour.
        float selectSize = unSelectSize;
        int selectColor = resources.getColor(R.color.color_theme);
        int unSelectColor = getResources().getColor(R.color.black);
        this.fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(selectSize, unSelectSize));


        //设置ViewPager的缓存界面数
        this.viewPager.setOffscreenPageLimit(2);
        //设置是否自动平分indicator的宽度
        this.fragmentTabmainIndicator.setSplitAuto(true);
        // Links the tab strip and the pager; each path attaches an adapter later.
        indicatorViewPager = new IndicatorViewPager(this.fragmentTabmainIndicator, viewPager);
        inflate = LayoutInflater.from(getApplicationContext());
        // Joined-groups-only mode: one tab with id "0", built here at once because no request is
        // made.
        if (type == 1) {//只加入的群
            initTitleBar(R.drawable.back, "群聊");
            tabNames = new String[]{"我加入的群"};
            taIdList.add("0");
            mAdapter = new MyAdapter(getSupportFragmentManager());
            indicatorViewPager.setAdapter(mAdapter);

            // With a single tab, only the pager is shown.
            fragmentTabmainIndicator.setVisibility(View.GONE);
        }
    }
   @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initData so the destroyed activity stops receiving
        // ImEventInfo.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Requests the option list for the given config field. The loading dialog shows on subscribe
     * and hides on either outcome, and every callback is skipped once the activity is finishing.
     * Only an error_no of "200" counts as success and passes the result to getConfigSuccess; any
     * other code shows the server's message in a toast.
     */
    public void businessType(String field) {
        HttpUtil.getInstance().createService(ICommonApiService.class).businessType(field).compose(new CustomTransformer<BusinessTypeBean>()).doOnSubscribe(disposable -> {
            if (!isFinishing()) {
                showLoadingDialog();
            }
        }).subscribe(bean -> {
            if (!isFinishing()) {
                hideLoadingDialog();
                if ("200".equals(bean.getError_no())) {
                    getConfigSuccess(bean.getResult());
                } else {
                    hideLoadingDialog();
                    MyToastUtil.showToast(bean.getError_msg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (!isFinishing()) {
                    hideLoadingDialog();
                    AppUtil.showException(throwable);
                }
            }
        });
    }
    /**
     * Builds the tabs from the config entry whose field is "im_group_type" and ignores other
     * fields. Example: two options give a tabNames of length 3, holding the two option labels then
     * "我加入的群", and taIdList gets the two option values then "0". Both arrays are filled before the
     * adapter reads them.
     */
    public void getConfigSuccess(List<BusinessTypeBean.ResultBean> config) {
        final String im_group_type = "im_group_type";

        for (int i = 0; i < config.size(); i++) {
            String field = config.get(i).getField();
            switch (field) {
                case im_group_type:
                    tabNames = new String[config.get(i).getOptions().size()+1];//多出最后一个自己加入的群
                    for (int j = 0; j < config.get(i).getOptions().size(); j++) {
                        tabNames[j] = config.get(i).getOptions().get(j).getLabel();
                        taIdList.add(config.get(i).getOptions().get(j).getValue());
                    }
                    tabNames[config.get(i).getOptions().size()] = "我加入的群";
                    taIdList.add("0");
                    mAdapter = new MyAdapter(getSupportFragmentManager());
                    indicatorViewPager.setAdapter(mAdapter);

                    // pos 0 selects the first tab, and any other value selects the second.
                    viewPager.setCurrentItem(pos == 0 ? 0 : 1);
                    break;
                default:
                    break;
            }
        }

    }
    /**
     * The extras of the new intent are not read here; the pages are only reloaded.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Refreshes every tab once mAdapter is set, and every page must be a
        // NationalGroupListFrag.
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            NationalGroupListFrag nationalGroupListFrag = (NationalGroupListFrag) mAdapter.getFragmentForPage(i);
            nationalGroupListFrag.reFreshData();
        }
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread. Any ImEventInfo
     * reloads every tab the same way onNewIntent does.
     */
    @Subscribe
    public void onEvent(ImEventInfo event) {
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            NationalGroupListFrag nationalGroupListFrag = (NationalGroupListFrag) mAdapter.getFragmentForPage(i);
            nationalGroupListFrag.reFreshData();
        }
    }
    /**
     * Creates every tab's fragment up front with its arguments fixed at construction.
     * getFragmentForPage returns these same instances, and the refresh loops depend on that.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private Fragment[] fragments;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // Sized from tabNames, while the ids come from taIdList at the same index.
            fragments = new Fragment[tabNames.length];
            for (int i = 0; i < tabNames.length; i++) {
                Bundle b = new Bundle();
                // The group-type id this fragment lists; "0" marks the joined-groups tab.
                b.putString("type", taIdList.get(i));
                b.putInt("position", i);
                NationalGroupListFrag fragment = new NationalGroupListFrag();
                fragment.setArguments(b);
                fragments[i] = fragment;
            }
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses a recycled tab view when one is offered. The root of the tab_top layout must
            // be a TextView for the cast below.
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
