/*
 * Shows a paged list of electronic contract records with pull-to-refresh, load-more, keyword
 * search and a retry view, all backed by the injected presenter. initData builds the adapter and
 * search dialog, makes the first request, and then calls setListeners, which relies on both
 * objects already existing. Every user action ends in mPresenter.list with the keyword from
 * getKeyword. The first flag is false only for load-more, and the second is true for the initial
 * load, search, clear and onNewIntent. The presenter answers through firstPageData,
 * firstPageDataError, addOrderPageData and showOrderPageError, which switch between the list, the
 * no-data view and the error view. The active search lives only in two views: the tvSearchContent
 * text and the ivClear visibility.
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
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.drarono.ycysj.app.utils.search.searchbox.custom.IOnSearchClickListener;
import com.drarono.ycysj.di.component.DaggerElectronicContractListComponent;
import com.drarono.ycysj.mvp.contract.ElectronicContractListContract;
import com.drarono.ycysj.mvp.model.ElectronicContractListBean;
import com.drarono.ycysj.mvp.presenter.ElectronicContractListPresenter;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.dealerpieces.DealerpiecesActivity;
import com.drarono.ycysj.mvp.ui.activity.main.MainActivity;
import com.drarono.ycysj.mvp.ui.adapter.ElectronicContractListAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

/**
 * 列表
 */
