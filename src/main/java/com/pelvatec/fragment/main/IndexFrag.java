/*
 * Builds the home tab screen by binding views with ButterKnife, firing independent requests for
 * the banner, hot products, promo images, shortcut grid, broadcast ticker and app status, and
 * filling each section from its matching success callback. Pull-to-refresh repeats those requests,
 * refreshes the host activity's permission list and asks both pages of the two-tab ViewPager to
 * reload. Most tappable entries end in doJump, which runs analytics and a permission check, then
 * turns a server-supplied jump_url into either a native activity or a web page. Fields such as
 * customer_hotline and review_status are filled by network callbacks and read later by click
 * handlers.
 */
package com.pelvatec.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.pelvatec.activity.Dingjin.DJDBIntroduceActivity;
import com.pelvatec.activity.Dingjin.LogisticsStartActivity;
import com.pelvatec.activity.bigDataQuery.ProductIntroduceActivity;
import com.pelvatec.activity.calculator.CalculatorActivity;
import com.pelvatec.activity.carModel.CarModelIdentifyActivity;
import com.pelvatec.activity.chechen.CheChenListActivity;
import com.pelvatec.activity.circle.DealerCircleActivity;
import com.pelvatec.activity.circle.ReleaseCircleActivity;
import com.pelvatec.activity.common.LimitMoveActivity;
import com.pelvatec.activity.hezuo.HezuoListActivity;
import com.pelvatec.activity.identifyVin.BaoxianQueryActivity;
import com.pelvatec.activity.identifyVin.IdentifyVinActivity;
import com.pelvatec.activity.identifyVin.WeiBaoQueryActivity;
import com.pelvatec.activity.im.DealerCommunicateGroupListActivity;
import com.pelvatec.activity.maidian.MaiDianUtil;
import com.pelvatec.activity.news.NewsListActivity;
import com.pelvatec.activity.pinggu.PingguListActivity;
import com.pelvatec.activity.proprietary.ProprietaryCarListActivity;
import com.pelvatec.activity.proprietary.ReleaseCarActivity;
import com.pelvatec.activity.weizhang.IllegalQueryActivity;
import com.pelvatec.activity.xunche.XuncheSendActivity;
import com.pelvatec.adapter.TabItemHotProductAdapter;
import com.pelvatec.adapter.TabItemHotServiceAdapter;
import com.pelvatec.bean.TabHomeBannerBean;
import com.pelvatec.bean.TabHomeBean;
import com.pelvatec.daihou.DaihouCompany;
import com.pelvatec.daihou.DiYaJYDBActivity;
import com.pelvatec.daihou.GpsShopActivity;
import com.pelvatec.daihou.ThirdServiceListActivity;
import com.pelvatec.dialog.CallPhonePopupWindow;
import com.pelvatec.dialog.CommonNoticeDialog;
import com.pelvatec.enity.HomeGonggaoItemInfo;
import com.pelvatec.fragment.xunche.IndexJXCYFrag;
import com.pelvatec.fragment.xunche.IndexYiboFrag;
import com.pelvatec.javabean.LookCarHomeListBean;
import com.pelvatec.javabean.receive.GongGaoListBean;
import com.pelvatec.javabean.receive.GonggaoDetailBean;
import com.pelvatec.javabean.receive.HomeItemBean;
import com.pelvatec.javabean.receive.RadioListBean;
import com.pelvatec.javabean.receive.news.NewsListBean;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.HomeApiService;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.dialog.dialogfrag.QrCodeDialog;
import com.pelvatec.network.utils.LogUtil;
import com.pelvatec.network.utils.SpUtil;
import com.pelvatec.presenter.main.IndexFragPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.JumpActivityUtil;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.pelvatec.view.customerview.ViewPagerForScrollView;
import com.pelvatec.view.customerview.pop.IndexAttachPopupAdd;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.utils.GlideUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.javabean.receive.AppStatusBean;
import com.drarono.ycysj.mvp.ui.activity.PiccCreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.ShareWebActivity;
import com.drarono.ycysj.mvp.ui.activity.dealerpieces.DealerpiecesActivity;
import com.drarono.ycysj.mvp.ui.activity.jzg.MyassessmentListActivity;
import com.drarono.ycysj.mvp.ui.activity.message.MessageInfoActivity;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.drarono.ycysj.network.api.ICommomApiService;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 首页
 */
public class IndexFrag extends BaseLazyFragment {
    @BindView(R.id.frg_first_head)
    LinearLayout frgFirstHead;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Banner image URLs, rebuilt from scratch on every banner response in doBanner.
     */
    private ArrayList<String> imagePath;
    @BindView(R.id.rr)
    RelativeLayout rr;
    CommonAdapter adapterNews;
    /**
     * Backing list for the news adapter; successList refills it in place instead of replacing the
     * reference, so the adapter keeps pointing at the same list.
     */
    ArrayList<NewsListBean.ResultBean.ListBean> listDatas = new ArrayList<>();
    /**
     * Ticker items for the ViewFlipper; the click handler indexes this list by the flipper's
     * displayed child, so its order must match the order the views were added.
     */
    List<RadioListBean.ResultBean.ListBean> guangboList = new ArrayList<>();
    List<GongGaoListBean.ResultBean.ListBean> mDatas;
    private CommonNoticeDialog mCommonNoticeDialog;//通用提醒弹窗
    /**
     * Typed handle on the base presenter, assigned at the start of initData; every presenter
     * request and refresh goes through it.
     */
    IndexFragPresenter presenter;
    /**
     * Review status from the app-status request; it stays empty until a reply with error_no 200
     * arrives and keeps its last value on errors.
     */
    String review_status = "";
    @BindView(R.id.tabViewPager)
    ViewPagerForScrollView tabViewPager;
    /**
     * Subscription disposed in onDestroy; both getAppstatus and gonggaoList assign it, so it holds
     * whichever of the two ran last.
     */
    Disposable disposableAppstatus;
    List<HomeGonggaoItemInfo> homeGonggaoItemInfos = new ArrayList<>();
    List<HomeGonggaoItemInfo> homeGonggaoItemInfos2 = new ArrayList<>();
    List<HomeGonggaoItemInfo> homeGonggaoItemInfos3 = new ArrayList<>();
    List<TabHomeBean.ResultBean.ListBean.GroupListBean> group_listData = new ArrayList<>();
    CallPhonePopupWindow mCallPhonePopupWindow;
    Disposable aDisposable;
    @BindView(R.id.indicatorTv)
    TextView indicatorTv;
    @BindView(R.id.jxCarTv)
    TextView jxCarTv;
    @BindView(R.id.ybkdTv)
    TextView ybkdTv;
    @BindView(R.id.viewFlipper_ywgb)
    ViewFlipper viewFlipper_ywgb;
    @BindView(R.id.rv_list_3)
    RecyclerView rvList3;
    @BindView(R.id.hotItem1Iv)
    ImageView hotItem1Iv;
    @BindView(R.id.hotItem2Iv)
    ImageView hotItem2Iv;
    @BindView(R.id.hotItem3Iv)
    ImageView hotItem3Iv;
    @BindView(R.id.hotLayout)
    LinearLayout hotLayout;
    @BindView(R.id.xrbb1Iv)
    ImageView xrbb1Iv;
    @BindView(R.id.xrbb2Iv)
    ImageView xrbb2Iv;
    @BindView(R.id.xrbb3Iv)
    ImageView xrbb3Iv;
    @BindView(R.id.indicatorLayout)
    RelativeLayout indicatorLayout;
    @BindView(R.id.indicator1Tv)
    TextView indicator1Tv;
    @BindView(R.id.indicator2Tv)
    TextView indicator2Tv;
    @BindView(R.id.index_tipLayout)
    LinearLayout index_tipLayout;
    @BindView(R.id.guanzhuIv)
    ImageView guanzhuIv;
    private TabItemHotServiceAdapter mTabItemHotServiceAdapter;
    private TabItemHotServiceAdapter mTabItemHotRenzhengServiceAdapter;
    /**
     * Adapter for the two tab pages; the refresh listener reaches the pages through getItem, which
     * returns the same instances created in initData.
     */
    FragmentPagerAdapter adapter;

