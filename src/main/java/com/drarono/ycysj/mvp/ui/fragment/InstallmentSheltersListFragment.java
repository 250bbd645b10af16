/*
 * Shows a searchable, pull-to-refresh, paged list of orders and lets the user claim one after a
 * confirmation dialog. initData builds the adapter and the list, then asks the presenter for the
 * first page. The presenter answers through the View callbacks firstPageData, firstPageDataError,
 * addOrderPageData and showOrderPageError, which switch between the list, no-data and error panels
 * and drive the adapter's load-more footer. The search keyword is not kept in a field: getKeyword
 * reads it back from the search bar's text and clear icon. A successful claim reloads the list and
 * posts a "processed" event on EventBus, while a "shelters" event received here triggers a reload.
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
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.drarono.ycysj.app.utils.search.searchbox.custom.IOnSearchClickListener;
import com.drarono.ycysj.di.component.DaggerInstallmentSheltersComponent;
import com.drarono.ycysj.mvp.contract.InstallmentSheltersContract;
import com.drarono.ycysj.mvp.model.EventBusMsgBean;
import com.drarono.ycysj.mvp.model.entity.InstallmentSheltersBean;
import com.drarono.ycysj.mvp.presenter.InstallmentSheltersPresenter;
import com.drarono.ycysj.mvp.ui.adapter.InstallmentSheltersAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Every list request goes through mPresenter.list with the same first argument "1"; the two
 * boolean flags and the keyword are what vary between callers.
 */
