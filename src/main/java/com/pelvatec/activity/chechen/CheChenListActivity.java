/*
 * Shows a paged list of car towns under a banner carousel, with pull-to-refresh and load-more.
 * initData first requests the banner, then sets up the list, the refresh layout and the adapter
 * chain, and then fetches page 1. The presenter loads pages, and successList either replaces the
 * shown list (refresh) or appends to it (load-more). page and keyWords hold the request state that
 * is shared between the refresh listeners, fetchData and refreshFail. The banner is loaded on its
 * own over HTTP and stays hidden when it has no items.
 */
package com.pelvatec.activity.chechen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelvatec.bean.TabHomeBannerBean;
import com.pelvatec.javabean.receive.ChechenListBean;
import com.pelvatec.javabean.receive.HomeItemBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.HomeApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.chechen.ChechenListActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.pelvatec.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CheChenListActivity extends BaseActivity {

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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    ChechenListActivityPresenter presenter;
    /**
     * 1-based page of the last request. A refresh resets it to 1 and a load-more adds 1.
     */
    int page = 1;
    /**
     * Last search term. Refresh and load-more reuse it, so paging keeps the same filter.
     */
    String keyWords = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_che_chen_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ChechenListActivityPresenter();
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "车城列表");
        presenter = (ChechenListActivityPresenter) mPresenter;
        // initHeaderAndFooter must run before fetchData on the next lines, because it creates
        // listDatas and mLoadMoreWrapper, which successList uses.
        getBanner();
        initRecy();
        initRefresh();
        initHeaderAndFooter();
        page = 1;
        fetchData(page, keyWords, false);
    }

    private void initRecy() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
    }

    public void successList(List<ChechenListBean.ResultBean.ListBean> list, boolean isMore) {
        // The empty view is switched only for a first-page result. An empty load-more page leaves
        // the rows already shown on screen.
        if (!isMore) {
            if (list.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            } else {
                vNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
        if (isMore) {
            listDatas.addAll(list);
        } else {
            listDatas.clear();
            listDatas.addAll(list);
        }
        // Notifies the outermost wrapper, which is the adapter set on the RecyclerView, so the
        // inner adapters redraw from listDatas.
        mLoadMoreWrapper.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        if (isMore) {
            refreshLayout.finishLoadMore();
        }
        // Treats 10 rows as a full page. For example, if page 1 returns 10 rows, load-more is
        // enabled. If page 2 then returns 4, finishLoadMore(0, true, true) ends loading at once,
        // marks success and flags that no more data exists.
        if (list.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, true, true);
        }
    }

    private void initRefresh() {
        ClassicsHeader header = new ClassicsHeader(mActivity);
        header.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter classicsFooter = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(classicsFooter);
        // Load-more stays off until a first page comes back with at least 10 rows.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            fetchData(page, keyWords, false);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // page is raised before the request. If the request fails, refreshFail undoes this
            // step.
            page++;
            fetchData(page, keyWords, true);
        });
    }

    public void fetchData(int page, String enterprise, boolean isMore) {
        // Stores the page and keyword before calling the presenter, so later refreshes, load-mores
        // and refreshFail see the values of this request. The presenter also gets an empty string
        // as its last argument.
        this.keyWords = enterprise;
        this.page = page;
        if (presenter != null) {
            presenter.fetchData(this.page, keyWords, isMore, "");
        }
    }

    public void refreshFail() {
        // Rolls back the load-more increment only while a load-more is in progress and page is
        // past 1. For example, if a failed request for page 3 leaves page at 2, the next pull asks
        // for page 3 again. A failed refresh keeps page at 1.
        if (refreshLayout.getState() == RefreshState.Loading && page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    ArrayList<ChechenListBean.ResultBean.ListBean> listDatas;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    LoadMoreWrapper mLoadMoreWrapper;

    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();
        CommonAdapter<ChechenListBean.ResultBean.ListBean> commonAdapter = new CommonAdapter<ChechenListBean.ResultBean.ListBean>(mActivity, R.layout.chechen_list_item, listDatas) {
            @Override
            protected void convert(ViewHolder holder, ChechenListBean.ResultBean.ListBean item, int position) {
                holder.setText(R.id.motown_nameTv, StringUtil.getString(item.getMotown_name()));
                holder.setText(R.id.motown_addressTv, StringUtil.getString(item.getMotown_address()));
                // Counts above 999 get a "+" after the number itself, so 1234 shows as "1234+" and
                // 999 shows as "999".
                holder.setText(R.id.total_selling_carTv, "在售车辆:" + (item.getTotal_selling_car() > 999 ? (item.getTotal_selling_car() + "+") : item.getTotal_selling_car()));
                List<String> imgs = item.getImgs();
                // Clears any earlier image loads on the three views first. A recycled row for an
                // item with fewer images then does not keep pictures from the row it showed
                // before.
                Glide.with(mActivity).clear((View) holder.getView(R.id.img1Iv));
                Glide.with(mActivity).clear((View) holder.getView(R.id.img2Iv));
                Glide.with(mActivity).clear((View) holder.getView(R.id.img3Iv));
                // Fills the views in order from the item's image list, at most three. Views with
                // no matching image stay cleared.
                if (null != imgs) {
                    if (imgs.size() > 0) {
                        ImageView img1Iv = holder.getView(R.id.img1Iv);
                        Glide.with(mActivity).load(StringUtil.getString(imgs.get(0))).apply(new RequestOptions().placeholder(R.mipmap.load_wait_item).error(R.mipmap.load_wait_item).transforms(new CenterCrop(),new RoundedCorners(18))).into(img1Iv);
                    }
                    if (imgs.size() > 1) {
                        ImageView img2Iv = holder.getView(R.id.img2Iv);
                        Glide.with(mActivity).load(StringUtil.getString(imgs.get(1))).apply(new RequestOptions().placeholder(R.mipmap.load_wait_item).error(R.mipmap.load_wait_item).transforms(new CenterCrop(),new RoundedCorners(18))).into(img2Iv);
                    }
                    if (imgs.size() > 2) {
                        ImageView img3Iv = holder.getView(R.id.img3Iv);
                        Glide.with(mActivity).load(StringUtil.getString(imgs.get(2))).apply(new RequestOptions().placeholder(R.mipmap.load_wait_item).error(R.mipmap.load_wait_item).transforms(new CenterCrop(),new RoundedCorners(18))).into(img3Iv);
                    }
                }
                    holder.setOnClickListener(R.id.enterInTv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String url = StringUtil.getString(item.getMotown_url());
                            // Opens the town page in the web screen only for URLs that start with
                            // "http". Any other value, including an empty one, makes the click do
                            // nothing.
                            if (url.startsWith("http")) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("url", url);
                                bundle.putSerializable("title", StringUtil.getString(item.getMotown_name()));
                                ActivityRouter.routeTo(mActivity, WebPublicActivity.class, bundle);
                            }
                        }
                    });
            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                return false;
            }
        });
        // The adapter chain is CommonAdapter inside a header/footer wrapper inside a load-more
        // wrapper. Only the outermost one is set on the RecyclerView.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(commonAdapter);
        mLoadMoreWrapper = new LoadMoreWrapper<>(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }

    @BindView(R.id.banner)
    Banner banner;
    private ArrayList<String> imagePath;

    private void doBanner(final List<TabHomeBannerBean.ResultBean.ListBean> mlist) {
        imagePath = new ArrayList<>();
        // Builds imagePath in the same order as mlist, so banner position i in the click handler
        // refers to mlist.get(i).
        for (int i = 0; i < mlist.size(); i++) {
            imagePath.add(mlist.get(i).getImage_url());
        }
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //设置图片集合
        banner.setImages(imagePath);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播间隔时间
        banner.setDelayTime(4000);
        //设置是否自动轮播
        banner.isAutoPlay(true);
        //设置是否允许手动滑动
        banner.setViewPagerIsScroll(true);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Logs an event for the banner's app key, then jumps only if
                // CommonUtils.permissonUtil allows that key.
                MtaUtil.mtaEvent(mActivity, StringUtil.getString(mlist.get(position).getApp_key()));
                if (CommonUtils.permissonUtil(mActivity, StringUtil.getString(mlist.get(position).getApp_key()))) {
                    // Wraps the banner's key, image URL and open URL in a home item, so the jump
                    // goes through the same ProUtils.doJump path that home items use.
                    HomeItemBean.ResultBean.ListBean homeMust = new HomeItemBean.ResultBean.ListBean();
                    homeMust.setApp_key(mlist.get(position).getApp_key());
                    homeMust.setIcon_url(mlist.get(position).getImage_url());
                    homeMust.setJump_url(mlist.get(position).getOpen_url());
                    ProUtils.doJump(homeMust, true, mActivity);
                }
            }
        });
        //设置指示器位置并启动轮播图。
        banner.setIndicatorGravity(6).start();

    }

    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.load_wait);
            // Casts each path to String, which holds because doBanner fills the banner only with
            // String URLs.
            Glide.with(context).load(((String) path)).apply(options).into(imageView);
        }
    }

    public void getBanner() {
        HttpUtil.getInstance().createService(HomeApiService.class).getBanner("5")
                .compose(new CustomTransformer<TabHomeBannerBean>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    // Skips UI updates when the activity is already finishing by the time the
                    // response arrives.
                    if (!isFinishing()) {
                        // Code 200 counts as success. Any other code only shows the server's error
                        // message.
                        if (bean.getError_no() == 200) {
                            // A null or empty banner list hides the banner instead of starting an
                            // empty carousel.
                            if (bean.getResult().getList() != null && bean.getResult().getList().size() > 0) {
                                banner.setVisibility(View.VISIBLE);
                                doBanner(bean.getResult().getList());
                            } else {
                                banner.setVisibility(View.GONE);
                            }
                        } else {
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are reported only while the activity is still active, the same as
                        // in the success path.
                        if (!isFinishing()) {
                            AppUtil.showException(throwable);
                        }
                    }
                });
    }
}