    private String tvSum;
    /**
     * Phone number taken from the banner response and dialed by onItemClick.
     */
    private String customer_hotline;
    private String merchandise_id;
    /**
     * Distance in pixels the tab indicator travels from the first title to the second: jxCarTv
     * width plus marginView width, measured after layout.
     */
    int scollWidth;

    @BindView(R.id.marginView)
    View marginView;

    Unbinder unbinder;

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_tab_home2;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new IndexFragPresenter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The review status is queried again on every resume, so review_status follows server
        // changes without a pull-to-refresh.
        getAppstatus();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    @Override
    public void initData() {
        // createPresenter returns an IndexFragPresenter, which this cast relies on; a different
        // presenter type would throw here.
        presenter = (IndexFragPresenter) mPresenter;
        // The refresh listener reruns every initial load plus the permission list and both tab
        // pages; the spinner itself is closed by GetBanner's callbacks, not by the other requests.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                GetBanner();
                getAppstatus();
                presenter.hot_product_list();
                presenter.yewuguangbo();
                presenter.zyMoudule();
                presenter.changyong_gongneng();
                ((MainDraroNo2Activity) getActivity()).permissionList();

                ((IndexJXCYFrag) adapter.getItem(0)).refreshData();
                ((IndexYiboFrag) adapter.getItem(1)).refreshData();
            }
        });
        // The tip defaults to visible on a first run; once the user dismisses it, onViewClicked
        // stores false under this key and it stays hidden.
        boolean show_flag=SpUtil.get("show_index_tip_flag",true);
        if(show_flag)
            index_tipLayout.setVisibility(View.VISIBLE);

        // The grid's layout manager and scroll listener are set up before the shortcut request is
        // sent, because successChangYong only attaches an adapter and relies on them being
        // present.
        initRecy();
        GetBanner();
        presenter.hot_product_list();
        presenter.zyMoudule();
        presenter.changyong_gongneng();
        presenter.yewuguangbo();
        // Width is read in a posted runnable because views report 0 before their first layout
        // pass; until it runs scollWidth is 0 and the indicator stays put.
        jxCarTv.post(new Runnable() {
            @Override
            public void run() {
                scollWidth=jxCarTv.getWidth()+marginView.getWidth();
            }
        });

        // Page 0 and page 1 are created once and held here; the refresh listener casts getItem(0)
        // and getItem(1) to exactly these two types, so the order must not change.
        List<Fragment> fragments=new ArrayList<>();
        fragments.add(new IndexJXCYFrag(tabViewPager));
        fragments.add(new IndexYiboFrag(tabViewPager));
        // BEHAVIOR_SET_USER_VISIBLE_HINT makes the adapter call setUserVisibleHint on the pages as
        // the current item changes.
        adapter = new FragmentPagerAdapter(getChildFragmentManager(),FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        tabViewPager.setAdapter(adapter);
        // The pager is sized to page 0 at start; resetHeight is called again on each page
        // selection and tab tap so the height follows the shown page.
        tabViewPager.resetHeight(0);
        tabViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {//position 可以看做当前页面左侧的页
                // position is the page at the left of the viewport and positionOffset runs 0 to 1
                // toward the next page. Example with scollWidth 300: dragging from page 0 at
                // offset 0.4 moves the indicator 120 px and keeps the first title bold at size 18;
                // past 0.5 the second title becomes bold instead.
                LogUtil.d(positionOffset+"positionOffset");
                // Settled on page 1 the offset is 0, which would slide the indicator back to 0, so
                // this branch pins it at the full scollWidth.
                if(positionOffset==0&&position==1){
                    indicatorTv.setTranslationX(scollWidth);
                }else{
                    indicatorTv.setTranslationX(scollWidth*positionOffset);
                    if(positionOffset<=0.5){
                        jxCarTv.setTypeface(Typeface.DEFAULT_BOLD);
                        ybkdTv.setTypeface(Typeface.DEFAULT);
                        jxCarTv.setTextSize(18);
                        ybkdTv.setTextSize(16);
                    }else{
                        ybkdTv.setTypeface(Typeface.DEFAULT_BOLD);
                        jxCarTv.setTypeface(Typeface.DEFAULT);
                        jxCarTv.setTextSize(16);
                        ybkdTv.setTextSize(18);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting page 1 also reports type "1" messages as read, the same call made when
                // its title is tapped.
                tabViewPager.resetHeight(position);
                if(position==1){
                    msg_read("1");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * autoRefresh shows the spinner and triggers the OnRefreshListener set in initData, so every
     * section reloads.
     */
    public  void refreshData(){
        smartRefreshLayout.autoRefresh();
    }
    /**
     * Fire-and-forget report: the reply and any error are ignored and the subscription is not
     * stored.
     */
    private void msg_read( String type) {
        HttpUtil.getInstance().createService(ICommonApiService.class)
                .msg_read(type)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(
                        (bean) -> {

                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        });
    }

    //初始化RecyclerView
    private void initRecy() {

        //设置RecyclerView样式
        GridLayoutManager linearLayoutManager3 = new GridLayoutManager(mActivity, 2);
        //设置为横向滑动
        linearLayoutManager3.setOrientation(GridLayoutManager.HORIZONTAL);
        // With 2 spans in horizontal orientation, items fill two rows column by column and the
        // grid scrolls sideways.
        rvList3.setLayoutManager(linearLayoutManager3);
        rvList3.setHasFixedSize(true);
        rvList3.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // extent is the visible width and range the total content width, so offset divided
                // by (range - extent) is 0 at the left end and 1 at the right. Example: range
                // 2000, extent 1000, offset 500 gives 0.5.
                int scrollX = recyclerView.computeHorizontalScrollExtent();
                int scrollRange = recyclerView.computeHorizontalScrollRange();
                float percentageScrolled = (float) recyclerView.computeHorizontalScrollOffset() / (scrollRange - scrollX);
                // 调整指示器的位置
                int indicatorTrackWidth = indicator1Tv.getWidth() - indicator2Tv.getWidth();
                // The thumb indicator2Tv slides inside indicator1Tv; its track is their width
                // difference, e.g. 100 - 40 = 60, so 0.5 scrolled moves it 30 px.
                indicator2Tv.setTranslationX(indicatorTrackWidth * percentageScrolled);
            }
        });
    }

    /**
     * Requests the banner list; both the success and error paths close the refresh spinner.
     */
    private void GetBanner() {
        //发起请求
        HttpUtil.getInstance().createService(HomeApiService.class).getBanner("0")
                .compose(new CustomTransformer<TabHomeBannerBean>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe((bean) -> {
                            // After onDestroyView unbinds the views this field is null, so a late
                            // reply is dropped without touching the UI.
                            if (smartRefreshLayout != null) {
                                finishRefresh();
                                if (bean.getError_no() == 200) {
                                    // Stored for the dial action in onItemClick.
                                    customer_hotline = bean.getResult().getCustomer_hotline();
                                    doBanner(bean.getResult().getList());
                                } else {
                                    MyToastUtil.showToast(bean.getError_msg());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                                if (smartRefreshLayout != null) {
                                    finishRefresh();
                                    AppUtil.showException(throwable);
                                }
                            }
                        }
                );
    }

    /**
     * Rebuilds the image list and reconfigures the banner on every response; the click listener
     * captures mlist, so positions map to the list from the latest reply.
     */
    private void doBanner(List<TabHomeBannerBean.ResultBean.ListBean> mlist) {
        imagePath = new ArrayList<>();
        for (int i = 0; i < mlist.size(); i++) {
            imagePath.add(mlist.get(i).getImage_url());
        }
        //设置指示器样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //设置图片集合
        banner.setImages(imagePath);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
//        轮播时间间隔
        banner.setDelayTime(4000);
//        是否自动轮播
        banner.isAutoPlay(true);
//        是否是手动滑动
        banner.setViewPagerIsScroll(true);
//      设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Analytics fire for every tap, but the entry is opened only when open_url
                // contains "http" and the permission check for its app_key passes.
                boolean isHttp = mlist.get(position).getOpen_url().contains("http");
                MaiDianUtil.maidian(MaiDianUtil.getMainDianBean2("点击首页banner入口","点击事件","sybanner_rkdj","banner",mlist.get(position).getTitle()));
                MtaUtil.mtaEvent(getActivity(),"sy_banner");

                if(isHttp&&CommonUtils.permissonUtil((AppCompatActivity)getActivity(),StringUtil.getString(mlist.get(position).getApp_key()))){
                    // The banner entry is wrapped in the grid item type so doJump can handle it;
                    // passing true appends the user token to http URLs.
                    HomeItemBean.ResultBean.ListBean bean=new HomeItemBean.ResultBean.ListBean();
                    bean.setApp_key(mlist.get(position).getApp_key());
                    bean.setIcon_url(mlist.get(position).getImage_url());
                    bean.setJump_url(mlist.get(position).getOpen_url());
                    doJump(bean,true);
                }
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.setIndicatorGravity(6).start();
    }

    /**
     * Refills the news backing list in place and redraws the adapter.
     */
    public void successList(List<NewsListBean.ResultBean.ListBean> list) {
        listDatas.clear();
        listDatas.addAll(list);
        adapterNews.notifyDataSetChanged();
    }


    /**
     * The page indicator under the grid is shown only when more than 10 shortcuts come back.
     */
    public void successChangYong(HomeItemBean.ResultBean bean) {
        if(bean!=null&&bean.getList()!=null){
            indicatorLayout.setVisibility(bean.getList().size()>10?View.VISIBLE:View.GONE);
        }
        // The adapter and its click listener are built once; later replies swap the list and
        // redraw. Change animations are turned off so full redraws do not flash items.
        if (mTabItemHotServiceAdapter == null) {
            ((SimpleItemAnimator) rvList3.getItemAnimator()).setSupportsChangeAnimations(false);
            mTabItemHotServiceAdapter = new TabItemHotServiceAdapter(getActivity(), bean.getList());
            // Stable ids let the RecyclerView match items across notifyDataSetChanged calls.
            mTabItemHotServiceAdapter.setHasStableIds(true);
            rvList3.setAdapter(mTabItemHotServiceAdapter);
            rvList3.setNestedScrollingEnabled(false);
            mTabItemHotServiceAdapter.setOnItemClickListener(new TabItemHotProductAdapter.OnItemClickListener() {
                @Override
                public void onItemClickListener(int position, HomeItemBean.ResultBean.ListBean list) {
                    // Each listed unique_key sends its own tracking event; keys not listed get
                    // only the generic event below before the permission check.
                    if (StringUtil.getString(list.getUnique_key()).equals("ycy_column.50")) {//维保查询
                        MaiDianUtil.maidian(MaiDianUtil.getMainDianBean("点击首页维保查询入口", "点击事件", "wbcx_rkdj", "维保查询"));
                    }
                    if (StringUtil.getString(list.getUnique_key()).equals("ycy_column.43")) {
                        MaiDianUtil.maidian(MaiDianUtil.getMainDianBean("点击首页车辆估值入口", "点击事件", "clgz_rkdj", "车辆估值"));
                    }
                    if (StringUtil.getString(list.getUnique_key()).equals("ycy_column.58")) {
                        MaiDianUtil.maidian(MaiDianUtil.getMainDianBean("点击首页车型识别入口", "点击事件", "cxk_rkdj", "车型识别"));
                    }
                    if (StringUtil.getString(list.getUnique_key()).equals("ycy_column.48")) {
                        MaiDianUtil.maidian(MaiDianUtil.getMainDianBean("点击首页保险查询入口", "点击事件", "bxcx_rkdj", "保险查询"));
                    }
                    if (StringUtil.getString(list.getUnique_key()).equals("ycy_column.20")) {
                        MaiDianUtil.maidian(MaiDianUtil.getMainDianBean("点击首页客户风险查询入口", "点击事件", "khfxcx_rkdj", "客户风险查询"));
                    }
                    if (StringUtil.getString(list.getUnique_key()).equals("ycy_column.28")) {
                        MaiDianUtil.maidian(MaiDianUtil.getMainDianBean("点击首页违章查询入口", "点击事件", "wzcx_rkdj", "违章查询"));
                    }
                    if (StringUtil.getString(list.getUnique_key()).equals("ycy_column.38")) {
                        MaiDianUtil.maidian(MaiDianUtil.getMainDianBean("点击首页渠道资金入驻入口", "点击事件", "qdzj_rkdj", "渠道资金入驻"));
                    }
                    if (StringUtil.getString(list.getUnique_key()).equals("ycy_column.24")) {
                        MaiDianUtil.maidian(MaiDianUtil.getMainDianBean("点击首页车贷计算器入口", "点击事件", "cdjsq_rkdj", "车贷计算器"));
                    }
                    MtaUtil.mtaEvent(getActivity(),StringUtil.getString(list.getApp_key()));
                    // Grid items open only when the permission check for their app_key passes;
                    // false means no token is appended.
                    if(CommonUtils.permissonUtil((AppCompatActivity)getActivity(),StringUtil.getString(list.getApp_key()))){
                        doJump(list,false);
                    }

                }
            });
        } else {
            // SetList swaps the adapter's data without recreating the adapter or its click
            // listener.
            mTabItemHotServiceAdapter.SetList(bean.getList());
            mTabItemHotServiceAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Shows at most three hot items; subList gives a view of the first three. When empty the whole
     * row is GONE, while slots 2 and 3 become INVISIBLE so the remaining images keep their
     * positions.
     */
    public void successHotProduct(HomeItemBean.ResultBean result) {
        if(result!=null&&result.getList()!=null){
            List<HomeItemBean.ResultBean.ListBean> beans=result.getList();
            if(beans.size()>3){
                beans=beans.subList(0,3);
            }
            hotLayout.setVisibility(beans.size()>0?View.VISIBLE:View.GONE);
            hotItem2Iv.setVisibility(beans.size()>1?View.VISIBLE:View.INVISIBLE);
            hotItem3Iv.setVisibility(beans.size()>2?View.VISIBLE:View.INVISIBLE);
            if(beans.size()>0){
                GlideUtil.displayImageErrorAnimation(getActivity(), StringUtil.getString(beans.get(0).getIcon_url()), hotItem1Iv, R.mipmap.load_wait_item, R.mipmap.load_wait_item);
            }
            if(beans.size()>1){
                GlideUtil.displayImageErrorAnimation(getActivity(), StringUtil.getString(beans.get(1).getIcon_url()), hotItem2Iv, R.mipmap.load_wait_item, R.mipmap.load_wait_item);
            }
            if(beans.size()>2){
                GlideUtil.displayImageErrorAnimation(getActivity(), StringUtil.getString(beans.get(2).getIcon_url()), hotItem3Iv, R.mipmap.load_wait_item, R.mipmap.load_wait_item);
            }
            // Listeners read from result.getList() rather than the trimmed beans; indexes 0 to 2
            // agree because the trim keeps the first three entries.
            hotItem1Iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MtaUtil.mtaEvent(getActivity(),StringUtil.getString(result.getList().get(0).getApp_key()));
                    if(CommonUtils.permissonUtil((AppCompatActivity)getActivity(),StringUtil.getString(result.getList().get(0).getApp_key()))){
                        doJump(result.getList().get(0),true);
                    }
                }
            });
            hotItem2Iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MtaUtil.mtaEvent(getActivity(),StringUtil.getString(result.getList().get(1).getApp_key()));
                    if(CommonUtils.permissonUtil((AppCompatActivity)getActivity(),StringUtil.getString(result.getList().get(1).getApp_key()))){
                        doJump(result.getList().get(1),true);
                    }
                }
            });
            hotItem3Iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MtaUtil.mtaEvent(getActivity(),StringUtil.getString(result.getList().get(2).getApp_key()));
                    if(CommonUtils.permissonUtil((AppCompatActivity)getActivity(),StringUtil.getString(result.getList().get(2).getApp_key()))){
                        doJump(result.getList().get(2),true);
                    }
                }
            });
        }

    }

    /**
     * Fills up to three promo images in list order and opens each through doJump without a token.
     * Images beyond the list size are not touched here.
     */
    public void successzyMoudule(HomeItemBean.ResultBean result) {
        if(result!=null&&result.getList()!=null){
            if(result.getList().size()>0){
                xrbb1Iv.setVisibility(View.VISIBLE);
                GlideUtil.displayImage(mActivity,result.getList().get(0).getIcon_url(),xrbb1Iv);
                xrbb1Iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // maidian sends the column-specific event here, and doJump calls it again
                        // before navigating.
                        maidian(result.getList().get(0));
                        MtaUtil.mtaEvent(getActivity(),StringUtil.getString(result.getList().get(0).getApp_key()));
                        if(CommonUtils.permissonUtil((AppCompatActivity)getActivity(),StringUtil.getString(result.getList().get(0).getApp_key()))){
                            doJump(result.getList().get(0),false);
                        }
                    }
                });
            }
            if(result.getList().size()>1){
                xrbb2Iv.setVisibility(View.VISIBLE);
                GlideUtil.displayImage(mActivity,result.getList().get(1).getIcon_url(),xrbb2Iv);
                xrbb2Iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        maidian(result.getList().get(1));
                        MtaUtil.mtaEvent(getActivity(),StringUtil.getString(result.getList().get(1).getApp_key()));
                        if(CommonUtils.permissonUtil((AppCompatActivity)getActivity(),StringUtil.getString(result.getList().get(1).getApp_key()))){
                            doJump(result.getList().get(1),false);
                        }
                    }
                });
            }
            if(result.getList().size()>2){
                xrbb3Iv.setVisibility(View.VISIBLE);
                GlideUtil.displayImage(mActivity,result.getList().get(2).getIcon_url(),xrbb3Iv);
                xrbb3Iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        maidian(result.getList().get(2));
                        MtaUtil.mtaEvent(getActivity(),StringUtil.getString(result.getList().get(2).getApp_key()));
                        if(CommonUtils.permissonUtil((AppCompatActivity)getActivity(),StringUtil.getString(result.getList().get(2).getApp_key()))){
                        doJump(result.getList().get(2),false);
                        }
                    }
                });
            }
        }
    }

    /**
     * Builds the broadcast ticker. With more than two items it makes 100 random draws and drops
     * any draw whose rid equals the last kept entry, so the result has at most 100 entries with no
     * two neighbours alike. With one or two items the list is shown as given.
     */
    public void successYewuguangbo(List<RadioListBean.ResultBean.ListBean> list) {
        guangboList.clear();
        if (list != null && list.size() > 0) {
            if (list.size() > 2) {
                for (int i = 0; i < 100; i++) {
                    int num = list.size();
                    // nextInt(num) returns 0 to num-1, so any index of list can be drawn.
                    Random rand = new Random();
                    int randomNum = rand.nextInt(num);
                    if (guangboList.size() > 0) {
                        if (guangboList.get(guangboList.size() - 1).getRid().equals(list.get(randomNum).getRid())) {
                            //与上一条相同则跳过，防止连续重复
                        } else if (!guangboList.get(guangboList.size() - 1).getRid().equals(list.get(randomNum).getRid())) {
                            guangboList.add(list.get(randomNum));
                        }
                    } else {
                        guangboList.add(list.get(randomNum));
                    }
                }
            } else {
                // guangboList becomes the caller's list object itself here.
                guangboList = list;
            }

            // The flipper is stopped and emptied first so views from the previous list are not
            // mixed with the new ones.
            viewFlipper_ywgb.stopFlipping();
            viewFlipper_ywgb.removeAllViews();
            // One inflated row per ticker entry, so a shuffled list adds up to 100 views.
            for (int i = 0; i < guangboList.size(); i++) {
                View inflate = getLayoutInflater().inflate(R.layout.view_flipper_ywgb, null);
                TextView flipperTv = inflate.findViewById(R.id.flipperTv);
                flipperTv.setText(guangboList.get(i).getContent());

                viewFlipper_ywgb.addView(inflate);
                // The handler reads the flipper's current child index rather than i, so it opens
                // whichever item is on screen at tap time.
                flipperTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MtaUtil.mtaEvent(getActivity(), "sy_ggao");
                        if(guangboList!=null){
                            if (isFastClick()) {//快速点击不允许跳转
                                return;
                            }
                            // open_type picks the action: "3" routes inside the app, "1" shows the
                            // plain message text, "2" opens a web page; other values do nothing.
                            String open_type = guangboList.get(viewFlipper_ywgb.getDisplayedChild()).getOpen_type();//跳转类型
                            switch (open_type) {
                                case "3"://原生页面路由
                                {
                                    String url_h5 = StringUtil.getString(guangboList.get(viewFlipper_ywgb.getDisplayedChild()).getMessage_redirect_url());
                                    // Route paths are normalised to begin with a slash, e.g.
                                    // "app/news" becomes "/app/news"; only paths starting with
                                    // "/app" are routed.
                                    if (!url_h5.startsWith("/")) {
                                        url_h5 = "/" + url_h5;
                                    }
                                    if (url_h5.startsWith("/app")) {
                                        ProUtils.routerTo(url_h5);
                                    }
                                }
                                break;
                                case "1"://非h5 的消息详情
                                {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", "消息详情");
                                    bundle.putString("mytitle", "");
                                    bundle.putString("mytime", "");
                                    // Only the content text is passed; the title is fixed and the
                                    // other title and time fields are empty.
                                    bundle.putString("message_data", guangboList.get(viewFlipper_ywgb.getDisplayedChild()).getContent());
                                    ActivityRouter.routeTo(mActivity, MessageInfoActivity.class, bundle);
                                }
                                break;
                                case "2"://h5 的消息详情
                                {
                                    Bundle bundle = new Bundle();
                                    // LinkedHashMap keeps id before token in the query string that
                                    // appendGetUrl builds.
                                    LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
                                    linkedHashMap.put("id", guangboList.get(viewFlipper_ywgb.getDisplayedChild()).getRid());
                                    linkedHashMap.put("token", UserManager.getInstance().getTokenString());
                                    bundle.putString("url", StringUtil.appendGetUrl(linkedHashMap, guangboList.get(viewFlipper_ywgb.getDisplayedChild()).getMessage_redirect_url()));
                                    ActivityRouter.routeTo(mActivity, WebPublicActivity.class, bundle);
                                }
                                break;
                            }
                        }
                    }
                });
            }
            viewFlipper_ywgb.setFlipInterval(3000);//设置动画切换时间间隔
            viewFlipper_ywgb.startFlipping();
        }
    }


    /**
     * 完成刷新
     */
    public void finishRefresh() {
        smartRefreshLayout.finishRefresh();
    }

    /**
     * 获取审核状态
     */
    public void getAppstatus() {
        // Errors are swallowed and review_status keeps its last value; replies are ignored once
        // the fragment has no activity.
        disposableAppstatus = HttpUtil.getInstance().createService(ICommomApiService.class)
                .getAppstatus()
                .compose(new CustomTransformer<AppStatusBean>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(
                        (bean) -> {
                            if (getActivity() != null) {
                                if (bean.getError_no() == 200) {
                                    review_status = StringUtil.getString(bean.getResult().getReview_status());
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        });

    }


    //获取公告消息
    public void gonggaoList() {
        // On success the list goes to the presenter; a non-200 reply or an error passes null
        // instead, so the presenter gets one call either way.
        disposableAppstatus = HttpUtil.getInstance().createService(ICommomApiService.class)
                .gonggaoList()
                .compose(new CustomTransformer<GongGaoListBean>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(
                        (bean) -> {
                            if (getActivity() != null) {
                                if (bean.getError_no() == 200) {
                                    presenter.lookcar_apphomelist(bean);
                                } else {
                                    presenter.lookcar_apphomelist(null);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                presenter.lookcar_apphomelist(null);
                            }
                        });

    }

    /**
     * 公告详情
     */
    public void gonggaoDetail(String id) {
        // Shows a loading dialog on subscribe and hides it in both outcomes while attached. On
        // success the share fields go into a bundle and the share page opens only when open_url
        // contains "http"; the id is appended as "?id=" plus the id.
        HttpUtil.getInstance().createService(ICommomApiService.class)
                .gonggaoDetail(id)
                .compose(new CustomTransformer<GonggaoDetailBean>())
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(
                        (bean) -> {
                            if (getActivity() != null) {
                                hideLoadingDialog();
                                if (bean.getError_no() == 200) {
                                    String open_url = StringUtil.getString(bean.getResult().getOpen_url());
                                    // getH5().getShare() is read without null checks, so the reply
                                    // must carry both objects.
                                    boolean need_share = bean.getResult().getH5().getShare().isNeed_share();
                                    String title = StringUtil.getString(bean.getResult().getH5().getShare().getTitle());
                                    String image_url = StringUtil.getString(bean.getResult().getH5().getShare().getImage_url());
                                    String describe = StringUtil.getString(bean.getResult().getH5().getShare().getDescribe());
                                    String url = StringUtil.getString(bean.getResult().getH5().getShare().getUrl());

                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("need_share", need_share);
                                    bundle.putString("title", title);
                                    bundle.putString("image_url", image_url);
                                    bundle.putString("describe", describe);
                                    bundle.putString("url", url);
                                    bundle.putString("open_url", open_url + "?id=" + id);
                                    if (open_url.contains("http")) {
                                        JumpActivityUtil.jumpToActivity(getActivity(), ShareWebActivity.class, bundle);
                                    }
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (getActivity() != null) {
                                    hideLoadingDialog();
                                }
                            }
                        });

    }


    public void successLookcar_apphomelist(GongGaoListBean gongGaoBean, LookCarHomeListBean lookCarBean) {
    }


    @Override
    public void onDestroy() {
        // Disposes the held subscription if it is still active before the base cleanup runs.
        if (disposableAppstatus != null && !disposableAppstatus.isDisposed()) {
            disposableAppstatus.dispose();
        }
        super.onDestroy();
    }


    //根据跳转地址打开对应的页面
    private void doJump(final HomeItemBean.ResultBean.ListBean mListBean,boolean showToken) {
        // Resolves a jump_url in steps: optional token append, strip the query to find a route
        // key, map the key to a code, then open the matching screen; unknown keys fall back to a
        // web page when the URL starts with http.
        maidian(mListBean);
        //添加跳转页面
        String jumpstr = mListBean.getJump_url();
        Bundle bundle = new Bundle();

        if(showToken){
            if(jumpstr.startsWith("http")){
                if(jumpstr.contains("?")){
                    jumpstr+="&token="+UserManager.getInstance().getTokenString();
                }else{
                    jumpstr+="?token="+UserManager.getInstance().getTokenString();
                }
            }
        }
        // The bundle carries the final URL, including any token, and the unique_key to whichever
        // screen opens.
        bundle.putString("url", jumpstr );
        bundle.putString("unique_key", mListBean.getUnique_key());

        String nowJumpstr = "";//去掉参数后的地址
        try {
            if (jumpstr.contains("?")) {
                nowJumpstr = jumpstr.substring(0, jumpstr.indexOf("?"));
            } else {
                nowJumpstr = jumpstr;
            }
        } catch (Exception e) {
        }

        int jump_url_type = 0;
        // A repeated fast tap returns here before navigating, after maidian has already sent its
        // events.
        if (isFastClick()) //快速点击不允许跳转
            return;
        Map<String, String> requestMap = null;
        // values[0] is the text before the first '?', used as the route key; e.g.
        // "app/CarValuation?title=X" gives key "app/CarValuation" and title "X".
        String[] values = jumpstr.split("[?]");
        if (nowJumpstr.length() > 0) {
            try {
                // A parse failure aborts the jump entirely.
                requestMap = urlSplit(jumpstr);
            } catch (Exception e) {
                return;
            }
        }
        // title comes from the query string and is null when absent.
        if (requestMap != null) {
            bundle.putString("title", requestMap.get("title"));
        }
        // trim lets keys with surrounding spaces still match a case.
        String mJumpStr = values[0].trim();
        // Known route keys map to codes 0 to 23; any other key becomes -1 and is handled by the
        // default branch.
        switch (mJumpStr) {

            case "app/CreditCommitRB":
                jump_url_type = 0;
                break;
            case "app/CreditCommit":
                jump_url_type = 1;
                break;
            case "app/BigDataQuery":
                jump_url_type = 2;
                break;
            case "app/JzgRoot":
                jump_url_type = 3;
                break;
            case "app/CarLoanCalculate":
                jump_url_type = 4;
                break;
            case "app/GPSMall":
                jump_url_type = 5;
                break;
            case "app/AfterLoanDock":
                jump_url_type = 6;
                break;
            case "app/MortgageDischargeAgency":
                jump_url_type = 7;
                break;
            case "app/CarModelLib":
                jump_url_type = 8;
                break;
            case "app/VinInquire":
                jump_url_type = 9;
                break;
            case "app/IllegalInquire":
                jump_url_type = 10;
                break;
            case "app/CSQRootList":
                jump_url_type = 11;
                break;
            case "app/ThirdPartyServiceList":
                jump_url_type = 12;
                break;
            case "app/FundsSPList":
                jump_url_type = 13;
                break;
            case "app/OperatedCarSource":
                jump_url_type = 14;
                break;
            case "app/DepositGuaranteeVC":
                jump_url_type = 15;
                break;
            case "app/LogisticsDepartureVC":
                jump_url_type = 16;
                break;
            case "app/CarValuation":
                jump_url_type = 17;
                break;
            case "app/insuranceQuery":
                jump_url_type = 18;
                break;
            case "app/maintenanceQuery":
                jump_url_type = 19;
                break;
            case "app/FinancialService":
                jump_url_type = 20;
                break;
            case "app/xqQuery":
                jump_url_type = 21;
                break;
            case "app/groupChat":
                jump_url_type = 22;
                break;
            case "app/CarCityList":
                jump_url_type = 23;
                break;
            default:
                jump_url_type = -1;
                break;
        }
        // Codes 0, 1 and 3 are gated by getJumpType, which returns true. Codes 5, 6, 7, 9 and 10
        // use the login-verifying jump helper, and the remaining codes open their screen directly.
        switch (jump_url_type) {
            case 0://CreditCommitRB
                if (getJumpType()) {
                    ActivityRouter.routeToJump(getActivity(), PiccCreditManagerActivity.class, bundle);
                }
                break;
            case 1://CreditCommit
                if (getJumpType()) {
                    bundle.putString("flag", "1");
                    ActivityRouter.routeToJump(getActivity(), DealerpiecesActivity.class, bundle);
                }
                break;
            case 2://大数据查询
                ActivityRouter.routeToJump(getActivity(), ProductIntroduceActivity.class, bundle);
                break;
            case 3://JzgRoot
                if (getJumpType()) {
                    ActivityRouter.routeToJump(getActivity(), MyassessmentListActivity.class, bundle);
                }
                break;
            case 4://计算器
                JumpActivityUtil.jumpToActivity(getActivity(), CalculatorActivity.class);
                break;
            case 5://GPS商城
                bundle.putInt("type", 2);
                JumpActivityUtil.jumpToActivityVerifyLogin(getActivity(), GpsShopActivity.class, bundle);
                break;

            case 6://贷后对接
                bundle.putInt("type", 1);
                JumpActivityUtil.jumpToActivityVerifyLogin(getActivity(), DaihouCompany.class, bundle);
                break;
            case 7://MortgageDischargeAgency
                JumpActivityUtil.jumpToActivityVerifyLogin(getActivity(), DiYaJYDBActivity.class);
                break;
            case 8://车型识别;
                JumpActivityUtil.jumpToActivity(getActivity(), CarModelIdentifyActivity.class);
                break;
            case 9://VIN识别
                JumpActivityUtil.jumpToActivityVerifyLogin(getActivity(), IdentifyVinActivity.class);
                break;
            case 10://违章查询
                JumpActivityUtil.jumpToActivityVerifyLogin(getActivity(), IllegalQueryActivity.class);
                break;
            case 11://车商圈
                MaiDianUtil.maidian(MaiDianUtil.getMainDianBean2("进入车商圈列表页","曝光事件","csq_lbzs","车商车源","首页"));
                jumpToActivity(DealerCircleActivity.class);
                break;
            case 12://第三方服务列表
                JumpActivityUtil.jumpToActivity(mActivity, ThirdServiceListActivity.class);
                break;
            case 13://FundsSPList
                JumpActivityUtil.jumpToActivity(mActivity, HezuoListActivity.class);
                break;
            case 14://自营车源
                JumpActivityUtil.jumpToActivity(mActivity, ProprietaryCarListActivity.class);
                break;
            case 15://DepositGuaranteeVC
                JumpActivityUtil.jumpToActivity(mActivity, DJDBIntroduceActivity.class);
                break;
            case 16://物流
                JumpActivityUtil.jumpToActivity(mActivity, LogisticsStartActivity.class);
                break;
            case 17://车辆估值
                // Valuation and financial service both open PingguListActivity with the item's
                // service_id; financial service also sets type 1.
                String service_idGz = mListBean.getService_id();
                bundle.putString("service_id", service_idGz);
                jumpToActivity(PingguListActivity.class, bundle);
                break;
            case 18://保险查询
                jumpToActivity(BaoxianQueryActivity.class, bundle);

                break;
            case 19://维保查询
                jumpToActivity(WeiBaoQueryActivity.class, bundle);
                break;
            case 20://FinancialService
                String service_id = mListBean.getService_id();
                bundle.putString("service_id", service_id);
                bundle.putInt("type", 1);
                jumpToActivity(PingguListActivity.class, bundle);
                break;
            case 21:
                jumpToActivity(LimitMoveActivity.class);
                break;
            case 22:
                jumpToActivity(DealerCommunicateGroupListActivity.class);
                break;
            case 23:
                jumpToActivity(CheChenListActivity.class);
                break;
            default:
                // Unrecognised route keys open as a web page only when the URL starts with http;
                // otherwise the tap does nothing.
                if(jumpstr.startsWith("http")) {
                    ActivityRouter.routeTo(getActivity(), WebPublicActivity.class, bundle);
                }
                break;
        }
    }

    //事件埋点
    private void maidian(HomeItemBean.ResultBean.ListBean mListBean) {
        if (StringUtil.getString(mListBean.getUnique_key()).equals("ycy_column.56")) {//点击金牌车商入口 :点击事件 dj_jxcyrk 金牌车商
            MaiDianUtil.maidian(MaiDianUtil.getMainDianBean("点击金牌车商入口", "点击事件", "dj_jxcyrk", "金牌车商"));
        }
        if (StringUtil.getString(mListBean.getUnique_key()).equals("ycy_column.42")) {//点击自营车源入口 :点击事件 dj_zycyrk 自营车源
            MaiDianUtil.maidian(MaiDianUtil.getMainDianBean("点击自营车源入口", "点击事件", "dj_zycyrk", "自营车源"));
        }
    }


    /**
     * Parses a URL's query into a map: pairs split on '&', key and value on '='. Example:
     * "app/X?title=Car&a=1&b" gives title=Car, a=1, b="". Only the piece after the first '=' is
     * kept, so "k=v=w" maps k to v. With no '?' the map is empty.
     */
    public static Map<String, String> urlSplit(String URL) {
        Map<String, String> mapRequest = new HashMap<String, String>();
        String[] arrSplit = null;
        String strUrlParam = TruncateUrlPage(URL);
        if (strUrlParam == null) {
            return mapRequest;
        }
        arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = null;
            arrSplitEqual = strSplit.split("[=]");
            if (arrSplitEqual.length > 1) {
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
            } else {
                if (arrSplitEqual[0] != "") {
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }

    /**
     * Returns the text after the last '?', or null when there is none; for "a?b?c" the loop leaves
     * "c". Strings of length 1 or less also return null.
     */
    private static String TruncateUrlPage(String strURL) {
        String strAllParam = null;
        String[] arrSplit = null;
        strURL = strURL.trim();
        arrSplit = strURL.split("[?]");
        if (strURL.length() > 1) {
            if (arrSplit.length > 1) {
                for (int i = 1; i < arrSplit.length; i++) {
                    strAllParam = arrSplit[i];
                }
            }
        }
        return strAllParam;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Binds the annotated fields to the view built by the base class and keeps the Unbinder
        // for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Unbinding sets the bound view fields back to null, which is why GetBanner checks
        // smartRefreshLayout before touching views.
        unbinder.unbind();
    }

    /**
     * Shared click listener for the call popup: it dismisses first, then on the call button dials
     * customer_hotline with ACTION_CALL, which places the call directly and needs the CALL_PHONE
     * permission; cancel only dismisses.
     */
    View.OnClickListener onItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mCallPhonePopupWindow.dismiss();
            switch (view.getId()) {
                case R.id.cancelBtn:
                    break;
                case R.id.tv_real_back: {//打电话
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + customer_hotline);
                    intent.setData(data);
                    startActivity(intent);
                    break;

                }
            }
        }
    };
    BasePopupView popup;
    @OnClick({R.id.jxCarTv, R.id.ybkdTv, R.id.toXuncheTv,R.id.guanzhuIv,R.id.index_tipLayout})
    public void onViewClicked(View v) {

        switch (v.getId())
        {
            case R.id.guanzhuIv:
                // The attach popup and its listener are built on the first tap and reused on later
                // taps.
                if (popup == null) {
                    IndexAttachPopupAdd indexAttachPopupAdd = new IndexAttachPopupAdd(getContext());
                    //监听器
                    indexAttachPopupAdd.setClickListener(new IndexAttachPopupAdd.IClickListener() {
                        @Override
                        public void clickFBCY() {//发布车源
                            MtaUtil.mtaEvent(getActivity(), "cscy_fb");
                            // Release screens are opened for a result, with request code 2 here
                            // and 1 for XuncheSendActivity.
                            if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "cscy_fb")) {
                                jumpToActivityForResult(ReleaseCarActivity.class, 2);
                            }
                            indexAttachPopupAdd.dismiss();

                        }

                        @Override
                        public void clickFBXC() {
                            MtaUtil.mtaEvent(getActivity(), "xc_fb");
                            if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "xc_fb")) {
                                jumpToActivityForResult(XuncheSendActivity.class, 1);
                            }
                            indexAttachPopupAdd.dismiss();

                        }

                        @Override
                        public void clickFBCSQ() {
                            jumpToActivity(ReleaseCircleActivity.class);
                            indexAttachPopupAdd.dismiss();

                        }

                        @Override
                        public void clickMSBC() {
                            MtaUtil.mtaEvent(mActivity, "msb_rk");
                            if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "msb_rk")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", UrlManager.getInstance().geth5Url() + "/#/ycsk/msb");
                                bundle.putBoolean("share", false);
                                ActivityRouter.routeTo(getActivity(), WebPublicActivity.class, bundle);
                            }
                            indexAttachPopupAdd.dismiss();

                        }

                        @Override
                        public void clickGZZGH() {//显示二维码
                            QrCodeDialog qrCodeDialog = new QrCodeDialog();
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            bundle.putString("qrStr", "");
                            qrCodeDialog.setArguments(bundle);
                            qrCodeDialog.show(mActivity.getSupportFragmentManager(), qrCodeDialog.getTag());
                            indexAttachPopupAdd.dismiss();

                        }

                        @Override
                        public void clickJCSQ() {//进车商群
                            MaiDianUtil.maidian(MaiDianUtil.getMainDianBean("点击加车商群入口", "点击事件", "csjq_rkdj", "车商群"));
                            if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "sy_jcsq")) {
                                jumpToActivity(DealerCommunicateGroupListActivity.class);
                            }
                        }
                    });
                    popup = new XPopup.Builder(getContext())
                            .atView(guanzhuIv)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                            .hasShadowBg(false) // 去掉半透明背景
                            .asCustom(indexAttachPopupAdd);
                }
                popup.show();
                break;
            case R.id.index_tipLayout:
                // Hides the tip and stores false, so initData keeps it hidden on later launches.
                index_tipLayout.setVisibility(View.GONE);
                SpUtil.put("show_index_tip_flag",false);
                break;
            case R.id.jxCarTv:
                // Tab taps resize the pager before switching; tapping the tab already shown does
                // nothing.
                if(tabViewPager.getCurrentItem()!=0){
                    tabViewPager.resetHeight(0);
                    tabViewPager.setCurrentItem(0,true);
                }
                break;
            case R.id.ybkdTv:
                if(tabViewPager.getCurrentItem()!=1) {
                    tabViewPager.resetHeight(1);
                    // Same read report as selecting page 1 by swiping.
                    msg_read("1");
                    tabViewPager.setCurrentItem(1, true);
                }
               break;

            case R.id.toXuncheTv:
                // The action depends on the current tab: on page 0 the host activity switches to
                // its dealer car tab, on page 1 the news list opens.
                if(getActivity()!=null&&tabViewPager!=null) {
                    if (tabViewPager.getCurrentItem() == 0) {
                        //跳转到首页-车商车源
                        ((MainDraroNo2Activity) getActivity()).toDealerCarFrag();
                    } else {
                        MtaUtil.mtaEvent(getActivity(), "sy_ybkdckgd");
                        jumpToActivity(NewsListActivity.class);
                    }
                }
                break;
        }
    }

    private void doData() {
    }
    /**
     * Always true, so every doJump branch gated on it proceeds.
     */
    private boolean getJumpType() {
        return true;
    }


    /**
     * Banner image loader: Glide with the same placeholder for loading and failure, center-cropped
     * and then rounded with an 18 pixel corner radius.
     */
    private class MyLoader extends ImageLoader{
        @Override
        public void displayImage(Context context, Object url, ImageView imageView) {
            Glide.with(context)
                    .load(StringUtil.getString((String) url))
                    .apply(new RequestOptions()
                    .placeholder(R.mipmap.load_wait_item)
                    .error(R.mipmap.load_wait_item)
                    .transforms(new CenterCrop(),new RoundedCorners(18))
            )
                    .into(imageView);
        }
    }
}
