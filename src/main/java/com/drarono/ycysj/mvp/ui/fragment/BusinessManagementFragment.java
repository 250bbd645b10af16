/*
 * Shows a searchable, paged list of orders for one category and sends taps either to a detail
 * screen or to a phone call. The category integer comes from the fragment arguments. Every list
 * request goes through the injected presenter with that category as a string and a keyword derived
 * from the search bar. The presenter answers through firstPageData, firstPageDataError,
 * addOrderPageData and showOrderPageError. These switch between the list, the no-data view and the
 * error view, and drive the adapter's load-more footer and the pull-to-refresh spinner. Search
 * input arrives from a SearchFragment dialog, and the clear icon's visibility is part of the
 * keyword state.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.drarono.ycysj.app.utils.search.searchbox.custom.IOnSearchClickListener;
import com.drarono.ycysj.di.component.DaggerBusinessManagementComponent;
import com.drarono.ycysj.mvp.contract.BusinessManagementContract;
import com.drarono.ycysj.mvp.model.entity.BussinessManagerListBean;
import com.drarono.ycysj.mvp.presenter.BusinessManagementPresenter;
import com.drarono.ycysj.mvp.ui.activity.BusinessDetailsActivity;
import com.drarono.ycysj.mvp.ui.adapter.BusinessManagerAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * Views are bound by ButterKnife in onCreateView and released in onDestroyView, so the view fields
 * are only usable between those two callbacks.
 */
