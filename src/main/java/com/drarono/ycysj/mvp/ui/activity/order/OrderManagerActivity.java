/*
 * Shows a paged list of orders that can be narrowed by keyword search, a business tag, a channel
 * tag and a multi-level permission tree. Every reload goes through mPresenter.list. It receives
 * the saved tree id string, the keyword read back from the search bar, and the values of the
 * checked channel and business items, so keyword and tag choices are read from the views and
 * adapters at call time. Results return through firstPageData, addOrderPageData and their error
 * callbacks, which switch between the list, empty and error views. Tag data arrives in showInfo.
 * The tree is kept as one list per level in newlist1, grown and pruned by update, and flattened
 * into ids by getPowerid when the save button is pressed.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.drarono.ycysj.app.utils.search.searchbox.custom.IOnSearchClickListener;
import com.drarono.ycysj.di.DataObserver;
import com.drarono.ycysj.di.component.DaggerOrderManagerComponent;
import com.drarono.ycysj.mvp.contract.OrderManagerContract;
import com.drarono.ycysj.mvp.model.entity.OrderSearchBean;
import com.drarono.ycysj.mvp.model.entity.OrderTagBean;
import com.drarono.ycysj.mvp.model.entity.order.OrderListBean;
import com.drarono.ycysj.mvp.presenter.OrderManagerPresenter;
import com.drarono.ycysj.mvp.ui.adapter.BusinessTagAdapter;
import com.drarono.ycysj.mvp.ui.adapter.ChannelTagAdapter;
import com.drarono.ycysj.mvp.ui.adapter.LvAdapter;
import com.drarono.ycysj.mvp.ui.adapter.OrderTagAdapter;
import com.drarono.ycysj.mvp.ui.adapter.order.OrderListAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 订单管理Activity
 * </pre>
 */

