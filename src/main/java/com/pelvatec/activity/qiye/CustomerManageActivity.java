/*
 * Lists one company's customers in a paged list with pull-to-refresh, load-more and a keyword
 * search dialog. page and keyWords are shared state: search, clear, refresh, load-more and
 * onResume all set them through fetchData, the presenter is asked for that page, and successList
 * replaces or extends listDatas. The "add" button opens CustomerDetailActivity in new mode (0),
 * and each row opens it in view mode (2) for that row's customer. At start the screen also
 * requests option lists such as sex and relationship, and getConfigSuccess saves each list as JSON
 * in the "user" preferences, keyed by its field name.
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
import com.pelvatec.presenter.qiye.CustomerManageActivityPresenter;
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

public class CustomerManageActivity extends BaseActivity {

    String company_id;

    CustomerManageActivityPresenter presenter;


    @BindView(R.id.llytSearch)
    LinearLayout llytSearch;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.title_rightTv)
    TextView title_rightTv;

    /**
     * Pages start at 1; an empty keyWords means no search filter.
     */
    int page = 1;
    String keyWords = "";

    private SearchFragment searchFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected BasePresenter createPresenter() {
        return new CustomerManageActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_manage;
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "客户管理", "新增");
        // Requires the launching intent to carry extras; the id is empty if the extras hold no
        // company_id.
        company_id = getIntent().getExtras().getString("company_id", "");

        // A new customer has no id yet, so an empty customer_id is sent with mode 0.
        title_rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putString("company_id", company_id);
                bundle.putString("customer_id", "");
                jumpToActivityForResult(CustomerDetailActivity.class, bundle, 0);
            }
        });


        // Order matters: initHeaderAndFooter creates listDatas and the adapter, which successList
        // writes into once results arrive.
        initRecy();
        initRefresh();
        initHeaderAndFooter();

        searchFragment = SearchFragment.newInstance();
        // A new search always restarts from page 1 and replaces the list rather than appending.
        searchFragment.setOnSearchClickListener(searchContent -> {
            ivClear.setVisibility(View.VISIBLE);
            tvSearchContent.setText(searchContent);
            keyWords = searchContent;
            page = 1;
            fetchData(page, keyWords, false);
        });

        // The presenter must be assigned before fetchData, which does nothing while it is null.
        presenter = (CustomerManageActivityPresenter) mPresenter;
        page = 1;
        fetchData(page, keyWords, false);
        // Field names are comma-separated in one string; getConfigSuccess stores the entries whose
        // field matches one of these seven names.
        presenter.businessType("sex,political,mrtlstat,edulvl,reltship,bank_account_type,bank_account_use");
    }

    /**
     * Only the base handling runs here; the list is reloaded in onResume, which runs whenever the
     * detail screen closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.ivClear, R.id.cardView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClear:
                // 取消搜索
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                keyWords = "";
                page = 1;
                fetchData(page, keyWords, false);
                break;
            case R.id.cardView:
                // Suppresses rapid repeat taps so the search dialog is not shown twice.
                if (!isFastClick()) {
                    searchFragment.show(getSupportFragmentManager(), "SearchFragment");
                }
                break;
            default:
                break;
        }
    }

    private void initRecy() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }

    private void initRefresh() {
        ClassicsHeader classicsHeader = new ClassicsHeader(mActivity);
        classicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter classicsFooter = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);
        // Load-more stays off until successList receives a full page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh resets the page field to 1 in the argument itself, before the request is
        // made.
        refreshLayout.setOnRefreshListener(refreshLayout -> fetchData(page = 1, keyWords, false));
        // The page field is incremented before the request; if the request fails, refreshFail
        // steps it back.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> fetchData(++page, keyWords, true));
    }


    /**
     * Stores the arguments in the shared fields first, so refreshFail and later searches see the
     * page that was actually requested.
     */
    public void fetchData(final int page, final String keyWords, final boolean isLoadMore) {
        this.keyWords = keyWords;
        this.page = page;
        if (presenter != null) {
            presenter.getList(company_id, this.page, this.keyWords, isLoadMore);
        }
    }

    public void refreshFail() {
        // Only a failed load-more beyond page 1 is undone. For example, a failed load of page 3
        // leaves page at 2, so the next load-more asks for page 3 again.
        if (refreshLayout.getState() == RefreshState.Loading && page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Owned by the adapter created in initHeaderAndFooter; it is changed in place and the
     * outermost wrapper is then notified.
     */
    ArrayList<CustomerManageListBean.ResultBean.ListBean> listDatas;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;    //头布局和尾布局
    LoadMoreWrapper mLoadMoreWrapper;

    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();
        // Rows with a null item are left as bound from their previous use.
        CommonAdapter<CustomerManageListBean.ResultBean.ListBean> adapter = new CommonAdapter<CustomerManageListBean.ResultBean.ListBean>(mActivity, R.layout.customer_manage_list_item, listDatas) {
            @Override
            protected void convert(ViewHolder holder, CustomerManageListBean.ResultBean.ListBean item, int position) {
                if(item!=null) {
                    holder.setText(R.id.create_timeTv, "创建时间：" + StringUtil.getString( item.getCreate_time()));
                    holder.setText(R.id.nameTv, "客户姓名：" + StringUtil.getString( item.getName()));
                    holder.setOnClickListener(R.id.toCustomerDetailTv, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            // Mode 2 opens the record read-only with an edit button, using the id
                            // captured from this row.
                            bundle.putInt("type", 2);
                            bundle.putString("company_id", company_id);
                            bundle.putString("customer_id", item.getCustomer_id());
                            jumpToActivityForResult(CustomerDetailActivity.class, bundle,0);
                        }
                    });
                }
            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };
        // The adapters are layered as item adapter, then header/footer wrapper, then load-more
        // wrapper; the RecyclerView gets the outermost one, so that is the one to notify.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        mLoadMoreWrapper = new LoadMoreWrapper<>(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }


    @Override
    protected void onResume() {
        super.onResume();
        ActivityManager.getInstance().delete(CustomerDetailActivity.class);
        // Reloads from page 1 with the current keywords each time the screen comes back, so edits
        // made in the detail screen show up.
        page = 1;
        fetchData(page, keyWords, false);

    }

    public void successList(List<CustomerManageListBean.ResultBean.ListBean> list, boolean isLoadMore) {
        // The empty-state view is only switched on a fresh load; an empty load-more page keeps the
        // rows already shown.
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
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
        }

        // A page of 10 or more rows turns on load-more; a shorter page is treated as the last one.
        // For example, 10 rows enables loading page 2, while 7 rows ends loading with the footer
        // marked as having no more data.
        if (list.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, true, true);
        }
    }


    /**
     * Each entry is saved whole as JSON under the key matching its field. Entries with other field
     * names are skipped, and a repeated field overwrites the earlier one.
     */
    public void getConfigSuccess(List<BusinessTypeBean.ResultBean> datas) {
        SharedPreferencesUtil sp = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
        for (int i = 0; i < datas.size(); i++) {
            // sex：性别  political：政治面貌   mrtlstat:婚姻状况   edulvl：学历   reltship：关系称谓
            // bank_account_type：账户类型   bank_account_use：账户用途
            switch (datas.get(i).getField()) {
                case "sex":
                    sp.putString("sex", new Gson().toJson(datas.get(i)));
                    break;
                case "political":
                    sp.putString("political", new Gson().toJson(datas.get(i)));
                    break;
                case "mrtlstat":
                    sp.putString("mrtlstat", new Gson().toJson(datas.get(i)));
                    break;
                case "edulvl":
                    sp.putString("edulvl", new Gson().toJson(datas.get(i)));
                    break;
                case "reltship":
                    sp.putString("reltship", new Gson().toJson(datas.get(i)));
                    break;
                case "bank_account_type":
                    sp.putString("bank_account_type", new Gson().toJson(datas.get(i)));
                    break;
                case "bank_account_use":
                    sp.putString("bank_account_use", new Gson().toJson(datas.get(i)));
                    break;
                default:
                    break;
            }
        }

    }



}
