/*
 * Shows a paged list of not-claimed collection orders with a search box, pull-to-refresh,
 * load-more paging, empty and error views, and a row button that calls setcollectionpick. Every
 * lifecycle or user trigger goes through mPresenter.list with the keyword from getKeyword. The
 * contract callbacks firstPageData, addOrderPageData and their error counterparts then switch
 * between the list, no-data and load-error views. Between onCreateView and onDestroyView the
 * fragment is registered as an IListener with ListenerManager, and notifyAllActivity reloads the
 * first page.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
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
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.drarono.ycysj.app.utils.search.searchbox.custom.IOnSearchClickListener;
import com.drarono.ycysj.di.component.DaggerNotClaimedCollectionComponent;
import com.drarono.ycysj.mvp.contract.NotClaimedCollectionContract;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionListBean;
import com.drarono.ycysj.mvp.presenter.NotClaimedCollectionPresenter;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.CollectionDetailActivity;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.IListener;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.ListenerManager;
import com.drarono.ycysj.mvp.ui.adapter.NotClaimedCollectionAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

public class NotClaimedCollectionFragment extends BaseSupportFragment<NotClaimedCollectionPresenter> implements NotClaimedCollectionContract.View, IListener {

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
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    private NotClaimedCollectionAdapter notclaimedCollectionAdapter;
    /**
     * Window in milliseconds within which isDoubleClick treats a second call as a double click.
     */
    private static final int SPACE_TIME = 500;
    /**
     * Static, so this timestamp is shared by every instance of the fragment and starts at zero.
     */
    private static long lastClickTime;
    /**
     * Created in initData before setListeners, which registers the search callback on it;
     * reversing that order would hit a null field.
     */
    private SearchFragment searchFragment;

    public static NotClaimedCollectionFragment newInstance() {
        return new NotClaimedCollectionFragment();
    }

    /**
     * Stops any refresh still running and requests the first page again on every resume; any
     * exception from either step is swallowed, leaving the current view as it was.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
            }
            mPresenter.list(getKeyword(), "1", true, false);

        } catch (Exception e) {
        }
    }

    /**
     * Each fragment transition animation also triggers a first-page request before the default
     * animation is returned.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        mPresenter.list(getKeyword(), "1", true, false);
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * fragment, which is how mPresenter is set before the list calls below can use it.
     */
    @Override

    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNotClaimedCollectionComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_not_claimed_collection, container, false);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets the placeholder search text that getKeyword later treats as empty, builds the adapter
     * with an empty list, a custom load-more footer and item spacing, then requests the first page
     * and wires the listeners.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        tvSearchContent.setText("请输入客户姓名或身份证号");
        notclaimedCollectionAdapter = new NotClaimedCollectionAdapter(new ArrayList<CollectionListBean>(), getActivity());
        notclaimedCollectionAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // These ids must exist in footer_load_more; the adapter shows vLoading, vLoadError or
        // vLoadEnd there as paging moves between loading, failed and finished.
        notclaimedCollectionAdapter.setLoadMoreView(new LoadMoreView() {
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
        rvList.setAdapter(notclaimedCollectionAdapter);
        // Spacing comes from dimension resources: y1 above the first item, y12 between items and
        // y12 below the last.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y12));
        rvList.addItemDecoration(builder.build());
        rlSearch.setVisibility(View.VISIBLE);
        searchFragment = SearchFragment.newInstance();
        // Runs after both the adapter and searchFragment exist, because setListeners depends on
        // both.
        mPresenter.list(getKeyword(), "1", true, true);
        setListeners();


    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * 显示信息
     *
     * @param message 消息
     */
    @Override
    public void showMessage(String message) {
        // A null message fails this check before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转Activity
     *
     * @param intent 意图
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Null or empty input shows the no-data view and hides the list; otherwise the rows replace
     * the adapter data. With 10 or more rows load-more is marked complete so another page can be
     * requested, and with fewer it is marked ended; e.g. 10 rows keeps paging open, 7 rows closes
     * it.
     */
    @Override
    public void firstPageData(ArrayList<CollectionListBean> listBeans) {
        if (listBeans == null||listBeans.size() == 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
            return;
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            notclaimedCollectionAdapter.setNewData(listBeans);
            smartRefreshLayout.setEnableRefresh(true);

            if (listBeans.size() >= 10) {
                notclaimedCollectionAdapter.loadMoreComplete();
            } else {
                notclaimedCollectionAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Shows the load-error view, whose tvLoadError text requests the first page again when tapped,
     * and toasts the given message.
     */
    @Override
    public void firstPageDataError(String s) {
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Appends a later page and applies the same rule as the first page: 10 or more new rows keeps
     * paging open, fewer ends it.
     */
    @Override
    public void addOrderPageData(ArrayList<CollectionListBean> listBeans) {
        notclaimedCollectionAdapter.addData(listBeans);
        smartRefreshLayout.setEnableRefresh(true);
        notclaimedCollectionAdapter.setEnableLoadMore(true);

        if (listBeans.size() >= 10) {
            notclaimedCollectionAdapter.loadMoreComplete();
        } else {
            notclaimedCollectionAdapter.loadMoreEnd(false);
        }
    }

    /**
     * Keeps the list visible and switches only the adapter's load-more footer to its failed state.
     */
    @Override
    public void showOrderPageError(String s) {
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        notclaimedCollectionAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }

    /**
     * Sends "1" through ListenerManager, with which this fragment registered itself as an
     * IListener in onCreateView.
     */
    @Override
    public void setcollectionpicksuccess() {

        ListenerManager.getInstance().sendBroadCast("1");
    }

    @Override
    public void setcollectionpickError(String e) {
        ToastUtil.showToast(e, 0);
    }
    /**
     * Runs on both hiding and showing, and passes "2" as the second argument, where every other
     * list call here passes "1".
     */
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mPresenter.list(getKeyword(), "2", true, true);
    }
    /**
     * Called once from initData; each listener below reruns mPresenter.list with the current
     * keyword, so the text view and clear icon must be updated before each call.
     */
    protected void setListeners() {
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search dialog on the activity's fragment manager under the tag
                // SearchFragment.
                searchFragment.show(getActivity().getSupportFragmentManager(),
                        "SearchFragment");
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding ivClear and restoring the placeholder together make getKeyword return an
                // empty string for this request.
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("请输入客户姓名或身份证号");
                mPresenter.list(getKeyword(), "1", true, true);
            }
        });
        searchFragment.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyword) {
                // Showing ivClear before the request lets getKeyword keep the keyword even if it
                // matches the placeholder text.
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list(getKeyword(), "1", true, true);

            }
        });

        notclaimedCollectionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more is the only request here that passes false as the third argument.
                mPresenter.list(getKeyword(), "1", false, false);


            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.list(getKeyword(), "1", true, false);
            }
        });
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list(getKeyword(), "1", true, false);
            }
        });
        // Opens the detail screen for the tapped row, passing type "1" and that row's order_id;
        // position indexes the adapter's current data.
        notclaimedCollectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("type", "1");
                bundle.putSerializable("order_id", notclaimedCollectionAdapter.getData().get(position).getOrder_id());
                ActivityRouter.routeTo(getActivity(), CollectionDetailActivity.class, bundle);
            }
        });
        notclaimedCollectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only tvbutton3 acts, sending the tapped row's order_id to setcollectionpick;
                // other child ids are ignored.
                switch (view.getId()) {
                    case R.id.tvbutton3:
                        mPresenter.setcollectionpick(notclaimedCollectionAdapter.getData().get(position).getOrder_id());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Returns the search text, or an empty string when the text is still the placeholder and
     * ivClear is hidden; e.g. placeholder with ivClear GONE gives "", a typed name gives that
     * name. Any exception while reading the views also yields an empty string.
     */
    private String getKeyword() {
        String keyword = "";
        try {
            keyword = tvSearchContent.getText().toString();
            int vi = ivClear.getVisibility();
            if (keyword.equals("请输入客户姓名或身份证号") && vi == View.GONE) {
                keyword = "";
            }
        } catch (Exception e) {

        }
        return keyword;
    }

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * super.onCreateView produces the layout, then ButterKnife binds the annotated fields to it
     * and the fragment registers with ListenerManager, so the bound views are only usable after
     * this.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //与 Bufferknife绑定
        unbinder = ButterKnife.bind(this, view);
        ListenerManager.getInstance().registerListtener(this);
        //可返回一个绑定了的 View,供 Fragment 在 onCreateView() 方法中返回
        return view;
    }

    /**
     * Unbinds views and unregisters from ListenerManager, mirroring onCreateView; an exception
     * while unregistering is discarded.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解除 Bufferknife绑定
        unbinder.unbind();

        try {
            ListenerManager.getInstance().unRegisterListener(this);
        } catch (Exception e) {
        }

    }

    /**
     * IListener callback: ignores the message and reloads the first page with the current keyword.
     */
    @Override
    public void notifyAllActivity(String e) {

        mPresenter.list(getKeyword(), "1", true, false);


    }

    /**
     * Reports whether this call came within SPACE_TIME of the previous one, and records the
     * current time either way; e.g. calls at 1000 and 1400 ms give true (400 <= 500), and a third
     * at 2000 ms gives false. Being static synchronized keeps the read and write of the shared
     * timestamp together.
     */
    public static synchronized boolean isDoubleClick() {
        boolean isClick2;
        long currentTime = System.currentTimeMillis();
        isClick2 = currentTime - lastClickTime <= SPACE_TIME;
        lastClickTime = currentTime;
        return isClick2;
    }
}
