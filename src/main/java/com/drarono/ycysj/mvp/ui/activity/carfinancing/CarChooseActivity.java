/*
 * Shows a pull-to-refresh, paged list of cars with keyword search, and returns the tapped car to
 * the screen that started it. initData builds the adapter and the search dialog, requests the
 * first page with an empty keyword, then wires the listeners. Each listener re-requests through
 * mPresenter.list, passing the keyword that getKeyword reads back from the search bar. The
 * view-contract callbacks firstPageData and firstPageDataError switch between the list, no-data
 * and error views, while addOrderPageData and showOrderPageError drive the adapter's load-more
 * footer. The search bar's text and the clear button's visibility are the only record of the
 * current keyword.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import android.app.Activity;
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
import com.google.gson.Gson;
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
import com.drarono.ycysj.di.component.DaggerCarChooseComponent;
import com.drarono.ycysj.mvp.contract.CarChooseContract;
import com.drarono.ycysj.mvp.model.entity.CarChooseBean;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinanceDetailBean;
import com.drarono.ycysj.mvp.presenter.CarChoosePresenter;
import com.drarono.ycysj.mvp.ui.adapter.CarChooseAdapter;

import java.util.ArrayList;

public class CarChooseActivity extends BaseSupportActivity<CarChoosePresenter> implements CarChooseContract.View {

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
     * Holds the rows on screen; it is created in initData, and item clicks read the chosen car
     * from its data list.
     */
    private CarChooseAdapter carChooseAdapter;
    /**
     * Created in initData before setClickListeners runs, because that method registers the search
     * callback on it.
     */
    private SearchFragment searchFragment;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_choose;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Hands this activity to the component as the view and injects mPresenter, which initData
        // and every listener call.
        DaggerCarChooseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("选择车辆");
        carChooseAdapter = new CarChooseAdapter(new ArrayList<>(), this);
        carChooseAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Maps the footer's loading, failed and ended states to views with these ids inside
        // footer_load_more.
        carChooseAdapter.setLoadMoreView(new LoadMoreView() {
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
        rvList.setAdapter(carChooseAdapter);
        //请求数据
        searchFragment = SearchFragment.newInstance();
        // The first request uses an empty keyword. The second flag is true here and after a search
        // or clear, but false for pull-to-refresh and the error retry.
        mPresenter.list(true, true, "");
        // Must run after the adapter and searchFragment are assigned, since it dereferences both.
        setClickListeners();
    }

    private void setClickListeners() {
        carChooseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more is the only request that passes false as the first argument. It reuses
                // the keyword shown in the bar so the next page keeps the current filter.
                mPresenter.list(false, false, getKeyword());
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.list(true, false, getKeyword());
            }
        });
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the full-screen error view repeats the refresh request with the
                // current keyword.
                mPresenter.list(true, false, getKeyword());
            }
        });
        carChooseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Copies eight fields of the tapped row into a CarInfoBean.
                CarChooseBean carChooseBean = (CarChooseBean) adapter.getData().get(position);
                Intent intent = new Intent();
                CarFinanceDetailBean.CarInfoBean mCarInfoBean = new CarFinanceDetailBean.CarInfoBean();
                mCarInfoBean.setVin(carChooseBean.getVin());
                mCarInfoBean.setCar_model(carChooseBean.getCar_model());
                mCarInfoBean.setCar_address(carChooseBean.getCar_address());
                mCarInfoBean.setCar_number(carChooseBean.getCar_number());
                mCarInfoBean.setCar_id(carChooseBean.getCar_id());
                mCarInfoBean.setAssess_price(carChooseBean.getAssess_price());
                mCarInfoBean.setRegistration_date(carChooseBean.getRegistration_date());
                mCarInfoBean.setCar_color(carChooseBean.getCar_color());
                // The caller receives the car as JSON under the "data" extra, with RESULT_OK, in
                // its onActivityResult.
                intent.putExtra("data", new Gson().toJson(mCarInfoBean));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search dialog; the entered words come back through OnSearchClick
                // below.
                searchFragment.show(getSupportFragmentManager(), "SearchFragment");
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the bar to the placeholder with the clear button hidden before calling
                // getKeyword, so it returns "" and the list reloads unfiltered.
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                mPresenter.list(true, true, getKeyword());
            }
        });

        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keywords) {
                // Sets the clear button and text first so getKeyword returns these words. If the
                // typed word equals the placeholder, the visible clear button still makes it
                // count.
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keywords);
                mPresenter.list(true, true, getKeyword());

            }
        });
    }

    // The placeholder text with a hidden clear button means no keyword was entered
    private String getKeyword() {
        // For example, placeholder text with the clear button GONE gives ""; a bar showing "abc"
        // gives "abc". If reading the views throws, the result stays "".
        String keyword = "";
        try {
            String content = tvSearchContent.getText().toString();
            int clearVisible = ivClear.getVisibility();
            if (!content.equals("搜索") || clearVisible != View.GONE) {
                keyword = content;
            }
        } catch (Exception e) {

        }
        return keyword;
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
        // Throws on a null message before the snackbar is shown; launchActivity below checks its
        // intent the same way.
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
        // Binds the @BindView fields after super.onCreate, through the
        // CarChooseActivity_ViewBinding class.
        ButterKnife.bind(this);
    }

    @Override
    public void firstPageData(ArrayList<CarChooseBean> mData) {

        // A null or empty first page shows the no-data view and hides the list, leaving the
        // adapter's previous rows unchanged.
        if (mData == null || mData.size() == 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            // setNewData replaces the old rows, so a refresh or new search never appends to stale
            // results.
            carChooseAdapter.setNewData(mData);
            smartRefreshLayout.setEnableRefresh(true);
            // Uses a threshold of 10. A page of 10 or more calls loadMoreComplete, so scrolling to
            // the end can trigger the next request. A page of 7 calls loadMoreEnd(false), which
            // shows the end footer and stops further load-more calls.
            if (mData.size() >= 10) {
                carChooseAdapter.loadMoreComplete();
            } else {
                carChooseAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void firstPageDataError(String content) {
        // Replaces the list with the error view, whose tvLoadError tap retries the first page.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addOrderPageData(ArrayList<CarChooseBean> mData) {
        // Appends to the existing rows and re-enables load-more, then applies the same 10-row rule
        // as firstPageData.
        carChooseAdapter.addData(mData);
        smartRefreshLayout.setEnableRefresh(true);
        carChooseAdapter.setEnableLoadMore(true);
        if (mData.size() >= 10) {
            carChooseAdapter.loadMoreComplete();
        } else {
            carChooseAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void showOrderPageError(String msg) {
        // A failed later page keeps the list visible; loadMoreFail switches the footer to its
        // failure view.
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        carChooseAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }

    public String getOrderId() {
        // Returns null when the starting intent carries no "order_id" extra.
        return getIntent().getStringExtra("order_id");
    }
}
