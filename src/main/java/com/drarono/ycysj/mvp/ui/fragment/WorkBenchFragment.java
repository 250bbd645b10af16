/*
 * Drives the workbench screen: a list of grouped entry items, a scrolling marquee of message
 * titles, and a collapsing app bar whose title shows only when the bar is mostly collapsed. The
 * presenter's results come back through showInfo, showInfoError, setData and getChannellist, which
 * switch between the list, empty and error views and fill the marquee. A tapped item is routed by
 * its Android jump URL: links starting with "http" open a web page, and "app/..." paths are
 * matched against a fixed set of activities, with a title taken from the query string by urlSplit.
 * Two listener managers, registered in onCreateView and unregistered in onDestroyView, let other
 * screens trigger reloads.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.di.component.DaggerWorkBenchComponent;
import com.drarono.ycysj.mvp.contract.WorkBenchContract;
import com.drarono.ycysj.mvp.model.entity.ChannellistBean;
import com.drarono.ycysj.mvp.model.entity.main.MessageBean;
import com.drarono.ycysj.mvp.model.entity.main.WorkSpaceListBean;
import com.drarono.ycysj.mvp.presenter.WorkBenchPresenter;
import com.drarono.ycysj.mvp.ui.activity.BusinessManagementListActivity;
import com.drarono.ycysj.mvp.ui.activity.CarLoanCalculatorActivity;
import com.drarono.ycysj.mvp.ui.activity.ChannelListActivity;
import com.drarono.ycysj.mvp.ui.activity.CheckPersonListActivity;
import com.drarono.ycysj.mvp.ui.activity.ElectronicContractListActivity;
import com.drarono.ycysj.mvp.ui.activity.MianQianListActivity;
import com.drarono.ycysj.mvp.ui.activity.PiccCreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.RemitApplyActivityActivity;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.CarFinancingActivity;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.ReplaymentActivity;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.CollectionListActivity;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditListReturnActivity;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.dealermanagement.DealermanagementActivity;
import com.drarono.ycysj.mvp.ui.activity.dealerpieces.DealerpiecesActivity;
import com.drarono.ycysj.mvp.ui.activity.installmentapplication.InstallmentapplicationManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.jzg.MyassessmentListActivity;
import com.drarono.ycysj.mvp.ui.activity.main.IListener5;
import com.drarono.ycysj.mvp.ui.activity.main.IMessageChangeListener;
import com.drarono.ycysj.mvp.ui.activity.main.ListenerManager5;
import com.drarono.ycysj.mvp.ui.activity.main.MessageChangeListenerManager;
import com.drarono.ycysj.mvp.ui.activity.message.MessageInfoActivity;
import com.drarono.ycysj.mvp.ui.activity.message.MessageWebActivity;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.watermarkcamera.WactermarkDetailActivity;
import com.drarono.ycysj.mvp.ui.adapter.WorkBenceItemAdapter;
import com.drarono.ycysj.mvp.view.MarqueeView;
import com.drarono.ycysj.mvp.view.customview.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WorkBenchFragment extends BaseSupportFragment<WorkBenchPresenter> implements WorkBenchContract.View , OnRefreshListener, IListener5, IMessageChangeListener, AppBarLayout.OnOffsetChangedListener, MarqueeView.Callback {


    /**
     * Any notification from ListenerManager5 reloads the workbench list, whatever the order value.
     */
    @Override
    public void notifyAllActivity5(String order) {
        mPresenter.list();
    }

    /**
     * Only the pair ("3", "push") from MessageChangeListenerManager refetches the marquee
     * messages; every other pair is ignored.
     */
    @Override
    public void notifyAllActivity6(String order, String orderValue) {
        if(order.equals("3") && orderValue.equals("push"))
           mPresenter.getMessage(true);
    }

    /**
     * Marquee tap callback: position indexes messagelist, which lines up with notices because
     * setData builds the titles in the same order. An empty or null list makes the tap do nothing.
     */
    @Override
    public void event(int position) {
        if(messagelist!=null && messagelist.size()>0) {
            MessageBean messageBean = messagelist.get(position);
            String type = messageBean.getOpen_type();
            switch (type) {
                case "1"://纯文本
                    // isFastClick is checked inside each case, so a second tap within 1000 ms of
                    // the previous one opens nothing.
                    if (!isFastClick()) {
                        Bundle bundlenotice = new Bundle();
                        bundlenotice.putString("title", "通知详情");
                        bundlenotice.putString("message_data", messageBean.getResult());
                        bundlenotice.putString("mytitle", messageBean.getTitle());
                        bundlenotice.putString("mytime", messageBean.getAdd_time());
                        ActivityRouter.routeTo(getActivity(), MessageInfoActivity.class, bundlenotice);
                    }
                    break;
                case "2"://链接
                    if (!isFastClick()) {
                        Bundle bundlehttp = new Bundle();
                        // The message id and the current login token are appended to the redirect
                        // URL as GET parameters, in insertion order because of the LinkedHashMap.
                        LinkedHashMap<String, Object> paramap = new LinkedHashMap<String, Object>();
                        paramap.put("id", messageBean.getMessage_id());
                        paramap.put("token", UserManager.getInstance().getTokenString());
                        String httpUrl = StringUtil.appendGetUrl(paramap, messageBean.getMessage_redirect_url());
                        bundlehttp.putString("message_data", httpUrl);
                        ActivityRouter.routeTo(getActivity(), MessageWebActivity.class, bundlehttp);
                    }
                    break;
                // Type "3" and any unknown open type open nothing.
                case "3"://小程序
                    break;
                default:
                    break;
            }
        }
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    WorkBenceItemAdapter mAdapter;
    TextView toolbar_itle;
    @BindView(R.id.abl_bar)
    AppBarLayout ablBar;
    private CustomGridLayoutManager layoutManager;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;


    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;


    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.marqueeview)
    MarqueeView marqueeview;
    /**
     * Both are replaced together in setData: messagelist holds the beans and notices the titles
     * shown in the marquee.
     */
    ArrayList<MessageBean> messagelist;
    List<String> notices;

     LinearLayout ll_title;
     LinearLayout llwtSearch;

     int no2,no3;
    public static WorkBenchFragment newInstance() {
        return new WorkBenchFragment();
    }
    /**
     * The marquee runs only while the fragment is visible to the user, restarting from the current
     * notices each time it becomes visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Any exception here is ignored, for example a call made before the views are bound or
        // before notices has been filled.
        try {
            if (isVisibleToUser){
                marqueeview.startMarquee(notices);
            }else {
                marqueeview.stopFlipping();
            }
        }catch (Exception e){

        }
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWorkBenchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Views outside the ButterKnife bindings are looked up by hand here; initData later styles
     * ll_title and llwtSearch.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_bench, container, false);
        toolbar_itle = view.findViewById(R.id.toolbar_itle);
        ll_title= view.findViewById(R.id.ll_title);
        llwtSearch = view.findViewById(R.id.llwtview);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMaskColor = getResources().getColor(R.color.mycolor);

    }
    /**
     * Needs mAdapter and the bound views to exist, which is why initData calls it only after
     * creating the adapter.
     */
    @Override
    protected void setListeners() {
        mAdapter.setOnListener(new WorkBenceItemAdapter.MyListener() {
            @Override
            public void getData(WorkSpaceListBean.ListBean.GroupListBean itemnBean) {
                String url = itemnBean.getJump_android_url().trim();
                String uri = url.length() >= 4 ? url.substring(0,4) : url;
                if ("http".equalsIgnoreCase(uri)){
                    Bundle bundle = new Bundle();
                    bundle.putString("url",url);
                    ActivityRouter.routeTo(getActivity(), WebPublicActivity.class,bundle);
                }else {
                    // The path before the first '?' keeps its original case and is used for
                    // routing, while urlSplit lowercases everything, so titles arrive lowercased.
                    String[] spliturl = url.split("[?]");
                    Map<String,String> maps = null;
                    if (url.length() > 0) {
                        try {
                            // If parsing the query throws, the tap is abandoned with nothing
                            // opened.
                            maps = urlSplit(url);
                        } catch (Exception e) {
                            return ;
                        }
                    }
                    Bundle bundle = new Bundle();
                    if (maps != null){
                        bundle.putString("title",maps.get("title"));
                    }
                    // Matching is exact and case-sensitive. Example: "app/CreditReturn?title=Back"
                    // gives path "app/CreditReturn" and title "back", opening
                    // CreditListReturnActivity; "app/creditreturn" matches no case and opens
                    // nothing.
                    switch(spliturl[0].trim()){
                        case "app/JzgRoot":
                            ActivityRouter.routeTo(getActivity(), MyassessmentListActivity.class,bundle);
                            break;
                        case "app/StagApplyList":
                            ActivityRouter.routeTo(getActivity(), InstallmentapplicationManagerActivity.class,bundle);
                            break;
                        // With two or more children the whole item goes to ChannelListActivity as
                        // JSON; with exactly one, routing follows that child's own URL; with none,
                        // nothing opens.
                        case "app/CreditCommit":
                            if (itemnBean.getChildren() != null && itemnBean.getChildren().size() > 0){
                                if (itemnBean.getChildren().size() >= 2){
                                    Gson gson = new Gson();
                                   String json  = gson.toJson(itemnBean);
                                    Bundle bundlemore = new Bundle();
                                    bundlemore.putString("data",json);
                                    ActivityRouter.routeTo(getActivity(), ChannelListActivity.class,bundlemore);
                                }else {
                                    // Same routing as getChannellist's single-entry branch, but
                                    // applied to the only child of this item.
                                    String urls = itemnBean.getChildren().get(0).getJump_android_url().trim();
                                    String[] spliturls = urls.split("[?]");
                                    Map<String,String> map = null;
                                    if (urls.length() > 0) {
                                        try {
                                            map = urlSplit(urls);
                                        } catch (Exception e) {
                                            return ;
                                        }
                                    }
                                    Bundle bundles = new Bundle();
                                    if (map != null){
                                        bundles.putString("title",map.get("title"));
                                        Logger.i("test-TITIL",""+map.get("title"));
                                    }
                                    switch (spliturls[0].trim()){
                                        case "app/CreditCommit":
                                            bundles.putString("flag","1");
                                            ActivityRouter.routeTo(getActivity(), CreditManagerActivity.class,bundles);
                                            break;
                                        case "app/CreditCommitRB":
                                            ActivityRouter.routeTo(getActivity(), PiccCreditManagerActivity.class,bundles);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                            break;
                        case "app/CreditReturn":
                            ActivityRouter.routeTo(getActivity(), CreditListReturnActivity.class,bundle);
                            break;
                        case "app/bankFace"://面签
                            ActivityRouter.routeTo(getActivity(), MianQianListActivity.class,bundle);
                            break;
                        case "app/CarSellerPayApply"://卖车人打款申请
                            ActivityRouter.routeTo(getActivity(), RemitApplyActivityActivity.class,bundle);
                            break;
                        case "app/orderQuery"://订单管理
                            ActivityRouter.routeTo(getActivity(), OrderManagerActivity.class,bundle);
                            break;
                        case "app/Overdue"://催收
                            ActivityRouter.routeTo(getActivity(), CollectionListActivity.class,bundle);
                            break;
                        case "app/WatermarkCamera"://行车图
                            ActivityRouter.routeTo(getActivity(), WactermarkDetailActivity.class,bundle);
                            break;
                        case "app/CarSellerManage":
                            ActivityRouter.routeTo(getActivity(), DealermanagementActivity.class,bundle);
                            break;
                        case "app/CarCreditCommit":
                            // This case uses its own bundle, so the parsed title is not passed on;
                            // only flag "1" is sent.
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("flag","1");
                            ActivityRouter.routeTo(getActivity(), DealerpiecesActivity.class,bundle2);
                            break;
                        case "app/AddAssociatedPerson"://联络人管理
                            ActivityRouter.routeTo(getActivity(), CheckPersonListActivity.class,bundle);
                            break;
                        case "app/CarLoanCalculator"://车贷计算器
                            ActivityRouter.routeTo(getActivity(), CarLoanCalculatorActivity.class,bundle);
                            break;
                        case "app/ElectronicSign"://电子签
                            // Opened without a bundle, so no title is sent.
                            ActivityRouter.routeTo(getActivity(), ElectronicContractListActivity.class,null);
                            break;
                        case "app/RongZiRoot"://融资租赁
                            ActivityRouter.routeTo(getActivity(), CarFinancingActivity.class,bundle);
                            break;
                        case "app/ShopManageList"://漫表管理
                            ActivityRouter.routeTo(getActivity(), BusinessManagementListActivity.class,bundle);
                            break;
                        case "app/RongZiRepayRoot"://还款
                            ActivityRouter.routeTo(getActivity(), ReplaymentActivity.class,bundle);
                            break;
                    }
                }
            }
        });
        // Retry from the error view reloads the list.
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list();
            }
        });
    }
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Log.d("aaa","verticalOffset="+verticalOffset);

        //verticalOffset是滑动时屏幕顶端到AppBarLayout底端的距离
       boolean isCanScroll= Math.abs(verticalOffset) <= appBarLayout.getTotalScrollRange() / 2;
        // Integer half of the scroll range decides. With a range of 200, an offset of -80 (|80| <=
        // 100) hides the toolbar title and -150 shows it.
        if (isCanScroll) {
            toolbar_itle.setVisibility(View.GONE);

        } else {
            toolbar_itle.setVisibility(View.VISIBLE);

        }

    }



    /**
     * Runs after the views are bound. It sets up the list, issues the first list and message
     * requests, then attaches listeners.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        ll_title.setBackground(getResources().getDrawable(R.drawable.ic_wbf_bg));

        llwtSearch.setBackgroundColor(Color.parseColor("#00D196"));


        layoutManager = new CustomGridLayoutManager(getContext());
        layoutManager = new CustomGridLayoutManager(getContext());
        // With vertical scrolling off, the RecyclerView does not take vertical drags itself.
        layoutManager.setScrollEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setHeaderHeight(60);
        // The adapter must exist before setListeners, which attaches the item click listener to
        // it.
        mAdapter = new WorkBenceItemAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        mPresenter.list();
        mPresenter.getMessage(true);
        setListeners();
        ablBar.addOnOffsetChangedListener(this);

    }

    /**
     * A LinearLayoutManager whose vertical scrolling can be switched off; initData turns it off.
     */
    public class CustomGridLayoutManager extends LinearLayoutManager {
        private boolean isScrollEnabled = true;

        public CustomGridLayoutManager(Context context) {
            super(context);
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        /**
         * Returns false when scrolling is disabled, otherwise whatever the parent layout manager
         * allows.
         */
        @Override
        public boolean canScrollVertically() {
            //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
            return isScrollEnabled && super.canScrollVertically();
        }
    }

    private int mMaskColor;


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

    }

    /**
     * A null bean, null list or empty list shows the no-data view; otherwise the list replaces the
     * adapter's data.
     */
    @Override
    public void showInfo(WorkSpaceListBean workSpaceListBean) {
        if (workSpaceListBean != null && workSpaceListBean.getList() != null && workSpaceListBean.getList().size() > 0) {
            vNoData.setVisibility(View.GONE);
            vLoadError.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            mAdapter.setNewData(workSpaceListBean.getList());
        } else {
            vNoData.setVisibility(View.VISIBLE);
            vLoadError.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
        // Ends the pull-to-refresh spinner in both branches, so a refresh started in onRefresh
        // always completes.
        smartRefreshLayout.finishRefresh();
    }

    /**
     * Shows only the error view. Tapping tvLoadError calls list() again, and refresh stays enabled
     * so the user can also pull to retry.
     */
    @Override
    public void showInfoError(String errorMsg) {
        vLoadError.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void firstPageDataError(String errorMsg) {

    }

    /**
     * Routes by channel count: two or more open ChannelListActivity with no data, exactly one is
     * routed by its jump URL to a credit screen, and an empty or null list opens nothing.
     */
    @Override
    public void getChannellist(ChannellistBean channellistBean) {
        if (channellistBean.getList() != null && channellistBean.getList().size() > 0) {
            if (channellistBean.getList().size() >= 2){
                ActivityRouter.routeTo(getActivity(), ChannelListActivity.class,null);
            }else {
                String url = channellistBean.getList().get(0).getJump_android_url().trim();
                String[] spliturl = url.split("[?]");
                Map<String,String> maps = null;
                if (url.length() > 0) {
                    try {
                        maps = urlSplit(url);
                    } catch (Exception e) {
                        return ;
                    }
                }
                Bundle bundle = new Bundle();
                if (maps != null){
                    bundle.putString("title",maps.get("title"));
                    Logger.i("test-TITIL",""+maps.get("title"));
                }
                switch (spliturl[0].trim()){
                    case "app/CreditCommit":
                        bundle.putString("flag","1");
                        ActivityRouter.routeTo(getActivity(), CreditManagerActivity.class,bundle);
                        break;
                    case "app/CreditCommitRB":
                        ActivityRouter.routeTo(getActivity(), PiccCreditManagerActivity.class,bundle);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void getChannellistError(String msg) {

    }
    @Override
    public void setData(boolean isRefresh, ArrayList<MessageBean> messageBeans,int pageno) {
        // notices is rebuilt on every call; the marquee restarts only when the new message list is
        // non-empty.
        notices = new ArrayList<>();
        this.messagelist = messageBeans;
        if (messagelist != null && messagelist.size()>0) {
            marqueeview.setCallBack(this);
            for (int m=0;m<messageBeans.size();m++){
                notices.add(messageBeans.get(m).getTitle());
            }
            marqueeview.startMarquee(notices);
        }
    }

    @Override
    public void setData(Object data) {

    }
    /**
     * Binds the ButterKnife fields to the view returned by super, then registers this fragment
     * with both listener managers.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        ListenerManager5.getInstance().registerListtener(this);
        MessageChangeListenerManager.getInstance().registerListtener(this);
        return view;
    }

    /**
     * Undoes the binding and both registrations from onCreateView; exceptions from unregistering
     * are ignored.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        try {
            ListenerManager5.getInstance().unRegisterListener(this);
            MessageChangeListenerManager.getInstance().unRegisterListener(this);
        }catch (Exception e){

        }

    }

    /**
     * Pull-to-refresh reloads only the workbench list, not the marquee messages; showInfo or
     * showInfoError ends the spinner.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.list();
    }


    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getStringExtra("hm10191022000055901");
        }
    }
    /**
     * 返回URL中“?”之后的部分（已转为小写）
     */
    private static String TruncateUrlPage(String url) {
        String strAllParam = null;
        String[] arrSplit = null;
        url = url.trim().toLowerCase();

        // When several '?' are present, the loop keeps only the last piece. Example:
        // "app/X?a=1?B=2" becomes "app/x?a=1?b=2", and "b=2" is returned. With no '?', null is
        // returned.
        arrSplit = url.split("[?]");

        if (url.length() > 1) {
            if (arrSplit.length > 1) {
                for (int i = 1; i < arrSplit.length; i++) {
                    strAllParam = arrSplit[i];
                }
            }
        }

        return strAllParam;
    }

    /**
     * Returns an empty map when the URL has no query part. Keys and values come out lowercased
     * because TruncateUrlPage lowercases the whole URL.
     */
    public static Map<String, String> urlSplit(String URL) {
        Map<String, String> mapRequest = new HashMap<String, String>();

        String[] arrSplit = null;

        String strUrlParam = TruncateUrlPage(URL);
        if (strUrlParam == null) {
            return mapRequest;
        }
        // 每个键值为一组
        arrSplit = strUrlParam.split("[&]");
        // Each '&' piece is split on '=' and only the first two parts are kept: "t=a=b" stores t
        // -> "a", and a bare "flag" stores flag -> "". A repeated key keeps its last value.
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = null;
            arrSplitEqual = strSplit.split("[=]");

            // 解析出键值
            if (arrSplitEqual.length > 1) {
                // 正确解析
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
            } else {
                if (arrSplitEqual[0] != "") {
                    // 只有参数没有值，值记为空
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }
    /**
     * Static, so one timestamp is shared by every instance and every caller of isFastClick.
     */
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME= 1000;  // 两次点击间隔不能少于1000ms

    /**
     * Returns true when less than 1000 ms have passed since the previous call. Starting from 0,
     * calls at 5000, 5500, 6200 and 7300 ms return false, true, true and false.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime=System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        // Updated even when the click counts as fast, so steady taps less than a second apart stay
        // blocked.
        lastClickTime = currentClickTime;
        return flag;
    }

}
