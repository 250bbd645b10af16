/*
 * Shows a paged, searchable list of customers (name and creation time) for one company and opens
 * the detail screen to add a record or view one. initData reads the company id, sets up the list,
 * pull-to-refresh and search dialog, then requests page 1 and the config groups. onResume, a
 * pull-down, a search and clearing the search all restart at page 1, while a pull-up asks for
 * page+1. Every load goes through fetchData to the presenter, and successList and refreshFail take
 * its results. page and keyWords are the state these paths share, and listDatas is the list the
 * adapter renders.
 */
package com.pelvatec.activity.qiye;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.javabean.receive.qiye.CustomerManageListBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.qiye.CardFqListActivityPresenter;
import com.pelvatec.utils.ActivityManager;
import com.pelvatec.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

public class CarFqListActivity extends BaseActivity {
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.llytSearch)
    LinearLayout llytSearch;
    @BindView(R.id.title_rightTv)
    TextView title_rightTv;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    /**
     * Page index sent with each request, starting at 1; a pull-up increments it and refreshFail
     * steps it back after a failed load-more.
     */
    int page = 1;
    /**
     * Current search text, sent with every page request; the search dialog sets it and the clear
     * icon resets it to empty.
     */
    String keyWords = "";
    String company_id;
    /**
     * Typed view of mPresenter, assigned in initData; fetchData sends nothing while it is still
     * null.
     */
    CardFqListActivityPresenter presenter;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.titleRightTv)
    TextView titleRightTv;
    LoadMoreWrapper mLoadMoreWrapper;
    private SearchFragment searchFragment;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    /**
     * Backing list of the adapter built in initHeaderAndFooter; it is only changed in place, so
     * the adapter keeps rendering this same instance.
     */
    ArrayList<CustomerManageListBean.ResultBean.ListBean> listDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_fq_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new CardFqListActivityPresenter();
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "汽车进件", "新增");
        // The default covers only a missing key; the launching intent must carry an extras bundle
        // or getExtras returns null.
        company_id = getIntent().getExtras().getString("company_id", "");

        titleRightTv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_theme));
        // Add button: type 0 with an empty customer_id opens the detail screen for a new record,
        // unlike the type 1 used from a list row.
        title_rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putString("company_id", company_id);
                bundle.putString("customer_id", "");
                jumpToActivityForResult(CarFqDetailActivity.class, bundle, 0);
            }
        });
        // The list, refresh layout and adapter are set up before any fetch, because successList
        // writes into listDatas and mLoadMoreWrapper.
        initRecy();
        initRefresh();
        initHeaderAndFooter();
        searchFragment = SearchFragment.newInstance();
        // The lambda parameter shadows the field, hence this.keyWords; a new search always
        // restarts at page 1 so its rows replace the old query's rows instead of being appended.
        searchFragment.setOnSearchClickListener(keyWords -> {
            ivClear.setVisibility(View.VISIBLE);
            tvSearchContent.setText(keyWords);
            this.keyWords = keyWords;
            page = 1;
            fetchData(page, this.keyWords, false);
        });
        // The cast comes before the first fetch, because fetchData skips the request while
        // presenter is null.
        presenter = (CardFqListActivityPresenter) mPresenter;
        page = 1;
        fetchData(page, keyWords, false);
        // Asks for four config groups in one comma-separated string; all four are among the keys
        // getConfigSuccess caches.
        presenter.businessType("mrtlstat,reltship,period,car_type");
    }

    /**
     * Results from the detail screen are not read here; the list is reloaded in onResume instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.cardView, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardView:
                // Drops rapid repeat taps so the search dialog is not shown twice.
                if (isFastClick()) {
                    return;
                }
                searchFragment.show(getSupportFragmentManager(), "SearchFragment");
                break;
            case R.id.ivClear:
                // Hides the clear icon, restores the placeholder text and reloads page 1 with no
                // keyword.
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                keyWords = "";
                page = 1;
                fetchData(page, keyWords, false);
                break;
        }
    }

    private void initRecy() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a
        // relayout on each update.
        recyclerView.setHasFixedSize(true);
    }

    private void initRefresh() {
        ClassicsHeader header = new ClassicsHeader(mActivity);
        header.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter footer = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(footer);
        // Load-more starts off and successList switches it on only after a full page of at least
        // 10 rows.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            fetchData(page, keyWords, false);
        });
        // Example: on page 2 a pull-up requests page 3; if that load fails, refreshFail returns
        // page to 2.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            fetchData(page, keyWords, true);
        });
    }

    /**
     * Stores page and keyWords in the fields so the refresh and load-more listeners reuse them,
     * then forwards isLoadMore so the result is appended instead of replacing the list.
     */
    public void fetchData(int page, String keyWords, boolean isLoadMore) {
        this.keyWords = keyWords;
        this.page = page;
        if (presenter != null) {
            presenter.getList(company_id, this.page, this.keyWords, isLoadMore);
        }
    }

    public void refreshFail() {
        // A failed load-more steps the page back so that the next pull-up asks for it again.
        if (refreshLayout.getState() == RefreshState.Loading && page > 1) {
            page--;
        }
        // Both are finished because this runs for either kind of load, and only the running one
        // has a spinner to stop.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();
        // The adapter renders listDatas directly, so successList only has to change that list and
        // notify.
        CommonAdapter adapter = new CommonAdapter<CustomerManageListBean.ResultBean.ListBean>(mActivity, R.layout.customer_manage_list_item, listDatas) {
            @Override
            protected void convert(ViewHolder holder, CustomerManageListBean.ResultBean.ListBean item, int position) {
                // Null rows bind nothing and keep whatever text the reused views held before.
                if (item != null) {
                    holder.setText(R.id.create_timeTv, "创建时间：" + StringUtil.getString(item.getCreate_time()));
                    holder.setText(R.id.nameTv, "客户姓名：" + StringUtil.getString(item.getName()));
                    // Opens the detail screen in type 1 with this row's customer_id, using the
                    // same request code 0 as the add button.
                    holder.setOnClickListener(R.id.toCustomerDetailTv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            bundle.putString("company_id", company_id);
                            bundle.putString("customer_id", item.getCustomer_id());
                            jumpToActivityForResult(CarFqDetailActivity.class, bundle, 0);
                        }
                    });
                }

            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };
        // Wrapped in the order CommonAdapter, HeaderAndFooterWrapper, LoadMoreWrapper;
        // notifications go to the outermost wrapper, which the RecyclerView holds.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        mLoadMoreWrapper = new LoadMoreWrapper(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the shared ActivityManager to delete CustomerDetailActivity, then reloads page 1 so
        // a return from the detail screen shows fresh data.
        ActivityManager.getInstance().delete(CustomerDetailActivity.class);
        page = 1;
        fetchData(page, keyWords, false);
    }

    /**
     * Applies one page of results to the list; list must be non-null.
     */
    public void successList(List<CustomerManageListBean.ResultBean.ListBean> list, boolean isLoadMore) {
        // The empty view is chosen only on a first-page load, so an empty load-more page leaves
        // the rows already shown.
        if (!isLoadMore) {
            if (list.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            } else {
                vNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
        if (isLoadMore) {
            listDatas.addAll(list);
        } else {
            listDatas.clear();
            listDatas.addAll(list);
        }
        mLoadMoreWrapper.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        // finishRefresh above runs for either kind of load; finishLoadMore runs only after a
        // pull-up.
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
        }
        // a short page means there is nothing more to load
        if (list.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            // The arguments are delay 0, success and no more data, so the footer stops offering
            // further pulls. Example: a page of 7 rows ends paging, while a page of 10 keeps
            // load-more on.
            refreshLayout.finishLoadMore(0, true, true);
        }
    }

    // caches each received config group as JSON in the "user" preferences
    public void getConfigSuccess(List<BusinessTypeBean.ResultBean> list) {
        SharedPreferencesUtil preferencesUtil = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
        for (int r = 0; r < list.size(); r++) {
            // Each group is stored under a key equal to its field; fields not listed are skipped,
            // and a repeated field overwrites the earlier one.
            switch (list.get(r).getField()) {
                case "sex":
                    preferencesUtil.putString("sex", new Gson().toJson(list.get(r)));
                    break;
                case "political":
                    preferencesUtil.putString("political", new Gson().toJson(list.get(r)));
                    break;
                case "mrtlstat":
                    preferencesUtil.putString("mrtlstat", new Gson().toJson(list.get(r)));
                    break;
                case "edulvl":
                    preferencesUtil.putString("edulvl", new Gson().toJson(list.get(r)));
                    break;
                case "reltship":
                    preferencesUtil.putString("reltship", new Gson().toJson(list.get(r)));
                    break;
                case "bank_account_type":
                    preferencesUtil.putString("bank_account_type", new Gson().toJson(list.get(r)));
                    break;
                case "bank_account_use":
                    preferencesUtil.putString("bank_account_use", new Gson().toJson(list.get(r)));
                    break;
                case "period":
                    preferencesUtil.putString("period", new Gson().toJson(list.get(r)));
                    break;
                case "car_type":
                    preferencesUtil.putString("car_type", new Gson().toJson(list.get(r)));
                    break;
            }
        }
    }
}
