/*
 * Shows a paged, searchable list of remit items with pull-to-refresh, load-more paging, and empty
 * and error views. Every load goes through mPresenter.list, using the keyword that getKeyWord
 * reads from the search bar text and the clear button's visibility. Results come back through
 * firstPageData, firstPageDataError, addOrderPageData and showOrderPageError, which switch between
 * the list, no-data and error views. A search dialog fragment sets the keyword, the clear button
 * resets it, and an EventBus message reloads the first page. Tapping a child view in a row opens
 * RemitDetailActivity with that row's order_id.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.drarono.ycysj.di.component.DaggerRemitApplyActivityComponent;
import com.drarono.ycysj.mvp.contract.RemitApplyActivityContract;
import com.drarono.ycysj.mvp.model.EventBusMsgBean;
import com.drarono.ycysj.mvp.model.entity.RemitApplyBean;
import com.drarono.ycysj.mvp.presenter.RemitApplyActivityPresenter;
import com.drarono.ycysj.mvp.ui.adapter.RemitApplyListAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RemitApplyActivityActivity extends BaseSupportActivity<RemitApplyActivityPresenter> implements RemitApplyActivityContract.View {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Created in initData and dereferenced in setListeners, so initData must run before
     * setListeners; the same holds for searchFragment.
     */
    private RemitApplyListAdapter mAdapter;
    private SearchFragment searchFragment;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRemitApplyActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The guard keeps a repeated initData from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // The title extra is optional; a missing or empty extra falls back to the fixed default
        // title.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)){
            toolbarMytitle.setText(title);
        }else{
            toolbarMytitle.setText("打款申请");
        }
        // The adapter starts empty; firstPageData later replaces its data with setNewData and
        // addOrderPageData appends to it.
        mAdapter = new RemitApplyListAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation(1);
        // Maps the footer_load_more layout's three child views to the loading, end and failure
        // states, which loadMoreComplete, loadMoreEnd and loadMoreFail switch between.
        mAdapter.setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.footer_load_more;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.vLoadEnd;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.vLoadError;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.vLoading;
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Gives the list a y1 header gap, y20 gaps between rows and a y20 footer gap, all read as
        // pixel sizes from dimension resources.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y20))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y20));
        recyclerView.addItemDecoration(builder.build());

        searchFragment = SearchFragment.newInstance();
        // The two flags depend on the caller. The initial load, search, clear and the EventBus
        // refresh pass true,true. Pull-to-refresh, error retry and onNewIntent pass true,false.
        // Only load-more passes false,false.
        mPresenter.list(getKeyWord(),true,true);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_remit_apply;
    }

    /**
     * Unregisters before super.onDestroy so the bus no longer delivers events to a destroyed
     * activity.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Only a non-null message whose text equals "RemitDetail" reloads the first page; any other
     * bus message is ignored.
     */
    @Subscribe
    public void onEvent(EventBusMsgBean event){
        if (event!=null&&"RemitDetail".equals(event.getMsg())){
            mPresenter.list(getKeyWord(),true,true);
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
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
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
    protected void setListeners() {
        super.setListeners();
        // The position indexes mAdapter's current data, so the order_id comes from whatever page
        // data is loaded at the time of the tap.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RemitApplyBean remitApplyBean = mAdapter.getData().get(position);
                startActivity(new Intent(RemitApplyActivityActivity.this, RemitDetailActivity.class)
                .putExtra("order_id",remitApplyBean.getOrder_id()));
            }
        });
        // The same SearchFragment instance from initData is shown each time, under the tag
        // "SearchFragment".
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchFragment.show(getSupportFragmentManager(), "SearchFragment");
            }
        });
        // Restores exactly the pair that getKeyWord treats as no keyword: placeholder text with a
        // hidden clear button. The reload that follows therefore searches with an empty keyword.
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                mPresenter.list(getKeyWord(),true,true);
            }
        });
        // Showing the clear button makes getKeyWord return the typed text as it stands, even when
        // that text equals the placeholder.
        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyword) {
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list(getKeyWord(),true,true);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.list(getKeyWord(),false,false);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.list(getKeyWord(),true,false);
            }
        });
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list(getKeyWord(),true,false);
            }
        });
    }

    /**
     * Called with first-page results. A non-empty list replaces the adapter data, and 10 rows is
     * the cut-off: with 10 or more rows, loadMoreComplete keeps paging open. With 7 rows, for
     * example, loadMoreEnd(false) marks the end. A null or empty list shows the no-data view and
     * hides the list.
     */
    @Override
    public void firstPageData(ArrayList<RemitApplyBean> list) {
        if (list != null && list.size() != 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            mAdapter.setNewData(list);
            smartRefreshLayout.setEnableRefresh(true);
            if (list.size() >= 10) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Shows the error view, whose tvLoadError retries through the listener set in setListeners,
     * and toasts the message s.
     */
    @Override
    public void firstPageDataError(String s) {
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Appends a later page and applies the same 10-row cut-off as firstPageData. list is read
     * without a null check, so it must not be null.
     */
    @Override
    public void addOrderPageData(ArrayList<RemitApplyBean> list) {
        mAdapter.addData(list);
        smartRefreshLayout.setEnableRefresh(true);
        mAdapter.setEnableLoadMore(true);
        if (list.size() >= 10) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    /**
     * A failed later page keeps the list visible and switches the footer to its failure view
     * through loadMoreFail, without showing a toast.
     */
    @Override
    public void showOrderPageError(String s) {
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        mAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }

    /**
     * With placeholder text and a GONE clear button, the result is "". With text "abc" and a
     * visible button, it is "abc". With placeholder text and a visible button, the placeholder
     * itself is returned.
     */
    public String getKeyWord() {
        String keyword = tvSearchContent.getText().toString();
        int visibility = ivClear.getVisibility();
        // the placeholder text with a hidden clear button means no search keyword
        if (keyword.equals("搜索")&&visibility==View.GONE) {
            keyword = "";
        }
        return keyword;
    }

    /**
     * A new intent reaching this activity reloads the first page with the current keyword. The
     * title is not read again from the new intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mPresenter.list(getKeyWord(),true,false);
    }
}