public class OrderManagerActivity extends BaseSupportActivity<OrderManagerPresenter> implements OrderManagerContract.View,
        DataObserver {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.llytSearch)
    LinearLayout llytSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.rvList)
    RecyclerViewFinal rvList;
    @BindView(R.id.llcheck)
    LinearLayout llcheck;
    @BindView(R.id.llcheck1)
    LinearLayout llcheck1;
    @BindView(R.id.llbtn)
    LinearLayout llbtn;
    @BindView(R.id.btnChange)
    Button btnChange;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.llbutton)
    LinearLayout llbutton;
    @BindView(R.id.onetype)
    CheckBox onetype;
    @BindView(R.id.onetext)
    TextView onetext;
    @BindView(R.id.llonetext)
    LinearLayout llonetext;
    @BindView(R.id.twotext)
    TextView twotext;
    @BindView(R.id.twotype)
    CheckBox twotype;
    @BindView(R.id.lltwotext)
    LinearLayout lltwotext;
    @BindView(R.id.threetext)
    TextView threetext;
    @BindView(R.id.threetype)
    CheckBox threetype;
    @BindView(R.id.llthreetext)
    LinearLayout llthreetext;
    @BindView(R.id.rvchannelList)
    RecyclerView rvchannelList;
    @BindView(R.id.myrvList)
    RecyclerView myrvList;
    @BindView(R.id.myview)
    View myview;
    /**
     * Not referenced anywhere in this class.
     */
    private LvAdapter lvAdapter;

    /**
     * Feeds rvchannelList despite that view's name. Its checked item supplies the business filter
     * through getBusinessId.
     */
    BusinessTagAdapter businessTagAdapter;
    /**
     * Feeds myrvList. Its checked item supplies the channel filter through getChannelId.
     */
    ChannelTagAdapter channelListAdapter;
    private OrderListAdapter mAdapter;
    private SearchFragment searchFragment;

    /**
     * Permission tree kept level by level. Index 0 holds the root nodes parsed from the tag JSON,
     * and each later index holds the children of the selected nodes one level up. orderTagAdapter
     * renders this list directly, so every change is followed by setNewData.
     */
    List<List<OrderSearchBean>> newlist1 = new ArrayList<>();
    /**
     * Business tags shown by businessTagAdapter. showInfo puts an "all" entry with an empty value
     * first, and later code relies on it being at index 0.
     */
    List<OrderTagBean.BusinessBean> list1 = new ArrayList<>();
    /**
     * Channel tags shown by channelListAdapter, with the same leading "all" entry as list1.
     */
    List<OrderTagBean.ChannelBean> list2 = new ArrayList<>();

    /**
     * Comma-joined tree ids sent with every list request. It starts empty and changes only when
     * btnSave recomputes it, so ticking tree nodes alone does not affect requests.
     */
    String order_read_power_id = "";
    private OrderTagAdapter orderTagAdapter;
    /**
     * Raw JSON of the root tree nodes, kept so btnChange can rebuild level 0 from scratch instead
     * of reusing the mutated beans.
     */
    String meessage;

    /**
     * Builds the Dagger component with this activity as the contract view and injects this
     * activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderManagerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_manager;
    }

    /**
     * Sets up the order list, the three filter lists and the search dialog, then fires the first
     * order request and the tag request. setListeners dereferences mAdapter, searchFragment and
     * both tag adapters, so it depends on this method having created them first.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing or empty "title" extra falls back to the default heading text.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            toolbarMytitle.setText(title);
        } else {
            toolbarMytitle.setText("订单查询");
        }
        mAdapter = new OrderListAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation(1);
        // Supplies the footer layout and the ids of its three states. BaseQuickAdapter toggles
        // these views when loadMoreComplete, loadMoreEnd or loadMoreFail is called from the page
        // callbacks below.
        mAdapter.setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.footer_load_more;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.vLoadEnd;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.vLoadError;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.vLoading;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y12))//顶部间距
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y20))//每行间距
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y20));//底部间距
        recyclerView.addItemDecoration(builder.build());

        // Keeps the keyboard hidden on entry and pans the window instead of resizing it when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // orderTagAdapter gets this activity twice; the second argument is the DataObserver whose
        // update method receives tree selections.
        orderTagAdapter = new OrderTagAdapter(this, this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        HeaderDividerFooterItemDecoration.Builder builder1 = new HeaderDividerFooterItemDecoration.Builder();
        rvList.addItemDecoration(builder1.build());
        rvList.setAdapter(orderTagAdapter);

        businessTagAdapter = new BusinessTagAdapter(this);
        rvchannelList.setLayoutManager(new LinearLayoutManager(this));
        HeaderDividerFooterItemDecoration.Builder builder2 = new HeaderDividerFooterItemDecoration.Builder();
        builder2.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))//顶部间距
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y1))//每行间距
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y1));//底部间距
        rvchannelList.addItemDecoration(builder2.build());
        rvchannelList.setAdapter(businessTagAdapter);


        channelListAdapter = new ChannelTagAdapter(this);
        myrvList.setLayoutManager(new LinearLayoutManager(this));
        HeaderDividerFooterItemDecoration.Builder builder3 = new HeaderDividerFooterItemDecoration.Builder();
        builder3.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))//顶部间距
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y1))//每行间距
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y1));//底部间距
        myrvList.addItemDecoration(builder3.build());
        myrvList.setAdapter(channelListAdapter);

        searchFragment = SearchFragment.newInstance();
        // The tag adapters are still empty here, so getChannelId and getBusinessId both return ""
        // and the first page is requested unfiltered. As the callers below show, the fifth
        // argument is true for requests that load the first page and false only for load-more. The
        // sixth is true for filter and search changes and false for pull-to-refresh and retry.
        mPresenter.list(order_read_power_id, getKeyword(), getChannelId(), getBusinessId(), true, true);
        // Fetches the tag data, which comes back through showInfo or showInfoError.
        mPresenter.Taglist();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Preconditions.checkNotNull throws on a null message before the snackbar is shown.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Handles a first-page result by replacing the adapter data, or by showing the empty view when
     * the result is null or has no rows. Both paths end the pull-to-refresh animation.
     */
    @Override
    public void firstPageData(ArrayList<OrderListBean> mDatas) {
        if (mDatas != null && mDatas.size() != 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            mAdapter.setNewData(mDatas);
            smartRefreshLayout.setEnableRefresh(true);
            // Ten rows are treated as a full page. With exactly 10 rows, loadMoreComplete keeps
            // paging open and the next scroll to the bottom triggers onLoadMoreRequested. With 7
            // rows, loadMoreEnd(false) marks the end and shows the end footer instead.
            if (mDatas.size() >= 10) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Swaps the list for the error view, whose tvLoadError text reloads the first page, and shows
     * msg as a toast.
     */
    @Override
    public void firstPageDataError(String msg) {
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

    }

    /**
     * Appends a later page to the rows already shown. The same 10-row rule as firstPageData
     * decides whether more pages are requested.
     */
    @Override
    public void addOrderPageData(ArrayList<OrderListBean> mDatas) {
        mAdapter.addData(mDatas);
        smartRefreshLayout.setEnableRefresh(true);
        mAdapter.setEnableLoadMore(true);
        if (mDatas.size() >= 10) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    /**
     * Failure of a later page leaves the rows already loaded visible and only switches the footer
     * to its failed state.
     */
    @Override
    public void showOrderPageError(String msg) {
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        mAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }


    /**
     * Wires the search bar, paging, refresh, retry, row clicks and tag clicks. Each handler that
     * reloads calls mPresenter.list with the current filter getters, so the request always
     * reflects what the screen shows at that moment.
     */
    @Override
    protected void setListeners() {
        super.setListeners();

        // Opens the detail screen with the tapped order's id and business channel. Position
        // indexes the adapter's data list.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderListBean mdata = mAdapter.getData().get(position);
                startActivity(new Intent(OrderManagerActivity.this, OrderDetailActivity.class)
                        .putExtra("order_id", mdata.getOrder_id())
                        .putExtra("business_channel", mdata.getBusiness_channel()));
            }
        });

        // Tapping the search card opens the SearchFragment dialog. The result comes back through
        // the listener set further down.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchFragment.show(getSupportFragmentManager(), "SearchFragment");
            }
        });
        // Clearing hides the clear icon before restoring the placeholder. getKeyword treats that
        // pair as "no keyword", so the reload that follows is unfiltered by text.
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                mPresenter.list(order_read_power_id, getKeyword(), getChannelId(), getBusinessId(), true, true);
            }
        });

        // Making ivClear visible is what tells getKeyword to send the shown text, even if the user
        // searched for the placeholder word itself.
        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyword) {
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list(order_read_power_id, getKeyword(), getChannelId(), getBusinessId(), true, true);
            }
        });
        // Load-more is the only caller passing false as the fifth argument, so the presenter can
        // tell a next-page request from a first-page one.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.list(order_read_power_id, getKeyword(), getChannelId(), getBusinessId(), false, false);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.list(order_read_power_id, getKeyword(), getChannelId(), getBusinessId(), true, false);
            }
        });
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list(order_read_power_id, getKeyword(), getChannelId(), getBusinessId(), true, false);
            }
        });
        // The tvStatu child view inside a row opens the same detail screen as a tap on the whole
        // row.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvStatu:
                        OrderListBean mdata = mAdapter.getData().get(position);
                        startActivity(new Intent(OrderManagerActivity.this, OrderDetailActivity.class)
                                .putExtra("order_id", mdata.getOrder_id())
                                .putExtra("business_channel", mdata.getBusiness_channel()));
                        break;
                }
            }
        });
        // Single-select channel filter. Tapping an unchecked item clears every check and checks
        // only that one. Tapping the checked item leaves the selection as is but still reloads.
        // Either way the dropdown closes and all three tab headers return to their idle colour and
        // unchecked state.
        channelListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                boolean check = channelListAdapter.getData().get(position).isCheck();
                if (!check){
                    for (int i = 0; i < channelListAdapter.getData().size(); i++) {
                        channelListAdapter.getData().get(i).setCheck(false);
                    }
                    channelListAdapter.getData().get(position).setCheck(true);
                    channelListAdapter.notifyDataSetChanged();
                }
                    mPresenter.list(order_read_power_id, getKeyword(), getChannelId(), getBusinessId(), true, true);
                llcheck.setVisibility(View.GONE);
                onetext.setTextColor(Color.parseColor("#000000"));
                threetext.setTextColor(Color.parseColor("#000000"));
                twotext.setTextColor(Color.parseColor("#000000"));
                twotype.setChecked(false);
                onetype.setChecked(false);
                threetype.setChecked(false);
            }
        });

        // Single-select business filter with the same behaviour as the channel list: reselect,
        // reload, then close the dropdown and reset the tab headers.
        businessTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                boolean check = businessTagAdapter.getData().get(position).isCheck();
                if (!check){
                    for (int i = 0; i < businessTagAdapter.getData().size(); i++) {
                        businessTagAdapter.getData().get(i).setCheck(false);
                    }
                    businessTagAdapter.getData().get(position).setCheck(true);
                    businessTagAdapter.notifyDataSetChanged();
                }
                    mPresenter.list(order_read_power_id, getKeyword(), getChannelId(), getBusinessId(), true, true);
                llcheck.setVisibility(View.GONE);
                onetext.setTextColor(Color.parseColor("#000000"));
                threetext.setTextColor(Color.parseColor("#000000"));
                twotext.setTextColor(Color.parseColor("#000000"));
                twotype.setChecked(false);
                onetype.setChecked(false);
                threetype.setChecked(false);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Called by orderTagAdapter after a tap on item pos of tree level position, with that level's
     * updated list. Selecting a node that has children appends them to the next level. Deselecting
     * removes them and prunes everything below. Example: level 0 is [A,B], A has children [a1,a2]
     * and B has [b1]. Selecting A creates level 1 [a1,a2]. Selecting B turns it into [a1,a2,b1].
     * Deselecting A leaves [b1]. Deselecting B then empties level 1, so it and all deeper levels
     * are dropped.
     */
    @Override
    public void update(int position, List<OrderSearchBean> mSelectData, int pos) {
        newlist1.set(position, mSelectData);
        OrderSearchBean listData = newlist1.get(position).get(pos);
        // Nodes without children change only their own flag; no level is added.
        if (listData.isSelected() && (listData.getChildren() != null && listData.getChildren().size() > 0)) {
            List<OrderSearchBean> childrenList = listData.getChildren();
            if (newlist1.size() <= position + 1) {//此父节点没有子列表 需要添加
                newlist1.add(childrenList);
            } else {//此列表已存在 需要将数据添加进去
                List<OrderSearchBean> newlist = new ArrayList<>();
                newlist.addAll(newlist1.get(position + 1));
                newlist.addAll(childrenList);
                newlist1.set(position + 1, newlist);
            }
        }
        if (!listData.isSelected()) {
            // Nothing needs pruning when no next level exists or the node has no children.
            if (newlist1.size() > position + 1 && (listData.getChildren() != null && listData.getChildren().size() > 0)) {
                List<OrderSearchBean> childreList = listData.getChildren();
                List<OrderSearchBean> newlist = new ArrayList<>();
                newlist.addAll(newlist1.get(position + 1));
                // removeAll matches by OrderSearchBean.equals, and it removes this node's children
                // only, keeping siblings contributed by other selected parents.
                newlist.removeAll(childreList);
                if (newlist.size() > 0) {
                    // Clears the removed children's selections and prunes their own descendants
                    // from deeper levels before level position+1 is replaced. removeDescendants
                    // only touches indexes above position+1, so the set below is not undone.
                    removeDescendants(childreList, position + 1);
                    newlist1.set(position + 1, newlist);
                } else {
                    // The next level would be empty, so every level from the deepest up to
                    // position+1 has its selections cleared and is removed. Walking downward keeps
                    // the remaining indexes valid while removing.
                    for (int m = newlist1.size() - 1; m >= position + 1; m--) {
                        for (int i = 0; i < newlist1.get(m).size(); i++) {
                            newlist1.get(m).get(i).setSelected(false);
                        }
                        newlist1.remove(m);
                    }
                }
            }
        }
        // Passes the same newlist1 reference each time; the adapter is refreshed to show the
        // changed levels.
        orderTagAdapter.setNewData(newlist1);
    }

    /**
     * Recursively deselects nodes and removes from the level below them the children of any node
     * that was selected. Nodes that were not selected never contributed children, so they are
     * skipped. If removing leaves that next level empty, every level from level+1 to the end is
     * truncated. Otherwise only the trimmed list replaces it, after deeper levels have been
     * handled by the recursive call.
     */
    private void removeDescendants(List<OrderSearchBean> nodes, int level) {
        for (OrderSearchBean node : nodes) {
            boolean wasSelected = node.isSelected();
            node.setSelected(false);
            List<OrderSearchBean> children = node.getChildren();
            if (wasSelected && children != null && children.size() > 0 && newlist1.size() > level + 1) {
                List<OrderSearchBean> next = new ArrayList<>(newlist1.get(level + 1));
                next.removeAll(children);
                removeDescendants(children, level + 1);
                if (next.size() > 0) {
                    newlist1.set(level + 1, next);
                } else {
                    while (newlist1.size() > level + 1) {
                        newlist1.remove(newlist1.size() - 1);
                    }
                }
            }
        }
    }

    /**
     * Receives the tag data. meessage holds the root tree nodes as JSON, and info holds the
     * business and channel tags. An empty or null parse result hides the tree list and the reset
     * button.
     */
    @Override
    public void showInfo(OrderTagBean info,String meessage) {
        this.meessage = meessage;
        List<OrderSearchBean> list = JSON.parseArray(meessage, OrderSearchBean.class);
        if (list!=null && list.size()>0){
            // Adds the roots as a new level of newlist1 rather than replacing it.
            newlist1.add(list);
            btnChange.setVisibility(View.VISIBLE);
            orderTagAdapter.setNewData(newlist1);
        }else {
            btnChange.setVisibility(View.GONE);
            rvList.setVisibility(View.GONE);
        }

                    // Each tag list starts with a checked "all" entry whose value is empty.
                    // getBusinessId and getChannelId therefore return "" until the user picks
                    // another tag, and btnChange can restore it by index 0.
                    OrderTagBean.BusinessBean businessBean = new OrderTagBean.BusinessBean();
                    businessBean.setCheck(true);
                    businessBean.setLabel("全部");
                    businessBean.setValue("");
                list1.add(businessBean);
                list1.addAll(info.getBusiness());

                    OrderTagBean.ChannelBean channelBean = new OrderTagBean.ChannelBean();
                    channelBean.setCheck(true);
                    channelBean.setLabel("全部");
                    channelBean.setValue("");
                list2.add(channelBean);
                list2.addAll(info.getChannel());

                businessTagAdapter.setNewData(list1);
                channelListAdapter.setNewData(list2);
    }

    @Override
    public void showInfoError(String msg) {

    }

    /**
     * Handles the filter bar. The three headers act as tabs, each toggling its own dropdown; the
     * CheckBox next to each header records whether its tab is open. myview closes whatever is
     * open. btnChange resets the filters, and btnSave applies the tree choice and reloads.
     */
    @OnClick({R.id.btnChange, R.id.btnSave, R.id.llonetext, R.id.lltwotext, R.id.llthreetext, R.id.myview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnChange:
                // Rebuilds the tree from the stored JSON, giving fresh beans with no selections.
                // It also re-checks the "all" entries at index 0 of both tag lists. Neither
                // order_read_power_id nor the order list is changed until btnSave is pressed.
                if (!TextUtils.isEmpty(meessage)) {
                    List<OrderSearchBean> list = JSON.parseArray(meessage.toString(), OrderSearchBean.class);
                    newlist1.clear();
                    newlist1.add(list);
                    orderTagAdapter.setNewData(newlist1);

                    for (int i = 0; i < businessTagAdapter.getData().size(); i++) {
                        businessTagAdapter.getData().get(i).setCheck(false);
                    }
                    businessTagAdapter.getData().get(0).setCheck(true);
                    businessTagAdapter.notifyDataSetChanged();
                    for (int i = 0; i < channelListAdapter.getData().size(); i++) {
                        channelListAdapter.getData().get(i).setCheck(false);
                    }
                    channelListAdapter.getData().get(0).setCheck(true);
                    channelListAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.btnSave:
                llcheck.setVisibility(View.GONE);
                llcheck1.setVisibility(View.GONE);
                onetext.setTextColor(Color.parseColor("#000000"));
                threetext.setTextColor(Color.parseColor("#000000"));
                twotext.setTextColor(Color.parseColor("#000000"));
                twotype.setChecked(false);
                onetype.setChecked(false);
                threetype.setChecked(false);
                // The only place order_read_power_id changes. getPowerid turns the current tree
                // selection into ids before the filtered reload.
                order_read_power_id = getPowerid();
                mPresenter.list(order_read_power_id, getKeyword(), getChannelId(), getBusinessId(), true, true);
                break;
            case R.id.myview:
                llcheck.setVisibility(View.GONE);
                llcheck1.setVisibility(View.GONE);
                onetext.setTextColor(Color.parseColor("#000000"));
                threetext.setTextColor(Color.parseColor("#000000"));
                twotext.setTextColor(Color.parseColor("#000000"));
                twotype.setChecked(false);
                onetype.setChecked(false);
                threetype.setChecked(false);
                break;
            // First tab shows myrvList, the channel tags, inside llcheck. A second tap while
            // onetype is checked closes it. The break inside each branch ends the case.
            case R.id.llonetext:
                llcheck.setVisibility(View.VISIBLE);
                llcheck1.setVisibility(View.GONE);
                if (!onetype.isChecked()) {
                    onetext.setTextColor(Color.parseColor("#00D196"));
                    rvchannelList.setVisibility(View.GONE);
                    rvList.setVisibility(View.GONE);
                    myrvList.setVisibility(View.VISIBLE);
                    twotype.setChecked(false);
                    threetype.setChecked(false);
                    onetype.setChecked(true);
                    twotext.setTextColor(Color.parseColor("#000000"));
                    threetext.setTextColor(Color.parseColor("#000000"));
                    break;
                } else {
                    onetext.setTextColor(Color.parseColor("#000000"));
                    onetype.setChecked(false);
                    llcheck.setVisibility(View.GONE);
                    rvList.setVisibility(View.GONE);
                    myrvList.setVisibility(View.GONE);
                    break;
                }

            // Second tab shows rvchannelList, which holds the business tags, in the same llcheck
            // panel, and unchecks the other two tabs.
            case R.id.lltwotext:
                llcheck.setVisibility(View.VISIBLE);
                llcheck1.setVisibility(View.GONE);
                if (!twotype.isChecked()) {
                    twotext.setTextColor(Color.parseColor("#00D196"));
                    rvchannelList.setVisibility(View.VISIBLE);
                    rvList.setVisibility(View.GONE);
                    myrvList.setVisibility(View.GONE);
                    onetype.setChecked(false);
                    threetype.setChecked(false);
                    twotype.setChecked(true);
                    onetext.setTextColor(Color.parseColor("#000000"));
                    threetext.setTextColor(Color.parseColor("#000000"));
                    break;
                } else {
                    twotext.setTextColor(Color.parseColor("#000000"));
                    twotype.setChecked(false);
                    rvchannelList.setVisibility(View.GONE    );
                    rvList.setVisibility(View.GONE);
                    llcheck.setVisibility(View.GONE);
                    break;
                }

            // Third tab uses llcheck1 rather than llcheck and shows the permission tree in rvList.
            case R.id.llthreetext:
                llcheck.setVisibility(View.GONE);
                if (!threetype.isChecked()) {
                    llcheck1.setVisibility(View.VISIBLE);
                    onetype.setChecked(false);
                    twotype.setChecked(false);
                    threetype.setChecked(true);
                    threetext.setTextColor(Color.parseColor("#00D196"));
                    rvchannelList.setVisibility(View.GONE);
                    rvList.setVisibility(View.VISIBLE);
                    myrvList.setVisibility(View.GONE);
                    onetext.setTextColor(Color.parseColor("#000000"));
                    twotext.setTextColor(Color.parseColor("#000000"));
                    break;
                } else {
                    llcheck1.setVisibility(View.GONE);
                    threetext.setTextColor(Color.parseColor("#000000"));
                    threetype.setChecked(false);
                    rvchannelList.setVisibility(View.GONE);
                    llcheck.setVisibility(View.GONE);
                    myrvList.setVisibility(View.GONE);
                    break;
                }

        }
    }

    /**
     * Returns the value of the first checked channel item, or "" when the adapter is missing,
     * empty or has nothing checked. The "all" entry also yields "" because its value is empty.
     */
    public String getChannelId() {
        if (channelListAdapter != null && channelListAdapter.getData() != null && channelListAdapter.getData().size() > 0) {
            for (int i = 0; i < channelListAdapter.getData().size(); i++) {
                if (channelListAdapter.getData().get(i).isCheck()) {
                    return channelListAdapter.getData().get(i).getValue();
                }
            }
        }
        return "";
    }

    /**
     * Same lookup as getChannelId over the business tags. Before showInfo fills the adapter it
     * returns "".
     */
    public String getBusinessId() {
        if (businessTagAdapter != null && businessTagAdapter.getData() != null && businessTagAdapter.getData().size() > 0) {
            for (int i = 0; i < businessTagAdapter.getData().size(); i++) {
                if (businessTagAdapter.getData().get(i).isCheck()) {
                    return businessTagAdapter.getData().get(i).getValue();
                }
            }
        }
        return "";
    }

    /**
     * Returns the search text, or "" when the bar shows the placeholder and the clear icon is
     * hidden, the state set on start and after clearing. Any exception while reading the views
     * also yields "".
     */
    private String getKeyword() {
        try {
            String keyword = tvSearchContent.getText().toString();
            int visible = ivClear.getVisibility();
            if (keyword.equals("搜索") && visible == View.GONE) {
                keyword = "";
            }
            return keyword;
        } catch (Exception ee) {
            return "";
        }
    }

    /**
     * Joins the ids of the selected nodes with commas, taking them from the deepest tree level.
     * With a single level it reads level 0. Example: levels [[A*,B],[a1*,a2*]] produce
     * "idA1,idA2". Levels [[A*,B],[a1,a2]] fall back to level 0 and produce "idA". Nothing
     * selected, or an empty tree, produces "".
     */
    public String getPowerid() {
        String power_id = "";
        if (newlist1 != null && newlist1.size() > 0) {
            if (newlist1.size() == 1) {
                for (int i = 0; i < newlist1.get(0).size(); i++) {
                    if (newlist1.get(0).get(i).isSelected()) {
                        // With only one level, newlist1.size()-1 is 0, so this reads the same list
                        // the loop checks.
                        power_id = power_id + newlist1.get(newlist1.size() - 1).get(i).getId() + ",";
                    }
                }
            } else {
                // Use the deepest level's selections; fall back to the level above if none are selected
                Boolean hasTrue = false;
                for (int i = 0; i < newlist1.get(newlist1.size() - 1).size(); i++) {
                    if (newlist1.get(newlist1.size() - 1).get(i).isSelected()) {
                        power_id = power_id + newlist1.get(newlist1.size() - 1).get(i).getId() + ",";
                        hasTrue = true;
                    }
                }
                if (!hasTrue) {
                    for (int i = 0; i < newlist1.get(newlist1.size() - 2).size(); i++) {
                        if (newlist1.get(newlist1.size() - 2).get(i).isSelected()) {
                            power_id = power_id + newlist1.get(newlist1.size() - 2).get(i).getId() + ",";
                            hasTrue = true;
                        }
                    }
                }
            }
        }
        // Each id was appended with a trailing comma, so the last character is dropped; "5,8,"
        // becomes "5,8".
        if (!power_id.equals("")) {
            power_id = power_id.trim();
            power_id = power_id.substring(0, power_id.length() - 1);
        }
        return power_id;
    }

}
