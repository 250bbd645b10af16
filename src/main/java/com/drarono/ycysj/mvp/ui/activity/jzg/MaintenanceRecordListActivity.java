/*
 * Shows a paged list of maintenance records for the order whose id arrives as the "order_id"
 * intent extra. setupActivityComponent injects mPresenter, onCreate binds the views, and initData
 * builds the adapter and asks the presenter for the first page. The presenter answers through
 * firstPageData or firstPageDataError. Scrolling to the end triggers further requests whose
 * results come back through addOrderPageData or showOrderPageError. Tapping a row opens
 * MaintenanceRecoreDetailActivity with that record's maintenance description. setListeners uses
 * mAdapter, so it must run after initData has created it.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.content.Intent;
import android.os.Bundle;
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
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerMaintenanceRecordListComponent;
import com.drarono.ycysj.mvp.contract.MaintenanceRecordListContract;
import com.drarono.ycysj.mvp.model.entity.order.JzgRecordBean;
import com.drarono.ycysj.mvp.presenter.MaintenanceRecordListPresenter;
import com.drarono.ycysj.mvp.ui.adapter.order.RecordListAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

public class MaintenanceRecordListActivity extends BaseSupportActivity<MaintenanceRecordListPresenter> implements MaintenanceRecordListContract.View {

    /**
     * Read from the intent in initData and passed on every list request; it is null if the extra
     * is absent.
     */
    String order_Id;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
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
     * Created in initData and shared by the listeners and every page callback.
     */
    RecordListAdapter mAdapter;
    String test;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view, which is how mPresenter gets set
        // before any list call.
        DaggerMaintenanceRecordListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource for the screen rather than inflating it here.
        return R.layout.activity_maintenance_record_list;
    }

    @Override
    protected void setListeners() {
        super.setListeners();

        // Rows are looked up in the adapter's current data by position, so the position must match
        // the data list.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The detail screen must read the same "test" key to get the description.
                bundle.putString("test",mAdapter.getData().get(position).getMaintenance_des());
                ActivityRouter.routeTo(MaintenanceRecordListActivity.this, MaintenanceRecoreDetailActivity.class,bundle);

            }
        });
        // Registered against recyclerView; the adapter calls it when the end of the list is
        // reached while more data is allowed.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses false, false instead of the initial true, true, marking this as a follow-up
                // page request.
                mPresenter.list(order_Id,false,false);
            }
        }, recyclerView);}

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets the toolbar title text.
        toolbarMytitle.setText("维保记录");
        order_Id = getIntent().getStringExtra("order_id");

        mAdapter = new RecordListAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Maps the footer states (loading, failed, ended) to view ids, which must exist in
        // footer_load_more.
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
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Spaces rows with a y12 gap above the first row and between rows, and a y20 gap after the
        // last.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y20));
        recyclerView.addItemDecoration(builder.build());

        // First-page request; the result arrives in firstPageData or firstPageDataError.
        mPresenter.list(order_Id,true,true);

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
        // Throws on a null message instead of showing an empty snackbar.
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
        ButterKnife.bind(this);
    }

    @Override
    public void firstPageData(ArrayList<JzgRecordBean> orderlist) {
        // Null and empty are treated alike: the no-data view replaces the list and the refresh
        // spinner is stopped.
        if (orderlist == null || orderlist.size() == 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Replaces any rows already shown, so a repeated first load does not duplicate rows.
            mAdapter.setNewData(orderlist);
            smartRefreshLayout.setEnableRefresh(true);
            // A full page is 10 rows: with 10 or more, the footer resets so a scroll can fetch
            // more; with, say, 7, loadMoreEnd shows the end view and stops further requests.
            if (orderlist.size() >= 10) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void firstPageDataError(String str) {
        // The full-screen error view is used only when the first page fails; the text also appears
        // in a toast.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addOrderPageData(ArrayList<JzgRecordBean> orderlist) {
        // Appends after the existing rows rather than replacing them.
        mAdapter.addData(orderlist);
        smartRefreshLayout.setEnableRefresh(true);
        mAdapter.setEnableLoadMore(true);
        // The same 10-row rule as the first page decides whether another page may be requested.
        if (orderlist.size() >= 10) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void showOrderPageError(String str) {
        // A failed later page keeps the rows already loaded; only the footer switches to its
        // failure view.
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        mAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }

}
