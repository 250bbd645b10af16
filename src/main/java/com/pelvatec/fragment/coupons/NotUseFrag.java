/*
 * Shows a paged, pull-to-refresh list of unused coupons, each with a button that opens a screen
 * chosen by the coupon's flag. initData sets up the list, the refresh layout and the adapter, then
 * asks the presenter for page 1. Pull-down resets page to 1 and pull-up advances it; both go
 * through fetchData, which records page and keyWords in fields that the next request reuses.
 * Results return through successList, which replaces or appends to listDatas, and failures return
 * through refreshFail. listDatas is shared with the adapter, so it is changed in place and then
 * the outer wrapper is notified.
 */
package com.pelvatec.fragment.coupons;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvatec.activity.bigDataQuery.ProductIntroduceActivity;
import com.pelvatec.activity.identifyVin.BaoxianQueryActivity;
import com.pelvatec.activity.identifyVin.IdentifyVinActivity;
import com.pelvatec.activity.identifyVin.WeiBaoQueryActivity;
import com.pelvatec.activity.weizhang.IllegalQueryActivity;
import com.pelvatec.javabean.receive.CouponsListBean;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.NotUseFragPresenter;
import com.pelvatec.utils.proUtil.JumpActivityUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.ui.activity.jzg.AssessmentnoticeActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists coupons not yet used. Results come in through successList; refreshFail stops the
 * refresh and load-more indicators and steps back the page of a failed load-more.
 */