public class BusinessManagementFragment extends BaseSupportFragment<BusinessManagementPresenter> implements BusinessManagementContract.View {
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    ImageView ivLoadError; // bound by BusinessManagementFragment_ViewBinding
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.llytSearch)
    LinearLayout llytSearch;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it.
     */
    Unbinder unbinder;

    /**
     * Holds the rows shown in rvList and is created in initData with the category. Its data list
     * is where click handlers read order_id, order_status and mobile for a given position.
     */
    private BusinessManagerAdapter dealManagerAdapter;
    /**
     * Created once in initData and reused for every tap on the search card; its callback writes
     * the query into the search bar and shows the clear icon.
     */
    private SearchFragment searchFragment;
    /**
     * Category read from the "type" argument. It is sent to the presenter as a decimal string (3
     * becomes "3") and decides which detail-screen mode a tap opens.
     */
    private int type;

    public static BusinessManagementFragment newInstance() {
        return new BusinessManagementFragment();
    }

    /**
     * Stores the category under the "type" argument key, which initData and toRefresh read back;
     * fragment arguments are kept by the framework when the fragment is recreated.
     */
    public static BusinessManagementFragment newInstance(int type) {
        BusinessManagementFragment taskFragment = new BusinessManagementFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        taskFragment.setArguments(bundle);
        return taskFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ends any refresh animation still running when the fragment returns to the foreground;
        // the null check and the catch keep this from failing when the views are not bound.
        try {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // fragment, which sets mPresenter; every list request below depends on this having run.
        DaggerBusinessManagementComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_business_management, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The category is read before the adapter is built because the adapter takes it as a
        // constructor argument.
        type = getArguments().getInt("type");
        dealManagerAdapter = new BusinessManagerAdapter(new ArrayList<>(), type, getActivity());
        dealManagerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Maps the adapter's load-more footer states (loading, failed, ended) onto views inside
        // footer_load_more; the page callbacks switch between them with loadMoreComplete,
        // loadMoreFail and loadMoreEnd.
        dealManagerAdapter.setLoadMoreView(new LoadMoreView() {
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
        rvList.setAdapter(dealManagerAdapter);
        // Spacing is y1 above the first item, y12 between items and y12 below the last, each
        // converted to pixels from dimension resources.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y12));
        rvList.addItemDecoration(builder.build());
        rlSearch.setVisibility(View.VISIBLE);
        // Must exist before setListeners runs, because setListeners registers the search callback
        // on it.
        searchFragment = SearchFragment.newInstance();
        // Initial request: the first flag is true, as for every request that restarts from the
        // first page, and the second flag is true, as for search and clear. The keyword is
        // whatever getKeyword derives from the search bar at this point.
        mPresenter.list(type + "", getKeyword(), true, true);
        // Listeners are attached last so that the adapter, searchFragment and views they use are
        // already set up.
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
    public void showMessage(String message) {
        // Rejects a null message before showing it as a snackbar.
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

    }

    /**
     * Reloads the first page for the current category and keyword. It rereads the argument and
     * skips the request while mPresenter is still null.
     */
    public void toRefresh() {
        type = getArguments().getInt("type");
        if (mPresenter != null) {
            mPresenter.list(type + "", getKeyword(), true, true);
        }

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base class creates the view; binding it here fills the @BindView fields and keeps
        // the Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views so the fragment keeps no references into the destroyed view
        // hierarchy.
        unbinder.unbind();
    }

    /**
     * Wires each user action to a presenter request or to navigation. Search, clear, load-more,
     * pull-to-refresh and error retry all call mPresenter.list with the current category and
     * keyword, and differ only in the two flags.
     */
    protected void setListeners() {
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the search dialog on the activity's fragment manager; the entered query
                // comes back through the listener registered below.
                searchFragment.show(getActivity().getSupportFragmentManager(), "SearchFragment");
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the clear icon and restoring the placeholder text together make
                // getKeyword return an empty string, so the reload that follows lists without a
                // filter.
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");

                mPresenter.list(type + "", getKeyword(), true, true);
            }
        });
        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyword) {
                // Showing the clear icon marks the text as a real query, so getKeyword returns it
                // even if it equals the placeholder text.
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list(type + "", getKeyword(), true, true);
            }
        });
        //设置加载更多监听
        dealManagerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Next-page request with both flags false; the result arrives in addOrderPageData
                // or showOrderPageError.
                mPresenter.list(type + "", getKeyword(), false, false);
            }
        });
        //设置刷新监听
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from the first page with the second flag false, unlike
                // search and clear; firstPageData or firstPageDataError then stops the spinner.
                mPresenter.list(type + "", getKeyword(), true, false);
            }
        });
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry from the full-screen error view sends the same request as pull-to-refresh.
                mPresenter.list(type + "", getKeyword(), true, false);
            }
        });
        dealManagerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Chooses the detail screen's "type" extra from the category. Categories 1, 2 and
                // 4 pass "3", category 3 passes "2", and category 0 depends on the order status;
                // any other category opens nothing.
                switch (type) {
                    case 0:
                        int statu;
                        String order_status = dealManagerAdapter.getData().get(position).getOrder_status();
                        // Translates order status "1" to "4" into 0 to 3. Any other status gives
                        // -1, which has no case in the next switch, so the tap opens nothing.
                        switch (order_status) {
                            case "1":
                                statu = 0;
                                break;
                            case "2":
                                statu = 1;
                                break;
                            case "3":
                                statu = 2;
                                break;
                            case "4":
                                statu = 3;
                                break;
                            default:
                                statu = -1;
                                break;
                        }
                        // Only status "3" (statu 2) passes "2"; statuses "1", "2" and "4" pass
                        // "3". Example: in category 0, an order with status "3" opens
                        // BusinessDetailsActivity with type "2" and that order's order_id.
                        switch (statu) {
                            case 0: {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("type", "3");
                                bundle.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                                ActivityRouter.routeTo(getActivity(), BusinessDetailsActivity.class, bundle);
                                break;
                            }
                            case 1: {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("type", "3");
                                bundle.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                                ActivityRouter.routeTo(getActivity(), BusinessDetailsActivity.class, bundle);
                                break;
                            }
                            case 2: {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("type", "2");
                                bundle.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                                ActivityRouter.routeTo(getActivity(), BusinessDetailsActivity.class, bundle);
                                break;
                            }
                            case 3: {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("type", "3");
                                bundle.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                                ActivityRouter.routeTo(getActivity(), BusinessDetailsActivity.class, bundle);
                                break;
                            }
                        }
                        break;
                    case 1: {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("type", "3");
                        bundle.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                        ActivityRouter.routeTo(getActivity(), BusinessDetailsActivity.class, bundle);
                        break;
                    }
                    case 2: {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("type", "3");
                        bundle.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                        ActivityRouter.routeTo(getActivity(), BusinessDetailsActivity.class, bundle);
                        break;
                    }
                    case 3: {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("type", "2");
                        bundle.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                        ActivityRouter.routeTo(getActivity(), BusinessDetailsActivity.class, bundle);
                        break;
                    }

                    case 4: {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("type", "3");
                        bundle.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                        ActivityRouter.routeTo(getActivity(), BusinessDetailsActivity.class, bundle);
                        break;
                    }
                }
            }
        });
        dealManagerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on which child view inside the row was tapped; the details child
                // follows exactly the same routing as a tap on the whole row.
                switch (view.getId()) {
                    case R.id.details:
                        switch (type) {
                            case 0:
                                int statu;
                                String order_status = dealManagerAdapter.getData().get(position).getOrder_status();
                                switch (order_status) {
                                    case "1":
                                        statu = 0;
                                        break;
                                    case "2":
                                        statu = 1;
                                        break;
                                    case "3":
                                        statu = 2;
                                        break;
                                    case "4":
                                        statu = 3;
                                        break;
                                    default:
                                        statu = -1;
                                        break;
                                }
                                switch (statu) {
                                    case 0: {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("type", "3");
                                        bundle.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                                        ActivityRouter.routeTo(getActivity(), BusinessDetailsActivity.class, bundle);
                                        break;
                                    }
                                    case 1: {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("type", "3");
                                        bundle.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                                        ActivityRouter.routeTo(getActivity(), BusinessDetailsActivity.class, bundle);
                                        break;
                                    }
                                    case 2: {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("type", "2");
                                        bundle.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                                        ActivityRouter.routeTo(getActivity(), BusinessDetailsActivity.class, bundle);
                                        break;
                                    }
                                    case 3: {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("type", "3");
                                        bundle.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                                        ActivityRouter.routeTo(getActivity(), BusinessDetailsActivity.class, bundle);
                                        break;
                                    }
                                }
                                break;
                            case 1: {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("type", "3");
                                bundle.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                                ActivityRouter.routeTo(getActivity(), BusinessDetailsActivity.class, bundle);
                                break;
                            }
                            case 2: {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("type", "3");
                                bundle.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                                ActivityRouter.routeTo(getActivity(), BusinessDetailsActivity.class, bundle);
                                break;
                            }
                            case 3: {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("type", "2");
                                bundle.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                                ActivityRouter.routeTo(getActivity(), BusinessDetailsActivity.class, bundle);
                                break;
                            }

                            case 4: {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("type", "3");
                                bundle.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                                ActivityRouter.routeTo(getActivity(), BusinessDetailsActivity.class, bundle);
                                break;
                            }
                        }
                        break;
                    // The Manager child offers to call the row's mobile number. A confirmation
                    // dialog comes first, then a runtime CALL_PHONE permission request, and the
                    // call is placed only when that request is granted.
                    case R.id.Manager:
                        new AlertDialog.Builder(getContext())
                                .setTitle("手机号码")
                                .setMessage("是否拨打：" + dealManagerAdapter.getData().get(position).getMobile())
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                    }
                                }).setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface di, int i) {
                                RxPermissions rxPermissions = new RxPermissions(getActivity());
                                // RxPermissions emits true when the permission is granted,
                                // including when it was granted earlier; on refusal a toast is
                                // shown and no call is made.
                                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            // The number is read again from the adapter at the
                                            // same position when the permission result arrives.
                                            callPhone(dealManagerAdapter.getData().get(position).getMobile());
                                        } else {
                                            // 未获取权限
                                            Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });

                            }
                        }).create().show();
                        break;
                }
            }
        });
    }


    /**
     * Derives the query from the search bar. The placeholder text together with a hidden clear
     * icon means no query and yields an empty string; otherwise the displayed text is returned.
     * Example: after a search for "abc" it returns "abc", and after pressing clear it returns "".
     */
    private String getKeyword() {
        try {
            String tvSearchContent_keyword = tvSearchContent.getText().toString();
            int visibility = ivClear.getVisibility();
            if (tvSearchContent_keyword.equals("搜索") && visibility == View.GONE) {
                tvSearchContent_keyword = "";
            }
            return tvSearchContent_keyword;
        } catch (Exception e) {

        }
        // Any exception while reading the views, such as after they were unbound, also yields an
        // empty keyword.
        return "";
    }

    @Override
    public void firstPageData(ArrayList<BussinessManagerListBean> data) {
        // A null or empty first page shows the no-data view in place of the list, and the adapter
        // keeps its previous rows in this branch.
        if (data == null || data.size() == 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            // setNewData replaces the whole list, so a refresh or a new search discards earlier
            // pages.
            dealManagerAdapter.setNewData(data);
            smartRefreshLayout.setEnableRefresh(true);
            // A batch of 10 or more may not be the last, so the footer returns to idle and
            // scrolling to the end can request another page. A smaller batch, such as 7, ends
            // paging, and loadMoreEnd(false) keeps the end footer visible.
            if (data.size() >= 10) {
                dealManagerAdapter.loadMoreComplete();
            } else {
                dealManagerAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void firstPageDataError(String string) {
        // Shows the full-screen error view, whose retry text re-requests the first page, and also
        // reports the message as a toast.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(getActivity(), string, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addOrderPageData(ArrayList<BussinessManagerListBean> data) {
        // Appends rather than replaces, so earlier pages stay. Load-more is re-enabled, and the
        // same 10-item threshold decides whether paging continues.
        dealManagerAdapter.addData(data);
        smartRefreshLayout.setEnableRefresh(true);
        dealManagerAdapter.setEnableLoadMore(true);
        if (data.size() >= 10) {
            dealManagerAdapter.loadMoreComplete();
        } else {
            dealManagerAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void showOrderPageError(String string) {
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        // Switches the footer to its failure view instead of the full-screen error, so rows
        // already loaded stay visible.
        dealManagerAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }

    private void callPhone(String phoneNum) {
        // ACTION_CALL places the call directly rather than opening the dialer, which is why
        // CALL_PHONE is requested first. The number goes into the tel: URI unchanged.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}
