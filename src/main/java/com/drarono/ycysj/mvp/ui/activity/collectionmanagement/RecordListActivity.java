/*
 * Shows the collection records of one order, in a list that the presenter fills. The intent extras
 * "order_id" and "type" are read again on every use, and the type picks the title. initData builds
 * the adapter and its decorations, then asks for the first page and installs listeners. The
 * presenter answers through firstPageData or firstPageDataError, which switch between the empty
 * view, the error view and the list. Pull-to-refresh and a tap on the error text both repeat the
 * same request.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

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
import com.drarono.ycysj.di.component.DaggerRecordListComponent;
import com.drarono.ycysj.mvp.contract.RecordListContract;
import com.drarono.ycysj.mvp.model.entity.collection.RecordListBean;
import com.drarono.ycysj.mvp.presenter.RecordListPresenter;
import com.drarono.ycysj.mvp.ui.adapter.CollectioRecordlistAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

public class RecordListActivity extends BaseSupportActivity<RecordListPresenter> implements RecordListContract.View {


    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
     * Created in initData with an empty list; its contents are later replaced as a whole by
     * setNewData.
     */
    CollectioRecordlistAdapter collectioRecordlistAdapter;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_record_list;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRecordListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        /**
         * 将标题栏与type关联
         */
        if(!TextUtils.isEmpty(getType())){
            // Only "1", "2" and "3" set a title; any other value, for example "4", falls to
            // default and leaves the layout's title untouched.
            switch (getType()){
                case "1":
                    toolbarMytitle.setText("代偿记录");
                    break;
                case "2":
                    toolbarMytitle.setText("回收记录");
                    break;
                case "3":
                    toolbarMytitle.setText("逾期记录");
                    break;
                default:
            }
        }



        // Starts empty so the list shows nothing until the presenter's first answer arrives.
        collectioRecordlistAdapter = new CollectioRecordlistAdapter(new ArrayList<>(), this);
        collectioRecordlistAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Points the adapter's load-more footer at footer_load_more; the loading, error and end
        // ids must all exist in that layout.
        collectioRecordlistAdapter.setLoadMoreView(new LoadMoreView() {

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
        recyclerView.setAdapter(collectioRecordlistAdapter);
        // The header and footer use y12 and the divider uses y1, so the gap above the first row
        // and below the last is wider than between rows.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y12));
        recyclerView.addItemDecoration(builder.build());

        // Issued after the adapter is attached so either result callback has a list to fill; the
        // extras are passed as read, including null when missing.
        mPresenter.list(getOrderId(),getType());

        setListeners();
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
    public void firstPageData(RecordListBean data) {
        // A null list and an empty list are treated alike; both branches end the refresh so the
        // pull indicator stops spinning.
        if (data.getList() == null || data.getList().size() == 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // setNewData replaces all rows, so a refresh shows only the latest result instead of
            // appending to it.
            collectioRecordlistAdapter.setNewData(data.getList());
            smartRefreshLayout.setEnableRefresh(true);
            // Only one page is ever requested, so loading more is ended at once; false keeps the
            // end footer visible rather than gone.
            collectioRecordlistAdapter.loadMoreEnd(false);
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void firstPageDataError(String msg) {
        // The error view replaces both the list and the empty view, and the presenter's message is
        // also shown as a toast.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(this,msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void setListeners() {
        // Pulling down repeats the first-page request with the same extras; the result callbacks
        // end the refresh.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.list(getOrderId(),getType());
            }
        });
        // Tapping the error text retries the same request; the result replaces the error view if
        // it succeeds.
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list(getOrderId(),getType());
            }
        });
    }

    /**
     * Read from the launching intent on every call; null if the extra was not supplied.
     */
    public String getOrderId() {
        return getIntent().getStringExtra("order_id");
    }
    public String getType() {
        return getIntent().getStringExtra("type");
    }

}
