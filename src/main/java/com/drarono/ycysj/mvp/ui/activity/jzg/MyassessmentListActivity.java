/*
 * Shows a user's assessments as six status tabs, each page being a JzgStatusFragment for one
 * status code from 0 to 5. initData sets the title and status bar, builds the tab indicator and
 * pager, and may ask the server for share settings. A positive reply reveals a share icon backed
 * by a ShareInfo. When a new intent arrives with a positive index, that tab is selected and every
 * page is told to refresh. Back navigation returns to the main activity instead of simply
 * finishing.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelvatec.enity.ShareInfo;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICircleApiService;
import com.pelvatec.network.utils.ShareUtils;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.di.component.DaggerMyassessmentListComponent;
import com.drarono.ycysj.mvp.contract.MyassessmentListContract;
import com.drarono.ycysj.mvp.presenter.MyassessmentListPresenter;
import com.drarono.ycysj.mvp.ui.fragment.JzgStatusFragment;

public class MyassessmentListActivity extends BaseSupportActivity<MyassessmentListPresenter> implements MyassessmentListContract.View {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fragment_tabmain_indicator)
    ScrollIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.fragment_tabmain_viewPager)
    ViewPager fragmentTabmainViewPager;
    @BindView(R.id.shareIv)
    ImageView shareIv;
    /**
     * Joins the tab strip to the pager. It is created in initData and receives mAdapter there.
     */
    private IndicatorViewPager indicatorViewPager;
    /**
     * Used by MyAdapter.getViewForTab to build tab views, so it has to be set before the adapter
     * is attached.
     */
    private LayoutInflater inflate;
    private MyAdapter mAdapter;
    /**
     * Stays null until a share-config reply asks for sharing. The share icon's click handler
     * checks it before opening the dialog.
     */
    ShareInfo shareInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyassessmentListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onBackPressedSupport() {
        // Instead of just finishing, back returns to MainDraroNo2Activity. CLEAR_TOP with SINGLE_TOP
        // brings an existing instance forward and closes the activities above it, this one
        // included.
        Intent intent = new Intent(this, MainDraroNo2Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // Custom enter and exit animations replace the default transition for this backward move.
        overridePendingTransition(R.anim.act_right_in, R.anim.act_home);
    }

    /**
     * Dark status-bar text on a white, transparent status bar. fitsSystemWindows keeps the layout
     * clear of the status bar.
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initImmersionBar();
        // A title extra overrides the heading. Without one, the fixed fallback text below is used.
        String name = getIntent().getStringExtra("title");
        if (name != null) {
            toolbarMytitle.setText(name);
        } else {
            toolbarMytitle.setText("我的评估");
        }
        // A non-empty unique_key extra starts a share-config request of type "1". With no extras
        // or an empty key, the share icon is left as the layout defines it.
        if(getIntent()!=null&&getIntent().getExtras()!=null){
            String uniquekey= getIntent().getExtras().getString("unique_key","");
            if(!StringUtil.getString(uniquekey).isEmpty()) {
                server_shareconfig(uniquekey,"1");
            }
        }

        Resources resources = getResources();

        // The tab underline is a ColorBar in the accent colour, with 5 as its size.
        fragmentTabmainIndicator.setScrollBar(new ColorBar(getApplicationContext(), getResources().getColor(R.color.mycolor), 5));

        int selectColor = resources.getColor(R.color.mycolor);

        int unSelectColor = getResources().getColor(R.color.black);
        // Selected and unselected tabs differ only in colour, because both text sizes are 16.
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor)
                .setSize(16, 16));
        // With six pages, a limit of 6 keeps every page attached, so moving between tabs does not
        // tear down any page.
        fragmentTabmainViewPager.setOffscreenPageLimit(6);//缓存的数量

        fragmentTabmainIndicator.setSplitAuto(true);//自适应宽度

        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, fragmentTabmainViewPager);

        // getViewForTab relies on this inflater, so it is assigned before the adapter is attached
        // on the next lines.
        inflate = LayoutInflater.from(getApplicationContext());
        //设置适配器
        mAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(mAdapter);
    }

    /**
     * Fetches the share settings for key_unique. The result reaches successShareConfig only when
     * error_no is 200 and the activity is not finishing. The subscribe hook is empty and errors
     * are swallowed, so a failed request simply leaves the share icon unchanged.
     */
    public void server_shareconfig(String key_unique,String type){
        HttpUtil.getInstance().createService(ICircleApiService.class)
                .server_shareconfig(key_unique, type)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(result -> {
                    if (!this.isFinishing()&&result.getError_no()==200) {


                        successShareConfig(result.getResult().getShare().isNeed_share(),
                                StringUtil.getString(result.getResult().getShare().getTitle()),
                                StringUtil.getString(result.getResult().getShare().getImage_url()),
                                StringUtil.getString(result.getResult().getShare().getDescribe()),
                                StringUtil.getString(result.getResult().getShare().getUrl()));
                    }
                }, throwable -> {
                });
    }

    /**
     * When needShare is false, nothing changes. When it is true, the icon is shown and a ShareInfo
     * is built from url, title, describe and imageurl. The click listener is registered before
     * shareInfo is assigned, which is why it checks for null, and each click also logs the
     * escpg_fx event.
     */
    public void successShareConfig(boolean needShare,String title,String imageurl,String describe,String url){
        if (needShare) {
            shareIv.setVisibility(View.VISIBLE);
            shareIv.setOnClickListener(view -> {
                MtaUtil.mtaEvent(this, "escpg_fx");
                if(shareInfo!=null) {
                    ShareUtils.showShareDialog(this, shareInfo, false);
                }
            });
            shareInfo = new ShareInfo(url,title,describe,imageurl);
        }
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
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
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
        // Fills the @BindView fields and wires the toolbar_right click to onViewClicked once the
        // base onCreate has returned.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.toolbar_right)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // type is stored as the serializable string "1", not as an int, so the receiving screen
        // must read it the same way.
        bundle.putSerializable("type", "1");
        ActivityRouter.routeTo(this, AssessmentnoticeActivity.class, bundle);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // index defaults to 0, so an intent without it, or one aimed at the first tab, changes
        // nothing. For example, index 3 selects the fourth tab and then all six pages are
        // refreshed.
        int index = intent.getIntExtra("index", 0);
        if (index > 0) {
            fragmentTabmainViewPager.setCurrentItem(index);
            // The casts rely on every page being a JzgStatusFragment, as MyAdapter builds them.
            // The fixed indices 0 to 5 must stay in step with getCount.
            Fragment[] fragments = mAdapter.getFragments();
            ((JzgStatusFragment) fragments[0]).toRefresh();
            ((JzgStatusFragment) fragments[1]).toRefresh();
            ((JzgStatusFragment) fragments[2]).toRefresh();
            ((JzgStatusFragment) fragments[3]).toRefresh();
            ((JzgStatusFragment) fragments[4]).toRefresh();
            ((JzgStatusFragment) fragments[5]).toRefresh();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_myassessment_list;
    }

    /**
     * Supplies six tabs labelled from tabNames. Each page is one JzgStatusFragment per status 0 to
     * 5, created once when the adapter is built and returned unchanged on every request.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private String[] tabNames = {"   全部   ", "   待发起   ", "   评估中   ", "    评估完成    ", "   评估退回   ", "   评估关闭   "};
        private int[] typoe = {0, 1, 2, 3, 4, 5};
        private Fragment[] fragments = { JzgStatusFragment.newInstance(0),
                JzgStatusFragment.newInstance(1),
                JzgStatusFragment.newInstance(2),
                JzgStatusFragment.newInstance(3),
                JzgStatusFragment.newInstance(4),
                JzgStatusFragment.newInstance(5)
        };

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            // The count is fixed rather than read from the arrays, so tabNames and fragments must
            // each keep exactly six entries.
            return 6;//标签和界面的数量
        }

        //标签
        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A given convertView is reused. The root of tab_top must be a TextView for the cast
            // below to succeed.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);
            return convertView;
        }

        //界面
        @Override
        public Fragment getFragmentForPage(int position) {
            //界面的数量和标签的数量是一样多的
            return fragments[position];
        }

        /**
         * Returns the live array, not a copy, so onNewIntent refreshes the same instances that
         * getFragmentForPage hands out.
         */
        public Fragment[] getFragments(){
            return fragments;
        }
    }
}
