/*
 * Shows the user's coupons as a paged, pull-to-refresh list and hands the chosen one back to the
 * screen that opened it. initData reads the flags extra, sets up the list, the refresh controls
 * and the adapter, then requests page 1 through ChoiceCouponsActivityPresenter. successList fills
 * the shared listDatas and stops the refresh animations, and refreshFail undoes a failed page
 * step. Tapping a row's use button finishes the screen with result code 1, carrying the coupon id
 * and goods name.
 */
package com.pelvatec.activity.coupons;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvatec.javabean.receive.CouponsListBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.pay.ChoiceCouponsActivityPresenter;
import com.pelvatec.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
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

/**
 * 选择优惠券界面
 */


public class ChoiceCouponsActivity extends BaseActivity {


    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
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

    ChoiceCouponsActivityPresenter presenter;

    /**
     * Current page, starting at 1; fetchData overwrites it, and refreshFail steps back a failed
     * load-more increment.
     */
    int page = 1;
    String keyWords = "";

    /**
     * The adapter receives this same list object, so successList updates the display by mutating
     * it and notifying the outer wrapper, never by replacing it.
     */
    ArrayList<CouponsListBean.ResultBean.ListBean> listDatas;
    LoadMoreWrapper mLoadMoreWrapper;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    int type;

    ArrayList<String> flags;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_coupons;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ChoiceCouponsActivityPresenter();
    }


    @Override
    protected void initData() {
        presenter = (ChoiceCouponsActivityPresenter) mPresenter;
        initTitleBar(R.drawable.back, "优惠券");
        // getExtras() is used without a check, so the caller must pass extras; flags is sent with
        // every list request.
        flags = getIntent().getExtras().getStringArrayList("flags");
        type = getIntent().getExtras().getInt("type", 0);
        // These must run before fetchData, because successList writes to listDatas and
        // mLoadMoreWrapper, and those exist only after initHeaderAndFooter.
        initRecy();
        initRefresh();

        initHeaderAndFooter();
        page = 1;
        fetchData(page,keyWords, false);
    }

    private void initRecy() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
    }

    private void initRefresh() {
        ClassicsHeader header = new ClassicsHeader(mActivity);
        header.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter footer = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Pull-down restarts from page 1 and replaces the list; pull-up asks for the next page and
        // appends to it.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            fetchData(page, keyWords, false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            fetchData(page, keyWords, true);
        });
    }

    /**
     * Records page and keywords so later refresh and load-more calls reuse them. If no presenter
     * is set, no request is made and the refresh animation is not stopped here.
     */
    public void fetchData(int page,String keyWords,boolean isLoadMore) {
        this.keyWords = keyWords;
        this.page = page;
        if (presenter != null) {
            presenter.getList(page,keyWords,isLoadMore,flags);
        }
    }

    public void refreshFail() {
        // Only a load-more moves page forward, so a failure during one steps it back. For example,
        // if fetching page 3 fails, page returns to 2 and the next pull-up asks for 3 again. The
        // page > 1 check keeps it from going below 1.
        if (refreshLayout.getState() == RefreshState.Loading && page > 1) {
            page--;
        }
        // Both animations are finished because the failure could belong to either kind of request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();



        CommonAdapter adapter = new CommonAdapter<CouponsListBean.ResultBean.ListBean>(
                mActivity, R.layout.not_used_frag_list_item, listDatas) {
            @Override
            protected void convert(ViewHolder holder, CouponsListBean.ResultBean.ListBean item, int position) {
                holder.setText(R.id.coupon_goods_nameTv, StringUtil.getString(item.getCoupon_goods_name()));
                holder.setText(R.id.coupon_timeTv, StringUtil.getString(item.getCoupon_time()));

                // Sends back the coupon id, and the goods name under the key
                // coupon_use_description, with result code 1, then closes the screen.
                holder.setOnClickListener(R.id.useTv, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String couponId = StringUtil.getString(item.getCoupon_id()) ;
                        String couponUseDescription = StringUtil.getString(item.getCoupon_goods_name());
                        Intent intent = new Intent();
                        intent.putExtra("coupon_id",couponId);
                        intent.putExtra("coupon_use_description",couponUseDescription);
                        ChoiceCouponsActivity.this.setResult(1,intent);
                        finish();
                    }
                });

            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };
        // The item adapter is wrapped first for headers and footers and then for load-more.
        // Notifications go to the outermost wrapper, which is the one set on the RecyclerView.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        mLoadMoreWrapper = new LoadMoreWrapper<>(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void successList(List<CouponsListBean.ResultBean.ListBean> list, boolean isLoadMore) {
        // Only a fresh load chooses between the empty view and the list; an empty load-more page
        // leaves the visible list as it is.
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
        if (isLoadMore){
            refreshLayout.finishLoadMore();
        }

        // A page of 10 or more items keeps load-more on. A shorter page, e.g. 7 items, is taken as
        // the last one, and the footer switches at once to its no-more-data state.
        if (list.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, true, true);
        }
    }




}
