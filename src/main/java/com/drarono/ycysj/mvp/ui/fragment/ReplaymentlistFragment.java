/*
 * Shows one status-filtered page of car-finance repayment records in a pull-to-refresh list, with
 * keyword search, paging and a tap-through to a detail screen. The status code arrives in the
 * fragment arguments under "type". initData and toRefresh read it back, and every request sends it
 * as a string to the presenter's list call together with the current keyword. The contract view
 * callbacks firstPageData, firstPageDataError, addOrderPageData and showOrderPageError switch
 * between the list, empty and error views. They also tell the adapter whether more pages may
 * follow. The search state lives only in tvSearchContent's text and ivClear's visibility, which
 * getKeyword reads back on every request.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.drarono.ycysj.app.utils.search.searchbox.custom.IOnSearchClickListener;
import com.drarono.ycysj.di.component.DaggerReplaymentlistComponent;
import com.drarono.ycysj.mvp.contract.ReplaymentlistContract;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinancelistBean;
import com.drarono.ycysj.mvp.presenter.ReplaymentlistPresenter;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.ReplaymentdDetailActivity;
import com.drarono.ycysj.mvp.ui.adapter.ReplaymentStateAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

/**
 * Implements the view side of the contract; mPresenter is filled by the injection started in
 * setupFragmentComponent and is called from initData, toRefresh and every listener.
 */
public class ReplaymentlistFragment extends BaseSupportFragment<ReplaymentlistPresenter> implements ReplaymentlistContract.View {


    /**
     * Minimum gap in milliseconds between item taps that isFastClick accepts.
     */
    private static final int MIN_DELAY_TIME = 1000;
    /**
     * Static, so the tap throttle is shared by every instance of this fragment, for example across
     * several status tabs; it starts at 0, so the first tap passes.
     */
    private static long lastClickTime;

