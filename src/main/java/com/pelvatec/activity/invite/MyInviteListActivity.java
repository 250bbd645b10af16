/*
 * Shows a paged list of invited users in a RecyclerView inside a pull-to-refresh layout. initData
 * sets up the list, the refresh controls and the adapter chain, then asks the presenter for page
 * 1. Results come back through successList and failures through refreshFail. The field page is
 * shared by the refresh and load-more listeners, fetchData and refreshFail, so it holds the page
 * most recently requested. Load-more starts disabled and is switched on only after a page returns
 * ten or more items.
 */
package com.pelvatec.activity.invite;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvatec.activity.circle.CircleDetailActivity;
import com.pelvatec.javabean.receive.invite.MyInviteListBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.invite.MyInviteListActivityPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.StringUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

public class MyInviteListActivity extends BaseActivity {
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
     * Taken from mPresenter in initData. It stays null until then, so fetchData checks it before
     * calling.
     */
    MyInviteListActivityPresenter presenter;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Backing list handed to the adapter. successList changes its contents in place and never
     * replaces the reference, so the adapter keeps seeing the same list.
     */
    ArrayList<MyInviteListBean.ResultBean.ListBean> listDatas;
    /**
     * One-based page number of the last request.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_invite_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MyInviteListActivityPresenter();
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "我的邀请");
        initRecy();
        initRefresh();
        initHeaderAndFooter();
        // Must run before fetchData below; with presenter still null, fetchData would store the
        // page but send no request.
        presenter = (MyInviteListActivityPresenter) mPresenter;
        fetchData(1, false);
    }

    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
    }

    private void initRefresh() {
        ClassicsHeader classicsHeader = new ClassicsHeader(mActivity);
        classicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter classicsFooter = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);
        // Kept off until successList sees a full page, so a short first result never offers
        // load-more.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts paging; successList will clear the list because isLoadMore is
            // false.
            page = 1;
            fetchData(page, false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request and refreshFail steps it back on failure.
            // For example, from page 2 a load-more asks for 3, and a failure returns page to 2.
            page++;
            fetchData(page, true);
        });

    }

    /**
     * Records thisPage in page even when presenter is null, then asks the presenter for that page
     * with the load-more flag passed through.
     */
    public void fetchData(int thisPage, boolean isLoadMore) {
        this.page = thisPage;
        if (presenter != null) {
            presenter.getList(this.page, isLoadMore);
        }
    }

    public void refreshFail() {
        // Either spinner may be active, so both are finished regardless of which request failed.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A refresh always requests page 1, so a page above 1 came from load-more and is stepped
        // back so the next load-more requests it again.
        if (page > 1) {
            page--;
        }
    }

    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();

        // Binds each row from my_invite_list_item. Name and mobile share one text view, separated
        // by a space.
        CommonAdapter<MyInviteListBean.ResultBean.ListBean> mAdapter = new CommonAdapter<MyInviteListBean.ResultBean.ListBean>(mActivity, R.layout.my_invite_list_item, listDatas) {
            @Override
            protected void convert(ViewHolder holder, MyInviteListBean.ResultBean.ListBean data, int position) {
                if (data != null) {
                    holder.setText(R.id.nameMobileTv, StringUtil.getString(data.getName()) + " " + StringUtil.getString(data.getMobile()));
                    holder.setText(R.id.timeTv, StringUtil.getString(data.getTime()));
                    holder.setText(R.id.invite_infoTv, StringUtil.getString(data.getInvite_info()));
                    holder.setText(R.id.invite_certification_infoTv, StringUtil.getString(data.getInvite_certification_info()));


                    // Tapping the name opens CircleDetailActivity for that user. type is 1 when
                    // the row's user id, turned into a string, equals the signed-in user's id, and
                    // 0 otherwise.
                    holder.setOnClickListener(R.id.nameMobileTv, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", (("" + data.getUser_id()).equals(UserManager.getInstance().getYcs_user_id())) ? 1 : 0);
                            bundle.putString("user_id", "" + data.getUser_id());
                            jumpToActivity(CircleDetailActivity.class, bundle);
                        }
                    });

                    holder.setOnClickListener(R.id.nameMobileTv, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", (("" + data.getUser_id()).equals(UserManager.getInstance().getYcs_user_id())) ? 1 : 0);
                            bundle.putString("user_id", "" + data.getUser_id());
                            jumpToActivity(CircleDetailActivity.class, bundle);
                        }
                    });
                }
            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);

            }

        };
        // Adapter chain: base adapter inside the header/footer wrapper inside the load-more
        // wrapper. The RecyclerView holds the outermost one, which is why successList notifies
        // mLoadMoreWrapper.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        mLoadMoreWrapper = new LoadMoreWrapper(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }

    /**
     * Only a fresh load switches between the list and the empty view. A load-more that returns
     * nothing leaves the list visible and appends nothing.
     */
    public void successList(List<MyInviteListBean.ResultBean.ListBean> list, boolean isLoadMore) {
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
            // Clearing and refilling keeps the same list instance the adapter was built with.
            listDatas.clear();
            listDatas.addAll(list);
        }
        mLoadMoreWrapper.notifyDataSetChanged();
        // finishRefresh runs on every success, while finishLoadMore runs only for load-more
        // requests.
        refreshLayout.finishRefresh();
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
        }
        // Ten items counts as a full page. For example, 10 items enables load-more, while 4 items
        // calls finishLoadMore with no delay, success and the no-more-data flag. Nothing in this
        // class turns load-more off again once enabled.
        if (list.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            //显示没有更多数据
            refreshLayout.finishLoadMore(0, true, true);
        }
    }
}
