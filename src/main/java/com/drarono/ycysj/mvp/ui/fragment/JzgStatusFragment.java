/*
 * Hosts one status tab of a list of JzgListBean orders. The status code given to newInstance(int)
 * selects which list the presenter loads and how a tapped row is routed. Views are bound in
 * onCreateView and cleared in onDestroyView. initData builds the adapter, creates the search
 * dialog and issues the first request, then setListeners wires search, clear, pull-to-refresh,
 * load-more, retry and item taps. Every request goes through mPresenter.list with the status as a
 * string and the keyword from getKeyword. The contract callbacks below switch the screen among the
 * list, the empty view and the error view.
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
import com.drarono.ycysj.di.component.DaggerJzgStatusComponent;
import com.drarono.ycysj.mvp.contract.JzgStatusContract;
import com.drarono.ycysj.mvp.model.entity.JzgListBean;
import com.drarono.ycysj.mvp.presenter.JzgStatusPresenter;
import com.drarono.ycysj.mvp.ui.activity.jzg.AssessmentnoticeActivity;
import com.drarono.ycysj.mvp.ui.activity.jzg.EvaluationonDetailActivity;
import com.drarono.ycysj.mvp.ui.activity.jzg.JzgBackActivity;
import com.drarono.ycysj.mvp.ui.activity.jzg.SecondCarEvaluationActivity;
import com.drarono.ycysj.mvp.ui.adapter.order.OrderStateAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

/**
 * Description :鉴资格各个页面的hostFragment
 */
public class JzgStatusFragment extends BaseSupportFragment<JzgStatusPresenter> implements JzgStatusContract.View {


    Unbinder unbinder;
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
    /**
     * Empty-state panel. After each first-page callback exactly one of vNoData, vLoadError and
     * rvList is visible.
     */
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
     * Adapter behind rvList, created in initData with the status code; item clicks index its data
     * list by position.
     */
    private OrderStateAdapter orderStateAdapter;

    /**
     * Search dialog created in initData; setListeners registers its search callback on it, so it
     * must exist before setListeners runs.
     */
    private SearchFragment searchFragment;

    /**
     * Status code from the "type" argument. In item clicks, 0 routes each row by its own
     * order_status, while 1 to 5 pick the target activity directly. It is also sent, as a string,
     * with every list request.
     */
    private int type;