    /**
     * These fields are filled by ButterKnife in onCreateView and set back to null by unbinder in
     * onDestroyView, so they are usable only while the view exists.
     */
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.llytSearch)
    LinearLayout llytSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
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
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    /**
     * Unlike newInstance(int), attaches no arguments Bundle.
     */
    public static ReplaymentlistFragment newInstance() {
        return new ReplaymentlistFragment();
    }

    @Override()
    public void onResume() {
        super.onResume();
        // Ends any refresh animation still running when the fragment comes back to the foreground;
        // the null check covers a resume while views are unbound, and any exception thrown here is
        // ignored.
        try {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
            }
        } catch (Exception e) {
        }

    }

    /**
     * Created in initData with an empty list; firstPageData replaces its data and addOrderPageData
     * appends to it.
     */
    private ReplaymentStateAdapter replaymentStateAdapter;
    /**
     * Status code from the arguments; the values 0 and 1 to 4 choose the tap behaviour in
     * setListeners, and it is sent to the presenter as a string, e.g. 2 becomes "2".
     */
    private int type;//状态

    /**
     * Stores the status code under "type" in the arguments, where the framework keeps it across
     * fragment re-creation; initData and toRefresh read it back.
     */
    public static ReplaymentlistFragment newInstance(int type) {
        ReplaymentlistFragment fragment = new ReplaymentlistFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);//状态
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects it, which supplies
        // mPresenter; initData and the listeners call mPresenter, so this has to happen first.
        DaggerReplaymentlistComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to container; the views are bound afterwards in onCreateView.
        return inflater.inflate(R.layout.fragment_replaymentlist, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The hint text doubles as the "no keyword" marker that getKeyword compares against, so it
        // must match the literal there and in the clear handler.
        tvSearchContent.setText("支持按车商代持人搜索");
        type = getArguments().getInt("type");
        // The adapter starts empty and receives the status code and the hosting activity.
        replaymentStateAdapter = new ReplaymentStateAdapter(new ArrayList<>(), type, getActivity());
        replaymentStateAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The load-more footer uses footer_load_more, and the adapter toggles its three child ids
        // for the loading, failed and finished states.
        replaymentStateAdapter.setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.footer_load_more;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.vLoading;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.vLoadError;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.vLoadEnd;
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(replaymentStateAdapter);
        // Spacing in pixels from dimension resources: y1 above the first item, and y12 between
        // items and below the last one.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1));
        builder.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y12));
        builder.setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y12));
        rvList.addItemDecoration(builder.build());


        rlSearch.setVisibility(View.VISIBLE);
        // Must be assigned before setListeners runs, because setListeners registers the search
        // callback on this instance.
        searchFragment = SearchFragment.newInstance();
        // Initial load. The third argument is true on every first-page request. The fourth is true
        // only here and in the clear and search handlers, while pull-to-refresh and error retry
        // pass false.
        mPresenter.list(type + "", getKeyword(), true, true);
        setListeners();

    }

    /**
     * 展示 加载圈
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * 隐藏 加载圈
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * 展示 消息
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    /**
     * 刷新数据
     */
    public void toRefresh() {
        // Re-reads the status and reloads page one with the current keyword; the reload is skipped
        // while mPresenter is still null, so this can be called before injection without failing.
        type = getArguments().getInt("type");
        if (mPresenter != null)
            mPresenter.list(type + "", getKeyword(), true, true);
    }

    /**
     * 列表首页
     */
    @Override
    public void firstPageData(ArrayList<CarFinancelistBean> listBeans) {
        // A null or empty first page shows the empty view in place of the list and stops the
        // refresh spinner; the adapter keeps its earlier data but stays hidden.
        if (listBeans == null || listBeans.size() == 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            replaymentStateAdapter.setNewData(listBeans);
            smartRefreshLayout.setEnableRefresh(true);
            // A page of 10 or more items leaves load-more open. Fewer items end paging, e.g. 7
            // items leads to loadMoreEnd(false), whose false keeps the end footer visible.
            if (listBeans.size() >= 10) {
                replaymentStateAdapter.loadMoreComplete();
            } else {
                replaymentStateAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        }

    }

    @Override
    public void firstPageDataError(String error) {
        // A first-page failure shows the error view, hides the list and empty views, stops the
        // spinner and toasts the message; tapping tvLoadError retries.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    }

    /**
     * 列表 加载更多
     */
    @Override
    public void addOrderPageData(ArrayList<CarFinancelistBean> listMakeBeans) {
        // Only a non-empty page is appended; a null or empty page still ends paging below.
        if (listMakeBeans != null && listMakeBeans.size() > 0)
            replaymentStateAdapter.addData(listMakeBeans);
        smartRefreshLayout.setEnableRefresh(true);
        replaymentStateAdapter.setEnableLoadMore(true);
        // Uses the same threshold as firstPageData: 10 or more items keep loading open, while 3
        // items or a null page end it.
        if (listMakeBeans != null && listMakeBeans.size() >= 10) {
            replaymentStateAdapter.loadMoreComplete();
        } else {
            replaymentStateAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void showOrderPageError(String error) {
        // A load-more failure leaves the current list in place and switches the footer to its
        // failed state.
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        replaymentStateAdapter.loadMoreFail();

        smartRefreshLayout.setEnableRefresh(true);

    }


    /**
     * 跳转传值
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override()
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Lets the base class create the view, then binds the @BindView fields to it before
        // returning it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    private SearchFragment searchFragment;

    /**
     * Registers every user-driven reload: opening search, clearing, the search result, load-more,
     * pull-to-refresh, error retry and item taps. Each reload reads the keyword through
     * getKeyword.
     */
    protected void setListeners() {
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchFragment.show(getActivity().getSupportFragmentManager(), "SearchFragment");
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding ivClear and restoring the hint text together make getKeyword return an
                // empty string, so this reload lists the records without a keyword.
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("支持按车商代持人搜索");
                mPresenter.list(type + "", getKeyword(), true, true);
            }
        });
        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyword) {
                // Showing ivClear marks the text as a real keyword, so getKeyword returns it even
                // when it equals the hint text.
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list(type + "", getKeyword(), true, true);

            }
        });
        replaymentStateAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the next page with both flags false, unlike every first-page request.
                mPresenter.list(type + "", getKeyword(), false, false);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page one with the third flag true and the fourth false.
                mPresenter.list(type + "", getKeyword(), true, false);
            }
        });
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list(type + "", getKeyword(), true, false);
            }
        });

        replaymentStateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap within 1000 ms of the previous tap on any instance is ignored, so a quick
                // double tap opens one detail screen.
                if (!isFastClick()) {
                    // Tab 0 mixes statuses, so the detail flag comes from each record's
                    // order_status, while tabs 1 to 4 pass their own number. For example, type 0
                    // with order_status "3" and type 3 both route with flag "3"; any other status
                    // or type opens nothing.
                    switch (type) {
                        //全部
                        case 0:
                            String order_status = replaymentStateAdapter.getData().get(position).getOrder_status();
                            switch (order_status) {
                                case "1":
                                    Bundle bundle3 = new Bundle();
                                    bundle3.putSerializable("flag", "1");
                                    bundle3.putSerializable("order_id", replaymentStateAdapter.getData().get(position).getOrder_id());
                                    ActivityRouter.routeTo(getActivity(), ReplaymentdDetailActivity.class, bundle3);
                                    break;
                                case "2":
                                    Bundle bundle5 = new Bundle();
                                    bundle5.putSerializable("flag", "2");
                                    bundle5.putSerializable("order_id", replaymentStateAdapter.getData().get(position).getOrder_id());
                                    ActivityRouter.routeTo(getActivity(), ReplaymentdDetailActivity.class, bundle5);
                                    break;
                                case "3":
                                    Bundle bundle6 = new Bundle();
                                    bundle6.putSerializable("flag", "3");
                                    bundle6.putSerializable("order_id", replaymentStateAdapter.getData().get(position).getOrder_id());
                                    ActivityRouter.routeTo(getActivity(), ReplaymentdDetailActivity.class, bundle6);
                                    break;
                                case "4":
                                    Bundle bundle7 = new Bundle();
                                    bundle7.putSerializable("flag", "4");
                                    bundle7.putSerializable("order_id", replaymentStateAdapter.getData().get(position).getOrder_id());
                                    ActivityRouter.routeTo(getActivity(), ReplaymentdDetailActivity.class, bundle7);
                                    break;
                            }
                            break;
                        case 1:
                        Bundle bundle3 = new Bundle();
                        bundle3.putSerializable("flag", "1");
                        bundle3.putSerializable("order_id", replaymentStateAdapter.getData().get(position).getOrder_id());
                        ActivityRouter.routeTo(getActivity(), ReplaymentdDetailActivity.class, bundle3);
                        break;
                        case 2:
                            Bundle bundle5 = new Bundle();
                            bundle5.putSerializable("flag", "2");
                            bundle5.putSerializable("order_id", replaymentStateAdapter.getData().get(position).getOrder_id());
                            ActivityRouter.routeTo(getActivity(), ReplaymentdDetailActivity.class, bundle5);
                            break;
                        case 3:
                            Bundle bundle6 = new Bundle();
                            bundle6.putSerializable("flag", "3");
                            bundle6.putSerializable("order_id", replaymentStateAdapter.getData().get(position).getOrder_id());
                            ActivityRouter.routeTo(getActivity(), ReplaymentdDetailActivity.class, bundle6);
                            break;
                        case 4:
                            Bundle bundle7 = new Bundle();
                            bundle7.putSerializable("flag", "4");
                            bundle7.putSerializable("order_id", replaymentStateAdapter.getData().get(position).getOrder_id());
                            ActivityRouter.routeTo(getActivity(), ReplaymentdDetailActivity.class, bundle7);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Derives the keyword from what the search bar shows. The hint text with ivClear hidden yields
     * "", and any other text is returned as shown. For example, after searching "abc" it returns
     * "abc", and after a clear it returns ""; an exception while reading the views also yields "".
     */
    private String getKeyword() {
        String keyword = "";
        try {
            String content = tvSearchContent.getText().toString();
            int ivClear_visibility = ivClear.getVisibility();
            // the hint text with the clear button hidden means no keyword was entered
            if (!content.equals("支持按车商代持人搜索") || ivClear_visibility != View.GONE) {
                keyword = content;
            }
        } catch (Exception e) {
        }
        return keyword;
    }

    /**
     * Returns true when fewer than MIN_DELAY_TIME ms have passed since the previous call, and
     * records the time of every call, so a rejected tap also restarts the window. For example,
     * taps 800 ms and then 900 ms after an accepted tap are both blocked, because each is measured
     * from the tap just before it.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean flag = time - lastClickTime < MIN_DELAY_TIME;
        lastClickTime = time;
        return flag;
    }

    @Override()
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings so the view fields become null once the view is gone;
        // a second unbind throws.
        unbinder.unbind();
    }
}
