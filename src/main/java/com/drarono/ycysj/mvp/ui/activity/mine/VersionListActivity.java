/*
 * Shows a paged list of version update records with pull-to-refresh, load-more, an empty panel and
 * an error panel. list(true) is requested on start, on pull-to-refresh and when the error panel's
 * retry text is tapped; list(false) is requested when the adapter asks for more. The contract
 * callbacks then update the screen: firstPageData replaces the adapter data and picks the list,
 * empty or error panel, addOrderPageData appends rows, and the two error callbacks show either the
 * error panel or the footer's failed state. A page of ten or more items keeps load-more open, and
 * a shorter page ends it. Tapping a row opens either a web page or a detail screen.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.drarono.ycysj.di.component.DaggerVersionListComponent;
import com.drarono.ycysj.mvp.contract.VersionListContract;
import com.drarono.ycysj.mvp.model.entity.mine.VersionListBean;
import com.drarono.ycysj.mvp.presenter.VersionListPresenter;
import com.drarono.ycysj.mvp.ui.adapter.VersionListAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

public class VersionListActivity extends BaseSupportActivity<VersionListPresenter> implements VersionListContract.View {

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
     * Created in initData and used by setListeners and every data callback, so none of those may
     * run before initData.
     */
    private VersionListAdapter versionListAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds this screen's component from the app component, passes this activity as the view,
        // and injects mPresenter, which initData and the listeners call without a null check.
        DaggerVersionListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        // Every @BindView id above must exist in this layout, or binding throws.
        return R.layout.activity_version_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarMytitle.setText("版本更新记录");
        versionListAdapter = new VersionListAdapter();
        versionListAdapter.openLoadAnimation(1);
        // The loading, failed and end ids are looked up inside footer_load_more, not among the
        // activity's own views, even though one of them shares the name vLoadError.
        versionListAdapter.setLoadMoreView(new LoadMoreView() {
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



        //初始化列表适配器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(versionListAdapter);
        //间距
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y20));
        recyclerView.addItemDecoration(builder.build());
        // The first page is requested only after the adapter is attached, so the rows it returns
        // have a list to go into.
        mPresenter.list(true);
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
        // A null message throws here and never reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    protected void setListeners() {
        // Retry from the error panel sends the same first-page request as a pull-to-refresh.
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list(true);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.list(true);
            }
        });

        // Load-more asks with false, unlike the three first-page paths, which ask with true.
        versionListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.list(false);
            }
        });

        versionListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's data comes from the adapter's list. The bundle keys "Title",
                // "url" and "Remark" must match the keys WebPublicActivity and VersionInfoActivity
                // read.
                VersionListBean versionListBean = versionListAdapter.getData().get(position);
                String link  = versionListBean.getLink_url();
                // TextUtils.isEmpty counts both null and "" as empty, so a record with no link
                // opens the detail screen with its remark text.
                if(!TextUtils.isEmpty(link)){
                    Bundle mBundle = new Bundle();
                    mBundle.putString("Title",versionListAdapter.getData().get(position).getTitle());
                    mBundle.putString("url",link);
                    ActivityRouter.routeTo(VersionListActivity.this, WebPublicActivity.class, mBundle);
                }else {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("Title",versionListAdapter.getData().get(position).getTitle());
                    mBundle.putString("Remark",versionListAdapter.getData().get(position).getRemark());
                    ActivityRouter.routeTo(VersionListActivity.this, VersionInfoActivity.class, mBundle);
                }
            }
        });
    }



    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void firstPageData(ArrayList<VersionListBean> list) {
        // A null or empty first page shows the no-data panel and hides the list, and finishRefresh
        // still has to run here or the pull-to-refresh spinner stays open.
        if (null == list || list.size() == 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
            return;
        }
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);


        // setNewData replaces all earlier rows, so a refresh drops anything load-more had
        // appended.
        versionListAdapter.setNewData(list);
        smartRefreshLayout.setEnableRefresh(true);
        // Ten is the page-size threshold. With 10 or more items load-more stays open for another
        // request; with fewer, say 7, loadMoreEnd(false) shows the end footer and no further
        // load-more request fires. A last page of exactly 10 items costs one more request, which
        // then comes back short.
        if (list.size() >= 10) {
            versionListAdapter.loadMoreComplete();
        }
        else
            versionListAdapter.loadMoreEnd(false);
        smartRefreshLayout.finishRefresh();

    }

    @Override
    public void firstPageDataError(String msg) {
        // The error panel takes the place of the list, and the refresh spinner is closed as in the
        // success path.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void addOrderPageData(ArrayList<VersionListBean> list) {
        // Rows are added after the existing ones. There is no empty-page branch here, so an empty
        // page ends load-more through the size check (0 is less than 10).
        versionListAdapter.addData(list);
        smartRefreshLayout.setEnableRefresh(true);
        versionListAdapter.setEnableLoadMore(true);

        if (list.size() >= 10) {
            versionListAdapter.loadMoreComplete();
        }
        else
            versionListAdapter.loadMoreEnd(false);
    }

    @Override
    public void showOrderPageError(String msg) {
        // The loaded rows stay visible and only the footer switches to its failed state, which
        // BaseQuickAdapter lets the user tap to retry.
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        versionListAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through VersionListActivity_ViewBinding, searching the
        // window's decor view; it throws if the current layout lacks any bound id.
        ButterKnife.bind(this);
    }

}
