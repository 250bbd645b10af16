/*
 * Shows a paged, searchable list of car dealers and returns the one the user taps to the calling
 * screen. initData reads an optional company_id extra, sets up the adapter and its load-more
 * footer, starts the first load through the presenter and wires the listeners. Each list request
 * passes the current keyword. That keyword is not kept in a field: it lives in the search text and
 * the clear icon's visibility, and getKeyword reads it back from there. First-page results and
 * errors are handled by firstPageData and firstPageDataError, and later pages by addOrderPageData
 * and showOrderPageError; each switches between the list, the no-data panel and the error panel.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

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
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.drarono.ycysj.app.utils.search.searchbox.custom.IOnSearchClickListener;
import com.drarono.ycysj.di.component.DaggerCarCompanyChooseComponent;
import com.drarono.ycysj.mvp.contract.CarCompanyChooseContract;
import com.drarono.ycysj.mvp.model.entity.CarCompanyChooseBean;
import com.drarono.ycysj.mvp.presenter.CarCompanyChoosePresenter;
import com.drarono.ycysj.mvp.ui.adapter.CarCompanyChooseAdapter;

import java.util.ArrayList;

/**
 * 车商选择
 */
public class CarCompanyChooseActivity extends BaseActivity<CarCompanyChoosePresenter> implements CarCompanyChooseContract.View {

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
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Holds the rows shown in rvList. It is created in initData with an empty list and company_id,
     * then replaced or appended to by the page callbacks.
     */
    private CarCompanyChooseAdapter carCompanyChooseAdapter;
    /**
     * Starts as "" and stays so when the launching intent has no company_id extra, so the adapter
     * is never handed null from here.
     */
    private String company_id = "";
    /**
     * Search dialog created in initData and shown when cardView is tapped; its search callback
     * writes the keyword into tvSearchContent.
     */
    private SearchFragment searchFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into mPresenter, which initData and every listener use.
        DaggerCarCompanyChooseComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_company_choose;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("选择车商");
        // The null check keeps the "" default when the extra is absent.
        if (getIntent().getStringExtra("company_id") != null) {
            this.company_id = getIntent().getStringExtra("company_id");
        }
        carCompanyChooseAdapter = new CarCompanyChooseAdapter(new ArrayList<>(), this, company_id);
        carCompanyChooseAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Maps the footer's loading, failed and end states to views in footer_load_more. These ids
        // are looked up inside the footer, so this vLoadError is not the screen's error panel.
        carCompanyChooseAdapter.setLoadMoreView(new LoadMoreView() {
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
        rvList.setAdapter(carCompanyChooseAdapter);
        searchFragment = SearchFragment.newInstance();
        // First load asks for the first page with the second flag true and an empty keyword,
        // because no search has run yet.
        mPresenter.list(true, true, "");
        setClickListeners();
    }

    /**
     * 事件绑定
     */
    private void setClickListeners() {
        //加载更多
        carCompanyChooseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more asks for a following page (first flag false) with the same keyword, so
                // paging stays inside the current search.
                mPresenter.list(false, false, getKeyword());
            }
        });
        //刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh and the retry below reload the first page with the current
                // keyword, but pass false as the second flag, unlike the initial load and
                // searches.
                mPresenter.list(true, false, getKeyword());
            }
        });
        //加载失败的重试
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list(true, false, getKeyword());
            }
        });
        //车商的点击事件
        carCompanyChooseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's bean goes into the result under the key carCompanyChooseBean;
                // the caller reads it from there after RESULT_OK, and finish closes this screen.
                CarCompanyChooseBean carCompanyChooseBean = (CarCompanyChooseBean) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("carCompanyChooseBean", carCompanyChooseBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        //点击搜索
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchFragment.show(getSupportFragmentManager(), "SearchFragment");
            }
        });
        //清除搜索内容并刷新车商列表
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores the placeholder state before calling getKeyword, so the reload below
                // asks for "" and shows all dealers again.
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                mPresenter.list(true, true, getKeyword());
            }
        });
        //搜索车商
        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyword) {
                // The icon and text are set before getKeyword runs, or the old state would be
                // read. Searching "abc" sets the text to "abc" with the icon visible, so
                // getKeyword returns "abc".
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list(true, true, getKeyword());
            }
        });
    }

    /**
     * 获取过滤的关键字
     */
    private String getKeyword() {
        // Treats the text as a keyword unless it is the placeholder "搜索" with the clear icon
        // hidden. A search for the word "搜索" itself still counts, since the icon is then visible.
        // Any exception while reading the views leaves the result "".
        String keyword = "";
        try {
            String tvSearchContentString = tvSearchContent.getText().toString();
            int ivClearVisibility = ivClear.getVisibility();
            if (tvSearchContentString.equals("搜索") && ivClearVisibility == View.GONE) {
                keyword = "";
            } else {
                keyword = tvSearchContentString;
            }
        } catch (Exception e) {
        }
        return keyword;
    }

    /**
     * Does nothing; progress is shown only by the refresh header and the list's load-more footer.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields by looking each id up in the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void firstPageData(ArrayList<CarCompanyChooseBean> carCompanyLis) {
        // A null or empty first page shows the no-data panel and hides the list. The adapter keeps
        // its earlier rows, but they are not visible.
        if (carCompanyLis == null || carCompanyLis.size() == 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            carCompanyChooseAdapter.setNewData(carCompanyLis);
            smartRefreshLayout.setEnableRefresh(true);
            // A page of 10 or more rows counts as full, so load-more stays armed; fewer means the
            // last page, and loadMoreEnd(false) shows the end footer. With 10 rows another page
            // can be requested; with 7 the list ends.
            if (carCompanyLis.size() >= 10) {
                carCompanyChooseAdapter.loadMoreComplete();
            } else {
                carCompanyChooseAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void firstPageDataError(String errorMessage) {
        // A failed first page hides the list and shows the error panel, whose tvLoadError retries;
        // the message also appears as a toast.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addOrderPageData(ArrayList<CarCompanyChooseBean> list) {
        // list must not be null, since its size is read below; rows are appended after the current
        // ones.
        carCompanyChooseAdapter.addData(list);
        smartRefreshLayout.setEnableRefresh(true);
        carCompanyChooseAdapter.setEnableLoadMore(true);
        // The same 10-row rule as in firstPageData decides whether another page may follow.
        if (list.size() >= 10) {
            carCompanyChooseAdapter.loadMoreComplete();
        } else {
            carCompanyChooseAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void showOrderPageError(String errStr) {
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        // Only the footer switches to its fail view, so rows already loaded stay on screen and the
        // footer offers the retry.
        carCompanyChooseAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }

}
