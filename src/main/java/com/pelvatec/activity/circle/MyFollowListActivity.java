/*
 * Shows a paged list of follow relationships for the user id passed in the intent: the people that
 * user follows (type 0) or the people who follow that user (type 1). initData reads the extras,
 * sets the title, builds the RecyclerView, pull-to-refresh and adapter chain, then asks the
 * presenter for page 1; onResume asks for page 1 again. The presenter answers through successList
 * with the rows or through refreshFail, and both stop the refresh layout's spinners. The page
 * field is shared state: the load-more listener raises it before fetching and refreshFail lowers
 * it again.
 */
package com.pelvatec.activity.circle;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.pelvatec.javabean.receive.circle.MyFollowListBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.circle.MyFollowListActivityPresenter;
import com.pelvatec.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.StringUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

public class MyFollowListActivity extends BaseActivity {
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

    /**
     * Taken from mPresenter in initData; fetchData sends no request while this is still null.
     */
    MyFollowListActivityPresenter presenter;
    /**
     * Page number of the latest request, counted from 1.
     */
    int page = 1;
    /**
     * Holds the user id read from the "userId" extra and is sent as the query argument of every
     * request.
     */
    String keyWords = "";
    /**
     * Backing list shared with the adapter; successList changes it and then notifies the outermost
     * wrapper.
     */
    ArrayList<MyFollowListBean.ResultBean.ListBean> listDatas;

    HeaderAndFooterWrapper mHeaderAndFooterWrapper;      //包裹原始Adapter的HeaderFooterAdapter
    LoadMoreWrapper mLoadMoreWrapper;                    //包裹HeaderFooterAdapter的LoadMoreWrapper

    // 0 是查询 “我” 关注了其它人的列表
    // 1 是查询 “其它人” 关注 了我的列表
    int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_follow_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MyFollowListActivityPresenter();
    }

    @Override
    protected void initData() {

        // getExtras() returns null for an intent without extras, so this screen must be started
        // with a Bundle.
        keyWords = getIntent().getExtras().getString("userId","");

        type = getIntent().getExtras().getInt("type", 0);

        String titleBarStr;
        if (type == 0) {
            titleBarStr = "已关注列表";
        } else {
            titleBarStr = "被关注列表";
        }

        initTitleBar(R.drawable.back, titleBarStr);

        initRecy();
        initRefresh();
        initHeaderAndFooter();

        // Must be set before the fetch below, otherwise fetchData's null check would skip the
        // first request.
        presenter = (MyFollowListActivityPresenter) mPresenter;

        page = 1;
        fetchData(page, keyWords, false);
    }

    private void initRecy() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }

    private void initRefresh() {
        ClassicsHeader classicsHeader = new ClassicsHeader(mActivity);
        classicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.main_color_bg));
        ClassicsFooter classicsFooter = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);
        // Load-more starts off and is only enabled by successList after a page returns 10 or more
        // rows.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            fetchData(page, keyWords, false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request; if it fails, refreshFail lowers it again, so
            // a failed page 2 leaves page at 1 and the next pull retries page 2.
            page++;
            fetchData(page, keyWords, true);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads from page 1 and replaces the list instead of appending
        // to it.
        page = 1;
        fetchData(page, keyWords, false);
    }

    /**
     * Picks the presenter call by type; update false means the result replaces the list, true
     * means it is appended as the next page.
     */
    public void fetchData(int page, String keyWords,boolean update) {
        this.keyWords = keyWords;
        this.page = page;
        if (presenter != null) {
            if (type == 0) {
                presenter.getList(this.page, this.keyWords, update);
            } else {
                presenter.circle_followmelist(this.page, this.keyWords, update);
            }

        }
    }

    /**
     * Undoes the page increment made by load-more (page 1 is never lowered) and stops both
     * spinners, so a failed request can be retried.
     */
    public void refreshFail() {
        if (page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();
        // Binds each follow_list_item row from the shared listDatas.
        CommonAdapter myAdapter = new CommonAdapter<MyFollowListBean.ResultBean.ListBean>(mActivity, R.layout.follow_list_item, listDatas) {
            @Override
            protected void convert(ViewHolder holder, MyFollowListBean.ResultBean.ListBean data, int position) {
                // The avatar image is shown and loaded through Glide only when the URL string is
                // non-empty; otherwise the round text badge shows instead.
                String headerUrl = StringUtil.getString(data.getHead_url());
                ImageView headIconIv = holder.getView(R.id.headIconIv);
                holder.setVisible(R.id.nameRoundTv, headerUrl.isEmpty());
                holder.setVisible(R.id.headIconIv, !headerUrl.isEmpty());
                if (!headerUrl.isEmpty()) {
                    Glide.with(mActivity).load(headerUrl).
                            apply(new RequestOptions().placeholder(R.mipmap.load_wait_item).error(R.mipmap.load_wait_item).
                                    transforms(new CenterCrop(), new CircleCrop())).into(headIconIv);
                }

                String nameStr = StringUtil.getString(data.getName());
                // The badge shows only the last two characters, e.g. "ABCDE" gives "DE"; names of
                // two characters or fewer are shown whole.
                if (nameStr.length() > 2) {
                    holder.setText(R.id.nameRoundTv, nameStr.substring(nameStr.length() - 2));
                } else {
                    holder.setText(R.id.nameRoundTv, nameStr);
                }

                // A non-empty shop name shows nameLayout together with the shop line; an empty one
                // shows nameLayout2. Both name views get the name, so the visible one is always
                // filled.
                String carShopName = StringUtil.getString(data.getCar_shop_name());
                holder.setVisible(R.id.nameLayout, !carShopName.isEmpty());
                holder.setVisible(R.id.car_shop_nameTv, !carShopName.isEmpty());
                holder.setVisible(R.id.nameLayout2, carShopName.isEmpty());
                holder.setText(R.id.nameTv, nameStr);
                holder.setText(R.id.name2Tv, nameStr);
                // Any vip level above 0 shows the badge in both layouts.
                boolean vipFlag = data.getVip_level() > 0;
                holder.setVisible(R.id.vipFlagIv, vipFlag);
                holder.setVisible(R.id.vipFlag2Iv, vipFlag);
                holder.setText(R.id.car_shop_nameTv,carShopName);
            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };
        myAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // Passes type 1 when the tapped row is the signed-in user, else 0, along with that
                // row's user id.
                bundle.putInt("type",listDatas.get(position).getUser_id().equals(UserManager.getInstance().getYcs_user_id()) ? 1 : 0);
                bundle.putString("user_id",listDatas.get(position).getUser_id());
                jumpToActivity(CircleDetailActivity.class,bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // CommonAdapter is wrapped by HeaderAndFooterWrapper, which is wrapped by LoadMoreWrapper;
        // the outermost wrapper is the one set on the RecyclerView and notified.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(myAdapter);
        mLoadMoreWrapper = new LoadMoreWrapper(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }

    /**
     * Applies one page of rows; update false replaces the list and also switches between the list
     * and the empty view, while update true appends.
     */
    public void successList(List<MyFollowListBean.ResultBean.ListBean> result, boolean update) {
        if (!update) {
            if (result.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            } else {
                vNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
        if (update) {
            listDatas.addAll(result);
        } else {
            listDatas.clear();
            listDatas.addAll(result);
        }
        mLoadMoreWrapper.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        if (update) {
            refreshLayout.finishLoadMore();
        }
        // Treats 10 rows as a full page: 10 or more enables load-more, while fewer, e.g. 7, ends
        // loading with the no-more-data flag set.
        if (result.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, true, true);
        }
    }

}
