/*
 * Shows a paged list of past queries with pull-to-refresh, load-more and keyword search, and opens
 * a detail screen for a tapped row. initData sets up the views and the search dialog, then every
 * trigger (search, clear icon, refresh, load-more, a posted event) goes through fetchData, which
 * stores page and keyWords and hands the request to the presenter. successList and refreshFail
 * take the outcome, rewrite the shared listDatas and end the refresh indicators. The toolbar's
 * right icon runs a separate path: fetchOptionData loads a business-option config with its own
 * OkHttp client and routes to one of two screens depending on how many options come back.
 */
package com.pelvatec.activity.bigDataQuery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.pelvatec.javabean.receive.BigDataQueryDetailOptionsBean;
import com.pelvatec.javabean.receive.BigDataQueryListBean;
import com.pelvatec.javabean.receive.BusinessOptionBean;
import com.pelvatec.javabean.send.BigDataQuerySendBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.BigDataQueryListActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 大数据查询列表
 */
public class BigDataQueryListActivity extends BaseActivity {

    /**
     * Typed view of mPresenter, assigned in initData; fetchData checks it for null so a call
     * before that assignment does nothing but store page and keywords.
     */
    BigDataQueryListActivityPresenter presenter;
    @BindView(R.id.toolbar_rightIv)
    ImageView toolbar_rightIv;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * 1-based page number shared by all fetch paths: reset to 1 by search, clear, refresh and the
     * event, raised by load-more and stepped back by refreshFail.
     */
    int page = 1;


    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Backing list handed to the adapter in initHeaderAndFooter; it is only cleared and refilled
     * in place, never reassigned, so the adapter keeps reading the same instance.
     */
    ArrayList<BigDataQueryListBean.ResultBean.ListBean> listDatas;

    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    /**
     * Active search text, empty after a clear; refresh, load-more and onEvent reuse it so they
     * keep the current filter.
     */
    String keyWords = "";
    private SearchFragment searchFragment;

    @Override
    protected BasePresenter createPresenter() {
        return new BigDataQueryListActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_data_query_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

        // Uses the title passed by the caller, falling back to the default heading when the extra
        // is missing or empty.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            toolbarMytitle.setText(title);
        } else {
            toolbarMytitle.setText("查询列表");
        }

        // The check keeps a second pass through initData from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //初始化HttpClient
        buildHttpClient();