public class NotUseFrag extends BaseLazyFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;

    /**
     * Set in initData by casting the base-class presenter built by createPresenter; while it is
     * null, fetchData and refreshData send no request.
     */
    NotUseFragPresenter presenter;
    /**
     * Page last requested, starting at 1; load-more raises it and refreshFail lowers it again when
     * that load fails.
     */
    int page = 1;
    /**
     * Backing list of the adapter built in initHeaderAndFooter; it is cleared and refilled in
     * place rather than replaced, so the adapter keeps seeing the same list.
     */
    ArrayList<CouponsListBean.ResultBean.ListBean> listDatas;
    LoadMoreWrapper mLoadMoreWrapper;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    /**
     * Search keyword sent with every request; fetchData overwrites it, and the refresh and
     * load-more listeners resend the stored value.
     */
    String keyWords = "";

    @Override
    protected int setLayoutId() {
        return R.layout.not_used_frag;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new NotUseFragPresenter();
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initData() {
        presenter = (NotUseFragPresenter) mPresenter;
        // The list, refresh layout and adapter are set up before the first request, so successList
        // finds listDatas and mLoadMoreWrapper already created.
        initRecy();
        initRefresh();
        initHeaderAndFooter();
        page = 1;
        fetchData(page, keyWords, false);
    }

    private void initRecy() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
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
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-down always restarts at page 1 and replaces the list (isLoadMore false).
            page = 1;
            fetchData(page, keyWords, false);
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Pull-up asks for the next page and appends to the list; if page 2 fails, refreshFail
            // steps page back to 1, so the next pull-up asks for page 2 again.
            page++;
            fetchData(page, keyWords, true);
        });

    }

    /**
     * 网络请求
     *
     * @param page
     * @param keyWords
     * @param isLoadMore
     */
    public void fetchData(int page, String keyWords, boolean isLoadMore) {
        // Storing both values lets the refresh and load-more listeners repeat the same search; the
        // presenter's outcome is handled by successList or refreshFail.
        this.keyWords = keyWords;
        this.page = page;
        if (presenter != null) {
            presenter.waitClaimList(this.page, this.keyWords, isLoadMore);
        }
    }

    /**
     * Reloads page 1 with the current keyword and replaces the list, without touching the refresh
     * indicators.
     */
    public void refreshData() {
        page = 1;
        if (presenter != null) {
            presenter.waitClaimList(page, keyWords, false);
        }

    }

    public void refreshFail() {
        // RefreshState.Loading means a load-more was running, so only that page is undone; page 1
        // is never lowered, and a failed pull-down leaves page unchanged.
        if (refreshLayout.getState() == RefreshState.Loading && page > 1) {
            page--;
        }
        // Both indicators are stopped because refreshFail does not receive which kind of load was
        // running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();


            // Each row shows the coupon's goods name and time, both passed through
            // StringUtil.getString before display.
            CommonAdapter adapter = new CommonAdapter<CouponsListBean.ResultBean.ListBean>(mActivity, R.layout.not_used_frag_list_item, listDatas) {
                @Override
                protected void convert(ViewHolder holder, CouponsListBean.ResultBean.ListBean item, int position) {
                    holder.setText(R.id.coupon_goods_nameTv, StringUtil.getString(item.getCoupon_goods_name()));
                    holder.setText(R.id.coupon_timeTv, StringUtil.getString(item.getCoupon_time()));
                    holder.setOnClickListener(R.id.useTv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The use button routes by flag: "0" opens MainDraroNo2Activity with
                            // int type 1, the listed report flags open ProductIntroduceActivity
                            // with the coupon id, and the remaining cases open a query screen; a
                            // flag that matches no case does nothing.
                            switch (StringUtil.getString(item.getFlag())) {

                                case "0": {

                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 1);
                                    JumpActivityUtil.jumpToActivity(mActivity, MainDraroNo2Activity.class, bundle);
                                }

                                break;
                                case "BadInfo":
                                case "Execution":
                                case "SpecialList_c":

                                case "duplicate_loan":
                                case "suspected_team":
                                case "checkPreLoanAntiFraudResult": {
                                    //跳转到产品介绍界面
                                    Bundle bundle = new Bundle();
                                    bundle.putString("coupon_id", StringUtil.getString(item.getCoupon_id()));
                                    JumpActivityUtil.jumpToActivity(mActivity, ProductIntroduceActivity.class, bundle);
                                }
                                ;
                                break;
                                case "er_evaluation": {
                                    Bundle bundle = new Bundle();
                                    // type is stored here as the String "1", whereas the "0" case
                                    // stores an int.
                                    bundle.putString("type", "1");
                                    JumpActivityUtil.jumpToActivity(mActivity, AssessmentnoticeActivity.class, bundle);


                                }
                                break;
                                case "vin": {
                                    JumpActivityUtil.jumpToActivity(mActivity, IdentifyVinActivity.class);
                                }
                                break;
                                case "car_illegal": {
                                    JumpActivityUtil.jumpToActivity(mActivity, IllegalQueryActivity.class);
                                }
                                ;
                                break;
                                case "sanbaicar_insurance": {
                                    JumpActivityUtil.jumpToActivity(mActivity, BaoxianQueryActivity.class);
                                }
                                break;
                                case "sanbaicar_maintain": {
                                    JumpActivityUtil.jumpToActivity(mActivity, WeiBaoQueryActivity.class);
                                }
                                break;
                            }
                        }
                    });

                }

                @Override
                public void onViewRecycled(ViewHolder holder) {
                    super.onViewRecycled(holder);
                }
            };

        // The coupon adapter is wrapped first for headers and footers and then for load-more; the
        // outermost wrapper is the one attached here and notified in successList.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        mLoadMoreWrapper = new LoadMoreWrapper<>(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 优惠券列表
     *
     * @param list
     * @param isLoadMore
     */
    public void successList(List<CouponsListBean.ResultBean.ListBean> list, boolean isLoadMore) {
        // list must not be null, since its size is read. The empty view is toggled only for a
        // fresh load, so an empty load-more page leaves the existing rows on screen.
        if (isLoadMore == false) {
            if (list.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);

            } else {

                vNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
        // Load-more appends; a fresh load clears first, so a refresh that returns 3 results shows
        // exactly 3 rows.
        if (isLoadMore) {
            listDatas.addAll(list);
        } else {
            listDatas.clear();
            listDatas.addAll(list);
        }

        mLoadMoreWrapper.notifyDataSetChanged();
        //结束刷新
        refreshLayout.finishRefresh();
        // finishLoadMore is only needed when a load-more was running, while finishRefresh is
        // called either way.
        if (isLoadMore)
            refreshLayout.finishLoadMore();
        // A page of 10 or more items keeps load-more enabled. A shorter page, say 7 items, ends
        // load-more with no delay and success, and flags that no more data remains.
        if (list.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, true, true);
        }

    }
}
