/*
 * Shows a paged, searchable list of orders and sends each tapped row to a detail screen. initData
 * builds the adapter, load-more footer and dividers, then asks the presenter for the first page.
 * setListeners wires refresh, load-more, retry, search and taps, and each of these calls the
 * presenter's list with the current keyword from getKeyWord. The presenter answers through
 * firstPageData/firstPageDataError and addOrderPageData/showOrderPageError. These switch between
 * the list, a no-data view and a load-error view, and tell the adapter whether another page may
 * follow.
 */
package com.drarono.ycysj.mvp.ui.activity.credit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.drarono.ycysj.app.utils.search.searchbox.custom.IOnSearchClickListener;
import com.drarono.ycysj.di.component.DaggerCreditListReturnComponent;
import com.drarono.ycysj.mvp.contract.CreditListReturnContract;
import com.drarono.ycysj.mvp.model.entity.order.OrderListBean;
import com.drarono.ycysj.mvp.presenter.CreditListReturnPresenter;
import com.drarono.ycysj.mvp.ui.activity.RemitDetailActivity;
import com.drarono.ycysj.mvp.ui.activity.dealerpieces.DealerpiecesActivity;
import com.drarono.ycysj.mvp.ui.activity.installmentapplication.InstallmentDetailActivity;
import com.drarono.ycysj.mvp.ui.adapter.CreditReturnListAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

/**
 * View fields are filled by ButterKnife from the activity layout, and mPresenter (from the base
 * class) is filled by the Dagger component built in setupActivityComponent.
 */
