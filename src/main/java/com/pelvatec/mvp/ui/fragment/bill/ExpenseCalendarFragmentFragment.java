/*
 * Shows consumption records as a paged pull-to-refresh list. Pages of 20 come from
 * HomeApiService.consumeList and are drawn by BillExpenseAdapter. initData sets up the refresh and
 * load-more listeners and then requests page 1. All three paths go through doGetOrderList, whose
 * reply either replaces mList and rebuilds the adapter (page 1) or appends to mList and notifies
 * the adapter (later pages). The int field page is shared by the listeners and the replies: stale
 * replies are dropped and failed later pages roll it back. Pending requests sit in mDisposables
 * and are cleared before the bound views are released.
 */
package com.pelvatec.mvp.ui.fragment.bill;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelvatec.adapter.BillExpenseAdapter;
import com.pelvatec.bean.ConsumeListBean;
import com.pelvatec.di.component.DaggerExpenseCalendarFragmentComponent;
import com.pelvatec.mvp.contract.ExpenseCalendarFragmentContract;
import com.pelvatec.mvp.presenter.ExpenseCalendarFragmentPresenter;
import com.pelvatec.mvp.ui.activity.bill.MyBillActivityActivity;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.HomeApiService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 消费记录
 * ================================================
 */
public class ExpenseCalendarFragmentFragment extends BaseSupportFragment<ExpenseCalendarFragmentPresenter> implements ExpenseCalendarFragmentContract.View {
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
    @BindView(R.id.rv_order_List)
    RecyclerView rvOrderList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Replaced by doIntData on every successful page-1 reply, so the RecyclerView always holds the
     * newest instance.
     */
    private BillExpenseAdapter mBillExpenseAdapter;
    Unbinder unbinder;
    /**
     * Starts as an empty ArrayList. A non-empty first page makes it the server's own list object,
     * and later pages append into whatever object it holds then, which is also the one the adapter
     * shows.
     */
    private List<ConsumeListBean.ResultBean.UseListBean> mList;
    /**
     * 1-based number of the page last requested. Load-more raises it before the request, and
     * failures lower it only while it is above 1, so it stays at 1 or more.
     */
    private int page = 1;
    /**
     * Page size sent with every request as the second string argument.
     */
    private int size = 20;
    /**
     * Holds every in-flight request so onDestroyView can cancel them together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public static ExpenseCalendarFragmentFragment newInstance() {
        ExpenseCalendarFragmentFragment fragment = new ExpenseCalendarFragmentFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * fragment, which supplies the presenter through the members injector.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerExpenseCalendarFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment framework.
        return inflater.inflate(R.layout.fragment_expense_calendar, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Configures the inherited mImmersionBar: white status bar with dark icons, content fitted
        // to the system windows, and keyboard handling on.
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .statusBarColor(R.color.white)
                .init();
     // Pull-to-refresh restarts at page 1 and also asks the host activity to reload through
     // GetData. The cast throws ClassCastException unless the host is MyBillActivityActivity.
     smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
         @Override
         public void onRefresh(@NonNull RefreshLayout refreshLayout) {
             page=1;
             doGetOrderList(page+"",size+"");
             ((MyBillActivityActivity)getActivity()).GetData();
         }
     });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the call, so the reply can be matched against it. For
                // example, from page 2 this requests "3" with size "20".
                page++;
                doGetOrderList(page+"",size+"");
            }
        });
        // The list exists and doIntData binds an adapter to it before the first request, so the
        // RecyclerView already has an adapter while page 1 loads.
        mList = new ArrayList<>();
        doIntData();
       page=1;
        doGetOrderList(page+"",size+"");
    }

    /**
     * page and page_s are decimal strings. The parameter page shadows the int field, which is
     * therefore read as ExpenseCalendarFragmentFragment.this.page inside the handlers.
     */
    private void doGetOrderList(String page,String page_s) {
        mDisposables.add(HttpUtil.getInstance().createService(HomeApiService.class)
                .consumeList( "" + page, "" + page_s)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<ConsumeListBean>() {
                    @Override
                    public void accept(ConsumeListBean bean) throws Exception {
                        // A reply for a page that is no longer the current one (a load-more
                        // overtaken by a refresh) is dropped.
                        if(!page.equals(ExpenseCalendarFragmentFragment.this.page+"")) return;
                        // The loading dialog and both refresh indicators are finished whatever the
                        // reply says, before any branch runs.
                        hideLoadingDialog();
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                       // Only error_no 200 counts as success. Any other code steps a later page
                       // back, shows error_msg and leaves mList unchanged.
                       if(bean.getError_no()==200){
                        if(ExpenseCalendarFragmentFragment.this.page==1){
                            // An empty first page clears mList and shows the no-data view.
                            if(bean.getResult().getUse_list().size()==0){
                                mList.clear();
                                vNoData.setVisibility(View.VISIBLE);
                            }else{
                                // Load-more is switched back on after a non-empty first page.
                                smartRefreshLayout.setEnableLoadMore(true);
                                vNoData.setVisibility(View.GONE);
                                mList.clear();
                                // The old list is cleared and then dropped. doIntData below gives
                                // the new adapter this reference.
                                mList=bean.getResult().getUse_list();
                            }
                        }else{
                            if(bean.getResult().getUse_list().size()==0){
                                // An empty later page finishes load-more at once with the
                                // no-more-data flag set. page keeps the empty page's number: after
                                // three full pages, an empty page 4 leaves page at 4.
                                smartRefreshLayout.finishLoadMore(0,true,true);
                            }
                            // Appending an empty list changes nothing, yet the adapter is still
                            // notified below.
                            mList.addAll(bean.getResult().getUse_list());
                        }
                           // page is never below 1, so this is the page-1 case. A new
                           // adapter is needed because mList may now be another object. Later
                           // pages append to the same list, so notifying the existing adapter is
                           // enough.
                           if(ExpenseCalendarFragmentFragment.this.page<2){
                               doIntData();
                           }else{
                               mBillExpenseAdapter.notifyDataSetChanged();
                           }
                       }else{
                           // For example, a rejected page 3 sets page back to 2, so the next
                           // load-more asks for 3 again. A rejected page 1 leaves page at 1.
                           if(ExpenseCalendarFragmentFragment.this.page>1){
                               ExpenseCalendarFragmentFragment.this.page--;
                           }
                           showMessage(bean.getError_msg());
                       }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing failures arrive here. The indicators and dialog are
                        // finished just as on success.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        hideLoadingDialog();
                        // A failed later page steps back, once, if it is still the current one.
                        if(!page.equals("1")&&page.equals(ExpenseCalendarFragmentFragment.this.page+"")){
                            ExpenseCalendarFragmentFragment.this.page--;
                        }
                        // getMessage may be null, and showMessage rejects null, so toString is
                        // used instead.
                        showMessage(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
                    }
                }));

    }


    /**
     * Sets a fresh vertical layout manager and a new adapter over the current mList. With nested
     * scrolling off, the list does not pass scroll events to a nested-scrolling parent.
     */
    private void doIntData() {
        rvOrderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOrderList.setNestedScrollingEnabled(false);
        mBillExpenseAdapter =new BillExpenseAdapter(getActivity(),mList);
        rvOrderList.setAdapter(mBillExpenseAdapter);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message, then shows it as a snackbar through ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before starting the activity through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view comes from super, and the @BindView fields are bound to it. The Unbinder is
        // kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing disposes the pending requests, so no reply handler runs after unbind nulls the
        // views. Unlike dispose, clear leaves the composite usable when the view is created again.
        mDisposables.clear();
        unbinder.unbind();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
