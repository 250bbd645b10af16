/*
 * Shows a pageable, searchable list of owner entries and returns the one the user taps to the
 * calling activity. initData reads an optional current owner id, builds the adapter with it and
 * asks the presenter for the first page. User actions (pull to refresh, scroll to end, retry,
 * search, clear search) call the presenter's list method again, using the keyword that getKeyword
 * derives from the search bar's text and clear icon. The presenter answers through the four page
 * callbacks. These switch between the list, empty and error views and drive the adapter's
 * load-more footer using a page size of 10.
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
import com.drarono.ycysj.di.component.DaggerOwnerChooseComponent;
import com.drarono.ycysj.mvp.contract.OwnerChooseContract;
import com.drarono.ycysj.mvp.model.entity.OwnerChooseBean;
import com.drarono.ycysj.mvp.presenter.OwnerChoosePresenter;
import com.drarono.ycysj.mvp.ui.adapter.OwnerChooseAdapter;

import java.util.ArrayList;

public class OwnerChooseActivity extends BaseSupportActivity<OwnerChoosePresenter> implements OwnerChooseContract.View {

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


    private SearchFragment searchFragment;
    private OwnerChooseAdapter ownerChooseAdapter;
    /**
     * Empty unless the launching intent carries an "owner_id" extra; it is passed to the adapter
     * when the adapter is built.
     */
    private String owner_id = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOwnerChooseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        toolbarMytitle.setText("选择待持人");
        // A missing extra keeps the empty-string default, so the adapter is never given null here.
        if (getIntent().getStringExtra("owner_id")!=null){
            owner_id=getIntent().getStringExtra("owner_id");
        }

        ownerChooseAdapter = new OwnerChooseAdapter(new ArrayList<>(), this,owner_id);
        ownerChooseAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Points the adapter's load-more footer at a footer layout and at the ids of its loading,
        // failed and ended states, which loadMoreComplete, loadMoreFail and loadMoreEnd switch
        // between.
        ownerChooseAdapter.setLoadMoreView(new LoadMoreView() {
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
        rvList.setAdapter(ownerChooseAdapter);

        // The search fragment must exist before setClickListeners runs, because that method
        // registers a listener on it.
        searchFragment = SearchFragment.newInstance();
        // The first fetch passes an empty keyword because no search has been made yet.
        mPresenter.list(true,true,"");
        setClickListeners();

    }


    /**
     * In these handlers the first list argument is false only for load-more. The second is true
     * only for a new search and for clearing one; initData also passes true for both.
     */
    private void setClickListeners() {
        ownerChooseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.list(false,false,getKeyword());
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.list(true,false,getKeyword());
            }
        });

        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list(true,false,getKeyword());
            }
        });

        ownerChooseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Takes the tapped entry from the adapter's current data and returns it as the
                // "ownerChooseBean" extra with RESULT_OK, then closes this screen.
                OwnerChooseBean ownerChooseBean= (OwnerChooseBean) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("ownerChooseBean", ownerChooseBean);
                setResult(RESULT_OK, intent);
                finish();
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
                // Hiding the clear icon and restoring the placeholder text together make
                // getKeyword return an empty string, so the reload fetches the unfiltered list.
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                mPresenter.list(true,true,getKeyword());
            }
        });

        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyword) {
                // Showing the clear icon before the reload makes getKeyword return the typed
                // keyword, even when it equals the placeholder text.
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list(true,true,getKeyword());
            }
        });
    }

    /**
     * Derives the active search term from the search bar's state rather than from a stored field.
     * It returns "" only when the text equals the placeholder and the clear icon is GONE;
     * otherwise it returns the displayed text. For example, "abc" with the icon visible gives
     * "abc", and the placeholder with the icon GONE gives "". Any exception while reading the
     * views also yields "".
     */
    private String getKeyword(){
        String keyword = "";
        try {
            String content = tvSearchContent.getText().toString();
            int ivClear=this.ivClear.getVisibility();
            if (!(content.equals("搜索")&&ivClear==View.GONE)){
                keyword=content;
            }
        }catch (Exception e){
        }
        return keyword;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_owner_choose;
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
        ButterKnife.bind(this);
    }

    @Override
    public void firstPageData(ArrayList<OwnerChooseBean> list) {
        // A null or empty first page hides both the list and the error view and shows the
        // empty-state view; the adapter keeps whatever data it held before.
        if (list==null||list.size()==0){
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        }
        else{
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            ownerChooseAdapter.setNewData(list);
            smartRefreshLayout.setEnableRefresh(true);
            // A page shorter than 10 entries is taken as the last one, and loadMoreEnd stops
            // further load-more requests. A page of 10 or more leaves load-more open, so 7 entries
            // end paging while 10 allow another request.
            if (list.size() < 10) {
                ownerChooseAdapter.loadMoreEnd(false);
            } else {
                ownerChooseAdapter.loadMoreComplete();
            }
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void firstPageDataError(String error) {
        // Replaces the list with the error view, whose retry text reloads the first page, and
        // shows the error message as a toast.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(this,error,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addOrderPageData(ArrayList<OwnerChooseBean> list) {
        // Appends the next page to the adapter and applies the same 10-entry rule as the first
        // page to decide whether another page may be requested.
        ownerChooseAdapter.addData(list);
        smartRefreshLayout.setEnableRefresh(true);
        ownerChooseAdapter.setEnableLoadMore(true);
        if (list.size() < 10) {
            ownerChooseAdapter.loadMoreEnd(false);
        } else {
            ownerChooseAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showOrderPageError(String error) {
        // Keeps the entries already loaded visible and only switches the load-more footer to its
        // failed state, leaving the error and empty views hidden.
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        ownerChooseAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }

}
