/*
 * Lists used coupons page by page in a RecyclerView wrapped in a pull-to-refresh layout. initData
 * builds the layout manager, the refresh header and footer, and a two-level adapter chain, then
 * asks the presenter for page 1. Pulls down and pulls at the bottom call fetchData, with
 * isContinueRefresh telling the two apart. successList and refreshFail apply the outcome of a
 * request, either replacing or appending rows and stopping the indicators. The page and keyWords
 * fields carry the last request between these calls.
 */
package com.pelvatec.fragment.coupons;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvatec.javabean.receive.CouponsListBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.HasUseFragPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

public class HasUseFrag extends BaseLazyFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;

    /**
     * The RecyclerView holds mLoadMoreWrapper, which wraps mHeaderAndFooterWrapper, which wraps
     * the row adapter. Notifications therefore go to the outermost one.
     */
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Shared with the row adapter and edited in place by successList; replacing the list object
     * later would disconnect it from the adapter.
     */
    ArrayList<CouponsListBean.ResultBean.ListBean> listDatas;

    HasUseFragPresenter presenter;

    /**
     * Page of the most recent request, stepped back when a load-more fails. It is reset to 1 by every full refresh.
     */
    int page = 1;
    /**
     * Search keyword of the last request, starting empty and reused by refreshData and the pull
     * listeners.
     */
    String keyWords = "";

    @Override
    protected BasePresenter createPresenter() {
        return new HasUseFragPresenter();
    }

    @Override
    protected void initData() {
        // Cast to the concrete presenter type returned by createPresenter.
        presenter = (HasUseFragPresenter) mPresenter;
        initRecy();
        initRefresh();
        // Must run before fetchData below because it creates listDatas and mLoadMoreWrapper, which
        // successList uses.
        initHeaderAndFooter();
        page = 1;
        fetchData(page, keyWords, false);
    }

    private void initRecy() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
    }

    private void initRefresh() {
        ClassicsHeader classicsHeader = new ClassicsHeader(mActivity);
        classicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter classicsFooter = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

        // A pull down restarts from page 1 and requests a replacement of the whole list.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            fetchData(page, keyWords, false);
        });
        // For example, with pages 1 and 2 shown, this requests page 3 as a continuation, so its
        // rows are appended.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            page += 1;
            fetchData(page, keyWords, true);
        });

    }

    /**
     * Records the request in the fields first, so refreshFail can step page back and refreshData
     * can reuse keyWords. With no presenter it does nothing.
     */
    public void fetchData(int page, String keyWords, boolean isContinueRefresh) {
        this.keyWords = keyWords;
        this.page = page;
        if (null != presenter) {
            presenter.waitClaimList(this.page, this.keyWords, isContinueRefresh);
        }
    }

    /**
     * 刷新
     */
    public void refreshData() {
        // Bypasses fetchData, keeps the current keyWords and reloads page 1 as a full replacement.
        page = 1;
        if (null != presenter) {
            presenter.waitClaimList(page, keyWords, false);
        }
    }

    /**
     * Stops both indicators after a failed request and leaves the list contents as they were.
     * A failed load-more steps the page back so the next pull asks for the same page again.
     */
    public void refreshFail() {
        // Only pages above 1 are lowered, so a failed first load leaves page at 1. For example, a
        // failed page 4 leaves page at 3.
        if (page > 1) {
            page -= 1;
        }
        // Both indicators are stopped because the failure may come from either a pull down or a
        // pull at the bottom.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();
         // Rows show the coupon goods name and time through StringUtil.getString, with a fixed
         // used-state label on the right.
         CommonAdapter adapter = new CommonAdapter<CouponsListBean.ResultBean.ListBean>(mActivity, R.layout.has_use_frag_list_item, listDatas) {
            @Override
            protected void convert(ViewHolder holder, CouponsListBean.ResultBean.ListBean s, int position) {
                holder.setText(R.id.coupon_goods_nameTv, StringUtil.getString(s.getCoupon_goods_name()));
                holder.setText(R.id.coupon_timeTv, StringUtil.getString(s.getCoupon_time()));
                holder.setText(R.id.rightTv, "已使用");
            }
            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        mLoadMoreWrapper = new LoadMoreWrapper<>(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.not_used_frag;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }
    public void successList(List<CouponsListBean.ResultBean.ListBean> s, boolean isLoadMore) {
        // The empty view is chosen only on a full load. A load-more that returns nothing leaves
        // the existing rows visible.
        if (!isLoadMore) {
            if (s.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            } else {
                vNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
        // Load-more appends to the current rows; a full load clears them first so earlier pages do
        // not remain.
        if (isLoadMore)
            listDatas.addAll(s);
        else {
            listDatas.clear();
            listDatas.addAll(s);
        }
        // Notifying the outer wrapper redraws every row, since the whole data set is reported as
        // changed.
        mLoadMoreWrapper.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        if (isLoadMore)
            refreshLayout.finishLoadMore();
        // 10 items is treated as a full page and keeps load-more enabled. A shorter page, for
        // example 4 items, finishes load-more in the no-more-data state.
        if (s.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, true, true);
        }

    }
}
