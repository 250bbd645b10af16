/*
 * Shows a list of comment notices in a RecyclerView and opens the detail screen of the related
 * content when a row is tapped. initData sets things up in order: it takes the presenter made by
 * createPresenter, configures the list layout, the refresh layout and the adapter chain, and then
 * asks the presenter for the list. The presenter reports back through successList, which replaces
 * the shared listDatas and redraws, or through refreshFail, which only stops the refresh
 * indicators. Whether the returned list is empty decides which of the no-data panel and the list
 * is visible.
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
import com.pelvatec.javabean.receive.circle.CommentListBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.circle.CircleNoticeListActivityPresenter;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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

public class CircleNoticeListActivity extends BaseActivity {
    /**
     * These adapters wrap the CommonAdapter. mLoadMoreWrapper is the one attached to the
     * RecyclerView, so change notifications must go to it.
     */
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Backing list shared by the CommonAdapter and the item click handler. It is created in
     * initHeaderAndFooter, so it is null until initData has run.
     */
    ArrayList<CommentListBean.ResultBean.ListBean> listDatas;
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
    CircleNoticeListActivityPresenter presenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_notice_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new CircleNoticeListActivityPresenter();
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "消息");
        // The cast holds because createPresenter returns a CircleNoticeListActivityPresenter. It
        // must come before fetchData, which does nothing while presenter is null.
        presenter = (CircleNoticeListActivityPresenter) mPresenter;
        initRecy();
        initRefresh();
        // Must run before any successList callback, because that method clears listDatas and
        // notifies mLoadMoreWrapper, and both are created here.
        initHeaderAndFooter();
        fetchData();
    }

    private void initRecy() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Replaces the whole list rather than appending to it. An empty list shows vNoData and hides
     * the RecyclerView; a list of three items shows three rows and hides vNoData. The whole
     * adapter chain is then redrawn and the pull-to-refresh header is closed.
     */
    public void successList(List<CommentListBean.ResultBean.ListBean> list) {
        if (list.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            vNoData.setVisibility(View.GONE);
        } else {
            vNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        listDatas.clear();
        listDatas.addAll(list);
        mLoadMoreWrapper.notifyDataSetChanged();
        refreshLayout.finishRefresh();
    }

    private void initRefresh() {
        ClassicsHeader mClassicsHeader = new ClassicsHeader(mActivity);
        mClassicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter mClassicsFooter = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(mClassicsHeader);
        refreshLayout.setRefreshFooter(mClassicsFooter);
        // Both gestures are switched off, so the listeners below fire only if refresh or load more
        // is enabled elsewhere. Either one would reload the full list through fetchData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(refresh -> {
            fetchData();
        });
        refreshLayout.setOnLoadMoreListener(refresh -> {
            fetchData();
        });
    }

    public void fetchData() {
        if (presenter != null) {
            presenter.circle_comment_list();
        }
    }

    /**
     * Closes both the refresh header and the load-more footer and leaves the current rows and
     * their visibility unchanged.
     */
    public void refreshFail() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();
        CommonAdapter mCommonAdapter = new CommonAdapter<CommentListBean.ResultBean.ListBean>(mActivity, R.layout.circle_notice_list_item, listDatas) {
            @Override
            protected void convert(ViewHolder holder, CommentListBean.ResultBean.ListBean item, int position) {
                String headurl = StringUtil.getString(item.getHead_url());
                ImageView headIconIv = holder.getView(R.id.headIconIv);
                // An empty avatar URL shows the round name badge instead of the image; otherwise
                // the image is shown, the badge is hidden and the image is loaded.
                holder.setVisible(R.id.nameRoundTv, headurl.isEmpty());
                holder.setVisible(R.id.headIconIv, !headurl.isEmpty());
                if (!headurl.isEmpty()) {
                    // The same drawable serves as both placeholder and error image. CenterCrop
                    // runs before CircleCrop, so the picture first fills the view and is then cut
                    // to a circle.
                    Glide.with(mActivity).load(headurl)
                            .apply(new RequestOptions().placeholder(R.mipmap.load_wait_item)
                                    .error(R.mipmap.load_wait_item)
                                    .transforms(new CenterCrop(), new CircleCrop()))
                            .into(headIconIv);
                }
                String name = StringUtil.getString(item.getName());
                // The badge shows at most the last two characters: the name "ABCDE" gives
                // substring(3), which is "DE", while a name of one or two characters is shown
                // whole.
                if (name.length() > 2) {
                    holder.setText(R.id.nameRoundTv, name.substring(name.length() - 2));
                } else {
                    holder.setText(R.id.nameRoundTv, name);
                }
                holder.setText(R.id.nameTv, name);
                holder.setText(R.id.contentTv, StringUtil.getString(item.getContent()));
                // created_at is multiplied by 1000 to turn seconds into milliseconds, so 90
                // becomes 90000; the long literal makes the product a long.
                holder.setText(R.id.timeTv, CommonUtils.calculateTime(item.getCreated_at() * 1000L));


            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };
        mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // No header views are added to the wrapper here, so the click position indexes
                // listDatas directly. Concatenating with "" turns the content id into a string
                // extra passed under the key contentId.
                bundle.putString("contentId", "" + listDatas.get(position).getContent_id());
                jumpToActivity(SingleCircleDetailActivity.class, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(mCommonAdapter);
        mLoadMoreWrapper = new LoadMoreWrapper<>(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }
}
