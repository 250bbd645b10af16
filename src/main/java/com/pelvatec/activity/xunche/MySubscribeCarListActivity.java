/*
 * Lists the user's keyword subscriptions for car sources and car searches in two pages, and lets
 * the user add one through a two-item dialog. One network call per type records how many keywords
 * exist in dealer_keywordsSize or xunche_keywordsSize. The dialog uses those counts to send the
 * user either to an introduction screen or to the subscription screen. The counts are fetched when
 * initData runs and again on taps of the title action. SubscibeCarResultInfo events received while
 * the activity is registered make one page reload.
 */
package com.pelvatec.activity.xunche;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.pelvatec.dialog.SelectPictureDialog;
import com.pelvatec.enity.model.SubscibeCarResultInfo;
import com.pelvatec.fragment.xunche.DealerCarFrag;
import com.pelvatec.fragment.xunche.DealerXuncheFrag;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IXuncheApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.view.NoScrollViewPager;
import com.pelvatec.view.TitleBarView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.drarono.ycysj.R;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 车源/寻车订阅列表
 */
public class MySubscribeCarListActivity extends BaseActivity {

    @BindView(R.id.fragment_tabmain_indicator)
    ScrollIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.tv_loa)
    TextView tvLoa;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;


    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;


    private MyAdapter mAdapter;
    @BindView(R.id.title_rightTv)
    TextView title_rightTv;
    @BindView(R.id.titleRightTv)
    TextView titleRightTv;
    /**
     * Millisecond timestamp compared with the current time to decide whether a tap refetches the
     * counts. At its starting value of 0 the gap far exceeds 3000 ms, so the first tap refetches.
     */
    long clickSubscribe;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_subscribe_car_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    protected void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initTitleBar(R.drawable.back, "车源/寻车订阅", "订阅");
        titleRightTv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_theme));
        title_rightTv.setOnClickListener(v -> {

            // Both requests are asynchronous, so the dialog opened just below reads the counts the
            // previous fetch left, not the ones this tap asks for.
            if ((System.currentTimeMillis() - clickSubscribe > 3000)) {
                //自己的订阅

                user_subscribe_keyword_list("1");
                user_subscribe_keyword_list("2");
            }

            Bundle bundle = new Bundle();
            // A new dialog is built on each tap, and its two labels are passed as the item0Str and
            // item1Str arguments.
            SelectPictureDialog newInstance = new SelectPictureDialog();
            bundle.putString("item0Str", "订阅车源");
            bundle.putString("item1Str", "订阅寻车");
            newInstance.setArguments(bundle);
            newInstance.setClickListener(new SelectPictureDialog.IClickListener() {
                @Override
                public void clickCamera() {

                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    // Type 1 is car source. A count of 0 opens the introduction screen and a
                    // positive count opens the subscription screen, both with request code 0.
                    // A count of -1 means the last fetch failed, so neither branch runs.
                    if (dealer_keywordsSize == 0) {
                        jumpToActivityForResult(SubscribeCarIntroduceActivity.class, bundle, 0);
                    } else if (dealer_keywordsSize > 0) {
                        jumpToActivityForResult(SubscribeCarActivity.class, bundle, 0);
                    }
                    newInstance.dismiss();


                }

                @Override
                public void clickAlbum() {

                    // Type 2 is car search and follows the same rule with xunche_keywordsSize; for
                    // example, a count of 3 opens SubscribeCarActivity and a count of 0 opens
                    // SubscribeCarIntroduceActivity.
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    if (xunche_keywordsSize == 0) {
                        jumpToActivityForResult(SubscribeCarIntroduceActivity.class, bundle, 0);
                    } else if (xunche_keywordsSize > 0) {
                        jumpToActivityForResult(SubscribeCarActivity.class, bundle, 0);
                    }
                    newInstance.dismiss();
                }

                // Cancel and the third item need no action here.
                @Override
                public void clickCancel() {

                }

                @Override
                public void clickItem3() {

                }
            });
            newInstance.show(mActivity.getSupportFragmentManager(), newInstance.getTag());


        });


        // First fetch of both counts. Until the responses arrive both counts stay 0, so a choice
        // made in the dialog opens the introduction screen.
        user_subscribe_keyword_list("1");
        user_subscribe_keyword_list("2");


        // The text size is set before tvLoa is measured, so the underline matches two characters
        // of 16-size tab text.
        tvLoa.setTextSize(16);
        Resources resources = getResources();
        ColorBar colorBar = new ColorBar(getApplicationContext(), getResources().getColor(R.color.order_status_blue_text), 5);
        int textViewLength = (int) CommonUtils.getTextViewLength(tvLoa, "我是");
        colorBar.setWidth(textViewLength);
        fragmentTabmainIndicator.setScrollBar(colorBar);
        int selectColor = resources.getColor(R.color.order_status_blue_text);
        int unSelectColor = getResources().getColor(R.color.black);
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(16, 16));//设置滚动监听

        // Two pages with a limit of 1 means neither page is dropped while the other is shown.
        viewPager.setOffscreenPageLimit(1);//设置最大缓存的页面
        fragmentTabmainIndicator.setSplitAuto(true);//设置tab均分
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, viewPager);//绑定viewager
        // inflate must be ready before the adapter builds its tab views in getViewForTab.
        inflate = LayoutInflater.from(getApplicationContext());
        mAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(mAdapter);

    }

    //订阅事件
    @Subscribe
    public void onEvent(SubscibeCarResultInfo event) {
        // Code 1 reloads page 1, the DealerXuncheFrag, and code 2 reloads page 0, the
        // DealerCarFrag, both through refreshData(true). The casts depend on the adapter's page
        // order, and other codes do nothing.
        if (mAdapter != null) {
            if (event.getResultCode() == 1) {
                ((DealerXuncheFrag) mAdapter.getFragmentForPage(1)).refreshData(true);
            }
            if (event.getResultCode() == 2) {
                ((DealerCarFrag) mAdapter.getFragmentForPage(0)).refreshData(true);
            }

        }
    }

    //Fragment Adapter
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private String[] tabNames = {"车源", "寻车"};

        private Fragment[] fragments;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // Both new fragments share this one bundle, which holds only showHead false.
            Bundle bundle = new Bundle();
            bundle.putBoolean("showHead", false);
            // Fragments restored by the fragment manager are reused so the pages stay attached.
            DealerCarFrag dealerCarFrag = findRestored(fragmentManager, DealerCarFrag.class);
            // A fragment restored by the manager keeps its earlier arguments and is not given this
            // bundle.
            if (dealerCarFrag == null) {
                dealerCarFrag = new DealerCarFrag();
                dealerCarFrag.setArguments(bundle);
            }
            DealerXuncheFrag dealerXuncheFrag = findRestored(fragmentManager, DealerXuncheFrag.class);
            if (dealerXuncheFrag == null) {
                dealerXuncheFrag = new DealerXuncheFrag();
                dealerXuncheFrag.setArguments(bundle);
            }
            fragments = new Fragment[]{
                    dealerCarFrag,
                    dealerXuncheFrag
            };
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // convertView is reused when supplied, and the root of tab_top must be a TextView for
            // the cast.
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

        /**
         * Returns the first fragment in the manager that is an instance of cls, or null when there
         * is none.
         */
        private <T extends Fragment> T findRestored(FragmentManager fm, Class<T> cls) {
            for (Fragment f : fm.getFragments()) {
                if (cls.isInstance(f)) {
                    return cls.cast(f);
                }
            }
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the EventBus registration made in initData.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Keyword count per type: 0 at the start, the list size after a successful fetch, or -1 after
     * a failed one.
     */
    int dealer_keywordsSize = 0;
    int xunche_keywordsSize = 0;

    /**
     * Type "1" stores into the car-source count, and every other value, such as "2", goes to the
     * search count. type must be non-null because equals is called on it.
     */
    public void successKeywordsNum(String type, int size) {
        if (type.equals("1")) {
            dealer_keywordsSize = size;
        } else {
            xunche_keywordsSize = size;
        }

    }

    //获取订阅寻车、车源列表
    public void user_subscribe_keyword_list(String type) {
        // The result is dropped once the activity is finishing or when error_no is not "200".
        // On error the count is set to -1 and a message is shown.
        HttpUtil.getInstance().createService(IXuncheApiService.class).user_subscribe_keyword_list(type).compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                }).subscribe(bean -> {
            if (!isFinishing()) {
                if (bean.getError_no().equals("200")) {
                    // The count is the length of the returned list; for example, three keywords
                    // give 3, which sends the matching dialog choice to SubscribeCarActivity.
                    successKeywordsNum(type, bean.getResult().getList().size());

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (!isFinishing()) {
                    // The dialog still closes when that type is chosen, and the count stays -1
                    // until a later fetch for that type succeeds.
                    successKeywordsNum(type, -1);
                    Toast.makeText(mActivity, "获取订阅信息失败，请重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


}
