/*
 * Home tab screen: it loads several independent server responses and shows them as a banner,
 * monthly order counters and three grids of tappable services. Each resume sends requests for the
 * app status, the home item groups, the banner and the order counts. Pull-to-refresh repeats the
 * last three and adds the voucher query. Each callback writes straight into the views and first
 * checks that a view is still there, so a late response is dropped. getAppstatus and doDataHot
 * share review_status and group_listData, so what the first grid shows depends on which response
 * arrives first. Every item or banner tap goes through doJump, which maps a route string to a
 * screen, and getJumpType can block some routes.
 */
package com.pelvatec.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.pelvatec.activity.bigDataQuery.ProductIntroduceActivity;
import com.pelvatec.adapter.TabItemHotProductAdapter;
import com.pelvatec.adapter.TabItemHotServiceAdapter;
import com.pelvatec.bean.ServiceSurplusBean;
import com.pelvatec.bean.TabHomeBannerBean;
import com.pelvatec.bean.TabHomeBean;
import com.pelvatec.bean.TabHomeOrderBean;
import com.pelvatec.javabean.receive.HomeItemBean;
import com.pelvatec.di.component.DaggerTabHomeComponent;
import com.pelvatec.dialog.CallPhonePopupWindow;
import com.pelvatec.dialog.CommonNoticeDialog;
import com.pelvatec.mvp.contract.TabHomeContract;
import com.pelvatec.mvp.presenter.TabHomePresenter;
import com.pelvatec.mvp.ui.activity.msg.MyMessageActivity;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.HomeApiService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.javabean.receive.AppStatusBean;
import com.drarono.ycysj.mvp.ui.activity.PiccCreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.dealermanagement.AddDealermanagementActivity;
import com.drarono.ycysj.mvp.ui.activity.dealerpieces.DealerpiecesActivity;
import com.drarono.ycysj.mvp.ui.activity.jzg.MyassessmentListActivity;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.drarono.ycysj.network.api.ICommomApiService;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * 首页
 */


public class TabHomeFragment extends BaseSupportFragment<TabHomePresenter> implements TabHomeContract.View {

    public NBSTraceUnit _nbs_trace;

    /**
     * Views of fragment_tab_home. The network callbacks test tvLoanMun or smartRefreshLayout for
     * null before writing, and treat null as a view that is gone.
     */
    LinearLayout frgFirstHead;
    RelativeLayout rr;
    TextView tvRenZheng;
    RecyclerView rvList3;
    TextView tvHotHelp;
    RecyclerView rvList2;
    TextView tvHot;
    RecyclerView rvList1;
    TextView tvLoanMun;
    TextView tvOrderMun;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Binding made in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    Banner banner;
    LinearLayout llClickCallKefu;

    LinearLayout llOrder;
    LinearLayout llHot;
    LinearLayout llHotHelp;

    LinearLayout llRenZheng;
    ImageView ivClickTabHomeMessage;
    /**
     * Built anew on every hotline tap in onViewClicked. onItemClick dismisses it through this
     * field, so that listener must only fire after a popup has been built.
     */
    CallPhonePopupWindow mCallPhonePopupWindow;
    /**
     * Holds the last notice built by getJumpType. Its button listeners dismiss through this field,
     * so they close whichever dialog was assigned most recently.
     */
    private CommonNoticeDialog mCommonNoticeDialog;
    /**
     * Voucher count set by GetBillData: the first entry's available count, or "0" when the list is
     * null or empty.
     */
    private String tvSum;
    private TabItemHotProductAdapter mTabItemHotProductAdapter;
    private TabItemHotServiceAdapter mTabItemHotServiceAdapter;
    private TabItemHotServiceAdapter mTabItemHotRenzhengServiceAdapter;
    /**
     * URL list handed to the banner, rebuilt on each banner response.
     */
    private ArrayList<String> imagePath;
    /**
     * Hotline taken from the banner response. While it is null or empty, the call button in
     * onViewClicked does nothing.
     */
    private String customer_hotline;
    /**
     * Starts as "", so doDataHot treats the status as not "1" until getAppstatus answers. The
     * value "1" narrows the hot list to one entry and hides the order and hot sections.
     */
    String review_status="";

