/*
 * Shows one category of dealer records as a paged list with pull-to-refresh, keyword search and a
 * call-the-dealer dialog. initData builds the adapter and asks the presenter for the first page;
 * the callbacks firstPageData, firstPageDataError, addOrderPageData and showOrderPageError then
 * switch between the list, no-data and error views and set the adapter's load-more state. No
 * separate keyword field exists: the search bar views tvSearchContent and ivClear hold it, and
 * getKeyword reads them on every request. Every request passes the list category as a string plus
 * the current keyword, so the search bar must be updated before the presenter is called.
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
import com.pelvatec.activity.mine.CompanyAuthActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.drarono.ycysj.app.utils.search.searchbox.custom.IOnSearchClickListener;
import com.drarono.ycysj.di.component.DaggerDealermanagementListComponent;
import com.drarono.ycysj.mvp.contract.DealermanagementListContract;
import com.drarono.ycysj.mvp.model.entity.DealerBean;
import com.drarono.ycysj.mvp.presenter.DealermanagementListPresenter;
import com.drarono.ycysj.mvp.ui.activity.dealermanagement.AddNaturalPersonDealermanagementActivity;
import com.drarono.ycysj.mvp.ui.adapter.order.DealManagerAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class DealermanagementListFragment extends BaseSupportFragment<DealermanagementListPresenter> implements DealermanagementListContract.View {

    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.llytSearch)
    LinearLayout llytSearch;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;

    Unbinder unbinder;
    /**
     * List category read from the arguments. It is sent to the presenter as a decimal string (3
     * becomes "3") and selects the item-click routing. toRefresh reads it again.
     */
    private int type;

    private DealManagerAdapter dealManagerAdapter;

    /**
     * Search dialog, created once in initData and shown again on each tap of the search card. Its
     * listener writes the chosen keyword into the search bar views that getKeyword reads.
     */
    private SearchFragment searchFragment;

    /**
     * Sets an empty bundle rather than none, so getArguments() in initData and toRefresh is not
     * null and getInt yields 0.
     */
    public static DealermanagementListFragment newInstance() {
        DealermanagementListFragment fragment = new DealermanagementListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public static DealermanagementListFragment newInstance(int type) {
        DealermanagementListFragment dealermanagementListFragment = new DealermanagementListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        dealermanagementListFragment.setArguments(bundle);
        return dealermanagementListFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stops any refresh spinner still running when the fragment comes back. The null check and
        // catch cover the time after onDestroyView, when ButterKnife has cleared the bound fields.
        try {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects it,
        // which sets mPresenter. Every mPresenter.list call in this class depends on this having
        // run.
        DaggerDealermanagementListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dealermanagement_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The type comes from the arguments bundle set by newInstance (0 when none is given). It selects what the
        // adapter shows and the item-click routing.
        type = getArguments().getInt("type");
        // The adapter starts empty. Rows arrive only through firstPageData, which replaces them,
        // and addOrderPageData, which appends to them.
        dealManagerAdapter = new DealManagerAdapter(new ArrayList<DealerBean>(), type, getActivity());
        dealManagerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        //设置自定义的相关样式
        dealManagerAdapter.setLoadMoreView(new LoadMoreView() {
            // Paging footer. The three ids returned below must exist inside footer_load_more,
            // because the adapter switches among them for the loading, failed and ended states.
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
        //设置列表的分割线
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1)).setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y12)).setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y12));
        rvList.addItemDecoration(builder.build());
        rlSearch.setVisibility(View.VISIBLE);
        // Must exist before setListeners runs, because setListeners registers the search callback
        // on it.
        searchFragment = SearchFragment.newInstance();
        // First load. It passes true,true, as the clear and search paths do; pull-to-refresh and
        // the error retry pass true,false, and load-more passes false,false. The keyword is ""
        // unless the search bar already holds a search.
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

    }

    /**
     * Public hook that reloads the list with the current keyword. It reads type from the arguments
     * again, and it sends nothing if injection has not yet set mPresenter.
     */
    public void toRefresh() {
        type = getArguments().getInt("type");
        if (mPresenter != null)
            mPresenter.list(type + "", getKeyword(), true, true);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds on the view returned by super, which fills every @BindView field. Code that
        // touches those views must run after this point.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields back to null. This is why onResume and getKeyword
        // guard against views that are missing.
        unbinder.unbind();
    }

    protected void setListeners() {
        // Opens the search dialog through the activity's fragment manager, tagged
        // "SearchFragment".
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchFragment.show(getActivity().getSupportFragmentManager(), "SearchFragment");
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding ivClear and restoring the placeholder text before the request makes
                // getKeyword return "", so the unfiltered list is loaded again.
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                mPresenter.list(type + "", getKeyword(), true, true);
            }
        });

        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {

            @Override
            public void OnSearchClick(String keyword) {
                // Showing ivClear first means getKeyword returns the keyword even when it happens
                // to equal the placeholder text.
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list(type + "", getKeyword(), true, true);
            }

        });

        dealManagerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the next page with false,false and the same type and keyword. No page
                // number is passed from here.
                mPresenter.list(type + "", getKeyword(), false, false);
            }
        });

        //刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads with the current keyword. The spinner is stopped by
                // finishRefresh in firstPageData, firstPageDataError or onResume.
                mPresenter.list(type + "", getKeyword(), true, false);
            }
        });
        //点击获取数据
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the error view, which sends the same request as pull-to-refresh.
                mPresenter.list(type + "", getKeyword(), true, false);
            }
        });

        dealManagerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each handled tap opens an edit screen with a String "type" of "2" or "3" and the
                // row's order_id. An order_type of "1" in any letter case opens the natural-person
                // screen; any other value, null included, opens the company screen.
                switch (type) {
                    case 0:
                        // For type 0 the code comes from the row's order_status. "1" or "4" sends
                        // "2", while "2", "3" or "5" sends "3"; any other status opens nothing.
                        switch (dealManagerAdapter.getData().get(position).getOrder_status()) {
                            case "1":
                            case "4":
                            {
                                Bundle Bundle = new Bundle();
                                Bundle.putSerializable("type", "2");
                                Bundle.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                                if (!"1".equalsIgnoreCase(dealManagerAdapter.getData().get(position).getOrder_type()))
                                    ActivityRouter.routeTo(getActivity(), CompanyAuthActivity.class, Bundle);
                                else
                                    ActivityRouter.routeTo(getActivity(), AddNaturalPersonDealermanagementActivity.class, Bundle);
                                break;
                            }
                            case "2":
                            case "3":
                            case "5":
                            {
                                Bundle Bundle = new Bundle();
                                Bundle.putSerializable("type", "3");
                                Bundle.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                                if (!"1".equalsIgnoreCase(dealManagerAdapter.getData().get(position).getOrder_type()))
                                    ActivityRouter.routeTo(getActivity(), CompanyAuthActivity.class, Bundle);
                                else
                                    ActivityRouter.routeTo(getActivity(), AddNaturalPersonDealermanagementActivity.class, Bundle);
                                break;
                            }
                            default:
                                break;
                        }
                        break;
                    // Fixed codes for the other categories: types 1 and 4 send "2", and types 2, 3
                    // and 5 send "3". Any other type ignores taps.
                    case 1:
                        // The Bundle variable declared here stays in scope for the later cases of
                        // this switch, but it is not initialized there. Cases 2 to 5 therefore
                        // assign a new Bundle before using it.
                        Bundle Bundle = new Bundle();
                        Bundle.putSerializable("type", "2");
                        Bundle.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                        if (!"1".equalsIgnoreCase(dealManagerAdapter.getData().get(position).getOrder_type()))
                            ActivityRouter.routeTo(getActivity(), CompanyAuthActivity.class, Bundle);
                        else
                            ActivityRouter.routeTo(getActivity(), AddNaturalPersonDealermanagementActivity.class, Bundle);
                        break;
                    case 2:
                        Bundle = new Bundle();
                        Bundle.putSerializable("type", "3");
                        Bundle.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                        if (!"1".equalsIgnoreCase(dealManagerAdapter.getData().get(position).getOrder_type()))
                            ActivityRouter.routeTo(getActivity(), CompanyAuthActivity.class, Bundle);
                        else
                            ActivityRouter.routeTo(getActivity(), AddNaturalPersonDealermanagementActivity.class, Bundle);
                        break;
                    case 3:
                        Bundle = new Bundle();
                        Bundle.putSerializable("type", "3");
                        Bundle.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                        if (!"1".equalsIgnoreCase(dealManagerAdapter.getData().get(position).getOrder_type()))
                            ActivityRouter.routeTo(getActivity(), CompanyAuthActivity.class, Bundle);
                        else
                            ActivityRouter.routeTo(getActivity(), AddNaturalPersonDealermanagementActivity.class, Bundle);
                        break;
                    case 4:
                        Bundle = new Bundle();
                        Bundle.putSerializable("type", "2");
                        Bundle.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                        if (!"1".equalsIgnoreCase(dealManagerAdapter.getData().get(position).getOrder_type()))
                            ActivityRouter.routeTo(getActivity(), CompanyAuthActivity.class, Bundle);
                        else
                            ActivityRouter.routeTo(getActivity(), AddNaturalPersonDealermanagementActivity.class, Bundle);
                        break;
                    case 5:
                        Bundle = new Bundle();
                        Bundle.putSerializable("type", "3");
                        Bundle.putSerializable("order_id", dealManagerAdapter.getData().get(position).getOrder_id());
                        if (!"1".equalsIgnoreCase(dealManagerAdapter.getData().get(position).getOrder_type()))
                            ActivityRouter.routeTo(getActivity(), CompanyAuthActivity.class, Bundle);
                        else
                            ActivityRouter.routeTo(getActivity(), AddNaturalPersonDealermanagementActivity.class, Bundle);
                        break;
                    default:
                        break;
                }

            }
        });
        dealManagerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only the row's phone area reacts. The dialog shows the row's mobile number and
                // asks before dialing it.
                if (view.getId() == R.id.llphone) {
                    AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                            .setTitle("手机号码")
                            .setMessage("是否拨打：" + dealManagerAdapter.getData().get(position).getMobile())
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            // ACTION_CALL needs CALL_PHONE, so the permission is
                                            // requested only once the user picks dial. Because
                                            // position is final, the callback reads the same row
                                            // that was tapped.
                                            RxPermissions rxPermissions = new RxPermissions(getActivity());
                                            rxPermissions
                                                    .request(Manifest.permission.CALL_PHONE)
                                                    .subscribe(new Consumer<Boolean>() {
                                                        @Override
                                                        public void accept(Boolean granted) throws Exception {
                                                            if (granted) {
                                                                //申请的权限全部允许
                                                                callPhone(dealManagerAdapter.getData().get(position).getMobile());
                                                            } else {
                                                                // If the permission is refused, the call is not made
                                                                // and a short notice is shown instead.
                                                                Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                                            }
                                                        }
                                                    });
                                        }
                                    }
                            ).create();
                    alertDialog.show();
                }

            }
        });
    }

    /**
     * 获取搜索内容
     *
     * @return String
     */
    private String getKeyword() {
        try {
            // Returns the text shown in the search bar. If the bar is unavailable the catch
            // returns "", which means no keyword.
            String content = tvSearchContent.getText().toString();
            int visibility = ivClear.getVisibility();
            // The placeholder "搜索" together with a hidden ivClear means there is no search, so ""
            // is sent. Example: after searching "A", the text is "A" and "A" is sent. After clear,
            // the text is "搜索", ivClear is GONE and "" is sent. A search for the literal
            // placeholder leaves ivClear visible, so "搜索" is sent.
            return content.equals("搜索") && visibility == View.GONE ? "" : content;
        } catch (Exception e) {
            return "";
        }
    }

    /*==============================================================================================首页数据*/


    @Override
    public void firstPageData(ArrayList<DealerBean> list) {
        // A non-empty page shows the list and hides both status views. setNewData drops any rows
        // from earlier loads.
        if (list != null && list.size() != 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            dealManagerAdapter.setNewData(list);
            smartRefreshLayout.setEnableRefresh(true);
            // The threshold is 10 rows. With 10 or more, load-more stays open for another request;
            // with fewer, paging ends and the end footer stays visible, since false does not hide
            // it. Example: 7 rows ends paging, 10 rows allows another request.
            if (list.size() >= 10) {
                dealManagerAdapter.loadMoreComplete();
            } else {
                dealManagerAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        } else {
            // An empty or null result shows the no-data view. Earlier rows stay in the adapter but
            // are hidden along with the list.
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void firstPageDataError(String message) {
        // The error view holds tvLoadError, and tapping it requests the first page again. The
        // message is also shown as a toast.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addOrderPageData(ArrayList<DealerBean> list) {
        // Appends to the current rows. The same 10-row rule decides whether paging continues; for
        // example, appending 3 rows ends it.
        dealManagerAdapter.addData(list);
        smartRefreshLayout.setEnableRefresh(true);
        dealManagerAdapter.setEnableLoadMore(true);
        if (list.size() >= 10) {
            dealManagerAdapter.loadMoreComplete();
        } else {
            dealManagerAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void showOrderPageError(String message) {
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        // Puts the footer into its failed state and leaves the rows already loaded visible.
        dealManagerAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }

    /* 调起系统电话拨号*/
    private void callPhone(String phone) {
        // Dials straight away, so CALL_PHONE must already be granted, which the dial dialog
        // ensures first. The number is appended to "tel:" unchanged.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}
