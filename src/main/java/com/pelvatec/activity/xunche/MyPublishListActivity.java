/*
 * Shows one user's published listings in two pages, car sources and car searches, under a tab
 * strip with a sliding underline. initData works out whose listings to show from the ycs_user_id
 * extra and sets the title bar to match. It also wires a two-item publish dialog and then builds
 * the adapter. The adapter reads the self flag and the user id, so both must be set before it is
 * created. Publishing screens are opened for a result, and SubscibeCarResultInfo events received
 * between initData and onDestroy tell one page to reload.
 */
package com.pelvatec.activity.xunche;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.pelvatec.activity.proprietary.ReleaseCarActivity;
import com.pelvatec.dialog.SelectPictureDialog;
import com.pelvatec.enity.model.SubscibeCarResultInfo;
import com.pelvatec.fragment.xunche.MyPublishCarListFrag;
import com.pelvatec.fragment.xunche.MyPublishXuncheListFrag;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.view.NoScrollViewPager;
import com.pelvatec.view.TitleBarView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的发布
 */
public class MyPublishListActivity extends BaseActivity {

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
    String ycs_user_id;
    boolean self;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_publish_list;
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
        // The signed-in user's id is the default. Any extras bundle replaces it, and if that
        // bundle lacks the ycs_user_id key the id becomes the empty string.
        ycs_user_id = UserManager.getInstance().getUser().getYcs_user_id();
        if (getIntent() != null && getIntent().getExtras() != null) {
            ycs_user_id = getIntent().getExtras().getString("ycs_user_id", "");
        }
        //是否是自己
        self = UserManager.getInstance().getYcs_user_id().equals(ycs_user_id);

        // self is true only when the chosen id equals the signed-in user's id. Only then is the
        // third text argument 发布 passed; other users' lists get the title 个人发布 alone.
        if (self) {
            initTitleBar(R.drawable.back, "我的发布", "发布");
        } else {
            initTitleBar(R.drawable.back, "个人发布");
        }
        titleRightTv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_theme));
        // The listener is attached whatever self is, and each tap builds a new dialog whose two
        // labels travel in the item0Str and item1Str arguments.
        title_rightTv.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            SelectPictureDialog newInstance = new SelectPictureDialog();
            bundle.putString("item0Str", "发布车源信息");
            bundle.putString("item1Str", "发布寻车信息");
            newInstance.setArguments(bundle);
            newInstance.setClickListener(new SelectPictureDialog.IClickListener() {
                @Override
                public void clickCamera() {
                    // Each choice logs an analytics key and opens its publishing screen for a
                    // result only when CommonUtils.permissonUtil accepts that same key. The dialog
                    // is dismissed either way.
                    MtaUtil.mtaEvent(mActivity, "cscy_fb");
                    if (CommonUtils.permissonUtil(mActivity,"cscy_fb")){
                        // Request code 2 is used for car sources and 1 for car searches, the same
                        // numbering onEvent uses to pick which page reloads.
                        jumpToActivityForResult(ReleaseCarActivity.class,2);
                    }
                    newInstance.dismiss();
                }

                @Override
                public void clickAlbum() {
                    MtaUtil.mtaEvent(mActivity, "xc_fb");
                    if (CommonUtils.permissonUtil(mActivity,"xc_fb")){
                        jumpToActivityForResult(XuncheSendActivity.class,1);
                    }
                    newInstance.dismiss();
                }

                @Override
                public void clickCancel() {

                }

                @Override
                public void clickItem3() {

                }
            });
            newInstance.show(mActivity.getSupportFragmentManager(), newInstance.getTag());


        });


        // tvLoa is set to 16 before it is measured, matching the tab text size set below. The
        // underline is then as wide as two characters of that text, the width of 我是.
        tvLoa.setTextSize(16);
        Resources resources = getResources();
        ColorBar colorBar = new ColorBar(getApplicationContext(), getResources().getColor(R.color.order_status_blue_text), 5);
        int textViewLength = (int) CommonUtils.getTextViewLength(tvLoa, "我是");
        colorBar.setWidth(textViewLength);
        fragmentTabmainIndicator.setScrollBar(colorBar);
        int selectColor = resources.getColor(R.color.order_status_blue_text);
        int unSelectColor = getResources().getColor(R.color.black);
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(16, 16));//设置滚动监听

        // With two pages, a limit of 1 keeps both pages alive at once.
        viewPager.setOffscreenPageLimit(1);//设置最大缓存的页面
        fragmentTabmainIndicator.setSplitAuto(true);//设置tab均分
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, viewPager);//绑定viewager
        // inflate is assigned before the adapter exists because getViewForTab inflates each tab
        // with it.
        inflate = LayoutInflater.from(getApplicationContext());
        mAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(mAdapter);

    }

    //订阅事件
    @Subscribe
    public void onEvent(SubscibeCarResultInfo event) {
        // Code 1 reloads page 1, the MyPublishXuncheListFrag, and code 2 reloads page 0, the
        // MyPublishCarListFrag; the casts hold only while the adapter keeps that order. Other
        // codes, and events arriving before the adapter exists, do nothing.
        if (mAdapter != null) {
            if (event.getResultCode() == 1) {
                ((MyPublishXuncheListFrag) mAdapter.getFragmentForPage(1)).refreshData();
            }
            if (event.getResultCode() == 2) {
                ((MyPublishCarListFrag) mAdapter.getFragmentForPage(0)).refreshData();
            }

        }
    }

    //Fragment Adapter
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * getCount comes from this array, so it must stay the same length as fragments.
         */
        private String[] tabNames = {"车源", "寻车"};

        private Fragment[] fragments;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // One Bundle is shared by both new fragments: showHead false, plus the owner's self
            // flag and user id.
            Bundle bundle = new Bundle();
            bundle.putBoolean("showHead", false);
            bundle.putBoolean("self",self);
            bundle.putString("ycs_user_id",ycs_user_id);
            // Fragments restored by the fragment manager are reused so the pages stay attached.
            MyPublishCarListFrag myPublishCarListFrag = findRestored(fragmentManager, MyPublishCarListFrag.class);
            // A restored fragment keeps the arguments it was created with; this bundle only
            // reaches a newly made one.
            if (myPublishCarListFrag == null) {
                myPublishCarListFrag = new MyPublishCarListFrag();
                myPublishCarListFrag.setArguments(bundle);
            }
            MyPublishXuncheListFrag myPublishXuncheListFrag = findRestored(fragmentManager, MyPublishXuncheListFrag.class);
            if (myPublishXuncheListFrag == null) {
                myPublishXuncheListFrag = new MyPublishXuncheListFrag();
                myPublishXuncheListFrag.setArguments(bundle);
            }
            fragments = new Fragment[]{
                    myPublishCarListFrag,
                    myPublishXuncheListFrag

            };
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // convertView is reused when supplied, and the root of tab_top must be a TextView for
            // the cast below.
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
         * Returns the first fragment held by the manager that is an instance of cls, or null when
         * there is none.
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
        // This ends the EventBus delivery that initData registered.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
