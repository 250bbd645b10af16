/*
 * Shows a paged list of records for the order id carried in the launching intent, with
 * pull-to-refresh, load-more paging, an empty panel and an error panel. initData builds the
 * adapter and list, asks the presenter for the first page, then attaches listeners, and every
 * reload goes through mPresenter.list with that order id. The contract's page callbacks switch
 * which of the list, empty panel and error panel is visible and move the adapter's footer between
 * its load-more states. Tapping a row opens one of two detail screens, chosen by the row's
 * collection type.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerCollectionDetaillistComponent;
import com.drarono.ycysj.mvp.contract.CollectionDetaillistContract;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionRecordBean;
import com.drarono.ycysj.mvp.presenter.CollectionDetaillistPresenter;
import com.drarono.ycysj.mvp.ui.adapter.CollectioRecordAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

/**
 * mPresenter is injected through the Dagger component built in setupActivityComponent, using
 * CollectionDetaillistActivity_MembersInjector.
 */
public class CollectionDetaillistActivity extends BaseSupportActivity<CollectionDetaillistPresenter> implements CollectionDetaillistContract.View{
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
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initData and shared by the list, the page callbacks and setListeners, so it must
     * exist before setListeners attaches listeners to it.
     */
    CollectioRecordAdapter collectioRecordAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_collection_detaillist;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCollectionDetaillistComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarMytitle.setText("催收记录");
        // Starts empty; rows arrive only through setNewData or addData in the page callbacks.
        collectioRecordAdapter = new CollectioRecordAdapter(new ArrayList<>(), this);
        collectioRecordAdapter.openLoadAnimation(1);
        // The three ids are looked up inside footer_load_more, so vLoadError here names the
        // footer's fail view, not the activity's error panel.
        collectioRecordAdapter.setLoadMoreView(new LoadMoreView() {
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
        recyclerView.setAdapter(collectioRecordAdapter);
        // Uses the same y12 dimension for the gap above the first row, between rows and below the
        // last row.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        HeaderDividerFooterItemDecoration decoration = builder
                .setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .build();
        recyclerView.addItemDecoration(decoration);
        // First load passes (true, true); refresh and retry pass (true, false) and load-more
        // passes (false, false), so only this call sets the last flag.
        mPresenter.list(getOrderId(), true, true);
        // Runs after the adapter is created because the listeners it attaches target
        // collectioRecordAdapter and the bound views.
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
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException on a null message before any snackbar is shown.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through CollectionDetaillistActivity_ViewBinding, which
        // searches the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void firstPageData(ArrayList<CollectionRecordBean> data) {
        // A null or empty first page shows the empty panel instead of the list; both branches end
        // the refresh spinner so a pull-to-refresh never stays open.
        if (data == null || data.size() == 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Replaces everything the adapter held, so a refresh discards pages appended earlier
            // by load-more.
            collectioRecordAdapter.setNewData(data);
            smartRefreshLayout.setEnableRefresh(true);
            // Ten rows counts as a full page: 10 or more keeps load-more armed, while 7 rows calls
            // loadMoreEnd(false), which shows the footer's end view and stops further requests.
            if (data.size() >= 10) {
                collectioRecordAdapter.loadMoreComplete();
            } else {
                collectioRecordAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void firstPageDataError(String msg) {
        // Hides both the list and the empty panel; tapping tvLoadError on this panel reruns the
        // first-page request.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addOrderPageData(ArrayList<CollectionRecordBean> data) {
        // Appends to the existing rows; the same 10-row rule as firstPageData decides whether
        // another page may be requested.
        collectioRecordAdapter.addData(data);
        smartRefreshLayout.setEnableRefresh(true);
        collectioRecordAdapter.setEnableLoadMore(true);
        if (data.size() >= 10) {
            collectioRecordAdapter.loadMoreComplete();
        } else {
            collectioRecordAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void showOrderPageError(String msg) {
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        // Switches only the footer to its fail view, so rows already loaded stay visible.
        collectioRecordAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }


    @Override
    protected void setListeners() {
        // The adapter calls this when the list reaches the footer while load-more is enabled; it
        // asks for the next page.
        collectioRecordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.list(getOrderId(), false, false);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.list(getOrderId(), true, false);
            }
        });

        // Retry from the error panel sends the same request as pull-to-refresh.
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list(getOrderId(), true, false);
            }
        });

        collectioRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A collection type of "0" opens TheDoorCollectionActivity and any other value
                // opens PhoneCollectionActivity; both get "type" set to "2" and the row's
                // collection id under "getCollection_id".
                if (collectioRecordAdapter.getData().get(position).getCollection_type().equals("0")) {
                    Bundle data = new Bundle();
                    data.putSerializable("type", "2");
                    data.putSerializable("getCollection_id", collectioRecordAdapter.getData().get(position).getCollection_id());
                    ActivityRouter.routeTo(CollectionDetaillistActivity.this, TheDoorCollectionActivity.class, data);
                }else {
                    Bundle data = new Bundle();
                    data.putSerializable("type", "2");
                    data.putSerializable("getCollection_id", collectioRecordAdapter.getData().get(position).getCollection_id());
                    ActivityRouter.routeTo(CollectionDetaillistActivity.this, PhoneCollectionActivity.class, data);
                }
            }
        });
    }


    public String getOrderId() {
        // Reads the "order_id" string extra of the launching intent on each call and returns null
        // when the extra is absent.
        return getIntent().getStringExtra("order_id");
    }
}
