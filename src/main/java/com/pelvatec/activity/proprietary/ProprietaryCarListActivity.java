/*
 * Shows a pull-to-refresh, paginated list of car listings fetched through a presenter, with an
 * optional top banner and a keyword search. initData wires the views and then calls fetchData,
 * which records the page and keyword and asks the presenter for that page. successList takes a
 * fetched page and either replaces or appends to listDatas; refreshFail stops the spinners and
 * rolls back the page. The fields page and keyWords are the shared state that refresh, load-more,
 * search and clear each reset or advance before a fetch. Each row's text is built in the adapter's
 * convert from the item's nested lists, and tapping a row opens the detail screen.
 */
package com.pelvatec.activity.proprietary;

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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelvatec.javabean.receive.proprietary.ZyCarListBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.proprietary.ProprietaryCarListActivityPresenter;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.SpAppUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.search.SearchFragment;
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

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 功能描述:自营车源列表界面
 */
public class ProprietaryCarListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Holds the banner image URLs; doBanner fills it with a single entry.
     */
    private ArrayList<String> imagePath;

    /**
     * Created once in initData; its search callback sets keyWords and reloads from page 1.
     */
    private SearchFragment searchFragment;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Backing list shared by the adapter built in initHeaderAndFooter, by successList and by the
     * item click handler, so it must exist before any results arrive.
     */
    ArrayList<ZyCarListBean.ResultBean.ListBean> listDatas;
    ProprietaryCarListActivityPresenter presenter;
    /**
     * 1-based number of the last requested page; load-more increments it and refreshFail steps it
     * back.
     */
    int page = 1;
    /**
     * Current search keyword, empty for no filter; every refresh and load-more reuses it.
     */
    String keyWords = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_proprietary_car_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ProprietaryCarListActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "自营车源");
        // The banner is shown only when the stored banner URL is non-empty, and only then is
        // doBanner given that same URL.
        banner.setVisibility(SpAppUtil.getApp_carshop_banner().isEmpty() ? View.GONE : View.VISIBLE);
        if (!SpAppUtil.getApp_carshop_banner().isEmpty()) {
            doBanner(SpAppUtil.getApp_carshop_banner());
        }
        // The list, the refresh layout and the adapter must be set up before the first fetchData,
        // since successList writes into listDatas and mLoadMoreWrapper.
        initRecy();
        initRefresh();
        initHeaderAndFooter();
        searchFragment = SearchFragment.newInstance();
        tvSearchContent.setHint("搜索品牌/车型/车系");
        tvSearchContent.setText("");
        // A search always restarts at page 1 as a non-load-more fetch, so the results replace the
        // current list instead of being appended to it.
        searchFragment.setOnSearchClickListener(keyWords -> {
            ivClear.setVisibility(View.VISIBLE);
            tvSearchContent.setText(keyWords);
            this.keyWords = keyWords;
            page = 1;
            fetchData(page, this.keyWords, false);
        });
        // fetchData does nothing while presenter is null, so this cast must come before the first
        // fetch below.
        presenter = (ProprietaryCarListActivityPresenter) mPresenter;
        page = 1;
        fetchData(page, keyWords, false);
    }


    private void initRecy() {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);//如果Item够简单，高度是确定的，打开FixSize 将提高性能
    }

    private void initRefresh() {
        ClassicsHeader classicsHeader = new ClassicsHeader(mActivity);
        classicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter classicsFooter = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setEnableLoadMore(true);
        // 是否启用刷新（默认为：true）
        refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh restarts at page 1 with the current keyword and replaces the list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            fetchData(page, keyWords, false);
        });
        // Load-more requests the next page and appends it; if the request fails, refreshFail
        // undoes this increment.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            fetchData(page, keyWords, true);
        });
    }

    @OnClick({R.id.cardView, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardView:
                // isFastClick keeps rapid taps from opening the search dialog twice.
                if (!isFastClick()) {
                    searchFragment.show(getSupportFragmentManager(), "SearchFragment");
                }
                break;
            // Clearing the search hides the clear icon, empties keyWords and reloads the
            // unfiltered first page.
            case R.id.ivClear:
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setHint("搜索品牌/车型/车系");
                tvSearchContent.setText("");
                keyWords = "";
                page = 1;
                fetchData(page, keyWords, false);
                break;
        }
    }

    /**
     * Stores page and keyWords in the fields first, so later refresh and load-more gestures repeat
     * the same search; isLoadMore is passed on so the result can be appended or replace the list.
     */
    public void fetchData(int page, String keyWords, final boolean isLoadMore) {
        this.keyWords = keyWords;
        this.page = page;
        if (presenter != null) {
            presenter.getList(this.page, this.keyWords, isLoadMore);
        }
    }

    /**
     * 完成刷新
     */
    public void refreshFail() {
        // Undoes a load-more increment so the next load-more retries the same page: a failed fetch
        // of page 3 leaves page at 2, and the next pull asks for page 3 again. Page 1 is never
        // lowered. Both spinners are stopped because either gesture may have started the request.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();
        // Rows bind the items of listDatas directly, so changes made to that list show up once the
        // adapter is notified.
        CommonAdapter<ZyCarListBean.ResultBean.ListBean> commonAdapter = new CommonAdapter<ZyCarListBean.ResultBean.ListBean>(mActivity, R.layout.zy_car_list_item, listDatas) {


            @Override
            protected void convert(ViewHolder myholder, ZyCarListBean.ResultBean.ListBean listBean, int position) {
                if (listBean != null) {
                    String CarImg = StringUtil.getString(listBean.getImg());
                    // These view ids come from com.drarono.yichsh.R and must exist in
                    // zy_car_list_item.
                    ImageView imageView = myholder.getView(com.drarono.yichsh.R.id.carImgIv);

                    // Images are center-cropped and rounded, and the same placeholder is shown
                    // while loading and on error.
                    Glide.with(mActivity)
                            .load(CarImg)
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.load_wait_item)
                                    .error(R.mipmap.load_wait_item)
                                    .transforms(new CenterCrop(), new RoundedCorners(18)))//圆角
                            .into(imageView);
                    myholder.setText(com.drarono.yichsh.R.id.carNameTv, StringUtil.getString(listBean.getCar_series_name()));
                    myholder.setText(com.drarono.yichsh.R.id.carModelNameTv, StringUtil.getString(listBean.getCar_brand_name()) + StringUtil.getString(listBean.getCar_model_name()));
                    List<ZyCarListBean.ResultBean.ListBean.AppearanceBean> appearance = listBean.getAppearance();
                    String configTvSt = "";
                    // Joins every appearance value title with "/" and drops the final slash, so
                    // titles A and B give "A/B". A null list leaves the text empty.
                    if (appearance != null) {
                        for (int i = 0; i < appearance.size(); i++) {
                            configTvSt = configTvSt + StringUtil.getString(appearance.get(i).getValue_title()) + "/";
                        }
                        if (configTvSt.endsWith("/")) {
                            configTvSt = configTvSt.substring(0, configTvSt.length() - 1);
                        }
                    }

                    String sellCitySt = "";
                    List<ZyCarListBean.ResultBean.ListBean.SaleAreaBean> sale_area = listBean.getSale_area();
                    if (sale_area != null) {
                        // Only entries whose province names contain "市" and are equal are
                        // merged. Entries keep their order of arrival, and entries outside a "市"
                        // province are never dropped even when identical.
                        List<ZyCarListBean.ResultBean.ListBean.SaleAreaBean> existing = new ArrayList<>();
                        Set<String> cityNames = new HashSet<>();
                        // adds set内的对象即不重复
                        for (ZyCarListBean.ResultBean.ListBean.SaleAreaBean bean : sale_area) {
                            if (!bean.getProvince_name().contains("市") || cityNames.add(bean.getProvince_name())) {
                                existing.add(bean);
                            }
                        }
                        // 集合转换回list
                        List<ZyCarListBean.ResultBean.ListBean.SaleAreaBean> dataCity = new ArrayList<>(existing);
                        // Provinces containing "市" are shown by name alone and the others as
                        // province plus city, each followed by "、". For example, provinces "X市",
                        // "X市" and "Y" with city "Z" become "X市、YZ、" once the duplicate is
                        // dropped.
                        for (int i = 0; i < dataCity.size(); i++) {
                            if (StringUtil.getString(dataCity.get(i).getProvince_name()).contains("市")) {
                                sellCitySt = sellCitySt + StringUtil.getString(dataCity.get(i).getProvince_name()) + "、";
                            } else {
                                sellCitySt = sellCitySt + StringUtil.getString(dataCity.get(i).getProvince_name()) + StringUtil.getString(dataCity.get(i).getCity_name()) + "、";
                            }
                        }
                        // An empty result becomes "销全国"; otherwise the trailing "、" is removed and
                        // "销" is put in front, giving "销X市、YZ" for the example above. A null sale
                        // area leaves the text empty.
                        if (sellCitySt.isEmpty()) {
                            sellCitySt = "销全国";
                        }
                        if (sellCitySt.endsWith("、")) sellCitySt = "销" + sellCitySt.substring(0, sellCitySt.length() - 1);
                    }
                    // The three parts are always joined with "｜", even when a part is empty.
                    myholder.setText(com.drarono.yichsh.R.id.configTv, StringUtil.getString(listBean.getEmission_name()) + "｜" + configTvSt + "｜" + sellCitySt);

                    // The price goes through CommonUtils.doubleChange with 10000 and 2 and is
                    // shown with no further text added.
                    myholder.setText(com.drarono.yichsh.R.id.carPriceTv, "" + CommonUtils.doubleChange(listBean.getPrice(), 10000, 2));
                    String ExistingCarTv = "";
                    List<ZyCarListBean.ResultBean.ListBean.CarAddressBean> car_address = listBean.getCar_address();
                    // Merges entries the same way as the sale area, except that entries outside a
                    // "市" province show only the city name and no prefix or fallback text is
                    // added. A null list leaves the field blank.
                    if (car_address != null) {
                        List<ZyCarListBean.ResultBean.ListBean.CarAddressBean> set = new ArrayList<>();
                        Set<String> addressCityNames = new HashSet<>();
                        // adds set内的对象即不重复
                        for (ZyCarListBean.ResultBean.ListBean.CarAddressBean bean : car_address) {
                            if (!bean.getProvince_name().contains("市") || addressCityNames.add(bean.getProvince_name())) {
                                set.add(bean);
                            }
                        }
                        // 集合转换回list
                        List<ZyCarListBean.ResultBean.ListBean.CarAddressBean> dataCity = new ArrayList<>(set);

                        for (int i = 0; i < dataCity.size(); i++) {
                            if (StringUtil.getString(dataCity.get(i).getProvince_name()).contains("市")) {
                                ExistingCarTv = ExistingCarTv + StringUtil.getString(dataCity.get(i).getProvince_name()) + "、";
                            } else {
                                ExistingCarTv = ExistingCarTv + StringUtil.getString(dataCity.get(i).getCity_name()) + "、";
                            }
                        }
                        if (ExistingCarTv.endsWith("、")) {
                            ExistingCarTv = ExistingCarTv.substring(0, ExistingCarTv.length() - 1);
                        }
                    }
                    myholder.setText(com.drarono.yichsh.R.id.carAddressTv, ExistingCarTv);
                }
            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);

            }
        };
        // The click position indexes listDatas directly and passes that item's car_goods_id to the
        // detail screen under the key "carshop_car_id".
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                Bundle bundle = new Bundle();
                bundle.putString("carshop_car_id", listDatas.get(pos).getCar_goods_id());
                jumpToActivity(ZYCarDetailActivity.class, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The row adapter is wrapped twice, and successList notifies the outermost wrapper, which
        // is the one attached to the RecyclerView.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(commonAdapter);
        mLoadMoreWrapper = new LoadMoreWrapper(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }

    /**
     * 设置数据
     */
    public void successList(List<ZyCarListBean.ResultBean.ListBean> list, boolean isLoadMore) {
        // The empty state is switched only on a fresh load, so an empty load-more page keeps the
        // existing rows visible.
        if (!isLoadMore) {
            if (list.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            } else {
                vNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
        // A fresh load clears listDatas before adding, so rows from an earlier search or page
        // never remain.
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
        // A page of fewer than 10 items counts as the last one: finishLoadMore(0, true, true) ends
        // loading at once and marks that there is no more data. A full page keeps load-more
        // enabled.
        if (list.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {

            refreshLayout.finishLoadMore(0, true, true);
        }
    }

    /**
     * function:初始化banner
     */
    private void doBanner(String app_wish_add) {
        //设置图片集合
        imagePath = new ArrayList<>();
        // The banner holds exactly one image, the stored banner URL.
        imagePath.add(app_wish_add);
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //设置图片集合
        banner.setImages(imagePath);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播间隔并自动轮播
        banner.setDelayTime(4000);
        banner.isAutoPlay(true);
        //设置是否允许手动滑动ViewPager
        banner.setViewPagerIsScroll(true);
        // A tap opens an in-app web page only when the stored ad setting is non-empty. The page
        // URL is the H5 base URL plus a fixed path, with the user's token as a query parameter.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                //广告数据
                if (!SpAppUtil.getApp_self_car_banner_ad().isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", UrlManager.getInstance().geth5Url() + "/#/ycsk/selfCarAttract?token=" + UserManager.getInstance().getTokenString());
                    bundle.putString("title", "自营车源火热招募");
                    ActivityRouter.routeTo(mActivity, WebPublicActivity.class, bundle);
                }
            }
        });
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6).start();
    }

    /**
     * banner加载图片使用glide
     */
    private class MyLoader extends ImageLoader {
        /**
         * path is cast to String because imagePath holds only String URLs.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.mipmap.load_wait);
            Glide.with(context).load((String) path).apply(requestOptions).into(imageView);
        }
    }
}
