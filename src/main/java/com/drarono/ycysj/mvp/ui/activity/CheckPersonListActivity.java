/*
 * Shows a paged, pull-to-refresh, searchable list of CheckPersonBean records and opens a detail
 * screen for a tapped item. initData builds the adapter, the list divider and the search dialog,
 * asks mPresenter.list for the first page with an empty keyword, and only then wires the
 * listeners. Every later request also goes through mPresenter.list(firstFlag, secondFlag,
 * keyword). The first flag is true for a fresh first page and false for appending a page. The
 * keyword is stored only in tvSearchContent's text together with ivClear's visibility, and
 * getKeyword reads it back from them. The view callbacks switch between the list, the empty view
 * and the error view. EventBus is registered in initData and unregistered in onDestroy so that a
 * detail message can reload the list.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.drarono.ycysj.di.component.DaggerCheckPersonListComponent;
import com.drarono.ycysj.mvp.contract.CheckPersonListContract;
import com.drarono.ycysj.mvp.model.CheckPersonBean;
import com.drarono.ycysj.mvp.model.EventBusMsgBean;
import com.drarono.ycysj.mvp.presenter.CheckPersonListPresenter;
import com.drarono.ycysj.mvp.ui.adapter.CheckPersonListAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The view fields below are assigned by CheckPersonListActivity_ViewBinding when onCreate calls
 * ButterKnife.bind, and they are null again after unbind.
 */
public class CheckPersonListActivity extends BaseSupportActivity<CheckPersonListPresenter> implements CheckPersonListContract.View {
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
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Holds the rows on screen; the item click handler reads order_id from getData() by adapter
     * position, so the data and the positions must stay in step.
     */
    private CheckPersonListAdapter checkPersonListAdapter;
    /**
     * Created once in initData before setAdapterListeners, which attaches its search callback; the
     * same instance is shown again each time the search card is tapped.
     */
    private SearchFragment searchFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCheckPersonListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_check_person_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("补查关联人");
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Starts empty; rows arrive through setNewData for a first page or addData for later
        // pages.
        checkPersonListAdapter = new CheckPersonListAdapter(new ArrayList<>(), this);

        checkPersonListAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The footer ids must exist inside footer_load_more, because the adapter toggles those
        // views for the loading, failed and ended states.
        checkPersonListAdapter.setLoadMoreView(new LoadMoreView() {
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

        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(checkPersonListAdapter);

        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();//分割线构建器

        // Three resource heights for the divider: a thin band above the first row, gaps between
        // rows, and space after the last row.
        int headerH = getResources().getDimensionPixelSize(R.dimen.y1);
        int dividerH = getResources().getDimensionPixelSize(R.dimen.y12);
        int footerH = getResources().getDimensionPixelSize(R.dimen.y12);
        builder.setHeaderHeight(headerH)
                .setDividerHeight(dividerH)
                .setFooterHeight(footerH);

        rvList.addItemDecoration(builder.build());

        // Must come before setAdapterListeners, which calls setOnSearchClickListener on this
        // instance and would throw a NullPointerException if it were still null.
        searchFragment = SearchFragment.newInstance();

        // The first request passes an empty keyword because no search has been made yet; this is
        // the only place it is not read through getKeyword.
        mPresenter.list(true, true, "");
        setAdapterListeners();
    }

    private void setAdapterListeners() {
        checkPersonListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The first flag is false, so this asks for the next page with the current keyword
                // instead of replacing the list.
                mPresenter.list(false, false, getKeyword());
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull refresh reloads the first page with the same keyword but passes false as
                // the second flag, unlike the initial load and a search.
                mPresenter.list(true, false, getKeyword());
            }
        });
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The retry text in the error view repeats the refresh request with the current
                // keyword.
                mPresenter.list(true, false, getKeyword());
            }
        });
        checkPersonListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only the details button is handled; taps on any other child view fall
                    // through and are ignored.
                    case R.id.tvbutton3://查看详情
                        Intent intent = new Intent();
                        intent.setClass(CheckPersonListActivity.this, CheckPersonDetailActivity.class);
                        // The detail screen receives the record's order id under the "order_id"
                        // key.
                        intent.putExtra("order_id",checkPersonListAdapter.getData().get(position).getOrder_id());
                        startActivity(intent);
                        break;

                }
            }
        });
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchFragment.show(getSupportFragmentManager(), "SearchFragment");
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding ivClear and restoring the placeholder text together make getKeyword
                // return "", so the reload below fetches the unfiltered list.
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                mPresenter.list(true, true, getKeyword());
            }
        });
        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyword) {
                // ivClear is made visible and the text is set before getKeyword runs, so
                // getKeyword returns the typed keyword. A keyword equal to the placeholder "搜索" is
                // also kept, because ivClear is visible.
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list(true, true, getKeyword());
            }
        });
    }

    /**
     * Returns the text in the search box, or "" when that text is the placeholder "搜索" and ivClear
     * is hidden. For example, after a search for "abc" it returns "abc", and after a clear it
     * returns "". On any exception it returns whatever key held when the exception was thrown.
     */
    private String getKeyword() {
        String key = "";
        try {
            key = tvSearchContent.getText().toString();
            int visibility = ivClear.getVisibility();
            // Both conditions are needed: the placeholder text alone does not mean that no search
            // is active.
            if (key.equals("搜索") && visibility == View.GONE) {
                key = "";
            }
        } catch (Exception e) {

        }
        return key;
    }

    @Override
    public void firstPageData(ArrayList<CheckPersonBean> plData) {
        // A null or empty first page shows the no-data view and hides the list. The spinner still
        // has to be stopped, so both branches end with finishRefresh.
        if (plData == null || plData.size() == 0) {//请求完成没有数据显示空布局
            //没有数据
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            checkPersonListAdapter.setNewData(plData);
            smartRefreshLayout.setEnableRefresh(true);
            // Ten items is the page-size threshold. A page of 10 or more leaves load-more open for
            // the next page. A shorter page, for example 7 items, calls loadMoreEnd(false), which
            // shows the end footer and stops further load-more calls.
            if (plData.size() >= 10) {
                checkPersonListAdapter.loadMoreComplete();
            } else {
                checkPersonListAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * A failed first page hides the list and shows the error view, whose tvLoadError text retries
     * the request. The message is also shown in a toast.
     */
    @Override
    public void firstPageDataError(String msg) {
        //接口异常
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addOrderPageData(ArrayList<CheckPersonBean> plData) {
        // Appends the page to the rows already shown. The page-size rule matches firstPageData, so
        // an empty page (size 0, below 10) ends loading.
        checkPersonListAdapter.addData(plData);
        smartRefreshLayout.setEnableRefresh(true);
        checkPersonListAdapter.setEnableLoadMore(true);
        if (plData.size() >= 10) {
            checkPersonListAdapter.loadMoreComplete();
        } else {
            checkPersonListAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void showOrderPageError(String msg) {
        //接口异常
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        // Switches the footer to the vLoadError view set in the LoadMoreView; the rows already
        // loaded stay visible.
        checkPersonListAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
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
        // Throws on a null message before the snackbar is shown.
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields against the window's decor view, using the one-argument
        // CheckPersonListActivity_ViewBinding constructor.
        ButterKnife.bind(this);
    }


    /**
     * Reloads the first page with the current keyword only when a message's text is
     * "CheckPersonDetail"; null messages and any other text are ignored.
     */
    @Subscribe
    public void onEvent(EventBusMsgBean msg) {
        if(msg!=null && "CheckPersonDetail".equals(msg.getMsg())){
            mPresenter.list(true, true, getKeyword());
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching this activity after it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
