/*
 * Shows a paged list of logistics dispatch records with pull-to-refresh, load-more and an
 * empty-state view, and opens a detail screen when a record is tapped. initData sets up the list
 * and the refresh layout, then asks the presenter for page 1 with the current keyWords; the
 * presenter answers through successList or refreshFail. Each row's status label comes from two
 * parallel lists on the host activity, so the fragment must be hosted by MyOrderListActivity.
 * listDatas is shared with the adapter and changed in place before mLoadMoreWrapper is notified.
 */
package com.pelvatec.fragment.myorder;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvatec.activity.Dingjin.MyOrderListActivity;
import com.pelvatec.activity.Dingjin.WuliuDetailActivity;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.myorder.WLFCListFragPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.javabean.receive.myorder.WLFCListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe 物流发车list fragment
 */

public class WLFCListFrag extends BaseLazyFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;

    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    LoadMoreWrapper mLoadMoreWrapper;
    ArrayList<WLFCListBean.ResultBean.ListBean> listDatas;
    WLFCListFragPresenter presenter;
    int page = 1;
    /**
     * Search keyword sent with every page request. It starts empty and is replaced by whatever
     * fetchData receives.
     */
    String keyWords = "";

    @Override
    protected BasePresenter createPresenter() {
        return new WLFCListFragPresenter();
    }

    @Override
    protected void initData() {
        presenter = (WLFCListFragPresenter) mPresenter;
        initRecy();
        initRefresh();
        initHeaderAndFooter();
        page =1;
        fetchData(page,keyWords, false);
    }

    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
    }

    private void initRefresh() {
        ClassicsHeader header = new ClassicsHeader(mActivity);
        header.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter footer = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(footer);
        // Load-more is on from the start. successList marks that there is no more data once a page
        // comes back with fewer than 10 rows.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            fetchData(page,keyWords, false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is increased before the request, and refreshFail steps it back, so a failed
            // load-more asks for the same page on the next try.
            page = page + 1;
            fetchData(page,keyWords, true);
        });
    }

    public void fetchData(int page, String keyWords, boolean isLoadMore) {
        this.keyWords = keyWords;
        this.page = page;
        if (presenter != null) {
            presenter.waitClaimList(this.page, this.keyWords, isLoadMore);
        }
    }

    /**
     * Starts again from page 1 with the stored keyWords, calling the presenter directly instead of
     * going through fetchData.
     */
    public void refreshData() {
        page = 1;
        if (presenter != null) {
            presenter.waitClaimList(page, keyWords, false);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.not_used_frag;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    public void refreshFail() {
        // Only pages above 1 are stepped back: a failed request for page 3 leaves page at 2, and a
        // failed first page keeps it at 1.
        if (page > 1) {
            page = page - 1;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void initHeaderAndFooter() {
        listDatas = new ArrayList<WLFCListBean.ResultBean.ListBean>();
        CommonAdapter adapter = new CommonAdapter<WLFCListBean.ResultBean.ListBean>(mActivity
                , R.layout.djdb_list_frag_list_item
                , listDatas) {
            @Override
            protected void convert(ViewHolder holder, WLFCListBean.ResultBean.ListBean item, int position) {
                holder.setText(R.id.car_infoTv,StringUtil.getString(item.getCar_model()));
                TextView statusTv = holder.getView(R.id.statusTv);
                // Casts the host activity. The status id is matched in getWlfcStatusIdList, and
                // its label is taken from getWlfcStatusList at the same index.
                initOptionSelect(statusTv, StringUtil.getString(item.getStatus()),((MyOrderListActivity)getActivity()).getWlfcStatusList(), ((MyOrderListActivity)getActivity()).getWlfcStatusIdList());
                holder.setText(R.id.total_moneyTv,"数量："+StringUtil.getString(item.getNum()+"  目的地：")+getCity(StringUtil.getString(item.getDestination_address())));
                // The fee block is hidden for status "1" and "5" and shown for every other status,
                // an empty one included.
                holder.setVisible(R.id.moneyLayout,!StringUtil.getString(item.getStatus()).equals("1") && !StringUtil.getString(item.getStatus()).equals("5"));
                holder.setText(R.id.guarantee_moneyTv,StringUtil.getString(item.getMoney())+"元");
                holder.setText(R.id.moneyLeftTv,"费用：");
                // typeTv is always hidden in this list, and the left label of the money line is
                // set on every bind.
                holder.setVisible(R.id.typeTv,false);
            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // Opens the detail screen for a result with request code 0, passing the tapped
                // record's logistics_id.
                bundle.putString("logistics_id", listDatas.get(position).getLogistics_id());
                jumpToActivityForResult(WuliuDetailActivity.class, bundle, 0);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        mLoadMoreWrapper = new LoadMoreWrapper<>(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }

    // 取地址中的城市部分：第一段以"市"结尾则取第一段，否则取第二段；解析失败时返回原地址
    private String getCity(String addStr){
        String cityStr = "";
        try {
            // The address is split on single spaces, so "X市 Y区" gives "X市" and "X省 Y市 Z区" gives
            // "Y市". A one-part address without 市, such as "X", throws an index error that the
            // catch turns back into "X".
            String[] split = addStr.split(" ");
            if(split[0].endsWith("市")){
                cityStr = split[0];
                return cityStr;
            }else{
                return split[1];
            }
        }catch (Exception e){
            return addStr;
        }
    }

    public void refreshAdapterData() {
        if (mLoadMoreWrapper != null) {
            mLoadMoreWrapper.notifyDataSetChanged();
        }
    }

    /**
     * 反显显示参数
     */
    public String initOptionSelect(TextView textView, String id, List<String> option, List<String> option_id) {
        //判断参数是否为空处理
        id = StringUtil.getString(id);
        String string = "";
        // The label is cleared first, so a recycled row shows no status text when its status id
        // has no match.
        textView.setText(string);
        if (!id.isEmpty()) {
            // option and option_id are read at the same index and the first match wins, so
            // option_id must be at least as long as option.
            for (int i = 0; i < option.size(); i++) {
                if (id.equals(option_id.get(i))) {
                    string = option.get(i);
                    textView.setText(string);
                    textView.setTextColor(Color.parseColor("#006cff"));
                    return id;
                }
            }
        }
        return "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void successList(List<WLFCListBean.ResultBean.ListBean> listData, boolean isLoadMore) {
        // The empty state is decided only on first-page results, so an empty load-more page keeps
        // the existing rows on screen.
        if (!isLoadMore) {
            if (listData.size()>0) {
                recyclerView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            } else {
                vNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
        if (isLoadMore) {
            listDatas.addAll(listData);
        } else {
            // A refresh clears the list and refills it in place; load-more only appends.
            listDatas.clear();
            listDatas.addAll(listData);
        }
        mLoadMoreWrapper.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
        }
        // A page of 10 or more rows keeps load-more on. A shorter page, for example 7 rows, is
        // treated as the last: loading ends and is marked as having no more data.
        if (listData.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, true, true);
        }
    }
}
