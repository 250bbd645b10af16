/*
 * Shows a paged list of records from the tixian_record_list endpoint inside a pull-to-refresh
 * layout, with four text fields per row. initData sets up the RecyclerView, the refresh callbacks
 * and the adapter, then requests page 1. getList sends requests of 10 items and routes each
 * response to successList, which replaces or extends the shared listDatas and switches between the
 * list and the no-data view. The page field is shared by the refresh, load-more and error paths.
 * The views exist only between onCreateView and onDestroyView, so callbacks check refreshLayout
 * before touching them.
 */
package com.pelvatec.mvp.ui.fragment.bill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvatec.javabean.receive.TiXianListBean;
import com.pelvatec.mvp.ui.activity.bill.MyBillActivityActivity;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.HomeApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BaseLazyFragment2;
import com.pelvatec.network.base.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class TiXianFragment extends BaseLazyFragment2 {


    /**
     * Set by onCreateView and released by onDestroyView.
     */
    Unbinder unbinder;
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
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Current 1-based page: load-more increments it before the request, and a failed load-more
     * steps it back.
     */
    int page = 1;

    CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The same list instance is handed to the adapter, so it is changed in place and never
     * replaced; it stays null until initHeaderAndFooter runs, which refreshData uses as its
     * "ready" test.
     */
    ArrayList<TiXianListBean.ResultBean.ReflectListBean> listDatas;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    LoadMoreWrapper mLoadMoreWrapper;


    @Override
    protected void initData() {
        // Order matters: the adapter and wrappers must exist before fetchData, because successList
        // writes into listDatas and notifies mLoadMoreWrapper.
        super.initData();


        initRecy();
       initRefresh();

        initHeaderAndFooter();
        page = 1;
        fetchData(page, false);

    }



    private void initRecy() {

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);

    }

    private void initRefresh() {

        ClassicsHeader mClassicsHeader = new ClassicsHeader(mActivity);
        mClassicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter classicsFooter = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(mClassicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);
        // Load-more stays off until the first successful response, when successList turns it on.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // The host activity must be MyBillActivityActivity or this cast throws; a null host is
            // skipped.
            MyBillActivityActivity myBillActivityActivity = (MyBillActivityActivity) getActivity();
            if (myBillActivityActivity != null) {
                myBillActivityActivity.refreshData();// 刷新 我的订单所有的数据
            }

            page = 1;
            fetchData(page, false);

        });
        // If this page fails, getList restores page to its previous value so the same page is
        // asked for again.
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> { //加载更多数据
            page++;
            fetchData(page, true);

        });

    }






    /**
     * Does nothing before initHeaderAndFooter has run or while mActivity is null; otherwise
     * reloads page 1, replacing the list.
     */
    public void refreshData() {

        if(listDatas != null) {

            page = 1;
            if (mActivity != null) {
                getList(page, false);
            }

        }
    }

    public void fetchData(int page, boolean isLoadMore) {

        this.page = page;
        getList(this.page, isLoadMore);

    }

    /**
     * Page size is fixed at 10 and both values are sent as strings. Inside the callbacks, page
     * means the field, not page1. Example: page is 2, load-more sets it to 3, the request fails,
     * and page = 3 - 1 = 2, so the next load-more asks for 3 again.
     */
    public void getList(int page1, boolean isLoadMore) {



                compositeDisposable.add(HttpUtil.getInstance()
                        .createService(HomeApiService.class)
                        .tixian_record_list(page1 + "", 10 + "")
                        .compose(new CustomTransformer<>())
                        .doOnSubscribe(disposable -> {
                        })
                        .subscribe(new Consumer<TiXianListBean>() {
                            @Override
                            public void accept(TiXianListBean bean) throws Exception {
                                // The response may arrive after the fragment lost its activity
                                // or its view; the views are then not touched.
                                if (mActivity != null && refreshLayout != null) {
                                    if (bean.getError_no() == 200) {
                                        refreshFail();
                                        List<TiXianListBean.ResultBean.ReflectListBean> list = bean.getResult().getReflect_list();
                                        // A missing list is treated as empty, so the first page
                                        // shows the no-data view.
                                        if (list != null) {

                                            successList(list, isLoadMore);
                                        } else {

                                            successList(new ArrayList<>(), isLoadMore);
                                        }
                                    }
                                    else {

                                        if (isLoadMore) {
                                            // Only load-more rolls back; a failed first page keeps
                                            // page at 1.
                                            page = page1 - 1;
                                        }
                                        refreshFail();
                                        ToastUtil.showToast(bean.getError_msg(), 0);
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (isLoadMore) {
                                    // The rollback happens even when the views are gone, so page
                                    // stays consistent with what was loaded.
                                    page = page1 - 1;
                                }
                                if (mActivity != null && refreshLayout != null) {
                                    AppUtil.showException(throwable);
                                    refreshFail();
                                }
                            }
                        }));
            }






 
    /**
     * Ends both the refresh and the load-more animation, whichever started the request; callers
     * check refreshLayout first.
     */
    public void refreshFail() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    



    private void initHeaderAndFooter() {

        listDatas = new ArrayList<>();
        // Each row shows four fields of one record, each passed through StringUtil.getString
        // before display.
        CommonAdapter mAdapter = new CommonAdapter<TiXianListBean.ResultBean.ReflectListBean>(mActivity, R.layout.tixian_list_item, listDatas) {
            @Override
            protected void convert(ViewHolder holder, TiXianListBean.ResultBean.ReflectListBean data, int position) {
                
                holder.setText(R.id.server_nameTv, StringUtil.getString(data.getServer_name()));
                holder.setText(R.id.reflect_timeTv, StringUtil.getString(data.getReflect_time()));
                holder.setText(R.id.reflect_amountTv, StringUtil.getString(data.getReflect_amount()));
                holder.setText(R.id.reflect_status_nameTv, StringUtil.getString(data.getReflect_status_name()));

                
            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);

            }
        };


        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        // The load-more wrapper around the header/footer wrapper is the adapter attached, so
        // change notifications go to mLoadMoreWrapper.
        mLoadMoreWrapper = new LoadMoreWrapper(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes any pending request so its callbacks do not run after the fragment is
        // destroyed.
        compositeDisposable.clear();
    }

    public void successList(List<TiXianListBean.ResultBean.ReflectListBean> list, boolean isLoadMore) {

        // Only a first-page result decides between the list and the no-data view; an empty
        // load-more page leaves the shown rows visible.
        if (!isLoadMore) {

            if (list.size() > 0) {

                recyclerView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            } else {
                vNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }


        if (isLoadMore) {

            listDatas.addAll(list);

            
        } else {
            listDatas.clear();
            listDatas.addAll(list);
        }
        mLoadMoreWrapper.notifyDataSetChanged();

        refreshLayout.finishRefresh();

        if (isLoadMore) {
            refreshLayout.finishLoadMore();

        }
        refreshLayout.setEnableLoadMore(true);
        // finishLoadMore(0, true, true) ends at once and marks "no more data". Example: a page of
        // 7 items stops load-more; a full page of 10 keeps it, and if the next page returns 0
        // items, load-more stops then.
        if (list.size() < 10) { //每页请求10条，不足10条相当于没有更多页数据
            refreshLayout.finishLoadMore(0, true, true);
        }
    }





    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view; ButterKnife binds the fields after that, so they are
        // non-null only until onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null, which is why the network callbacks test
        // refreshLayout.
        unbinder.unbind();

    }


    OkHttpClient client;


    /**
     * Client with the platform TLS setup, a pass-through interceptor that forwards each request
     * unchanged, and 4000 ms connect, read and write timeouts; the result is kept in client.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        client = builder
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        return chain.proceed(chain.request());
                    }
                })
                .connectTimeout(4 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(4 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(4 * 1000, TimeUnit.MILLISECONDS)
                .build();


    }


    /**
     * SSL加密
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        try {
            // Platform default trust manager, so server certificates and host names are still verified
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates; the
            // first trust manager it returns is taken as the X509 one.
            trustManagerFactory.init((KeyStore) null);
            final X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

            // SSL
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            // Init SSLSocketFactory
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());

            //Get SSLSocketFactory
            final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            builder.sslSocketFactory(sslSocketFactory, trustManager);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void jumpToActivityAndFinish(Class<? extends BaseActivity> targetActivity) {

    }

    @Override
    public void jumpToActivityAndFinish(Class<? extends BaseActivity> targetActivity, Bundle bundle) {

    }

    @Override
    public void jumpToActivity(Class<? extends BaseActivity> targetActivity) {

    }

    @Override
    public void jumpToActivity(Class<? extends BaseActivity> targetActivity, Bundle bundle) {

    }

    @Override
    public void jumpToActivityForResult(Class<? extends BaseActivity> targetActivity, int requestCode) {

    }

    @Override
    public void jumpToActivityForResult(Class<? extends BaseActivity> targetActivity, Bundle bundle, int requestCode) {

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this fragment.
        return null;
    }

    @Override
    protected int setLayoutId() {
        // This layout must contain every view id that TiXianFragment_ViewBinding looks up.
        return R.layout.fragment_order_history;
    }


    
}