public class ElectronicContractListActivity extends BaseSupportActivity<ElectronicContractListPresenter> implements ElectronicContractListContract.View {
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
     * Created in initData and replaced only with setNewData after that; the listeners in
     * setListeners dereference it, so it must exist first.
     */
    private ElectronicContractListAdapter electronicContractListAdapter;
    /**
     * A single dialog instance, created once and reused for every search; its callback is
     * registered once in setListeners.
     */
    private SearchFragment searchFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then inject sets
        // mPresenter through ElectronicContractListActivity_MembersInjector.
        DaggerElectronicContractListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout that holds every id named by the @BindView fields.
        return R.layout.activity_electronic_contract_list;
    }

    @Override
    public void onBackPressedSupport() {
        // The system back key neither calls super nor finishes. CLEAR_TOP removes the activities
        // above an existing MainActivity in the task, this one included, and SINGLE_TOP hands the
        // intent to that instance's onNewIntent instead of creating a new one.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The toolbar back button goes to MainDraroNo2Activity, not MainActivity like the system
        // back key. It uses the same CLEAR_TOP | SINGLE_TOP reuse.
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ElectronicContractListActivity.this, MainDraroNo2Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        // The "title" extra sets the toolbar text; a missing or empty extra falls back to the
        // default label.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            toolbarMytitle.setText(title);
        } else {
            toolbarMytitle.setText("补录电子签");
        }
        // Starts empty. The first page replaces the data, and later pages are appended.
        electronicContractListAdapter = new ElectronicContractListAdapter(new ArrayList<>());
        electronicContractListAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Custom load-more footer; footer_load_more must contain the three ids used for the end,
        // failed and loading states.
        electronicContractListAdapter.setLoadMoreView(new LoadMoreView() {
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
        recyclerView.setAdapter(electronicContractListAdapter);
        // Header spacing is the y1 dimension, and both the divider between items and the footer
        // use y12.
        HeaderDividerFooterItemDecoration.Builder itemDecorationBuilder = new HeaderDividerFooterItemDecoration.Builder();
        itemDecorationBuilder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y12));
        recyclerView.addItemDecoration(itemDecorationBuilder.build());
        // Must be created before setListeners registers its search callback.
        searchFragment = SearchFragment.newInstance();
        // The first request uses an empty keyword because no search has been made yet.
        mPresenter.list(true, true, "");
        // Runs last because it needs the adapter and the search fragment built above.
        setListeners();
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        //加载更多
        electronicContractListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A false first flag asks for the next page, which arrives in addOrderPageData;
                // passing the current keyword keeps paging inside the same search.
                mPresenter.list(false, false, getKeyword());
            }
        });
        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from the first page and keeps the current keyword.
                mPresenter.list(true, false, getKeyword());
            }
        });
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry text on the error view repeats the same first-page request as
                // pull-to-refresh.
                mPresenter.list(true, false, getKeyword());
            }
        });
        electronicContractListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the tvStatu child navigate; clicks on other children are ignored.
                if (view.getId() == R.id.tvStatu) {
                    // When is_car_shop is "2", the record opens CreditManagerActivity; any other
                    // value opens DealerpiecesActivity. Both receive the record's order_id and
                    // flag "3".
                    if(electronicContractListAdapter.getData().get(position).getIs_car_shop().equals("2")){
                        Intent intent=new Intent();
                        intent.setClass(ElectronicContractListActivity.this, CreditManagerActivity.class);
                        intent.putExtra("order_id",electronicContractListAdapter.getData().get(position).getOrder_id());
                        intent.putExtra("flag","3");
                        ElectronicContractListActivity.this.startActivity(intent);
                    }else{
                        Intent intent=new Intent();
                        intent.setClass(ElectronicContractListActivity.this, DealerpiecesActivity.class);
                        intent.putExtra("order_id",electronicContractListAdapter.getData().get(position).getOrder_id());
                        intent.putExtra("flag","3");
                        ElectronicContractListActivity.this.startActivity(intent);
                    }
                }
            }
        });

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the shared search dialog; the tag identifies it in the fragment manager.
                searchFragment.show(getSupportFragmentManager(), "SearchFragment");
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets both markers that getKeyword checks, so the reload that follows runs with
                // an empty keyword and shows the unfiltered list.
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                mPresenter.list(true, true, getKeyword());
            }
        });
        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyword) {
                // ivClear is made visible before the text is set. A search for the literal word
                // "搜索" therefore still counts as a keyword, because getKeyword treats "搜索" as
                // empty only while ivClear is GONE.
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list(true, true, getKeyword());
            }
        });
    }

    /**
     * 当前搜索关键值
     *
     * @return
     */
    private String getKeyword() {
        // The keyword is rebuilt from the views, not kept in a field. With text "搜索" and ivClear
        // GONE it returns "". With text "搜索" and ivClear VISIBLE, or with any other text, it
        // returns that text. Any exception while reading the views also yields "".
        try {
            String keyword = tvSearchContent.getText().toString();
            int clear = ivClear.getVisibility();
            if (keyword.equals("搜索") && clear == View.GONE) {
                return "";
            } else {
                return keyword;
            }
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void showLoading() {
        // Loading feedback is the base class's dialog, not the refresh header.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog
                ();

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the intent through the framework helper rather than this activity's
        // startActivity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the ViewBinding class, which searches this window's
        // decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void firstPageData(ArrayList<ElectronicContractListBean> data) {
        // A non-empty first page hides the no-data and error views and replaces the whole list.
        if (data != null && data.size() != 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            electronicContractListAdapter.setNewData(data);

            smartRefreshLayout.setEnableRefresh(true);
            // Ten is the full-page size. A page of 10 or more keeps load-more armed. A shorter
            // page, for example 7 items, calls loadMoreEnd(false), which ends paging and leaves
            // the end footer shown.
            if (data.size() >= 10) {
                electronicContractListAdapter.loadMoreComplete();
            } else {
                electronicContractListAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void firstPageDataError(String msg) {
        // A failed first page shows the error view, whose tvLoadError retries the request, and
        // also toasts the message.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addOrderPageData(ArrayList<ElectronicContractListBean> data) {
        // Appends the next page and applies the same 10-item threshold as firstPageData to decide
        // whether more pages may follow.
        electronicContractListAdapter.addData(data);
        smartRefreshLayout.setEnableRefresh(true);
        electronicContractListAdapter.setEnableLoadMore(true);
        if (data.size() >= 10) {
            electronicContractListAdapter.loadMoreComplete();
        } else {
            electronicContractListAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void showOrderPageError(String msg) {
        // A failed next page keeps the loaded rows on screen and only switches the footer to its
        // failed state.
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        electronicContractListAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Reached when this activity is brought back with SINGLE_TOP while on top. It reloads
            // the first page with the current keyword, and any exception is swallowed.
            mPresenter.list(true, true, getKeyword());
        } catch (Exception e) {
        }
    }
}
