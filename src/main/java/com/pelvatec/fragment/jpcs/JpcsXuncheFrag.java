/*
 * Shows a paged list of car-search posts for one user, whose id comes from the fragment arguments.
 * initData builds the list, the pull-to-refresh controls and the request bean, then asks the
 * presenter for page one. Pulling down resets to page one and pulling up asks for the next page,
 * both through fetchData. successList takes a fetched page and either replaces or appends rows,
 * while refreshFail only stops the indicators; every path keeps page and the bean's page number in
 * step, and returning from a row's detail screen reloads page one.
 */
package com.pelvatec.fragment.jpcs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvatec.activity.xunche.XunCheDetailActivity;
import com.pelvatec.javabean.receive.xunche.XuncheListBean;
import com.pelvatec.javabean.send.DealerCarListSendBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.jpcs.JpcsXuncheFragPresenter;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.GlideUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

public class JpcsXuncheFrag extends BaseLazyFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;


    /**
     * Same object as mPresenter, cast once in initData; it stays null until then, which fetchData
     * checks.
     */
    JpcsXuncheFragPresenter presenter;
    /**
     * Page number mirrored in sendBean: it starts at 1, rises by one per load more, and
     * refreshFail steps it back after a failed load more.
     */
    int page = 1;
    /**
     * Request bean reused across calls; after initData sets page 1, size 10 and the user id, only
     * its page field changes.
     */
    DealerCarListSendBean sendBean;
    /**
     * Rows shown by the adapter; created once in initHeaderAndFooter and afterwards only cleared
     * and refilled, never reassigned.
     */
    ArrayList<XuncheListBean.ResultBean.ListBean> mDatas;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    /**
     * Outermost adapter set on the RecyclerView, so change notifications go through it.
     */
    LoadMoreWrapper mLoadMoreWrapper;


    @Override
    protected BasePresenter createPresenter() {
        return new JpcsXuncheFragPresenter();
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
        return R.layout.cheyuan_frag;
    }

    @Override
    protected void initData() {

        // getArguments must be non-null here; a missing id key yields an empty string rather than
        // null.
        String gold_ycs_user_id = getArguments().getString("gold_ycs_user_id", "");

        presenter = (JpcsXuncheFragPresenter) mPresenter;

        // These three steps come before the first fetch because successList writes to mDatas,
        // mLoadMoreWrapper and refreshLayout, which are all set up here.
        initRecy();
        initRefresh();
        this.initHeaderAndFooter();
        sendBean = new DealerCarListSendBean();
        page = 1;
        sendBean.setPage(page);
        // Size 10 matches the threshold in successList that decides whether more pages remain.
        sendBean.setSize(10);
        sendBean.setGold_ycs_user_id(gold_ycs_user_id);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        fetchData(false, false);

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

        // The listeners read sendBean, which initData assigns right after this method returns;
        // they only fire on user gestures, which come later.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            sendBean.setPage(1);
            fetchData(false, false);
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Both counters move together so refreshFail can set the bean back from page.
            page++;
            sendBean.setPage(sendBean.getPage() + 1);
            fetchData(true, false);
        });
    }


    private void initHeaderAndFooter() {
        mDatas = new ArrayList<>();
        CommonAdapter adapter = new CommonAdapter<XuncheListBean.ResultBean.ListBean>(mActivity, R.layout.xunche_list_item, mDatas) {


            @Override
            protected void convert(ViewHolder holder, XuncheListBean.ResultBean.ListBean bean, int position) {
                if (bean == null) {
                    return;
                }
                holder.setVisible(R.id.placeholderView, false);
                holder.setVisible(R.id.toXuncheDetailLayout, false);

                final ImageView carLogoIv = holder.getView(R.id.carLogoIv);
                GlideUtil.displayImageErrorAnimation(mActivity, bean.getCar_brand_logo(), carLogoIv, R.drawable.car_icon_err, R.drawable.car_icon_err);

                holder.setText(com.drarono.yichsh.R.id.carNameTv, StringUtil.getString(bean.getCar_brand_name()) + " " + StringUtil.getString(bean.getCar_series_name()) + " " + StringUtil.getString(bean.getCar_model_name()));
                holder.setText(R.id.car_guide_priceTv, "系统指导价：" + CommonUtils.doubleChange(bean.getCar_guide_price(), 10000, 2) + "万元");
                holder.setText(R.id.cityTv, "卖" + StringUtil.getString(bean.getProvince_name()) + " " + StringUtil.getString(bean.getCity_name()));

                // created_at is in seconds
                holder.setText(R.id.timeTv, CommonUtils.calculateTime(bean.getCreated_at() * 1000L));
                // The docking badge shows only when docking_status reads as the string "1"; any
                // other value hides it.
                holder.setVisible(R.id.duijieIv, StringUtil.getString(bean.getDocking_status()).equals("1"));

            }
            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);

            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The event is logged before the permission check, so it is recorded even when the
                // check blocks opening the detail.
                MtaUtil.mtaEvent(getActivity(), "xc_lbdj");
                if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "xc_lbdj")) {
                    Bundle bundle = new Bundle();
                    // The row id is sent as a string, and request code 0 brings the return into
                    // onActivityResult.
                    bundle.putString("look_car_id", "" + mDatas.get(position).getId());
                    jumpToActivityForResult(XunCheDetailActivity.class, bundle, 0);
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The base adapter is wrapped twice, and only the outer LoadMoreWrapper is set on the
        // list.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        mLoadMoreWrapper = new LoadMoreWrapper(mHeaderAndFooterWrapper);


        recyclerView.setAdapter(mLoadMoreWrapper);
    }


    /**
     * Only issues the request; rows change only when successList is later called with the result.
     * Does nothing while the presenter is unassigned.
     */
    public void fetchData(boolean isLoadMore, boolean isPullToRefresh) {
        if (presenter != null)
            presenter.lookcar_list(sendBean, isLoadMore, isPullToRefresh);
    }

    /**
     * Restarts from page one without clearing rows first; the old rows stay until successList
     * replaces them.
     */
    public void refreshData(boolean isPullToRefresh) {
        page = 1;
        sendBean.setPage(1);
        fetchData(false, isPullToRefresh);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the detail screen, whatever its request or result code, reloads page
        // one.
        refreshData(true);
    }

    /**
     * results must be non-null. For a first page or refresh, the empty-state view swaps with the
     * list depending on whether any rows came back; load more never touches it, so an empty extra
     * page keeps the list visible.
     */
    public void successList(List<XuncheListBean.ResultBean.ListBean> results, boolean isLoadMore) {

        if (!isLoadMore) {
            if (results.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            } else {
                vNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }


        // A refresh replaces all rows; a load more appends.
        if (isLoadMore) {
            mDatas.addAll(results);
        } else {
            mDatas.clear();
            mDatas.addAll(results);
        }
        mLoadMoreWrapper.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
        }
        // A full page of 10 leaves load more on; a short one, say 7 rows, ends loading with the
        // no-more-data flag set on the footer.
        if (results.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, true, true);
        }
    }

    /**
     * Stops both indicators. Rows stay as they were, and a failed load-more page is stepped back
     * so the next load more requests it again.
     */
    public void refreshFail() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // For example, if page 3 fails, page drops to 2 and the bean follows, so the next pull up
        // requests 3 again; a failed page one is left alone.
        if (page > 1) {
            page--;
            sendBean.setPage(page);
        }
    }


}