public class InstallmentSheltersListFragment extends BaseSupportFragment<InstallmentSheltersPresenter> implements InstallmentSheltersContract.View {
    //数据未找到样式：////////////////////////////////////////////////////////////////////////////////////////////////////*/
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    //加载出错样式://////////////////////////////////////////////////////////////////////////////////////////////////////*/
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    //------------------------------------------------------------------------------------------------------------------- 内容区
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    //------------------------------------------------------------------------------------------------------------------- 列表适配器
    private InstallmentSheltersAdapter installmentSheltersAdapter;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.llytSearch)
    LinearLayout llytSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    /**
     * Created once in initData and reused, so each tap on cardView shows the same instance, and
     * its search callback writes the keyword into tvSearchContent.
     */
    private SearchFragment searchFragment;

    public static InstallmentSheltersListFragment newInstance() {
        return new InstallmentSheltersListFragment();
    }


    /**
     * Builds the component from the app-wide component with this fragment as the contract view,
     * then injects mPresenter, which stays null until this has run.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        //////////////////////////////////////////////////////////////
        //////////////////////// Dagger注入 //////////////////////////
        //////////////////////////////////////////////////////////////
        DaggerInstallmentSheltersComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * attachToRoot is false because the fragment machinery attaches the returned view itself.
     */
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_installment_shelters, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // initData from failing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        //初始化列表适配器///////////////////////////////////////////
        installmentSheltersAdapter = new InstallmentSheltersAdapter(new ArrayList<>(),getActivity());
        //设置入场动画
        installmentSheltersAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        //修改加载更多的布局
        installmentSheltersAdapter.setLoadMoreView(new LoadMoreView() {
            // The footer layout must contain views with these three ids; the adapter shows one of
            // them for the loading, failed and finished states.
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
                // This id is looked up inside the footer layout, not in the page-level error panel
                // bound to the field of the same name.
                return R.id.vLoadError;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.vLoadEnd;
            }
        });

        //rvList设置
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(installmentSheltersAdapter);
        // Spacing in pixels from dimension resources: a y1 gap above the first row, y12 between
        // rows and y12 below the last.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder
                .setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y12));
        rvList.addItemDecoration(builder.build());
        //初始化搜索///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        searchFragment = SearchFragment.newInstance();

        //接口调用////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

        mPresenter.list("1",true,true,"");
        //setListeners/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        setListeners();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super so no event reaches a fragment that is being destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    //接收信息
    @Subscribe
    public void onEvent(EventBusMsgBean eventBusMsgBean) {
        // Null messages are ignored. The rvList check skips the reload once ButterKnife has
        // cleared the view fields in onDestroyView, because the fragment stays registered until
        // onDestroy. The reload passes an empty keyword even if a search term is showing.
        if (eventBusMsgBean != null) {
            if ("shelters".equals(eventBusMsgBean.getMsg()) && rvList != null) {
                mPresenter.list("1",true,true,"");
            }
        }
    }

    /**
     * 设置监听事件
     */
    protected void setListeners() {
        // RecyclerView滑到底部自动加载更多
        installmentSheltersAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Only this call passes false as the second argument; every first-page request in
                // this class passes true.
                mPresenter.list("1",false,false,getKeyword());
            }
        });

        // 刷新监听事件
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Pull-to-refresh, the retry below and the post-claim reload pass false as the
                // third argument with the current keyword. The initial load, the event reload and
                // search changes pass true.
                mPresenter.list("1",true,false, getKeyword());
            }
        });

        // 加载出错点击重试
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.list("1",true,false, getKeyword());
            }
        });
        installmentSheltersAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only the tvbutton3 child of a row is handled, and any other child id falls
                // through to default and does nothing. The adapter must register the child ids it
                // wants delivered here.
                switch (view.getId()) {
                    case R.id.tvbutton3:
                        // position indexes the adapter's current data list.
                        final InstallmentSheltersBean item = installmentSheltersAdapter.getData().get(position);
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("提示");
                        builder.setMessage("确定认领该订单");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The row is looked up when the button was tapped, not when the
                                // user confirms.
                                mPresenter.setcollectionpick("1",item.getOrder_id());
                                dialog.dismiss();
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                        break;
                    default:
                        break;
                }
            }
        });
        cardView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // getActivity() must be a FragmentActivity to supply getSupportFragmentManager.
                searchFragment.show(getActivity().getSupportFragmentManager() , "SearchFragment");
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the icon and restoring the placeholder before the request makes
                // getKeyword return "", so the reload lists everything.
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                mPresenter.list("1",true,true,getKeyword());
            }
        });
        searchFragment.setOnSearchClickListener(new IOnSearchClickListener(){
            @Override
            public void OnSearchClick(String keyword) {
                // The icon is shown before the request, so getKeyword returns the typed text even
                // when it equals the placeholder.
                ivClear.setVisibility(View.VISIBLE);
                tvSearchContent.setText(keyword);
                mPresenter.list("1",true,true,getKeyword());
            }
        });
    }

    /**
     * 获取关键字
     */
    private String getKeyword(){
        // Text "搜索" together with a GONE ivClear means no search. After a clear, "搜索" and GONE
        // give ""; after searching "abc", ivClear is VISIBLE and "abc" is returned. A search for
        // "搜索" itself is still returned because the icon is visible. Any exception, such as one
        // from views cleared after onDestroyView, falls back to "".
        String keyword = "";
        try{
            String content = tvSearchContent.getText().toString();
            int rightIconVisibility = ivClear.getVisibility();
            if(!content.equals("搜索")||rightIconVisibility != View.GONE){
                keyword = content;
            }
        }catch (Exception e){
        }
        return keyword;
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
        // Snackbar text comes from the framework helper, not from this fragment's layout.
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

    /**
     * 首页数据
     */
    @Override
    public void firstPageData(ArrayList<InstallmentSheltersBean> ynssh) {
        // Null and empty results both show the no-data panel, and the refresh spinner is stopped
        // in both branches.
        if(ynssh==null||ynssh.size()==0){
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            smartRefreshLayout.finishRefresh();
        }else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            installmentSheltersAdapter.setNewData(ynssh);
            // A first page of at least 10 rows leaves load-more open. Fewer rows mark the end, so
            // 7 rows show the finished footer and no further page is requested. loadMoreEnd(false)
            // keeps that finished footer visible instead of hiding it.
            smartRefreshLayout.setEnableRefresh(true);
            // 恢复加载更多事件
            if (ynssh.size() >= 10) {
                // 加载更多完成即可，页面会自动显示“正在加载...”
                installmentSheltersAdapter.loadMoreComplete();
            } else {
                // 页面显示“已经加载完毕”
                installmentSheltersAdapter.loadMoreEnd(false);
            }
            smartRefreshLayout.finishRefresh();

        }
    }

    @Override
    public void firstPageDataError(String msg) {
        // Hides the list completely, so tapping tvLoadError on the error panel is the way back,
        // and it reuses the current keyword.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();
        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * 追加数据
     */
    @Override
    public void addOrderPageData(ArrayList<InstallmentSheltersBean> ynssh) {
        // Appends rather than replacing and re-enables load-more. The same 10-row threshold
        // decides whether another page may be requested: 10 rows keep it open, 3 end it.
        installmentSheltersAdapter.addData(ynssh);

        smartRefreshLayout.setEnableRefresh(true);
        installmentSheltersAdapter.setEnableLoadMore(true);
        if (ynssh.size() >= 10) {
            // 加载更多完成即可，页面会自动显示“正在加载...”
            installmentSheltersAdapter.loadMoreComplete();
        } else {
            // 页面显示“已经加载完毕”
            installmentSheltersAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void showOrderPageError(String msg) {
        // A failed extra page leaves the rows already loaded on screen and only switches the
        // footer to its failure view.
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        installmentSheltersAdapter.loadMoreFail();
        smartRefreshLayout.setEnableRefresh(true);
    }

    @Override
    public void setcollectionpicksuccess() {
        // Reloads with the current keyword, then posts "processed" for other subscribers. This
        // fragment's own onEvent ignores that message because it reacts only to "shelters".
        mPresenter.list("1",true,false,getKeyword());
        EventBus.getDefault().post(new EventBusMsgBean("processed"));
    }

    @Override
    public void setcollectionpickError(String msg) {
        // On failure only a toast is shown; the list is left as it is.
        ToastUtil.showToast(msg, Toast.LENGTH_SHORT);
    }
    /**
     * Set in onCreateView and released in onDestroyView, so each view creation gets its own
     * binding.
     */
    Unbinder viewUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to whatever view the base class produced, which must contain every id in the
        // binding class or the bind call throws.
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is the state that onEvent and getKeyword guard
        // against afterwards.
        viewUnbinder.unbind();
    }

    Unbinder unbinder;
    /**
     * Bound like the other views; setListeners makes a tap on it open the search dialog.
     */
    @BindView(R.id.cardView)
    CardView cardView;
}