    /**
     * merchandise_id : 补维码商品id
     */
    private String merchandise_id;
    /**
     * Subscription of the voucher query. Of the requests, only disposableAppstatus is disposed (in
     * onDestroy), which is why the other callbacks check their views for null.
     */
    Disposable aDisposable;
    Disposable disposableAppstatus;

    //display an image
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.load_wait);
            Glide.with(context).load((String) path).apply(options).into(imageView);
        }

    }

    /**
     * Creates the fragment with no arguments bundle; all data comes from the network requests.
     */
    public static TabHomeFragment newInstance() {
        TabHomeFragment fragment = new TabHomeFragment();
        return fragment;
    }

    /**
     * Runs when the tab switches. On becoming visible while logged out, it resets both counters to
     * "0" and the message icon to its plain image. The tvLoanMun check stands in for all three
     * views, because this can be called before the view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!UserManager.getInstance().isLogin()) {
                if (tvLoanMun != null) {
                    tvLoanMun.setText("0");
                    tvOrderMun.setText("0");
                    ivClickTabHomeMessage.setImageResource(R.mipmap.tab_home_xiaoxi);
                }
            }

        }
    }

    /**
     * Every resume sends the status, home, banner and order requests again, so coming back from
     * another screen refreshes the page. The voucher query is left to pull-to-refresh. The tracing
     * calls before and after super time the resume.
     */
    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(),"com.pelvatec.mvp.ui.fragment.TabHomeFragment");
        super.onResume();
        getAppstatus();
        GetHomeItem();
        GetBanner();
        GetOrder();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(),"com.pelvatec.mvp.ui.fragment.TabHomeFragment");
    }




    /**
     * 获取流量卷
     */
    private void GetBillData() {
        // Only a response with error_no 200 changes state. Any other code leaves tvSum and
        // merchandise_id as they were. For a list like [{available_count "5", merchandise_id
        // "m1"}], tvSum becomes "5" and merchandise_id "m1". An empty or null list sets tvSum to
        // "0" but keeps the earlier merchandise_id.
        aDisposable = HttpUtil.getInstance().createService(HomeApiService.class).serviceSurplus()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                }).subscribe((ServiceSurplusBean bean) -> {

            if (bean.getError_no() == 200) {
                if (bean.getResult().getVirtual_merchandise_list() != null) {
                    if (bean.getResult().getVirtual_merchandise_list().size() != 0) {
                        tvSum = bean.getResult().getVirtual_merchandise_list().get(0).getAvailable_count();
                        merchandise_id = bean.getResult().getVirtual_merchandise_list().get(0).getMerchandise_id();
                    } else {
                        tvSum = "0";
                    }
                } else {
                    tvSum = "0";
                }
            }


        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // hideLoading is empty in this class, so a failed voucher query changes nothing.
                hideLoading();

            }
        });
    }



    /**
     * Any count above 0 shows the lit message icon; 0 or a negative count shows the plain one.
     * Before the view exists, the call does nothing.
     */
    public void setMessageShouldRead(int mess) {
        if (ivClickTabHomeMessage != null) {
            if (mess > 0) {
                ivClickTabHomeMessage.setImageResource(R.mipmap.tab_home_xiaoxi_on);
            } else {
                ivClickTabHomeMessage.setImageResource(R.mipmap.tab_home_xiaoxi);
            }
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view and injects the
        // presenter. This must run before anything uses the presenter.
        DaggerTabHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_tab_home, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Padding comes from the status bar height h: left h/2, top h, right h/2, bottom h/2. With
        // h = 48 px this gives 24, 48, 24, 24, and the full top inset keeps the icon below the
        // status bar.
        ivClickTabHomeMessage.setPadding(ScreenUtils.getStatusBarHeight() / 2,
                ScreenUtils.getStatusBarHeight(),
                ScreenUtils.getStatusBarHeight() / 2,
                ScreenUtils.getStatusBarHeight() / 2);
        // Both GetHomeItem and GetBanner call finishRefresh in success and failure, so the spinner
        // stops once either one answers.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                GetHomeItem();
                GetBanner();
                GetOrder();
                GetBillData();
            }
        });
        // App status is requested here as well as on every resume, so review_status can be known
        // before the home groups arrive.
        getAppstatus();
    }

    /**
     * 获取本月订单
     */
    private void GetOrder() {
        // Logged-out users skip the request, and the counters keep whatever setUserVisibleHint
        // last wrote.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        HttpUtil.getInstance().createService(HomeApiService.class).getOrder()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                }).subscribe((TabHomeOrderBean bean) -> {
            // If the view is gone, the response is dropped. Otherwise the month counts are written
            // as the server sends them, or the server's message is toasted when error_no is not
            // 200.
            if (tvLoanMun != null) {
                hideLoadingDialog();
                if (bean.getError_no() == 200) {
                    tvLoanMun.setText(bean.getResult().getMonth_lend_count());
                    tvOrderMun.setText(bean.getResult().getMonth_order_count());
                } else {
                    ToastUtil.showToast(bean.getError_msg(), 0);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (tvLoanMun != null) {
                    hideLoadingDialog();
                    ToastUtil.showToast(e.getMessage(), 0);
                }
            }
        });
    }

    /**
     * 获取banner
     */
    private void GetBanner() {
        HttpUtil.getInstance().createService(HomeApiService.class).getBanner("0")
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                }).subscribe((TabHomeBannerBean bean) -> {
            // finishRefresh comes before the error-code check, so the spinner stops whether the
            // server succeeds or fails.
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
                if (bean.getError_no() == 200) {
                    // Stores the hotline before building the banner, so the call button works as
                    // soon as this response lands.
                    customer_hotline = bean.getResult().getCustomer_hotline();
                    doBanner(bean.getResult().getList());
                } else {
                    showMessage(bean.getError_msg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    hideLoading();
                    // Falls back to toString when the exception has no message, because
                    // showMessage rejects null.
                    showMessage(e.getMessage() != null ? e.getMessage() : e.toString());
                }
            }
        });
    }

    /**
     * Keeps server order, so banner page i matches mlist index i, which the click listener relies
     * on. Pages change every 3000 ms. start() is called last, after every setting is in place.
     * Each call replaces the click listener with one that reads the newest mlist.
     */
    private void doBanner(List<TabHomeBannerBean.ResultBean.ListBean> mlist) {
        imagePath = new ArrayList<>();
        for (int i = 0; i < mlist.size(); i++) {
            imagePath.add(mlist.get(i).getImage_url());
        }
        banner.setBannerStyle(1);
        banner.setImageLoader(new MyLoader());
        banner.setImages(imagePath);
        banner.setBannerAnimation(Transformer.Default);
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setViewPagerIsScroll(true);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Only an open_url containing "http" is acted on. That URL serves as both title
                // and route key, and since it cannot equal any "app/" case in doJump, it always
                // opens WebPublicActivity.
                if (mlist.get(position).getOpen_url().contains("http")) {
                    doJump(position, mlist.get(position).getOpen_url(), mlist.get(position).getOpen_url());
                }
            }
        });
        banner.setIndicatorGravity(6).start();
    }


    /**
     * Fills the three grids from groups 0, 1 and 2 of the response, in that order, so a 200
     * response needs at least three groups.
     */
    private void GetHomeItem() {
        HttpUtil.getInstance().createService(HomeApiService.class).home()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                }).subscribe((TabHomeBean bean) -> {
            if (smartRefreshLayout != null) {
                hideLoadingDialog();
                smartRefreshLayout.finishRefresh();
                if (bean.getError_no() == 200) {
                    // Group 0 goes to the two-column product grid, which also depends on
                    // review_status.
                    doDataHot(bean.getResult().getList().get(0).getGroup_list(), bean.getResult().getList().get(0).getGroup_name());
                    doDataHotHelp(bean.getResult().getList().get(1).getGroup_list(), bean.getResult().getList().get(1).getGroup_name());
                    doDataHotRenzheng(bean.getResult().getList().get(2).getGroup_list(), bean.getResult().getList().get(2).getGroup_name());
                } else {
                    showMessage(bean.getError_msg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    hideLoadingDialog();
                    showMessage(e.getMessage() != null ? e.getMessage() : e.toString());
                }
            }
        });
    }

    /**
     * Hot product list shared by doDataHot and getAppstatus. Narrowing it with subList makes it a
     * view over the earlier list, not a copy.
     */
    List<HomeItemBean.ResultBean.ListBean> group_listData = new ArrayList<>();

    /**
     * Records review_status for doDataHot. If doDataHot has not built the product adapter yet,
     * this builds it over group_listData, which may still be empty. In that case no item click
     * listener is set on it, and doDataHot's later calls take the branch that only swaps the list.
     */
    public void getAppstatus() {
        disposableAppstatus = HttpUtil.getInstance().createService(ICommomApiService.class).getAppstatus()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                }).subscribe((AppStatusBean bean) -> {
                    // A detached fragment has no activity, so the response is skipped.
                    if (getActivity() != null) {
                        if(bean.getError_no()==200){
                            review_status= StringUtil.getString(bean.getResult().getReview_status());

                            // Narrows the shared list to its first entry and tags it "audit". This
                            // runs only while review_status is "1" and the list holds an entry.
                            if (review_status.equals("1") && !group_listData.isEmpty()) {
                                group_listData=group_listData.subList(0, 1);
                                group_listData.get(0).setIcon_url("audit");
                            }
                            if (mTabItemHotProductAdapter == null) {
                                ((SimpleItemAnimator) rvList1.getItemAnimator()).setSupportsChangeAnimations(false);
                                mTabItemHotProductAdapter = new TabItemHotProductAdapter(getActivity(), group_listData);
                                mTabItemHotProductAdapter.setHasStableIds(true);
                                rvList1.setItemAnimator(new DefaultItemAnimator());
                                rvList1.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                                rvList1.setAdapter(mTabItemHotProductAdapter);
                                rvList1.setNestedScrollingEnabled(false);
                            }
                        }
                    }

        }, new Consumer<Throwable>() {
            // Failures are ignored, so review_status keeps its earlier value.
            @Override
            public void accept(Throwable e) throws Exception {
            }
        });
    }

    /**
     * Builds a four-column grid for group 2. The parameter hides the group_listData field, so this
     * method never changes the shared list. The first call creates the adapter and its click
     * listener; later calls swap the list in and redraw every item.
     */
    private void doDataHotRenzheng(List<HomeItemBean.ResultBean.ListBean> group_listData, String group_name) {
        tvRenZheng.setText(group_name);
        if (mTabItemHotRenzhengServiceAdapter == null) {
            ((SimpleItemAnimator) rvList3.getItemAnimator()).setSupportsChangeAnimations(false);
            mTabItemHotRenzhengServiceAdapter = new TabItemHotServiceAdapter(getActivity(), group_listData);
            mTabItemHotRenzhengServiceAdapter.setHasStableIds(true);
            rvList3.setItemAnimator(new DefaultItemAnimator());
            rvList3.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            rvList3.setAdapter(mTabItemHotRenzhengServiceAdapter);
            rvList3.setNestedScrollingEnabled(false);
            mTabItemHotRenzhengServiceAdapter.setOnItemClickListener(new TabItemHotProductAdapter.OnItemClickListener() {
                @Override
                public void onItemClickListener(int position, HomeItemBean.ResultBean.ListBean item) {
                    // The service name goes in as the title and jump_url as the route key.
                    doJump(position, item.getService_name(), item.getJump_url());

                }
            });
        } else {
            mTabItemHotRenzhengServiceAdapter.SetList(group_listData);
            mTabItemHotRenzhengServiceAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroy() {
        // Disposing stops the app-status callback from running after destroy. The field is null if
        // getAppstatus was never called.
        if(disposableAppstatus!=null){
            disposableAppstatus.dispose();
        }
        super.onDestroy();
    }

    /**
     * Same scheme as doDataHotRenzheng, applied to group 1 and rvList2. Here too the parameter
     * hides the shared field.
     */
    private void doDataHotHelp(List<HomeItemBean.ResultBean.ListBean> group_listData, String group_name) {
        tvHotHelp.setText(group_name);

        if (mTabItemHotServiceAdapter == null) {
            ((SimpleItemAnimator) rvList2.getItemAnimator()).setSupportsChangeAnimations(false);
            mTabItemHotServiceAdapter = new TabItemHotServiceAdapter(getActivity(), group_listData);
            mTabItemHotServiceAdapter.setHasStableIds(true);
            rvList2.setItemAnimator(new DefaultItemAnimator());
            rvList2.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            rvList2.setAdapter(mTabItemHotServiceAdapter);
            rvList2.setNestedScrollingEnabled(false);
            mTabItemHotServiceAdapter.setOnItemClickListener(new TabItemHotProductAdapter.OnItemClickListener() {
                @Override
                public void onItemClickListener(int position, HomeItemBean.ResultBean.ListBean item) {
                    doJump(position, item.getService_name(), item.getJump_url());
                }
            });
        } else {
            mTabItemHotServiceAdapter.SetList(group_listData);
            mTabItemHotServiceAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Unlike the other two grid fillers, this one replaces the shared field. With review_status
     * "1" it keeps only the first entry, sets its icon to "audit" and hides the order and hot
     * sections. Six entries become one, so the list must hold at least one entry. The bean is
     * changed in place, so the same object in the server list changes too.
     */
    private void doDataHot(List<HomeItemBean.ResultBean.ListBean> group_listData, String group_name) {
        this.group_listData=group_listData;
        tvHot.setText(group_name);
        //"1"代表审核中
        if(review_status.equals("1")){
            this.group_listData=this.group_listData.subList(0, 1);
            this.group_listData.get(0).setIcon_url("audit");
            llOrder.setVisibility(View.GONE);
            llHot.setVisibility(View.GONE);
        }

        // On later responses the adapter gets the possibly narrowed list and a full redraw.
        if (mTabItemHotProductAdapter == null) {
            ((SimpleItemAnimator) rvList1.getItemAnimator()).setSupportsChangeAnimations(false);
            mTabItemHotProductAdapter = new TabItemHotProductAdapter(getActivity(), this.group_listData);
            mTabItemHotProductAdapter.setHasStableIds(true);
            rvList1.setItemAnimator(new DefaultItemAnimator());
            rvList1.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            rvList1.setAdapter(mTabItemHotProductAdapter);
            rvList1.setNestedScrollingEnabled(false);

            mTabItemHotProductAdapter.setOnItemClickListener(new TabItemHotProductAdapter.OnItemClickListener() {
                @Override
                public void onItemClickListener(int position, HomeItemBean.ResultBean.ListBean item) {
                    doJump(position, item.getService_name(), item.getJump_url());
                }
            });
        } else {
            mTabItemHotProductAdapter.SetList(this.group_listData);
            mTabItemHotProductAdapter.notifyDataSetChanged();
        }

    }

    /**
     * The target is chosen from s alone, and a switch on a null String throws, so s must not be
     * null. Three of the "app/" routes pass through getJumpType. "app/CreditCommit" also adds flag
     * "1". "app/BigDataQuery" opens with no bundle and no gate. Any other string opens the web
     * page with s as its url.
     */
    private void doJump(int position, String title, String s) {
        Bundle bundle = new Bundle();
        bundle.putString("url", s);
        // A second tap within the fast-click window is ignored after the bundle is built.
        if (BaseSupportActivity.isFastClick()) {
            return;
        }
        switch (s) {
            case "app/CreditCommitRB":
                if (getJumpType()) {
                    ActivityRouter.routeToJump(getActivity(), PiccCreditManagerActivity.class, bundle);
                }
                break;
            case "app/CreditCommit":
                if (getJumpType()) {
                    bundle.putString("flag", "1");
                    ActivityRouter.routeToJump(getActivity(), DealerpiecesActivity.class, bundle);
                }

                break;
            case "app/BigDataQuery":
                ActivityRouter.routeToJump(getActivity(), ProductIntroduceActivity.class, null);
                break;
            case "app/JzgRoot":
                if (getJumpType()) {
                    ActivityRouter.routeToJump(getActivity(), MyassessmentListActivity.class, bundle);
                }
                break;
            default:
                ActivityRouter.routeTo(getActivity(), WebPublicActivity.class, bundle);
                break;

        }
    }

    /**
     * Returns true when logged out, so the caller's route goes ahead. When logged in, only status
     * "2" returns true. "1", "0" and "3" open a prompt and return false, and any other value or none
     * returns false silently.
     */
    private boolean getJumpType() {
        boolean isJump = true;
        if (UserManager.getInstance().isLogin()) {
            // A missing status becomes "", which falls to default, so the switch never sees null.
            String type = UserManager.getInstance().getUser().getEnterprise_certification_status();
            switch (type == null ? "" : type) {
                case "2":
                    return true;
                case "1":
                    // Status "1": confirming opens the dealer form with the same status under
                    // "type", then closes the dialog.
                    mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示", "车商认证24小时审核中，是否前往查看", "取消", "前往", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v, this);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("type", type);
                            ActivityRouter.routeToJump(getActivity(), AddDealermanagementActivity.class, bundle);
                            mCommonNoticeDialog.dismiss();
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                    mCommonNoticeDialog.show(getFragmentManager(), mCommonNoticeDialog.getTag());
                    break;
                case "0":
                case "3":
                    // Statuses "0" and "3" share one prompt. Its confirm button does the same as
                    // the one for "1", with a different text.
                    mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示", "请先完成企业认证", "取消", "前往", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v, this);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("type", type);
                            ActivityRouter.routeToJump(getActivity(), AddDealermanagementActivity.class, bundle);
                            mCommonNoticeDialog.dismiss();
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                    mCommonNoticeDialog.show(getFragmentManager(), mCommonNoticeDialog.getTag());
                    break;
                default:
                    break;
            }
            // Every logged-in status except "2", which returned early, ends here with false.
            isJump = false;
        }
        return isJump;
    }

    @Override
    public void setData(TabHomeBean data) {

    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message and displays nothing. Callers pass a non-null fallback for that
        // reason.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent is rejected before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(),"com.pelvatec.mvp.ui.fragment.TabHomeFragment",container);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds this fragment's views to the created view. The unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(),"com.pelvatec.mvp.ui.fragment.TabHomeFragment");
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding after super has torn down the view.
        unbinder.unbind();
    }

    @Override
    public void showInfoError(String type) {

    }

    /**
     * Hotline tap: after the fast-click guard, nothing happens until a non-empty hotline has
     * arrived with the banner response. It then opens the call popup at the bottom centre,
     * anchored to frgFirstHead. Message icon tap: opens the message list.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_click_call_kefu:
                if (BaseSupportActivity.isFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(customer_hotline)) {
                    return;
                }
                mCallPhonePopupWindow = new CallPhonePopupWindow(getActivity(), onItemClick, customer_hotline);
                mCallPhonePopupWindow.showAtLocation(frgFirstHead,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;

            case R.id.iv_click_tab_home_message:
                if (BaseSupportActivity.isFastClick()) {
                    return;
                }
                ActivityRouter.routeToJump(getActivity(), MyMessageActivity.class, null);
                break;
        }
    }

    private void doData() {
    }

    /**
     * 为弹出窗口实现监听类
     */
    View.OnClickListener onItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The popup closes first, whichever button was pressed.
            NBSActionInstrumentation.onClickEventEnter(v, this);
            // 隐藏弹出窗口

            mCallPhonePopupWindow.dismiss();
            switch (v.getId()) {
                case R.id.tv_real_back:
                    // 拨打客服电话
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    // The hotline becomes a tel URI, so "123" gives "tel:123". ACTION_CALL dials
                    // at once with no dialler screen, which Android allows only with the
                    // call-phone permission.
                    Uri data = Uri.parse("tel:" + customer_hotline);
                    intent.setData(data);
                    startActivity(intent);
                    break;
                case R.id.cancelBtn:
                    break;
                default:
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
		// Tracing starts before super, so the fragment's own creation is counted.
		NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd((this.getClass().getName()));
    }

    @Override
    public void onPause() {
		// Pause is reported together with whether the fragment was visible.
		NBSFragmentSession.getInstance().fragmentSessionPause((this.getClass().getName()),isVisible());
        super.onPause();
    }


    @Override
    public void onStart() {
		// Start is bracketed by the tracing calls before and after super.
		NBSFragmentSession.getInstance().fragmentSessionStarted((this.getClass().getName()),"com.pelvatec.mvp.ui.fragment.TabHomeFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd((this.getClass().getName()),"com.pelvatec.mvp.ui.fragment.TabHomeFragment");
    }
}
