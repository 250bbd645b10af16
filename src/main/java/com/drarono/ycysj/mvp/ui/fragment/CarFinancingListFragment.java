/*
 * Shows a paged, searchable list of car-finance orders for one type code read from the fragment
 * arguments, and opens an order detail screen when a row is tapped. initData builds the adapter,
 * load-more footer and dividers, starts the first request through the injected presenter, then
 * wires the listeners. The presenter answers through firstPageData, firstPageDataError,
 * addOrderPageData and showOrderPageError, which switch between the list, the no-data view and the
 * error view. Every request sends the type as a string plus the keyword from getKeyword, which
 * treats the search bar's text and the clear button's visibility together as the search state. Row
 * taps pass through a one-second debounce whose timestamp is shared by all instances.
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
import com.drarono.ycysj.di.component.DaggerCarFinancingListComponent;
import com.drarono.ycysj.mvp.contract.CarFinancingListContract;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinancelistBean;
import com.drarono.ycysj.mvp.presenter.CarFinancingListPresenter;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.DealerorderdetailActivity;
import com.drarono.ycysj.mvp.ui.adapter.CarFinanceStateAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CarFinancingListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CarFinancingListFragment extends BaseSupportFragment<CarFinancingListPresenter> implements CarFinancingListContract.View {

    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llytSearch)
    LinearLayout llytSearch;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.cardView)
    CardView cardView;
    /**
     * Created in initData before setListeners, which registers the search callback on it; shown as
     * a dialog when the search card is tapped.
     */
    private SearchFragment searchFragment;

    /**
     * Holds the rows on screen; item clicks index its data by adapter position, and paging appends
     * to it.
     */
    private CarFinanceStateAdapter CarFinanceStateAdapter;
    /**
     * Read from the "type" argument in initData and toRefresh; passed to the adapter, chooses the
     * item-click mapping, and is sent to the presenter as a decimal string, e.g. 3 becomes "3".
     */
    private int type;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    public static CarFinancingListFragment newInstance() {
        return new CarFinancingListFragment();
    }

    /**
     * Ends any refresh animation still running when the fragment comes back to the foreground; the
     * null check covers a view that was never bound, and any exception is ignored.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (smartRefreshLayout!=null){
                smartRefreshLayout.finishRefresh();
            }
        }catch (Exception e){}
    }

    /**
     * Stores type under the "type" key, which initData and toRefresh read back with getInt.
     */
    public static CarFinancingListFragment newInstance(int type) {
        CarFinancingListFragment fragment = new CarFinancingListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injection fills mPresenter through CarFinancingListFragment_MembersInjector; initData
        // dereferences mPresenter, so this has to run first.
        DaggerCarFinancingListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_car_financing_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This exact hint literal is also written by the clear handler and compared in getKeyword,
        // so all three must stay identical or an empty search would send the hint as a keyword.
        tvSearchContent.setText("支持按车商代持人搜索");
        type = getArguments().getInt("type");
        // The adapter starts empty; rows arrive through firstPageData.
        CarFinanceStateAdapter = new CarFinanceStateAdapter(new ArrayList<>(), type,getActivity());
        CarFinanceStateAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Custom footer: the adapter shows the vLoading, vLoadError or vLoadEnd view of
        // footer_load_more according to the load-more state set below.
        CarFinanceStateAdapter.setLoadMoreView(new LoadMoreView() {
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
        rvList.setAdapter(CarFinanceStateAdapter);
        // One y1 strip above the first row, y12 between rows and y12 after the last row.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        int dimension2 = getResources().getDimensionPixelSize(R.dimen.y1);
        int dimension = getResources().getDimensionPixelSize(R.dimen.y12);
        builder.setHeaderHeight(dimension2).setDividerHeight(dimension).setFooterHeight(dimension);
        HeaderDividerFooterItemDecoration exploreDecoration = builder.build();
        rvList.addItemDecoration(exploreDecoration);
        rlSearch.setVisibility(View.VISIBLE);
        // Must be created before setListeners, which registers its search callback.
        searchFragment = SearchFragment.newInstance();
        // The first request passes (true, true); pull-to-refresh and error retry pass (true,
        // false), and load-more passes (false, false).
        mPresenter.list(type + "", getKeyword(),true,true);
        setListeners();
    }

    @Override
    public void setData(Object data) {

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
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Public hook for re-running the first-page request with the current keyword; it re-reads type
     * and does nothing if the presenter has not been injected yet.
     */
    public void toRefresh(){
        type  = getArguments().getInt("type");
        if (mPresenter!=null){
            mPresenter.list(type + "", getKeyword(),true,true);
        }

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
     * Replaces the list with a first page, or shows the no-data view for a null or empty result;
     * both branches stop the refresh animation.
     */
    @Override
    public void firstPageData(ArrayList<CarFinancelistBean> data) {

        if (data!=null&&data.size()!=0){
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            CarFinanceStateAdapter.setNewData(data);
            smartRefreshLayout.setEnableRefresh(true);
            // A page of 10 or more rows leaves load-more open; fewer ends it, e.g. 7 rows shows
            // the end footer and no further page is requested.
            if (data.size()>=10){
                CarFinanceStateAdapter.loadMoreComplete();
            }else {
                CarFinanceStateAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        }else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);

            smartRefreshLayout.finishRefresh();
        }


    }

    /**
     * Shows the full-page error view, whose tvLoadError retry re-requests the first page, and
     * toasts the presenter's message.
     */
    @Override
    public void firstPageDataError(String errmsg) {
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(getActivity(), errmsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Appends a later page; a null or empty page appends nothing and, being under 10 rows, ends
     * load-more.
     */
    @Override
    public void addOrderPageData(ArrayList<CarFinancelistBean> data) {
        if (data != null && data.size() > 0) {
            CarFinanceStateAdapter.addData(data);
        }
        smartRefreshLayout.setEnableRefresh(true);
        CarFinanceStateAdapter.setEnableLoadMore(true);
        if (data != null && data.size()>=10){
            CarFinanceStateAdapter.loadMoreComplete();
        }else {
            CarFinanceStateAdapter.loadMoreEnd(false);
        }
    }

    /**
     * Only the footer switches to its fail view; rows already loaded stay visible, and tapping the
     * fail footer lets the adapter request the page again.
     */
    @Override
    public void showOrderPageError(String errmsg) {
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        CarFinanceStateAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding clears the bound view fields, so callbacks arriving after the view is destroyed
     * see nulls.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    /**
     * Requires both the adapter and searchFragment to exist, so it runs at the end of initData.
     */
    protected void setListeners() {
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchFragment.show(getActivity().getSupportFragmentManager(), "SearchFragment");
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the clear button and restoring the hint together make getKeyword return
                // "", so the reload fetches the unfiltered list.
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("支持按车商代持人搜索");
                mPresenter.list(type + "", getKeyword(),true,true);
            }
        });
        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyword) {
                // The clear button is shown before the text is set, so getKeyword returns the
                // keyword even if it equals the hint text.
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list(type + "", getKeyword(),true,true);
            }
        });
        CarFinanceStateAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Loads the next page with the current keyword; results come back through
                // addOrderPageData or showOrderPageError.
                mPresenter.list(type + "", getKeyword(),false,false);
            }
        });


        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the first page without the (true, true) variant of the
                // initial load.
                mPresenter.list(type + "", getKeyword(),true,false);
            }
        });
        // The error view's retry sends the same request as pull-to-refresh.
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.list(type + "", getKeyword(),true,false);
            }
        });
        CarFinanceStateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps less than a second after the previous tap are dropped.
                if (!isFastClick()){
                    // For type 0 the row's order_status picks the detail flag; for types 1 to 8
                    // the type itself picks it with the same mapping: 1→"2", 2→"4", 3→"3", 4→"5",
                    // 5→"4", 6→"4", 7→"6", 8→"7". Any other value opens nothing.
                    switch (type){
                        case 0:
                            // order_status is matched as a string, so only "1" to "8" navigate;
                            // for example status "4" opens the detail screen with flag "5" and the
                            // row's order_id.
                            switch (CarFinanceStateAdapter.getData().get(position).getOrder_status()){
                                case "1": {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("flag", "2");
                                    bundle.putSerializable("order_id", CarFinanceStateAdapter.getData().get(position).getOrder_id());
                                    ActivityRouter.routeTo(getActivity(), DealerorderdetailActivity.class, bundle);
                                    break;
                                }

                                case "2": {
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putSerializable("flag", "4");
                                    bundle1.putSerializable("order_id", CarFinanceStateAdapter.getData().get(position).getOrder_id());
                                    ActivityRouter.routeTo(getActivity(), DealerorderdetailActivity.class, bundle1);
                                    break;
                                }
                                case "3": {
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putSerializable("flag", "3");
                                    bundle2.putSerializable("order_id", CarFinanceStateAdapter.getData().get(position).getOrder_id());
                                    ActivityRouter.routeTo(getActivity(), DealerorderdetailActivity.class, bundle2);
                                    break;
                                }
                                case "4": {
                                    Bundle bundle4 = new Bundle();
                                    bundle4.putSerializable("flag", "5");
                                    bundle4.putSerializable("order_id", CarFinanceStateAdapter.getData().get(position).getOrder_id());
                                    ActivityRouter.routeTo(getActivity(), DealerorderdetailActivity.class, bundle4);
                                    break;
                                }
                                case "5": {
                                    Bundle bundle5 = new Bundle();
                                    bundle5.putSerializable("flag", "4");
                                    bundle5.putSerializable("order_id", CarFinanceStateAdapter.getData().get(position).getOrder_id());
                                    ActivityRouter.routeTo(getActivity(), DealerorderdetailActivity.class, bundle5);
                                    break;
                                }
                                case "6": {
                                    Bundle bundle6 = new Bundle();
                                    bundle6.putSerializable("flag", "4");
                                    bundle6.putSerializable("order_id", CarFinanceStateAdapter.getData().get(position).getOrder_id());
                                    ActivityRouter.routeTo(getActivity(), DealerorderdetailActivity.class, bundle6);
                                    break;
                                }
                                case "7": {
                                    Bundle bundle7 = new Bundle();
                                    bundle7.putSerializable("flag", "6");
                                    bundle7.putSerializable("order_id", CarFinanceStateAdapter.getData().get(position).getOrder_id());
                                    ActivityRouter.routeTo(getActivity(), DealerorderdetailActivity.class, bundle7);
                                    break;
                                }

                                case "8": {
                                    Bundle bundle7 = new Bundle();
                                    bundle7.putSerializable("flag", "7");
                                    bundle7.putSerializable("order_id", CarFinanceStateAdapter.getData().get(position).getOrder_id());
                                    ActivityRouter.routeTo(getActivity(), DealerorderdetailActivity.class, bundle7);
                                    break;
                                }
                            }
                            break;
                        // From here on the fragment's own type selects the flag, regardless of the
                        // row's status.
                        case 1: {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("flag", "2");
                            bundle.putSerializable("order_id", CarFinanceStateAdapter.getData().get(position).getOrder_id());


                            ActivityRouter.routeTo(getActivity(), DealerorderdetailActivity.class, bundle);
                            break;
                        }

                        case 2: {
                            Bundle bundle1 = new Bundle();
                            bundle1.putSerializable("flag", "4");
                            bundle1.putSerializable("order_id", CarFinanceStateAdapter.getData().get(position).getOrder_id());
                            ActivityRouter.routeTo(getActivity(), DealerorderdetailActivity.class, bundle1);
                            break;
                        }
                        case 3: {
                            Bundle bundle2 = new Bundle();
                            bundle2.putSerializable("flag", "3");
                            bundle2.putSerializable("order_id", CarFinanceStateAdapter.getData().get(position).getOrder_id());
                            ActivityRouter.routeTo(getActivity(), DealerorderdetailActivity.class, bundle2);
                            break;
                        }
                        case 4: {
                            Bundle bundle4 = new Bundle();
                            bundle4.putSerializable("flag", "5");
                            bundle4.putSerializable("order_id", CarFinanceStateAdapter.getData().get(position).getOrder_id());
                            ActivityRouter.routeTo(getActivity(), DealerorderdetailActivity.class, bundle4);
                            break;
                        }
                        case 5: {
                            Bundle bundle5 = new Bundle();
                            bundle5.putSerializable("flag", "4");
                            bundle5.putSerializable("order_id", CarFinanceStateAdapter.getData().get(position).getOrder_id());
                            ActivityRouter.routeTo(getActivity(), DealerorderdetailActivity.class, bundle5);
                            break;
                        }
                        case 6: {
                            Bundle bundle6 = new Bundle();
                            bundle6.putSerializable("flag", "4");
                            bundle6.putSerializable("order_id", CarFinanceStateAdapter.getData().get(position).getOrder_id());
                            ActivityRouter.routeTo(getActivity(), DealerorderdetailActivity.class, bundle6);
                            break;
                        }
                        case 7: {
                            Bundle bundle7 = new Bundle();
                            bundle7.putSerializable("flag", "6");
                            bundle7.putSerializable("order_id", CarFinanceStateAdapter.getData().get(position).getOrder_id());
                            ActivityRouter.routeTo(getActivity(), DealerorderdetailActivity.class, bundle7);
                            break;
                        }

                        case 8: {
                            Bundle bundle7 = new Bundle();
                            bundle7.putSerializable("flag", "7");
                            bundle7.putSerializable("order_id", CarFinanceStateAdapter.getData().get(position).getOrder_id());
                            ActivityRouter.routeTo(getActivity(), DealerorderdetailActivity.class, bundle7);
                            break;
                        }
                    }
                }
            }
        });
    }


    /**
     * Returns the shown text unless it is the hint with the clear button hidden: after a search
     * for "abc", "abc" is returned; after tapping clear, "" is returned. Any exception, such as
     * unbound views, also gives "".
     */
    private String getKeyword() {
        String content = "";
        try {
            String text = tvSearchContent.getText().toString();
            int visibility = ivClear.getVisibility();
            // the placeholder hint with the clear button hidden means no keyword
            if (!text.equals("支持按车商代持人搜索") || visibility != View.GONE) {
                content = text;
            }
        }catch (Exception e){
        }

        return content;
    }
    /**
     * Static, so the debounce window is shared by every instance of this fragment and starts at 0,
     * which lets the first tap through.
     */
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 1000;  // 两次点击间隔不能少于1000ms
    /**
     * Every call updates lastClickTime, even a rejected one: taps at 0 ms, 600 ms and 1300 ms give
     * false, true, true, because 1300 − 600 = 700 is still under 1000.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }
}
