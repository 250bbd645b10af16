/*
 * Shows a paged list of installment orders that the presenter loads with the type "2" and the
 * current search keyword. It supports pull-to-refresh, load-more, a search dialog and two row
 * buttons: one returns an order to the public pool after confirmation, and one opens the order's
 * detail screen. initData builds the adapter and the search dialog and requests the first page,
 * and only then wires the listeners that use them. The presenter answers through the page and
 * error callbacks, which switch between the empty view, the error view and the list. EventBus
 * messages trigger reloads, and a successful return posts "shelters" to other subscribers.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.drarono.ycysj.app.utils.search.searchbox.custom.IOnSearchClickListener;
import com.drarono.ycysj.di.component.DaggerInstallmentProcessedListComponent;
import com.drarono.ycysj.mvp.contract.InstallmentProcessedListContract;
import com.drarono.ycysj.mvp.model.EventBusMsgBean;
import com.drarono.ycysj.mvp.model.entity.InstallmentSheltersBean;
import com.drarono.ycysj.mvp.presenter.InstallmentProcessedListPresenter;
import com.drarono.ycysj.mvp.ui.activity.installmentapplication.InstallmentDetailActivity;
import com.drarono.ycysj.mvp.ui.adapter.InstallmentProcessedAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InstallmentProcessedListFragment extends BaseSupportFragment<InstallmentProcessedListPresenter> implements InstallmentProcessedListContract.View {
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
     * Not assigned in this code; the binding made in onCreateView is kept in unbinder1.
     */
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

    /**
     * Created in initData; setListeners and the page callbacks assume it already exists.
     */
    private InstallmentProcessedAdapter installmentProcessedAdapter;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    Unbinder unbinder1;
    /**
     * Built once in initData and reused for every tap on the search card, so its search listener
     * is set only once.
     */
    private SearchFragment searchFragment;

    public static InstallmentProcessedListFragment newInstance() {
        return new InstallmentProcessedListFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the DI graph from the app component and this view, then injects the presenter
        // into mPresenter.
        DaggerInstallmentProcessedListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment machinery attaches the returned view
        // to the container itself.
        return inflater.inflate(R.layout.fragment_installment_processed_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The check keeps a second initData from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        installmentProcessedAdapter = new InstallmentProcessedAdapter(new ArrayList<>(), getActivity());
        installmentProcessedAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Maps the adapter's load-more footer states (loading, failed, ended) to views inside
        // footer_load_more.
        installmentProcessedAdapter.setLoadMoreView(new LoadMoreView() {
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
        rvList.setAdapter(installmentProcessedAdapter);

        // Adds a 1-unit gap above the first row, 12 units between rows and 12 below the last row,
        // read from dimension resources.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1));
        builder.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y12));
        builder.setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y12));
        rvList.addItemDecoration(builder.build());
        // Must be created before setListeners, which sets a listener on it.
        searchFragment = SearchFragment.newInstance();
        // The first load passes true, true, the same pair used after a search, after clearing the
        // search and after an order is returned.
        mPresenter.list("2", true, true,getKeyword());

        setListeners();

    }

    @Override
    public void onDestroy() {
        // Unregisters only if registered, matching the guarded register in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(EventBusMsgBean bean) {
        if (bean != null) {
            // Only these two messages cause a reload; "shelters", which this fragment posts
            // itself, is ignored, so a post never reloads this list again. The rvList check skips
            // the reload once the views have been unbound and nulled.
            if (("submitSuccess".equals(bean.getMsg())|| "processed".equals(bean.getMsg())) && rvList != null) {
                mPresenter.list("2", true, true,getKeyword());
            }
        }
    }

    protected void setListeners() {
        installmentProcessedAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more passes false, false, so it differs from the first load in both flags;
                // the result arrives in addOrderPageData or showOrderPageError.
                mPresenter.list("2", false, false,getKeyword());
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh and the retry tap below pass true, false, unlike the true, true
                // of the first load.
                mPresenter.list("2", true, false,getKeyword());
            }
        });
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list("2", true, false,getKeyword());
            }
        });
        installmentProcessedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    // Asks for confirmation before returning the order to the public pool. The
                    // order id is read when the row is tapped, before the dialog opens.
                    case R.id.tvbutton2:
                        final String orderId = installmentProcessedAdapter.getData().get(position).getOrder_id();
                       AlertDialog.Builder builder= new AlertDialog.Builder(getContext());
                        builder.setTitle("提示");
                        builder.setMessage("确定将订单退回公共池");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.setcollectionpick("2",orderId);
                                dialog.dismiss();
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                        break;
                    case R.id.tvbutton3:
                        Bundle bundle = new Bundle();
                        // Reads the order from the adapter handed to the listener, cast to the row
                        // bean, and passes only its id to the detail screen.
                        bundle.putString("order_id", ((InstallmentSheltersBean) adapter.getData().get(position)).getOrder_id());
                        ActivityRouter.routeTo(getActivity(), InstallmentDetailActivity.class, bundle);
                        break;
                }
            }
        });
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search dialog; its result arrives through the OnSearchClick listener
                // below.
                searchFragment.show(getActivity().getSupportFragmentManager(), "SearchFragment");
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the bar to the placeholder and hides the clear icon; getKeyword then
                // returns "" for the reload that follows.
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                mPresenter.list("2", true, true,getKeyword());
            }
        });
        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyword) {
                // The icon must become visible before the reload, because getKeyword checks it to
                // tell a real search from the placeholder text.
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list("2", true, true,getKeyword());
            }
        });
    }

    /**
     * Derives the search keyword from the search bar. It returns "" only when the text is the
     * placeholder "搜索" and the clear icon is hidden. If the user searched for "搜索" itself, the
     * icon is visible, so "搜索" is returned. Any exception, such as the fields being null after
     * unbind, also yields "".
     */
    private String getKeyword() {
        String keyword = "";
        try {
            String mkeyword = tvSearchContent.getText().toString();
            int visibility = ivClear.getVisibility();
            if (mkeyword.equals("搜索") && visibility == View.GONE) {
                keyword = "";
            } else {
                keyword = mkeyword;
            }
        } catch (Exception e) {
            keyword = "";
        }
        return keyword;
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
        // Throws on a null message before the snackbar is shown.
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
    public void firstPageData(ArrayList<InstallmentSheltersBean> payments) {
        // An empty or null first page shows the no-data view and hides the list. The adapter is
        // not updated here, so it keeps the previous rows behind the hidden list.
        if (payments == null || payments.size() == 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            installmentProcessedAdapter.setNewData(payments);
            smartRefreshLayout.setEnableRefresh(true);
            // A page of 10 or more rows leaves load-more open; for example, 7 rows mark the list
            // as ended. Passing false to loadMoreEnd keeps the end footer visible.
            if (payments.size() >= 10) {
                installmentProcessedAdapter.loadMoreComplete();
            } else {
                installmentProcessedAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void firstPageDataError(String message) {
        // A failed first page hides the list and the no-data view, shows the error view (its retry
        // text reloads), stops the refresh spinner and toasts the message.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addOrderPageData(ArrayList<InstallmentSheltersBean> payments) {
        // Appends to the current rows and applies the same rule of 10 or more to decide whether
        // more pages can be requested. payments must be non-null here, unlike in firstPageData.
        installmentProcessedAdapter.addData(payments);
        smartRefreshLayout.setEnableRefresh(true);
        installmentProcessedAdapter.setEnableLoadMore(true);
        if (payments.size() >= 10) {
            installmentProcessedAdapter.loadMoreComplete();
        } else {
            installmentProcessedAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void showOrderPageError(String message) {
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        // Only the footer switches to its failed state, so the rows loaded so far stay visible and
        // tapping the footer can retry.
        installmentProcessedAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }

    @Override
    public void setcollectionpicksuccess() {
        // Reloads this list, then tells other subscribers through the "shelters" message.
        mPresenter.list("2", true, true,getKeyword());
        EventBus.getDefault().post(new EventBusMsgBean("shelters"));
    }

    @Override
    public void setcollectionpickError(String message) {
        ToastUtil.showToast(message,Toast.LENGTH_SHORT);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has created the view, so the bound fields are ready before
        // initData uses them.
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field; later callbacks must tolerate null views, as onEvent and
        // getKeyword do.
        unbinder1.unbind();
    }
}
