/*
 * Shows the business options carried in by the launching intent as a tappable vertical list and
 * forwards a chosen option, with the coupon and verify values, to BigDataqQueryActivity. initData
 * sets up the recycler view, the refresh layout and the adapter chain before successList fills the
 * list, because successList writes into listDatas and notifies the outer wrapper. The data comes
 * from a parcelable bean, so pull-to-refresh and load-more start disabled; successList turns
 * load-more on when the list has ten or more items.
 */
package com.pelvatec.activity.bigDataQuery;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvatec.javabean.receive.BusinessOptionBean;
import com.pelvatec.network.base.BaseActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

public class BigDataBusinessOptionActivity extends BaseActivity {

    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    ArrayList<BusinessOptionBean.ResultBean.BusinessListBean> listDatas;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Defaults used until initData reads the extras; each tap passes these values on unchanged.
     */
    String coupon_id="";
    String is_verify="1";
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        toolbarMytitle.setText("客户风险查询");
        initRecy();
        initRefresh();
        initHeaderAndFooter();
        // getExtras() must be non-null and must carry a "businessOptionBean" parcelable with a
        // non-null result and business list, or the calls below throw.
        coupon_id=getIntent().getExtras().getString("coupon_id","");
        is_verify=getIntent().getExtras().getString("is_verify","1");
        BusinessOptionBean businessOptionBean=getIntent().getExtras().getParcelable("businessOptionBean");
        // Handled as a first page (isLoadMore false), so the list is replaced and the empty view
        // is shown when the business list has no entries.
        successList(businessOptionBean.getResult().getBusiness_list(),false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_data_business_option;
    }

    private void initRecy() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
    }

    private void initRefresh() {
        ClassicsHeader mClassicsHeader = new ClassicsHeader(mActivity);
        mClassicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter mClassicsFooter = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(mClassicsHeader);
        refreshLayout.setRefreshFooter(mClassicsFooter);
        // Both gestures start off, so the refresh listener below only fires if refresh is enabled
        // later.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            fetchData(false);
        });
    }
    /**
     * Stops both the refresh indicator and the load-more indicator.
     */
    public void refreshFail() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void initHeaderAndFooter() {
        // The adapter keeps this list instance, so successList must change it in place rather than
        // assign a new list.
        listDatas = new ArrayList<>();
        CommonAdapter heightCommonAdapter = new CommonAdapter<BusinessOptionBean.ResultBean.BusinessListBean>(mActivity, R.layout.business_option_list_item, listDatas) {
            @Override
            protected void convert(ViewHolder viewHolder, BusinessOptionBean.ResultBean.BusinessListBean list, int position) {
                viewHolder.setText(R.id.itemNameTv, StringUtil.getString(list.getBusiness_name()));
            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };
        heightCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle=new Bundle();
                bundle.putParcelable("itemInfo",listDatas.get(position));
                bundle.putString("coupon_id",coupon_id);
                // Each tap sends the chosen item together with the coupon_id and is_verify values
                // that initData read.
                bundle.putString("is_verify",is_verify);
                jumpToActivity(BigDataqQueryActivity.class,bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The item adapter is wrapped twice, first for headers and footers and then for load-more;
        // the outermost wrapper is the one attached here and notified in successList.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(heightCommonAdapter);
        mLoadMoreWrapper = new LoadMoreWrapper(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }

    private void fetchData(boolean isLoadMore) {
    }

    /**
     * Replaces the list on a first load or appends to it on load-more, then updates visibility and
     * the refresh state; list must not be null.
     */
    public void successList(List<BusinessOptionBean.ResultBean.BusinessListBean> list, boolean isLoadMore) {
        // Visibility changes only on a first load: an empty first page hides the list and shows
        // vNoData.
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
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
        }
        // A list of 10 or more items turns load-more on; a shorter one, such as 3 items, falls to
        // the else branch.
        if (list.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            // finishLoadMore(0, true, true) ends loading at once, marks it successful and sets
            // no-more-data, so the footer stops asking for further pages.
            refreshLayout.finishLoadMore(0, true, true);
        }
    }
}
