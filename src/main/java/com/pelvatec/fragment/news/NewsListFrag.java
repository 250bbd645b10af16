/*
 * Shows a paged, searchable list of news items for one tab inside a pull-to-refresh layout.
 * initData reads the tab id, sets up the recycler, the refresh layout and the adapter chain,
 * requests page 1, and prepares the search dialog. Every reload goes through fetchData or
 * refreshData, which ask the presenter for a page using the shared page, keyWords and tabid
 * fields. successList takes a loaded page and either replaces or appends rows, then decides
 * whether load-more stays enabled. refreshFail handles a failed request by stopping the indicators
 * and rolling back the page counter.
 */
package com.pelvatec.fragment.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelvatec.javabean.receive.news.NewsListBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.news.NewsListFragPresenter;
import com.pelvatec.utils.proUtil.ProUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

public class NewsListFrag extends BaseLazyFragment {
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
    /**
     * One-based page of the latest request; load-more increments it before asking, and refreshFail
     * steps it back.
     */
    int page = 1;
    NewsListFragPresenter presenter;
    Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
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
    /**
     * Current search text, sent with every request and reset to empty when the search is cleared.
     */
    String keyWords = "";
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Backing list handed to the CommonAdapter. successList changes it in place and then notifies
     * the outer wrapper, so it must not be reassigned after initHeaderAndFooter.
     */
    ArrayList<NewsListBean.ResultBean.ListBean> listDatas;
    private SearchFragment searchFragment;
    /**
     * Tab id read from the arguments and passed with every list request.
     */
    String tabid;
    /**
     * Clearing resets the search label and reloads page 1 without keywords. Tapping the card opens
     * the search dialog, which exists only once initData has created it.
     */
    @OnClick({R.id.cardView, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClear:
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                keyWords = "";
                page = 1;
                fetchData(page,keyWords,false);
                break;
            case R.id.cardView:
                searchFragment.show(getActivity().getSupportFragmentManager(),"SearchFragment");
                break;
        }
    }
    @Override
    protected BasePresenter createPresenter() {
        return new NewsListFragPresenter();
    }
    @Override
    protected int setLayoutId() {
        return R.layout.news_list_frag;
    }
    @Override
    protected void initData() {
        // Falls back to an empty tab id when the argument is missing.
        this.tabid = getArguments().getString("tabid","");
        // The cast matches the type that createPresenter returns.
        presenter = (NewsListFragPresenter) mPresenter;
        initRecy();
        initRefresh();
        initHeaderAndFooter();
        // The list and the wrappers are built before the first request, because successList writes
        // into them.
        page =1;
        fetchData(page,keyWords,false);
        searchFragment = SearchFragment.newInstance();
        // A search stores the keywords, shows the clear icon, and restarts from page 1 so the old
        // rows are replaced.
        searchFragment.setOnSearchClickListener(new SearchFragment.OnSearchClickListener() {
            @Override
            public void onSearchClick(String _keyWords) {
               keyWords = _keyWords;
               ivClear.setVisibility(View.VISIBLE);
               tvSearchContent.setText(_keyWords);
               page = 1;
                fetchData(page,keyWords,false);
            }
        });
    }
    private void initRecy() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
    }
    private void initRefresh() {
        ClassicsHeader dh = new ClassicsHeader(mActivity);
        dh.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter df = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(dh);
        refreshLayout.setRefreshFooter(df);
        // Load-more starts off; successList turns it on once a full page of 10 rows arrives.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                fetchData(page,keyWords,false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, and refreshFail undoes this if the load
                // fails.
                page++;
                fetchData(page,keyWords,true);
            }
        });
    }
    /**
     * Saves page and keywords into the fields before asking, so a later load-more or refreshData
     * continues from them. While presenter is still null, before initData, the call does nothing.
     */
    public void fetchData(int page,String keyWords,boolean isLoadMore) {
        this.keyWords = keyWords;
        this.page = page;
        if (presenter!=null) {
            presenter.get_news_list(this.page,this.keyWords,isLoadMore,tabid);
        }
    }
    /**
     * Reloads page 1 with the stored keywords and replaces the rows. Unlike fetchData, it takes no
     * new search text.
     */
    public void refreshData() {
        page = 1;
        if (presenter!=null) {
            presenter.get_news_list(this.page,this.keyWords,false,tabid);
        }
    }
    /**
     * Stops both indicators. The rows stay unchanged, and a failed load-more steps the page back so
     * the next pull asks for the same page again.
     */
    public void refreshFail() {
        // The counter never drops below 1. For example, a failed load-more for page 3 leaves page
        // at 2, while a failed refresh leaves it at 1.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
    private void initHeaderAndFooter() {
        listDatas = new ArrayList();
        CommonAdapter<NewsListBean.ResultBean.ListBean> adapter = new CommonAdapter<NewsListBean
                .ResultBean.ListBean>(mActivity, R.layout.news_list_item, listDatas) {
            @Override
            protected void convert(ViewHolder holder, NewsListBean.ResultBean.ListBean bean, int i) {
                // Row binding is delegated to ProUtils for each item.
                ProUtils.initNewsListItem(holder, bean,mActivity,false);
            }
            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Looks up the tapped row's news id in listDatas and asks the presenter for its
                // detail.
                presenter.news_detail(listDatas.get(position).getNews_id());
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        // The CommonAdapter is wrapped twice; the outermost LoadMoreWrapper is the one set on the
        // recycler and notified in successList.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        mLoadMoreWrapper = new LoadMoreWrapper(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The empty view is toggled only on a fresh load, so an empty load-more page leaves the
     * current rows showing. For example, a refresh returning 10 rows replaces the list and enables
     * load-more. A load-more returning 4 rows appends them and marks the footer as having no more
     * data.
     */
    public void successList(List<NewsListBean.ResultBean.ListBean> list,boolean isLoadMore) {

        if (!isLoadMore) {
            if (list.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            } else {
                vNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
        if (isLoadMore) {
            listDatas.addAll(list);
        } else {
            listDatas.clear();
            listDatas.addAll(list);
        }
        mLoadMoreWrapper.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        if (isLoadMore)
            refreshLayout.finishLoadMore();
        // a short page means there is nothing more to load
        if (list.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            // Zero delay, success, and no more data, so the footer stops offering further pages
            // until a later full page re-enables load-more.
            refreshLayout.finishLoadMore(0, true, true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is kept so that onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, root);
        return root;

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; any callback arriving after this would find them null.
        unbinder.unbind();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }


}
