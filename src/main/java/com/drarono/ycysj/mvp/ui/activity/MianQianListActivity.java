/*
 * Shows a paged list of MianQianListBean entries with pull-to-refresh, load-more, empty and error
 * states, and starts a face-sign flow for a tapped entry. initData builds the adapter and requests
 * the first page. setListeners wires refresh, retry and load-more to mPresenter.list, with the
 * first argument true for the initial load, refresh and retry, and false when the adapter asks for
 * more. The contract callbacks then switch between the list, no-data and error views or update the
 * adapter's load-more footer. Tapping an entry's tvStatu view requests face-sign data, and
 * showGetDataSuccess launches EnterActivity with the result.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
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
import com.drarono.ycysj.di.component.DaggerMianQianListComponent;
import com.drarono.ycysj.mvp.contract.MianQianListContract;
import com.drarono.ycysj.mvp.model.entity.FaceSignBean;
import com.drarono.ycysj.mvp.model.entity.order.MianQianListBean;
import com.drarono.ycysj.mvp.presenter.MianQianListPresenter;
import com.drarono.ycysj.mvp.ui.adapter.MianQianListAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;
import com.ellezo.sign.activity.EnterActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MianQianListActivity extends BaseSupportActivity<MianQianListPresenter> implements MianQianListContract.View {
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
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Created in initData; setListeners and the page callbacks dereference it, so they depend on
     * initData having run first.
     */
    MianQianListAdapter mAdapter;
    /**
     * Order id of the entry whose tvStatu view was tapped most recently; it is set before the
     * face-sign requests are made.
     */
    String order_id;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component plus this activity as the view,
        // then injects it, which fills mPresenter.
        DaggerMianQianListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mian_qian_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to a fixed title when the intent carries no "title" extra or an empty one.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            toolbarMytitle.setText(title);
        } else {
            toolbarMytitle.setText("银行面签");
        }
        // Starts empty; rows arrive only through setNewData and addData in the callbacks below.
        mAdapter = new MianQianListAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Maps the adapter's load-more footer states (loading, ended, failed) to views inside the
        // footer_load_more layout.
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
            protected int getLoadEndViewId() {
                return R.id.vLoadEnd;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.vLoadError;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Spacing comes from dimension resources converted to pixels: y1 above the first row, y20
        // between rows and y20 below the last.
        HeaderDividerFooterItemDecoration.Builder dividerBuilder = new HeaderDividerFooterItemDecoration.Builder();
        dividerBuilder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y20))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y20));
        recyclerView.addItemDecoration(dividerBuilder.build());

        // Initial request; this and showGetDataEndSuccess are the only calls that pass true as the
        // second argument.
        mPresenter.list(true, true);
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
        // A null message throws a NullPointerException before any snackbar is shown.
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
        // Fills the @BindView fields through MianQianListActivity_ViewBinding, searching the
        // window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void firstPageData(ArrayList<MianQianListBean> pagingApplyBeans) {
        // Null and empty results both show the no-data view; the list and error view are hidden
        // and the refresh spinner is stopped.
        if (pagingApplyBeans == null || pagingApplyBeans.size() == 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            mAdapter.setNewData(pagingApplyBeans);
            smartRefreshLayout.setEnableRefresh(true);

            // Ten rows is treated as a full page. With 10 or more, the footer stays ready for
            // another load. With fewer, say 7, loadMoreEnd(false) shows the end view and no
            // further loads are requested.
            if (pagingApplyBeans.size() >= 10) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void firstPageDataError(String error) {
        // Shows the error view, whose tvLoadError text retries the first page, and repeats the
        // error text in a toast.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void addOrderPageData(ArrayList<MianQianListBean> pagingApplyBeans) {
        // Appends to the current rows without touching the empty or error views; the same 10-row
        // rule decides whether paging continues.
        mAdapter.addData(pagingApplyBeans);
        smartRefreshLayout.setEnableRefresh(true);
        mAdapter.setEnableLoadMore(true);
        if (pagingApplyBeans.size() >= 10) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void showOrderPageError(String msg) {
        // Only the footer reports the failure; rows already shown stay visible and msg is not
        // displayed.
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        mAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }

    @Override
    public void showGetDataStartSuccess() {

    }

    @Override
    public void showGetDataStartFailed(String msg) {

    }

    @Override
    public void showGetDataSuccess(FaceSignBean bean) {
        // The order's face-sign config opens the bank's e-sign module for it.
        EnterActivity.launch(this, bean.getOrderNo(), bean.getAssuerNo());
    }

    @Override
    public void showGetDataFailed(String msg) {

    }

    @Override
    public void showGetDataEndSuccess() {
        // Reloads the first page with the same arguments as the initial request in initData.
        mPresenter.list(true, true);
    }

    @Override
    public void showGetDataEndFailed(String msg) {

    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // Runs when the list scrolls to the footer; this is the only call that passes false as the
        // first argument.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.list(false, false);
            }
        });
        // Pull-to-refresh and the error view's retry both call list(true, false).
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.list(true, false);
            }
        });
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list(true, false);
            }
        });
        // Only taps on an entry's tvStatu view react. The tapped position indexes the adapter's
        // current data, and the same order id goes to getFaceSignStart and then to getData.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tvStatu) {
                    order_id = mAdapter.getData().get(position).getOrder_id();
                    mPresenter.getFaceSignStart(mAdapter.getData().get(position).getOrder_id());
                    mPresenter.getData(mAdapter.getData().get(position).getOrder_id());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
