/*
 * Shows the signed-in user's orders as a paged list with pull-to-refresh and load-more, fetched
 * through HomeApiService.tradeList with a page number and page size sent as strings. onResume,
 * refresh and load-more all call doGetOrderList, and its single response handler reads the shared
 * page field to decide whether to replace the list and rebuild the adapter (page 1) or append to
 * it and notify the adapter (later pages). Tapping an item routes by its status and reason to one
 * of three detail screens. A result code of 1 coming back from one of them triggers a refresh.
 */
package com.pelvatec.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelvatec.adapter.OrderListItemAdapter;
import com.pelvatec.bean.TradeLstBean;
import com.pelvatec.di.component.DaggerMyOrderListActivityComponent;
import com.pelvatec.mvp.contract.MyOrderListActivityContract;
import com.pelvatec.mvp.presenter.MyOrderListActivityPresenter;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.HomeApiService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.mvp.ui.activity.PiccCreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.credit.ExcessBackActivity;
import com.drarono.ycysj.mvp.ui.activity.dealerpieces.DealerpiecesActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单列表
 */
public class MyOrderListActivityActivity extends BaseSupportActivity<MyOrderListActivityPresenter> implements MyOrderListActivityContract.View {

    @BindView(R.id.iv_click_back)
    ImageView ivClickBack;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.rv_order_List)
    RecyclerView rvOrderList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Created anew in doIntData after every successful page-1 response. Later pages call
     * notifyDataSetChanged on it.
     */
    OrderListItemAdapter mOrderListItemAdapter;
    /**
     * Rows shown by the adapter. A non-empty first page replaces this reference with the
     * response's own list, and later pages append to it.
     */
    private List<TradeLstBean.ResultBean.ListBean> mList;
    /**
     * 1-based page index. Refresh and onResume reset it to 1; load-more increments it before the
     * request is sent, and a failed load-more steps it back.
     */
    private int page = 1;//当前页
    /**
     * Page size, sent with every request as the string "20".
     */
    private int size = 20;  //每页显示个数

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, and inject fills the
        // presenter through MyOrderListActivityActivity_MembersInjector.
        DaggerMyOrderListActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource for this screen, whose ids the @BindView fields refer to.
        return R.layout.activity_my_order_list;

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvHeadTitle.setText("我的订单");
        tvNoData.setText("当前没有订单");
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response handler take its replace-and-rebuild branch.
                page = 1;
                doGetOrderList("" + page, "" + size);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so from page 1 the request asks for "2". A
                // failure steps it back to 1.
                page++;
                doGetOrderList("" + page, "" + size);
            }
        });
        // Starts empty, so an empty first page has a list to clear.
        mList = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return to this screen, so the list reloads from page 1
        // each time. Only this path shows the loading dialog, and both outcomes hide it.
        page = 1;
        showLoadingDialog();
        doGetOrderList("" + page, "" + size);

    }

    //获取订单列表
    private void doGetOrderList(String mPage, String mSize) {
        // The arguments are already strings, so the "" + concatenation passes them unchanged.
        HttpUtil.getInstance().createService(HomeApiService.class)
                .tradeList("" + mPage, "" + mSize)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    // The dialog and both indicators stop before the error code is checked, so
                    // they stop on success and on a failed code alike.
                    hideLoadingDialog();
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                    // An error_no of 200 marks success. Any other value shows error_msg, leaves the
                    // list as it was and steps a load-more's page back, so the next pull asks again.
                    if (bean.getError_no() == 200) {
                        if (page == 1) {
                            // An empty first page clears the list and shows the no-data view, and
                            // doIntData still runs below.
                            if (bean.getResult().getList().size() == 0) {
                                vNoData.setVisibility(View.VISIBLE);
                                mList.clear();
                            } else {
                                smartRefreshLayout.setEnableLoadMore(true);
                                vNoData.setVisibility(View.GONE);
                                mList.clear();
                                // clear empties the old list object, which the current adapter
                                // still holds. Then mList points at the response list, and
                                // doIntData builds a new adapter over it.
                                mList = bean.getResult().getList();
                            }
                        } else {
                            if (bean.getResult().getList().size() == 0) {
                                // finishLoadMore(0, true, true) ends the load with no delay, marks
                                // it successful and flags that no more data is left. The empty
                                // page is still appended (adding nothing), and page keeps its
                                // incremented value.
                                smartRefreshLayout.finishLoadMore(0, true, true);
                            }
                            mList.addAll(bean.getResult().getList());
                        }
                        // page is never below 1, so this is the page-1 case: rebuild the adapter.
                        // Any later page only notifies the existing one.
                        if (page < 2) {
                            doIntData();
                        } else {
                            mOrderListItemAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (page > 1) {
                            // For example, a load-more that moved page from 2 to 3 and got a
                            // failed code steps back to 2. A refresh stays at 1.
                            page--;
                        }
                        showMessage(bean.getError_msg());
                    }
                }, e -> {
                    // On a failed request, stop both indicators and the dialog, step a load-more's
                    // page back, then show the exception message.
                    if (page > 1) {
                        page--;
                    }
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    hideLoadingDialog();
                    // Falls back to toString when the message is null, because showMessage rejects
                    // null.
                    showMessage(e.getMessage() != null ? e.getMessage() : e.toString());
                });
    }

    private void doIntData() {
        // Sets a new layout manager on every call, turns off nested scrolling, wraps the current
        // mList in a new adapter and attaches the item-click routing.
        rvOrderList.setLayoutManager(new LinearLayoutManager(this));
        rvOrderList.setNestedScrollingEnabled(false);
        mOrderListItemAdapter = new OrderListItemAdapter(this, mList);
        rvOrderList.setAdapter(mOrderListItemAdapter);
        mOrderListItemAdapter.setOnItemClickListener(new OrderListItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(String trade_id, String status, String reason) {
            // Drops a tap that comes too soon after the previous one, so a double tap does not
            // open two screens.
            if (isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Statuses "0", "1" and "2" go through jumpToDetail. Status "3" is handled here,
                // and any other status opens nothing.
                switch (status) {
                    case "1":
                    case "0":
                    case "2":
                        jumpToDetail(trade_id, reason, bundle);
                        break;
                    case "3":
                        // Reason "1" opens ExcessBackActivity for a result with request code 0,
                        // passing order_id and reason "1". Its result code reaches
                        // onActivityResult.
                        if (reason.equals("1")) {
                            //超额返还
                            startActivityForResult(new Intent(MyOrderListActivityActivity.this, ExcessBackActivity.class)
                                    .putExtra("order_id", trade_id)
                                    .putExtra("reason", "1"), 0);
                        } else {
                            //跳轉精品件單據詳情
                            int flag = 2;
                            // Flag "2" as a string, unlike the "3" that jumpToDetail sends for the
                            // same screen. This path uses routeTo with an extra 0 argument, not
                            // routeToJump.
                            bundle.putString("flag", "" + flag);
                            bundle.putString("order_id", trade_id);
                            ActivityRouter.routeTo(MyOrderListActivityActivity.this, DealerpiecesActivity.class, 0, bundle);
                        }
                        break;
                }

            }
        });
    }

    //跳转到对应的页面
    private void jumpToDetail(String trade_id, String reason, Bundle bundle) {
        // Reason "1" opens PiccCreditManagerActivity with an int type of 1. Any other reason opens
        // DealerpiecesActivity with the string flag "3". Both put the trade id under order_id.
        if (reason.equals("1")) {
            bundle.putInt("type", 1);
            bundle.putString("order_id", trade_id);
            ActivityRouter.routeToJump(MyOrderListActivityActivity.this, PiccCreditManagerActivity.class, bundle);

        } else {
            //跳轉精品件單據詳情
            int flag = 3;
            bundle.putString("flag", "" + flag);
            bundle.putString("order_id", trade_id);
            ActivityRouter.routeToJump(MyOrderListActivityActivity.this, DealerpiecesActivity.class, bundle);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 matters. autoRefresh starts the refresh animation and fires the
        // onRefresh listener, which reloads page 1.
        if (resultCode == 1) {
            smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Left empty because this screen uses showLoadingDialog and hideLoadingDialog for its loading
     * state.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message, which is why the request error path swaps a null exception
        // message for toString.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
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
        // Binding after super.onCreate fills every @BindView field and wires the @OnClick handler.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_click_back, R.id.tvLoadError})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_click_back:
                // The back icon closes this screen.
                finish();
                break;
        }
    }

}