        // The layout manager and the adapter over listDatas are both in place before the first
        // fetchData, so an early successList has a list and wrapper to update.
        initRecy();
        initRefresh();
        initHeaderAndFooter();
        searchFragment = SearchFragment.newInstance();
        // A search from the dialog shows the clear icon, puts the text in the search bar and
        // restarts from page 1 with the new keywords.
        searchFragment.setOnSearchClickListener(keywords -> {
            ivClear.setVisibility(View.VISIBLE);
            tvSearchContent.setText(keywords);
            keyWords = keywords;
            page = 1;
            fetchData(page, keyWords, false);
        });
        // The cast holds because createPresenter returns this type; it must come before the
        // fetchData below, otherwise that first request would see a null presenter and be skipped.
        presenter = (BigDataQueryListActivityPresenter) mPresenter;
        page = 1;
        fetchData(page, keyWords, false);
    }


    @OnClick({R.id.toolbar_back, R.id.toolbar_rightIv, R.id.ivClear, R.id.cardView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardView:
                // The isFastClick check keeps a quick double tap from showing the dialog a second
                // time under the same tag.
                if (!isFastClick())
                    searchFragment.show(getSupportFragmentManager(), "SearchFragment");
                break;
            case R.id.toolbar_back:
                finish();
                break;
            // Clearing restores the placeholder text, empties the keywords and reloads page 1
            // unfiltered.
            case R.id.ivClear:
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                keyWords = "";
                page = 1;
                fetchData(page, keyWords, false);
                break;
            // Leaves the list untouched and starts the config request that decides which query
            // screen opens.
            case R.id.toolbar_rightIv:
                fetchOptionData();
                break;
        }
    }

    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
    }


    private void initRefresh() {
        ClassicsHeader header = new ClassicsHeader(mActivity);
        header.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter footer = new ClassicsFooter(mActivity);

        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(footer);

        // Load-more starts off; successList switches it on only after a page of 10 or more rows,
        // so a short first page never offers paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);

        refreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            page = 1;
            fetchData(page, keyWords, false);
        });

        refreshLayout.setOnLoadMoreListener((RefreshLayout refreshlayout) -> {
            // The page is raised before the request; if it fails, refreshFail lowers it again so
            // the same page is retried.
            page++;
            fetchData(page, keyWords, true);
        });
    }


    /**
     * Both fields are written even when the presenter is still null, so later refresh and
     * load-more calls reuse the last requested page and keywords; isLoadMore tells the presenter
     * whether the result should be appended or replace the list.
     */
    public void fetchData(int newPage, String name, boolean isLoadMore) {
        keyWords = name;
        page = newPage;
        if (presenter != null)
            presenter.getList(page, keyWords, isLoadMore);
    }

    /**
     * Ends both indicators so neither keeps spinning after a failed request. A failed load-more
     * steps the page back, so the same page is requested again next time.
     */
    public void refreshFail() {
        // Page 1 is the floor: a failed first-page request leaves page at 1, while a failed
        // load-more of page 3 brings it back to 2.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();
        CommonAdapter mAdapter = new CommonAdapter<BigDataQueryListBean.ResultBean.ListBean>(mActivity, R.layout.item_wait_claim_list, listDatas) {
            @Override
            protected void convert(ViewHolder holder, final BigDataQueryListBean.ResultBean.ListBean item, int position) {
                if (item != null) {
                    // Each row shows query time, name and ID number through StringUtil.getString,
                    // with a fixed view button.
                    holder.setText(R.id.orderIdTv, "查询时间：" + StringUtil.getString(item.getCreate_time()));
                    holder.setText(R.id.tvName, StringUtil.getString(item.getName()));
                    holder.setText(R.id.tvbutton3, "查看");
                    holder.setText(R.id.tvNumber, StringUtil.getString(item.getIdcard()));

                    // A fresh listener per bind captures this position's item, so a recycled row
                    // always opens the order it currently shows.
                    holder.setOnClickListener(R.id.tvbutton3, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", item.getOrder_id());
                            jumpToActivity(CreditDetailActivity.class, bundle);

                        }
                    });
                }
            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };

        // Wrapper chain: CommonAdapter inside HeaderAndFooterWrapper inside LoadMoreWrapper; only
        // the outermost is attached, so change notifications go through mLoadMoreWrapper as
        // successList does.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        mLoadMoreWrapper = new LoadMoreWrapper(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }

    /**
     * 收到查询事件后刷新第一页
     */
    @Subscribe
    public void onEvent(BigDataQuerySendBean bigDataQuerySendBean) {
        // Any posted BigDataQuerySendBean reloads page 1 while keeping the current keywords.
        page = 1;
        fetchData(page, keyWords, false);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy releases the reference the default EventBus holds
        // to this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void successList(List<BigDataQueryListBean.ResultBean.ListBean> list, boolean isLoadMore) {
        // The empty-state view is toggled only on a replace; an empty load-more page leaves the
        // existing rows visible.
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

        // The outer wrapper is notified because it is the adapter the RecyclerView holds.
        mLoadMoreWrapper.notifyDataSetChanged();

        // 结束刷新
        refreshLayout.finishRefresh();
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
        }

        // Ten rows is taken as a full page: a first page of 10 enables load-more, while a later
        // page of 4 is appended and the footer is finished in its no-more-data state (zero delay,
        // success, no more data).
        if (list.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, true, true);//第三个参数为是否没有更多数据
        }

    }

    /**
     * Built once in initData and used only by fetchOptionData.
     */
    OkHttpClient client;
    /**
     * Last config result, written from the OkHttp callback thread before the UI hand-off.
     */
    BusinessOptionBean.ResultBean resultBean;

    public void successDetailOption(BigDataQueryDetailOptionsBean bigDataQueryDetailOptionsBean, String id) {
        Bundle bundle = new Bundle();
        // Passes the parsed options and the order id to CreditDetailActivity in one bundle.
        bundle.putParcelable("optionsBean", bigDataQueryDetailOptionsBean);
        bundle.putString("orderId", id);
        jumpToActivity(CreditDetailActivity.class, bundle);
    }


    // 初始化HttpClient
    private void buildHttpClient() {
        // Every call through this client gets 4-second connect, read and write timeouts; the
        // interceptor forwards each request unchanged.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        client = builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                return chain.proceed(chain.request());
            }
        })
                //连接超时
                .connectTimeout(4000, TimeUnit.MILLISECONDS)
                //读取超时
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                //写超时
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
    }

    private void fetchOptionData() {
        // Uses the mock base address from UrlManager when one is set, otherwise a fixed default,
        // and names the config endpoint in the uri query parameter.
        final Request request = new Request.Builder().url((UrlManager.getInstance().getMockUrl().isEmpty() ? "https://result.eolinker.com/YOUR_EOLINKER_PROJECT_ID" : UrlManager.getInstance().getMockUrl()) + "?uri=/app/appCredit/appConfig")
                .build();
        // enqueue runs the callbacks off the main thread, which is why every toast and screen
        // change below is posted with runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    MyToastUtil.showToast("网络异常，请稍后重试");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() consumes the body, so it is read once here and reused for parsing.
                String responseBody = response.body() != null ? response.body().string() : null;

                BusinessOptionBean parsed = null;
                // A non-2xx status, a missing body, malformed JSON or a missing result all end in
                // the same single error toast.
                if (response.isSuccessful() && responseBody != null) {
                    try {
                        //解析
                        parsed = new Gson().fromJson(responseBody
                                , BusinessOptionBean.class);
                    } catch (JsonParseException e) {
                        parsed = null;
                    }
                }
                if (parsed == null || parsed.getResult() == null) {
                    runOnUiThread(() -> {
                        MyToastUtil.showToast("接口数据有误");
                    });
                    return;
                }
                // Final copy so the UI-thread lambda can capture the parsed bean.
                final BusinessOptionBean baseEntity = parsed;

                resultBean = baseEntity.getResult();
                runOnUiThread(() -> {
                    successList(baseEntity);
                });
            }
        });

    }

    /**
     * Runs on the UI thread. A business list of exactly one entry skips the chooser and opens the
     * query screen with that entry; a list of zero or several entries opens the chooser with the
     * whole bean; a null list shows the error toast.
     */
    private void successList(BusinessOptionBean baseEntity) {

        List<BusinessOptionBean.ResultBean.BusinessListBean> businessListBeans = baseEntity.getResult().getBusiness_list();
        if (businessListBeans != null) {
            if (businessListBeans.size() == 1) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("itemInfo", businessListBeans.get(0));
                jumpToActivity(BigDataqQueryActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("businessOptionBean", baseEntity);
                jumpToActivity(BigDataBusinessOptionActivity.class, bundle);
            }
        } else {
            MyToastUtil.showToast("接口数据有误");
        }


    }

}