public class CreditListReturnActivity extends BaseSupportActivity<CreditListReturnPresenter> implements CreditListReturnContract.View {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Holds the rows currently shown; row taps index into its data by adapter position, so it must
     * stay in step with what the RecyclerView displays.
     */
    private CreditReturnListAdapter mAdapter;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.llytSearch)
    LinearLayout llytSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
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
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * A single dialog instance is created in initData and reused each time search is opened, so
     * the click listener attached once in setListeners keeps working.
     */
    private SearchFragment searchFragment;

    /**
     * Builds the Dagger component with this activity as the contract view and injects it;
     * mPresenter stays null until this has run.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCreditListReturnComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_credit_list_return;  //设置当前显示的视图的(view)的id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing or empty "title" extra falls back to the fixed default title.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            toolbarMytitle.setText(title);
        } else {
            toolbarMytitle.setText("征信回退件");
        }

        // Starts empty; the first page replaces this list through setNewData in firstPageData.
        mAdapter = new CreditReturnListAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The footer layout holds three state views, and these ids tell the adapter which one to
        // show when loadMoreComplete, loadMoreFail or loadMoreEnd is called.
        mAdapter.setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.footer_load_more;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.vLoading;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.vLoadError;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.vLoadEnd;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));   //设置完属性记得适配给recycleView
        recyclerView.setAdapter(mAdapter);
        // Adds a thin gap above the first row and larger equal gaps between rows and after the
        // last row, sized from dimension resources.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y20))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y20));
        recyclerView.addItemDecoration(builder.build());
        // Created here rather than on first click so setListeners can attach the search callback
        // before the dialog is ever shown.
        searchFragment = SearchFragment.newInstance();


        //加载网络数据
        mPresenter.list(getKeyWord(), true, true);


    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * A null message throws from the check before any snackbar is shown.
     */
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
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of the inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * Uses mAdapter and searchFragment, so it relies on initData having created both first.
     */
    @Override
    protected void setListeners() {
        super.setListeners();
        //item点击
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row bean is read straight from the adapter data at the tapped position.
                OrderListBean bean = mAdapter.getData().get(position);
                // Order type codes "1" to "5" each open a different detail screen with the row's
                // order_id; any other code opens nothing. The extra extras differ: codes "1" and
                // "5" send flag "2", "2" and "4" send reason as the string "1", and "3" sends
                // reason as boolean true.
                switch (bean.getOrder_type()) {
                    case "1":
                        startActivity(new Intent(CreditListReturnActivity.this, CreditManagerActivity.class).putExtra("order_id", bean.getOrder_id()).putExtra("flag", "2"));

                        break;
                    case "2":
                        startActivity(new Intent(CreditListReturnActivity.this, InstallmentDetailActivity.class).putExtra("order_id", bean.getOrder_id()).putExtra("reason", "1"));

                        break;
                    case "3":
                        startActivity(new Intent(CreditListReturnActivity.this, RemitDetailActivity.class).putExtra("order_id", bean.getOrder_id()).putExtra("reason", true));
                        break;
                    case "4":
                        startActivity(new Intent(CreditListReturnActivity.this, ExcessBackActivity.class).putExtra("order_id", bean.getOrder_id()).putExtra("reason", "1"));
                        break;

                    case "5":
                        startActivity(new Intent(CreditListReturnActivity.this, DealerpiecesActivity.class).putExtra("order_id", bean.getOrder_id()).putExtra("flag", "2"));
                        break;
                }


            }
        });
        //item子view点击
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only taps on the status view react, and they route exactly like a whole-row tap.
                switch (view.getId()) {
                    case R.id.tvStatu:
                        OrderListBean bean = mAdapter.getData().get(position);

                        switch (bean.getOrder_type()) {
                            case "1":
                                startActivity(new Intent(CreditListReturnActivity.this, CreditManagerActivity.class).putExtra("order_id", bean.getOrder_id()).putExtra("flag", "2"));
                                break;
                            case "2":
                                startActivity(new Intent(CreditListReturnActivity.this, InstallmentDetailActivity.class).putExtra("order_id", bean.getOrder_id()).putExtra("reason", "1"));

                                break;
                            case "3":
                                startActivity(new Intent(CreditListReturnActivity.this, RemitDetailActivity.class).putExtra("order_id", bean.getOrder_id()).putExtra("reason", true));

                                break;
                            case "4":
                                startActivity(new Intent(CreditListReturnActivity.this, ExcessBackActivity.class).putExtra("order_id", bean.getOrder_id()).putExtra("reason", "1"));
                                break;

                            case "5":
                                startActivity(new Intent(CreditListReturnActivity.this, DealerpiecesActivity.class).putExtra("order_id", bean.getOrder_id()).putExtra("flag", "2"));
                                break;
                        }
                        break;
                }


            }
        });


        //搜索相关==========启动搜索框
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search dialog; the keyword comes back through the listener set below.
                searchFragment.show(getSupportFragmentManager(), "SearchFragment");
            }
        });
        //清空搜索框内容

        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the clear icon and restoring the placeholder text together make
                // getKeyWord return an empty string, so the reload fetches the unfiltered list.
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                //加载网络数据
                mPresenter.list(getKeyWord(), true, true);
            }
        });

        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyword) {
                // The clear icon is shown before the reload so getKeyWord returns the keyword as
                // typed, even if it matches the placeholder text.
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                //加载网络数据

                mPresenter.list(getKeyWord(), true, true);

            }
        });

        //上拉加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Passes false for both flags, unlike refresh and retry (true, false) and the
                // initial load, search and clear (true, true).
                mPresenter.list(getKeyWord(), false, false);
            }
        });
        //下拉刷新

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.list(getKeyWord(), true, false);
            }
        });
        //点击加载失败视图重新加载
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.list(getKeyWord(), true, false);
            }
        });
    }

    //初始化页面时数据===============================================================================
    @Override
    public void firstPageData(ArrayList<OrderListBean> data) {
        // A null or empty first page shows the no-data view and hides the list. The refresh
        // spinner is still stopped, so pull-to-refresh does not stay stuck.
        if (data == null || data.size() == 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            mAdapter.setNewData(data);
            //true 开启刷新
            smartRefreshLayout.setEnableRefresh(true);
            // Only a page of 10 or more rows leaves load-more open. For example, 12 rows calls
            // loadMoreComplete so the next scroll to the end asks for more, while 7 rows calls
            // loadMoreEnd and shows the end footer.
            if (data.size() >= 10) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void firstPageDataError(String showMsg) {
        // Shows the full-screen error view, whose tvLoadError text re-requests the first page when
        // tapped, and ends any running refresh.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(this, showMsg, Toast.LENGTH_SHORT).show();
    }


    //进行上拉加载更多操作==========================================================================
    @Override
    public void addOrderPageData(ArrayList<OrderListBean> data) {
        // Appends to the rows already shown. The same 10-row threshold as the first page decides
        // whether further pages are requested.
        mAdapter.addData(data);
        //true 开启刷新
        smartRefreshLayout.setEnableRefresh(true);
        //true 开启加载
        mAdapter.setEnableLoadMore(true);
        if (data.size() >= 10) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void showOrderPageError(String showMsg) {
        // Keeps the rows already loaded and switches only the footer to its failed state, so the
        // list stays visible after a failed next page.
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        mAdapter.loadMoreFail();

        //true 开启刷新
        smartRefreshLayout.setEnableRefresh(true);

    }

    //获取搜索内容
    public String getKeyWord() {
        // The keyword is read from the search bar. Placeholder text with the clear icon hidden
        // counts as "no keyword". For example, after searching "abc" the icon is visible and "abc"
        // is returned, and after clearing, "" is returned.
        String content = tvSearchContent.getText().toString();
        int visibility = ivClear.getVisibility();

        if (content.equals("搜索") && visibility == View.GONE) {
            content = "";
        }
        return content;
    }

    /**
     * Reloads the first page with the current keyword when the activity is brought back with a new
     * intent; the new intent's extras are not read, so the title stays as set in initData.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mPresenter.list(getKeyWord(), true, false);
    }
}
