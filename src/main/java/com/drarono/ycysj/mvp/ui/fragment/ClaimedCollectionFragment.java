/*
 * Shows the list of claimed collection orders and lets the user search it, page through it,
 * refresh it, return an order, or start a visit or phone collection. Every load goes through
 * mPresenter.list with the keyword from getKeyword and the fixed "2". The presenter answers
 * through firstPageData, firstPageDataError, addOrderPageData or showOrderPageError, which switch
 * between the list, the no-data view and the error view. initData builds the adapter before
 * setListeners attaches handlers to it, and both rely on the views bound in onCreateView. A
 * successful return is broadcast through ListenerManager, and notifyAllActivity reloads the first
 * page when such a broadcast reaches this fragment.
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
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.drarono.ycysj.app.utils.search.searchbox.custom.IOnSearchClickListener;
import com.drarono.ycysj.di.component.DaggerClaimedCollectionComponent;
import com.drarono.ycysj.mvp.contract.ClaimedCollectionContract;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionListBean;
import com.drarono.ycysj.mvp.presenter.ClaimedCollectionPresenter;
import com.drarono.ycysj.mvp.ui.activity.MessageReceiver;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.CollectionDetailActivity;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.IListener;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.ListenerManager;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.PhoneCollectionActivity;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.TheDoorCollectionActivity;
import com.drarono.ycysj.mvp.ui.adapter.ClaimedCollectionAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

//已认领的催收
public class ClaimedCollectionFragment extends BaseSupportFragment<ClaimedCollectionPresenter> implements ClaimedCollectionContract.View ,IListener {

    public static ClaimedCollectionFragment newInstance() {
        return new ClaimedCollectionFragment();
    }

    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.llytSearch)
    LinearLayout llytSearch;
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
    Unbinder unbinder;
    private MessageReceiver myReceiver;
    /**
     * Search dialog created once in initData; its callback writes the keyword into
     * tvSearchContent, and getKeyword reads it back from there.
     */
    private SearchFragment searchFragment;
    /**
     * Holds the rows currently shown; item and child clicks index into its data by adapter
     * position to get the order id.
     */
    private ClaimedCollectionAdapter claimedCollectionAdapter;
    private static final int MIN_DELAY_TIME = 1000;  // 两次点击间隔不能少于1000ms
    /**
     * Time of the last press passed to isFastClick; it is static, so the gap is measured across
     * every instance of this fragment, not per screen.
     */
    private static long lastClickTime;
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerClaimedCollectionComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Stops any pull-to-refresh animation still running when the fragment resumes; the null check
     * covers a view that is not bound.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (smartRefreshLayout!=null)                 smartRefreshLayout.finishRefresh();
        }catch (Exception e){

        }

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_claimed_collection, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Placeholder text; getKeyword treats it as an empty keyword only while ivClear is hidden.
        tvSearchContent.setText("请输入客户姓名或身份证号");
        claimedCollectionAdapter = new ClaimedCollectionAdapter(new ArrayList<>(), getActivity());
        claimedCollectionAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Footer for paging: the ids name the loading, failed and ended views inside
        // footer_load_more, which loadMoreComplete, loadMoreFail and loadMoreEnd below switch
        // between.
        claimedCollectionAdapter.setLoadMoreView(new LoadMoreView() {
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
        rvList.setAdapter(claimedCollectionAdapter);
        // Spacing taken from dimension resources: a y1 gap above the first row, y12 between rows
        // and y12 below the last.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y12));
        rvList.addItemDecoration(builder.build());

        rlSearch.setVisibility(View.VISIBLE);
        // Must exist before setListeners, which attaches the search callback to it.
        searchFragment = SearchFragment.newInstance();
        // First page load, with both flags true as on a new search or a cleared search.
        mPresenter.list(getKeyword(), "2", true, true);
        setListeners();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads the first page whenever visibility toggles, both when the fragment is shown and
        // when it is hidden.
        super.onHiddenChanged(hidden);
        mPresenter.list(getKeyword(), "2", true, true);
    }

    /**
     * Wires up every control. The load calls differ only in their flags: first load, new search
     * and clear pass true, true; pull refresh, the error retry and broadcasts pass true, false;
     * load-more passes false, false.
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
                // Hiding ivClear and restoring the placeholder together make getKeyword return an
                // empty string, so the reload sends no keyword.
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("请输入客户姓名或身份证号");
                mPresenter.list(getKeyword(), "2", true, true);
            }
        });
        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyword) {
                // Showing ivClear is what makes getKeyword use the displayed text, even if that
                // text matches the placeholder.
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list(getKeyword(), "2", true, true);
            }
        });
        claimedCollectionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Next page with the same keyword; results arrive in addOrderPageData or
                // showOrderPageError.
                mPresenter.list(getKeyword(), "2", false, false);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.list(getKeyword(), "2", true, false);
            }
        });
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list(getKeyword(), "2", true, false);
            }
        });
        claimedCollectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle b = new Bundle();
                b.putSerializable("type", "2");
                // Order id of the tapped row, read from the adapter's data at that position.
                b.putSerializable("order_id", claimedCollectionAdapter.getData().get(position).getOrder_id());
                ActivityRouter.routeTo(getActivity(), CollectionDetailActivity.class, b);
            }
        });
        claimedCollectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //退回待认领
                    case R.id.tvbutton1:
                        // The result arrives in setcollectionnunPicksuccess or
                        // setcollectionnunPickError.
                        mPresenter.setcollectionunPick(claimedCollectionAdapter.getData().get(position).getOrder_id());
                        break;
                    //上门催收
                    case R.id.tvbutton2:
                        // isFastClick also records this press, so a tap within 1000 ms of any
                        // earlier guarded tap, on either button, is ignored.
                        if (!isFastClick()) {
                            Bundle b = new Bundle();
                            b.putSerializable("type", "1");
                            b.putSerializable("order_id", claimedCollectionAdapter.getData().get(position).getOrder_id());
                            ActivityRouter.routeTo(getActivity(), TheDoorCollectionActivity.class, b);
                        }

                        break;
                    //电话催收
                    case R.id.tvbutton3:
                        if (!isFastClick()) {
                            Bundle b1 = new Bundle();
                            b1.putSerializable("type", "1");
                            b1.putSerializable("order_id", claimedCollectionAdapter.getData().get(position).getOrder_id());
                            ActivityRouter.routeTo(getActivity(), PhoneCollectionActivity.class, b1);
                        }

                        break;
                }
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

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
    public void firstPageData(ArrayList<CollectionListBean> data) {
        // Null and empty are treated alike: the no-data view replaces the list, and the adapter
        // keeps its old rows, hidden.
        if (data == null || data.size() == 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            claimedCollectionAdapter.setNewData(data);
            smartRefreshLayout.setEnableRefresh(true);
            // Ten or more rows leave load-more armed; fewer end paging. For example, 7 rows call
            // loadMoreEnd, so the footer shows its end state.
            if (data.size() >= 10) {
                claimedCollectionAdapter.loadMoreComplete();
            } else {
                claimedCollectionAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void firstPageDataError(String error) {
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        // The error text is also shown as a toast; tapping tvLoadError in the shown error view
        // retries the first-page load.
        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addOrderPageData(ArrayList<CollectionListBean> data) {
        // Appends to the rows already shown, unlike setNewData in firstPageData.
        claimedCollectionAdapter.addData(data);
        smartRefreshLayout.setEnableRefresh(true);
        claimedCollectionAdapter.setEnableLoadMore(true);
        if (data.size() >= 10) {
            claimedCollectionAdapter.loadMoreComplete();
        } else {
            claimedCollectionAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void showOrderPageError(String error) {
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        // Only the footer switches to its failed state; the rows already loaded stay visible.
        claimedCollectionAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }

    @Override
    public void setcollectionnunPicksuccess() {
        // This method does not reload the list itself; any reload comes through notifyAllActivity
        // on listeners registered with ListenerManager, as this fragment is while its view exists.
        ListenerManager.getInstance().sendBroadCast("2");

    }

    @Override
    public void setcollectionnunPickError(String msg) {
        ToastUtil.showToast(msg, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class supplies the view; binding it here fills the @BindView fields that
        // initData and setListeners dereference.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);//绑定到butterknife
        // Registered once per view; onDestroyView unregisters it.
        ListenerManager.getInstance().registerListtener(this);
        return view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields to null, so code that reads the views after this point must handle
        // null, as getKeyword does with its catch.
        unbinder.unbind();
        try {
            // Pairs with the registration in onCreateView, so a destroyed view no longer receives
            // notifyAllActivity reloads.
            ListenerManager.getInstance().unRegisterListener(this);
        }catch (Exception e){}
    }

    /**
     * Returns the text shown in the search box. It returns an empty string when the box still
     * shows the placeholder with ivClear hidden, or when reading the views throws, such as after
     * unbind has nulled them.
     */
    private String getKeyword() {
        String keyword = "";
        try {
            keyword = tvSearchContent.getText().toString();
            int visibility = ivClear.getVisibility();
            if (keyword.equals("请输入客户姓名或身份证号") && visibility == View.GONE) {
                return "";
            } else {
                return keyword;
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Worked case: presses at 5000 and 5600 ms differ by 600 ms, less than 1000, so the second is
     * quick. lastClickTime is updated either way, so a third press at 6400 ms is also quick,
     * measured from 5600. The first press compares against 0 and is not quick.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isQuickClick = (currentTime - lastClickTime < MIN_DELAY_TIME);
        lastClickTime = currentTime;
        return isQuickClick;
    }

    @Override
    public void notifyAllActivity(String message) {
        // Reloads the first page with the current keyword and the true, false flags used for pull
        // refresh, whatever message arrives.
        mPresenter.list(getKeyword(), "2", true, false);
    }
}