    public static JzgStatusFragment newInstance() {
        return new JzgStatusFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this fragment as the contract
        // view, then injects it, which sets mPresenter through JzgStatusFragment_MembersInjector.
        DaggerJzgStatusComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stops any refresh animation still running when the fragment comes back to the
        // foreground. The null check covers views that are not bound, and any exception is
        // swallowed.
        try {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
            }
        } catch (Exception e) {

        }

    }

    /**
     * @param type 状态
     */
    public static JzgStatusFragment newInstance(int type) {
        // Stores the status under "type". initData and toRefresh read it back from the arguments,
        // which Android keeps when the fragment is re-created.
        JzgStatusFragment fragment = new JzgStatusFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Supplies the fragment_jzg_status layout, which holds every view the @BindView fields
        // name; attachToRoot is false so the view is not added to the container here.
        return inflater.inflate(R.layout.fragment_jzg_status, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The status is read before the adapter is built because both the adapter and every
        // request depend on it.
        type = getArguments().getInt("type");
        orderStateAdapter = new OrderStateAdapter(new ArrayList<JzgListBean>(), type, getActivity());
        orderStateAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Custom load-more footer whose loading, failed and ended states map to views in
        // footer_load_more. loadMoreComplete, loadMoreFail and loadMoreEnd below switch among
        // these states.
        orderStateAdapter.setLoadMoreView(new LoadMoreView() {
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
        rvList.setAdapter(orderStateAdapter);
        // Decoration sizes, converted to pixels from dimension resources: a y1 gap above the first
        // row, y12 between rows and y12 after the last row.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y12));

        rvList.addItemDecoration(builder.build());

        rlSearch.setVisibility(View.VISIBLE);

        searchFragment = SearchFragment.newInstance();

        // First-page request with both flags true, the same flags a search or a clear sends.
        // Pull-to-refresh and retry pass false for the second flag, and load-more passes false for
        // both.
        mPresenter.list(type + "", getKeyword(), true, true);

        setListeners();

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The null checks throw at once instead of passing null on to the snackbar or the activity
        // start.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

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

    @Override
    public void firstPageData(ArrayList<JzgListBean> items) {
        // Null and an empty list are handled alike and show the empty view. The code takes 10 as
        // the page size. A first page of 10 rows calls loadMoreComplete, so the next page can be
        // fetched. A page of 7 calls loadMoreEnd(false), which shows the end footer.
        if (items != null && items.size() != 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            // setNewData replaces all rows, so a refresh or a new search drops any pages loaded
            // before.
            orderStateAdapter.setNewData(items);
            smartRefreshLayout.setEnableRefresh(true);
            if (items.size() >= 10) {
                orderStateAdapter.loadMoreComplete();
            } else {
                orderStateAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void firstPageDataError(String msg) {
        // Shows the full-page error view, whose tvLoadError link sends a new first-page request,
        // and toasts the message.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void addOrderPageData(ArrayList<JzgListBean> items) {
        // Appends a later page below the existing rows. The same 10-row rule decides whether
        // another page may follow; for example, a last page of 3 rows ends load-more.
        orderStateAdapter.addData(items);
        smartRefreshLayout.setEnableRefresh(true);
        orderStateAdapter.setEnableLoadMore(true);
        if (items.size() >= 10) {
            orderStateAdapter.loadMoreComplete();
        } else {
            orderStateAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void showOrderPageError(String msg) {
        // A failed later page keeps the rows already loaded and only puts the footer into its
        // failed state. The full-page empty and error views stay hidden.
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        orderStateAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds the @BindView fields to the view the base class returned, and keeps the Unbinder
        // for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind every bound view field is null. getKeyword and onResume guard against
        // callbacks that arrive after this point.
        unbinder.unbind();
    }

    @Override
    public boolean useImmersionBar() {
        return false;
    }

    /**
     * 刷新
     */
    public void toRefresh() {
        // Reloads the first page for this status with the current keyword. The null check skips
        // the request while no presenter has been injected.
        type = getArguments().getInt("type");
        if (mPresenter != null) {
            mPresenter.list(type + "", getKeyword(), true, true);
        }
    }

    /**
     * Wires all user input. Every handler reads type and getKeyword at the moment it fires, so
     * each request carries the search text shown at that time.
     */
    protected void setListeners() {
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search dialog through the activity's fragment manager under the tag
                // "SearchFragment".
                searchFragment.show(getActivity().getSupportFragmentManager(), "SearchFragment");
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the clear icon and restores the placeholder before the request, because
                // getKeyword reads both and would otherwise send the old keyword.
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                mPresenter.list(type + "", getKeyword(), true, true);
            }
        });

        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyword) {
                // Shows the clear icon before the text is set, so getKeyword treats even a literal
                // "搜索" query as a real keyword.
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list(type + "", getKeyword(), true, true);

            }
        });

        orderStateAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more request for the next page, sent with both flags false.
                mPresenter.list(type + "", getKeyword(), false, false);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh uses the same flags as the error-view retry below: first flag
                // true, second false.
                mPresenter.list(type + "", getKeyword(), true, false);
            }
        });


        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list(type + "", getKeyword(), true, false);

            }
        });

        // Each branch passes the tapped row's order_id. All branches but status 3 also pass a
        // "type" extra: "1" for status 2 and "2" for the others.
        orderStateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (type) {
                    // On the all-orders tab, the row's order_status string picks the same target
                    // as tabs 1 to 5 would. A status outside "1" to "5" opens nothing.
                    case 0:
                        // 全部列表按订单状态跳转
                        switch (orderStateAdapter.getData().get(position).getOrder_status()) {
                            case "1"://评估通知
                                Bundle bundleDai = new Bundle();
                                bundleDai.putSerializable("type", "2");
                                bundleDai.putSerializable("order_id", orderStateAdapter.getData().get(position).getOrder_id());
                                ActivityRouter.routeTo(getActivity(), AssessmentnoticeActivity.class, bundleDai);
                                break;

                            case "2"://评估详情
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("type", "1");
                                bundle.putSerializable("order_id", orderStateAdapter.getData().get(position).getOrder_id());
                                ActivityRouter.routeTo(getActivity(), SecondCarEvaluationActivity.class, bundle);
                                break;
                            case "3"://评估未通过
                                Bundle bu = new Bundle();
                                bu.putSerializable("order_id", orderStateAdapter.getData().get(position).getOrder_id());
                                ActivityRouter.routeTo(getActivity(), EvaluationonDetailActivity.class, bu);
                                break;
                            case "4"://退款
                                Bundle bundle2 = new Bundle();
                                bundle2.putSerializable("type", "2");
                                bundle2.putSerializable("order_id", orderStateAdapter.getData().get(position).getOrder_id());
                                ActivityRouter.routeTo(getActivity(), JzgBackActivity.class, bundle2);
                                break;
                            case "5":
                                Bundle bundle3 = new Bundle();
                                bundle3.putSerializable("type", "2");
                                bundle3.putSerializable("order_id", orderStateAdapter.getData().get(position).getOrder_id());
                                ActivityRouter.routeTo(getActivity(), SecondCarEvaluationActivity.class, bundle3);
                                break;
                        }
                        break;
                    case 1://评估通知
                        Bundle bundleDai = new Bundle();
                        bundleDai.putSerializable("type", "2");
                        bundleDai.putSerializable("order_id", orderStateAdapter.getData().get(position).getOrder_id());
                        ActivityRouter.routeTo(getActivity(), AssessmentnoticeActivity.class, bundleDai);
                        break;

                    case 2:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("type", "1");
                        bundle.putSerializable("order_id", orderStateAdapter.getData().get(position).getOrder_id());
                        ActivityRouter.routeTo(getActivity(), SecondCarEvaluationActivity.class, bundle);
                        break;

                    case 3://评估未通过
                        Bundle bu = new Bundle();
                        bu.putSerializable("order_id", orderStateAdapter.getData().get(position).getOrder_id());
                        ActivityRouter.routeTo(getActivity(), EvaluationonDetailActivity.class, bu);
                        break;
                    case 4://退款中
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("type", "2");
                        bundle2.putSerializable("order_id", orderStateAdapter.getData().get(position).getOrder_id());
                        ActivityRouter.routeTo(getActivity(), JzgBackActivity.class, bundle2);
                        break;
                    case 5://已退款
                        Bundle bundle3 = new Bundle();
                        bundle3.putSerializable("type", "2");
                        bundle3.putSerializable("order_id", orderStateAdapter.getData().get(position).getOrder_id());
                        ActivityRouter.routeTo(getActivity(), SecondCarEvaluationActivity.class, bundle3);
                        break;
                }

            }
        });
    }

    /**
     * Returns the search text as the keyword, except that the placeholder "搜索" with the clear icon
     * hidden means no search and yields "". After a clear, text "搜索" with ivClear GONE gives "".
     * After a search for "搜索", ivClear is VISIBLE, so "搜索" is sent. Any exception, such as views
     * already unbound, leaves "".
     */
    private String getKeyword() {
        String keyword = "";
        try {
            keyword = tvSearchContent.getText().toString();
            int visibility = ivClear.getVisibility();
            if (keyword.equals("搜索") && visibility == View.GONE) {
                keyword = "";
            }
        } catch (Exception e) {

        }
        return keyword;
    }


}
