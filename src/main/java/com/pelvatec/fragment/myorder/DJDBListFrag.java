/*
 * Shows a paged, pull-to-refresh list of order rows (car info, status, total price, guarantee
 * amount, buyer or seller role and expiry text) and opens OrderDetailActivity for a tapped row.
 * initData builds the RecyclerView, the refresh header and footer, and the adapter, then requests
 * page 1 through the presenter's waitClaimList. Results come back through successList, which fills
 * the shared listDatas that backs the adapter. Failures come back through refreshFail, which rolls
 * back a failed load-more page. The page, keyWords and pendingLoadMore fields carry the request
 * state between the refresh listeners, fetchData and these callbacks.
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

import com.pelvatec.activity.Dingjin.OrderDetailActivity;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.myorder.DJDBListFragPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.javabean.receive.myorder.DJDBListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

public class DJDBListFrag extends BaseLazyFragment {

    /**
     * Assigned in initData by casting mPresenter; the cast holds because createPresenter returns a
     * DJDBListFragPresenter. It stays null until then, which is why fetchData and reFreshData
     * check it.
     */
    DJDBListFragPresenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;

    @Override
    protected BasePresenter createPresenter() {
        return new DJDBListFragPresenter();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.not_used_frag;
    }

    /**
     * Request state shared by the refresh listeners, fetchData and refreshFail. page is 1-based,
     * keyWords starts empty and is sent as the filter, and pendingLoadMore records whether the
     * last request appended a page.
     */
    int page=1;
    String keyWords="";
    boolean pendingLoadMore=false;
   /**
    * Runs the setup in a fixed order: the adapter must be attached and listDatas created before
    * fetchData, because the first result writes into listDatas.
    */
   @Override
   protected void initData() {
       presenter= (DJDBListFragPresenter) mPresenter;
       initRecy();
       initRefresh();
       initHeaderAndFooter();
       page=1;
       fetchData(page,keyWords,false);
   }


    private void initRecy() {
        LinearLayoutManager manager=new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
    }
    /**
     * A pull-down resets to page 1 and replaces the list. A pull-up advances page before fetching,
     * so refreshFail can step it back if that request fails.
     */
    private void initRefresh() {
        ClassicsHeader classicsHeader=new ClassicsHeader(mActivity);
        classicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter classicsFooter=new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page=1;
            fetchData(page,keyWords,false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            page++;
            fetchData(page,keyWords,true);
        });
    }
    /**
     * Stores the arguments in the fields before calling the presenter, so later listeners and
     * refreshFail see the page that is actually in flight. If the presenter is still null, only
     * the fields change and no request is sent.
     */
    public void fetchData(int page,String keyWords,boolean isLoadMore){
        this.keyWords=keyWords;
        this.page=page;
        this.pendingLoadMore=isLoadMore;
        if (presenter!=null){
            presenter.waitClaimList(this.page,this.keyWords,isLoadMore);
        }
    }
    /**
     * Reloads the first page with the current keywords. It does nothing before initData has set
     * the presenter.
     */
    public void reFreshData(){
        if (presenter!=null){
            page=1;
            fetchData(page,keyWords,false);
        }
    }

    /**
     * Notifies through the outermost wrapper so the wrapped adapters redraw from listDatas as it
     * stands.
     */
    public void refreshAdapterData(){
        if (mLoadMoreWrapper!=null){
            mLoadMoreWrapper.notifyDataSetChanged();
        }
    }

    /**
     * Undoes the page increment of a failed load-more so the next pull-up asks for the same page
     * again. For example, page 2 fails, page goes back to 1, and the next pull-up requests 2
     * again. Both finish calls stop whichever spinner is showing.
     */
    public void refreshFail(){
        if (pendingLoadMore&&page>1){
            page--;
            pendingLoadMore=false;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
    /**
     * This is the same list object handed to the CommonAdapter, so it must be mutated in place
     * rather than reassigned, or the adapter would keep showing the old list.
     */
    ArrayList<DJDBListBean.ResultBean.ListBean> listDatas;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Stacks CommonAdapter inside HeaderAndFooterWrapper inside LoadMoreWrapper and attaches the
     * outermost one. No header views are added here, so adapter positions line up with listDatas
     * indices.
     */
    private void initHeaderAndFooter() {
        listDatas=new ArrayList<>();
        // 初始化装配器
        //初始化adapter
        final CommonAdapter adapter = new CommonAdapter<DJDBListBean.ResultBean.ListBean>(mActivity,R.layout.djdb_list_frag_list_item,listDatas) {
            @Override
            protected void convert(ViewHolder holder, DJDBListBean.ResultBean.ListBean data, int position) {
                holder.setText(R.id.car_infoTv,StringUtil.getString(data.getCar_info()));
                holder.setText(R.id.statusTv,StringUtil.getString(data.getStatus_desc()));
                holder.setText(R.id.total_moneyTv,"总成交价格："+StringUtil.getString(data.getTotal_money()+"万"));
                holder.setText(R.id.guarantee_moneyTv,StringUtil.getString(data.getGuarantee_money())+"元");
                // A type of "1" shows the buyer label; any other value, including an empty string,
                // shows the seller label.
                holder.setText(R.id.typeTv,StringUtil.getString(data.getType()).equals("1")?"我是买家":"我是卖家");
                holder.setText(R.id.expire_descTv,StringUtil.getString(data.getExpire_descTv()));
            }
            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);

            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                {
                    Bundle bundle=new Bundle();
                    // Uses position directly as the listDatas index; this relies on no header rows
                    // being added to the wrapper.
                    bundle.putString("deposit_id",listDatas.get(position).getDeposit_id());
                    bundle.putString("type",listDatas.get(position).getType());
                    // Starts the detail screen with request code 0, passing deposit_id and type
                    // for that screen to read.
                    jumpToActivityForResult(OrderDetailActivity.class,bundle,0);
                }
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mHeaderAndFooterWrapper=new HeaderAndFooterWrapper(adapter);
        mLoadMoreWrapper=new LoadMoreWrapper<>(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }
    /**
     * Looks code up in codeList and shows the label at the same index of stringList in textView,
     * coloured #006cff. It returns the matched code, or "" when code is empty or absent. For
     * example, code "2" with codeList ["1","2"] and stringList ["A","B"] sets the text to "B" and
     * returns "2". codeList must be at least as long as stringList.
     */
    public String initOptionSelect(TextView textView, String code, List<String> stringList, List<String> codeList){
        String searchStr= StringUtil.getString(code);
        if (!searchStr.isEmpty()){
            for (int i = 0; i < stringList.size(); i++) {
                if (searchStr.equals(codeList.get(i))){
                    textView.setText(stringList.get(i));
                    textView.setTextColor(Color.parseColor("#006cff"));
                    return searchStr;
                }
            }
        }
        return "";
    }

   @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The listDatas parameter shadows the field and holds only the page just received; the field
     * holds the accumulated rows.
     */
    public void successList(List<DJDBListBean.ResultBean.ListBean> listDatas,boolean isLoadMore){
        if (!isLoadMore){
            // Visibility is switched only on a first-page load, so an empty load-more page leaves
            // the existing rows on screen.
            if (listDatas.size()>0){
                recyclerView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            }else {
                vNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
        // A load-more appends the page; a first-page load clears the list first so a refresh or
        // new search replaces the old rows.
        if (isLoadMore){
            this.listDatas.addAll(listDatas);
        }else {
            this.listDatas.clear();
            this.listDatas.addAll(listDatas);
        }
        mLoadMoreWrapper.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        if (isLoadMore){
            refreshLayout.finishLoadMore();
        }
        // Treats a page of 10 or more rows as possibly followed by another. Fewer rows, for
        // example 7, call finishLoadMore with noMoreData set to true so the footer stops offering
        // further pages.
        if (listDatas.size()>=10){
            refreshLayout.setEnableLoadMore(true);
        }else {
            refreshLayout.finishLoadMore(0,true,true);
        }
    }





}
