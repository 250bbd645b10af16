/*
 * Shows a paged, searchable list of companies loaded through HezuoListFragPresenter, with
 * pull-to-refresh and load-more. initData sets up the list, the refresh layout and the adapter
 * chain, then requests page 1. The search dialog, the clear icon, pull-to-refresh and load-more
 * all go through fetchData, which sends the page, the keywords and the "type" argument to the
 * presenter. The presenter answers with successList, which replaces or appends rows, or with
 * refreshFail. All of these paths share the page, keyWords and listDatas fields.
 */
package com.pelvatec.fragment.hezuo;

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

import com.pelvatec.activity.hezuo.HezuoCompanyDetailActivity;
import com.pelvatec.javabean.receive.daihou.ChannelFundListBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.daihou.HezuoListFragPresenter;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

public class HezuoListFrag extends BaseLazyFragment {

    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.llytSearch)
    LinearLayout llytSearch;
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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;

    private SearchFragment searchFragment;

    Unbinder unbinder;
    String type;

    HezuoListFragPresenter presenter;
    int page = 1;

    String keyWords = "";
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    /**
     * 占位布局 loading
     */
    LoadMoreWrapper mLoadMoreWrapper;
    /**
     * 数据源
     */
    ArrayList<ChannelFundListBean.ResultBean.ListBean> listDatas;

    @Override
    protected BasePresenter createPresenter() {
        return new HezuoListFragPresenter();
    }

    @Override
    protected void initData() {
        // getArguments() must not be null here; a missing key gives an empty type, which is still
        // sent with every request and passed on to the detail screen.
        type = getArguments().getString("type","");
        // The cast holds because createPresenter returns a HezuoListFragPresenter; fetchData and
        // refreshData still skip the request while presenter is null.
        presenter = (HezuoListFragPresenter) mPresenter;
        initRecy();
        initRefresh();
        // This must run before the first fetchData so that listDatas and mLoadMoreWrapper exist
        // when successList is called.
        initHeaderAndFooter();
        this.page = 1;
        fetchData(this.page, this.keyWords, false);
        searchFragment = SearchFragment.newInstance();
        // The lambda parameter shadows the field, so the new keywords are copied into
        // this.keyWords. The page is reset to 1 so the result replaces the list instead of being
        // appended.
        searchFragment.setOnSearchClickListener(keyWords -> {
            this.keyWords = keyWords;
            ivClear.setVisibility(View.VISIBLE);
            tvSearchContent.setText(keyWords);
            this.page = 1;
            fetchData(this.page, this.keyWords, false);
        });
    }

    private void initRecy() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The list's own size does not depend on its contents, so RecyclerView can skip
        // re-measuring it when items change.
        recyclerView.setHasFixedSize(true);
    }


    @OnClick({R.id.cardView, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardView:
                searchFragment.show(getActivity().getSupportFragmentManager(), "SearchFragment");
                break;
            case R.id.ivClear:
                ivClear.setVisibility(View.GONE);
                // Restores the placeholder text shown while no keyword is set.
                tvSearchContent.setText("搜索");
                this.keyWords = "";

                this.page = 1;
                fetchData(this.page, this.keyWords, false);
                break;
        }
    }

    private void initRefresh() {
        ClassicsHeader header = new ClassicsHeader(mActivity);
        header.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter footer = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(footer);
        // Load-more starts off; successList turns it on only after it receives a page of 10 or
        // more rows.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            this.page = 1;
            fetchData(this.page, this.keyWords, false);
        });
        // The page is raised before the request goes out; if the request fails, refreshFail lowers
        // it again so the same page is asked for next time.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            this.page = this.page + 1;
            fetchData(this.page, this.keyWords, true);
        });
    }

    /**
     * Page and keywords are stored before the call so that a later load-more continues from them;
     * isLoadMore is passed through so successList knows whether to append or replace.
     */
    public void fetchData(int page, String keyWords, boolean isLoadMore) {
        this.keyWords = keyWords;
        this.page = page;
        if (presenter != null) {
            presenter.channelfund_list(this.page, this.keyWords, isLoadMore,type);
        }
    }

    /**
     * 刷新
     */
    public void refreshData() {
        // Unlike fetchData, this keeps the current keywords and only resets the page.
        this.page = 1;
        if (presenter != null) {
            presenter.channelfund_list(this.page, this.keyWords, false,type);
        }

    }

    public void refreshFail() {
        // A refresh runs with page 1, so a higher page means a failed load-more; step back to retry it.
        if (this.page > 1) {
            this.page = this.page - 1;
        }
        // The caller does not say which kind of request failed, so both indicators are stopped.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * 初始化headerFooter
     */
    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();
        CommonAdapter adapter = new CommonAdapter<ChannelFundListBean.ResultBean.ListBean>(mActivity, R.layout.hezuo_list_item, listDatas) {
            @Override
            protected void convert(ViewHolder holder, ChannelFundListBean.ResultBean.ListBean bean, int position) {
                holder.setText(R.id.company_nameTv, StringUtil.getString(bean.getCompany_name()));
                holder.setText(R.id.short_introductionTv, StringUtil.getString(bean.getShort_introduction()));
                // The VIP icon is shown only when vip_level is greater than 0.
                holder.setVisible(R.id.vipIconIv,bean.getVip_level()>0);
            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //中间机构列表-查看详情埋点
                MtaUtil.mtaEvent(mActivity,"zjqd_ckxq");
                // The analytics event is sent before the permission check, so a tap is counted
                // even when opening the details is not allowed.
                if (CommonUtils.permissonUtil(mActivity,"zjqd_ckxq")) {
                    Bundle bundle = new Bundle();
                    // The position indexes listDatas directly; this matches the adapter position
                    // because no header views are added to the wrapper in this code.
                    bundle.putString("company_id", listDatas.get(position).getCompany_id());
                    bundle.putString("type", type);
                    jumpToActivity(HezuoCompanyDetailActivity.class, bundle);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The adapter is wrapped twice and the outer LoadMoreWrapper is set on the RecyclerView,
        // so change notifications must go to mLoadMoreWrapper.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<ChannelFundListBean.ResultBean.ListBean>(adapter);
        mLoadMoreWrapper = new LoadMoreWrapper<ChannelFundListBean.ResultBean.ListBean>(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public void successList(List<ChannelFundListBean.ResultBean.ListBean> list, boolean isLoadMore) {
        // The empty-state view is switched only on a refresh, so an empty load-more page leaves
        // the rows already loaded on screen.
        if (!isLoadMore) {//刷新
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
            // On a refresh the old rows are dropped before the new page is added; on a load-more
            // the new rows are appended to them.
            listDatas.clear();
            listDatas.addAll(list);
        }

        mLoadMoreWrapper.notifyDataSetChanged();

        refreshLayout.finishRefresh();
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
        }


        // A page of 10 rows turns load-more on; a page of 7 calls finishLoadMore(0, true, true),
        // which ends loading at once and marks that no more data is left.
        if (list.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, true, true);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has built the root view, and the returned Unbinder
        // is kept so onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if it runs a second time for the same binding, so it must be called once
        // for each onCreateView.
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

    @Override
    protected int setLayoutId() {
        return R.layout.news_list_frag;
    }
}
