/*
 * Shows a paged, pull-to-refresh list of dealer cars and lets the user narrow it by keyword, brand
 * or series, province and city, and a popup of price, emission, car type and selected-car filters.
 * Every filter action writes into the shared request bean sendBean, resets the page to 1 and calls
 * fetchData, which passes the bean to the presenter. Pages of results go into successList and
 * failed requests into refreshFail. Chosen filters are also kept as typed tags in filterList,
 * which ProUtils renders as a row. Area JSON from getAreaSuccess is saved to a file and parsed
 * into the picker's nested option lists, and initData must run first because it creates sendBean.
 */
package com.pelvatec.fragment.xunche;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.pelvatec.activity.maidian.MaiDianUtil;
import com.pelvatec.activity.proprietary.DealerCarDetailActivity;
import com.pelvatec.choiceBrand.ChoiceModelActivity;
import com.pelvatec.enity.ItemSelectInfo;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.javabean.receive.qiye.CompanyConfigBean;
import com.pelvatec.javabean.send.DealerCarListSendBean;
import com.pelvatec.javabean.send.MainDianSendBean;
import com.pelvatec.javabean.send.ReleaseCarSendBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.xunche.DealerCarFragPresenter;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.pelvatec.utils.proUtil.SpAppUtil;
import com.pelvatec.view.customerview.CustomPartShadowPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.drarono.ycysj.mvp.model.entity.OpenCarAreaBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DealerCarFrag extends BaseLazyFragment {
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.choiceBrandLayout)
    LinearLayout choiceBrandLayout;
    @BindView(R.id.brandNameTv)
    TextView brandNameTv;
    @BindView(R.id.cityNameTv)
    TextView cityNameTv;
    @BindView(R.id.choiceCityLayout)
    LinearLayout choiceCityLayout;
    @BindView(R.id.rightLayout)
    LinearLayout rightLayout;
    @BindView(R.id.filterTv)
    TextView filterTv;
    @BindView(R.id.filterLayout)
    LinearLayout filterLayout;
    @BindView(R.id.filterRecyclerView)
    RecyclerView filterRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.headLayout)
    LinearLayout headLayout;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    /**
     * Page counter kept beside sendBean's own page. Both are reset to 1 together, raised together
     * on load-more, and lowered together when a load-more fails.
     */
    int page = 1;

    /**
     * Backing list of the item adapter, created in initHeaderAndFooter. successList replaces its
     * contents on a refresh and appends to them on a load-more.
     */
    ArrayList<ReleaseCarSendBean> listDatas; //车源列表数据集合
    /**
     * Outermost adapter wrapper and the one set on recyclerView, so successList sends its change
     * notification here.
     */
    LoadMoreWrapper mLoadMoreWrapper; //加载更多
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;

    /**
     * Null until initData creates it. Every click, refresh and picker handler writes into it, so
     * none of them may run before initData.
     */
    DealerCarListSendBean sendBean;
    /**
     * Brand and area codes copied into sendBean by initData. They are updated again when a brand
     * or an area is picked.
     */
    String car_brand_id = "";
    String province_code = "";
    String city_code = "";


    List<CompanyConfigBean.ResultBean.ListBean> mDatas = new ArrayList<>();
    String keywords = "";
    DealerCarFragPresenter presenter;
    /**
     * Read from the "showHead" argument. It sets whether the head layout shows and also which
     * presenter request fetchData sends.
     */
    boolean showHead = true;//头部是否展示



    private SearchFragment searchFragment;
    private CustomPartShadowPopupView popupView;

    /**
     * Emission options for the filter popup, built once on the first popup open. The first entry
     * has an empty value and the "all" label.
     */
    ArrayList<ItemSelectInfo> emissionTagList = new ArrayList<>(); //排放标准

    /**
     * Filter tags shown in the tag row. Each tag carries a type: 2 brand or series, 3 area, 4
     * price, 5 emission, 6 car type, 7 selected cars.
     */
    ArrayList<ItemSelectInfo> filterList = new ArrayList<>(); //已选筛选标签


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * One handler for every header control. Each branch that changes a filter updates sendBean and
     * then reloads from page 1.
     */
    @OnClick({R.id.choiceBrandLayout,R.id.ivClear,R.id.rightLayout,R.id.choiceCityLayout,R.id.filterLayout,R.id.cardView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardView:
                // Skips rapid repeat taps, so the search dialog fragment is not shown twice.
                if (!isFastClick()){
                    searchFragment.show(mActivity.getSupportFragmentManager(), "SearchFragment");
                }
                break;
            case R.id.choiceBrandLayout:
                Bundle bundle = new Bundle();
                //带回品牌、车系名称
                bundle.putInt("type",3);
                // Opens the brand and series picker with request code 0. Its answer comes back in
                // onActivityResult with result code 6.
                jumpToActivityForResult(ChoiceModelActivity.class, bundle, 0);
                break;
            case R.id.choiceCityLayout: //区域地址
                // Area data has not arrived yet, so no picker is built from empty lists.
                if(options1Items.size() == 0) return;
                if(cityPickView!=null&&!cityPickView.isShowing()){
                    cityPickView.show();
                }else {
                    cityPickView = newOptionsPickerInstance(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            String tx = options2Items.get(options1).get(option2).getLabel();
                            ProUtils.initTag(options1Items.get(options1).getLabel() + "-" + tx,3,filterList);
                            ProUtils.initFilterRecy(filterList,rightLayout,filterRecyclerView,mActivity,sendBean,refreshLayout);
                            province_code = options1Items.get(options1).getValue();
                            city_code = options2Items.get(options1).get(option2).getValue();
                            page = 1;
                            sendBean.setPage(page);
                            sendBean.setProvince_code(province_code);
                            sendBean.setCity_code(city_code);
                            // The second argument is true, as in the brand and nationwide picks.
                            // The keyword, refresh and popup paths pass false.
                            fetchData(false,true);

                        }
                    });
                    cityPickView.setPicker(options1Items, options2Items);//二级选择器

                    cityPickView.show();
                }

                break;
            case R.id.filterLayout:
                showPartShadow(filterLayout);
                break;
            case R.id.ivClear:
                // Restores the placeholder hint and drops the keyword from the request before
                // reloading page 1.
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索车型/车系/型号/颜色/姓名/电话等");
                keywords = "";
                page = 1;
                sendBean.setPage(page);
                sendBean.setKeyword(keywords);
                fetchData(false,false);
                break;
            case R.id.rightLayout:
                // Drops every tag and nulls each filter field on the bean. autoRefresh then runs
                // the refresh listener, which resets the page and fetches again.
                filterList.clear();
                ProUtils.initFilterRecy(filterList,rightLayout,filterRecyclerView,mActivity,sendBean,refreshLayout);
                sendBean.setKeyword(null);
                sendBean.setCar_series_id(null);
                sendBean.setCar_brand_id(null);
                sendBean.setProvince_code(null);
                sendBean.setCity_code(null);
                sendBean.setGuide_price_min(null);
                sendBean.setGuide_price_max(null);
                sendBean.setGuide_price_minStr(null);
                sendBean.setGuide_price_maxStr(null);
                sendBean.setEmission(null);
                sendBean.setCar_type(null);
                sendBean.setIs_delicate_car(null);
                refreshLayout.autoRefresh();
                break;
            default:
                break;
        }

    }

    /**
     * Opens the filter popup under the given view. The popup is created only once, so it stays
     * attached to the view passed on the first call.
     */
    private void showPartShadow(View view) {
        if (emissionTagList.size() == 0){
            BusinessTypeBean businessTypeBean = SpAppUtil.getBusinessTypeBean();
            // Business types come from the app's cached settings. If none are cached, the emission
            // list stays empty and is rebuilt on the next open.
            if (businessTypeBean != null && businessTypeBean.getResult() != null) {
                for (int i=0;i<businessTypeBean.getResult().size();i++){
                    // Only the emission field is taken. Any other field in the cached result is
                    // passed over.
                    switch (businessTypeBean.getResult().get(i).getField()) {
                        case "self_car_goods_emission":
                            emissionTagList.add(new ItemSelectInfo("", "全部", false));
                            for (int j=0;j<businessTypeBean.getResult().get(i).getOptions().size();j++){
                                emissionTagList.add(new ItemSelectInfo(businessTypeBean.getResult().get(i).getOptions().get(j).getValue(),businessTypeBean.getResult().get(i).getOptions().get(j).getLabel(),false));

                            }
                            break;
                    }
                }
            }
        }
        // The beforeShow callback reloads the popup's data each time it is shown. This works
        // because popupView is assigned before any show happens.
        if (popupView == null){
            popupView = (CustomPartShadowPopupView) new XPopup.Builder(getContext())
                    .atView(view)  // 依附于所点击的View显示
                    .autoOpenSoftInput(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void beforeShow() {
                            super.beforeShow();
                            popupView.refreshData();
                        }
                        @Override
                        public void onShow(BasePopupView popupView) {

                        }
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                        }
                    })
                    .asCustom(new CustomPartShadowPopupView(getContext()));

        }
        // These are set again on every open. The popup then edits the current sendBean and reports
        // to a fresh listener.
        popupView.setEmissionTagList(emissionTagList);
        popupView.setSendBean(sendBean);
        popupView.setClickListener(new CustomPartShadowPopupView.IClickListener() {
            @Override
            public void clickSubmit() {
                // The tags are rebuilt from the values the popup wrote into sendBean, and then
                // page 1 is fetched.
                refreshFilterStatus();
                refreshLayout.setEnableLoadMore(true);
                page = 1;
                sendBean.setPage(page);
                fetchData(false,false);
            }

            @Override
            public void clickCancel() {

            }
        });
        popupView.show();

    }

    /**
     * Rebuilds the price, emission, car type and selected-car tags from sendBean. Each one is
     * either set or cleared by type, and the tag row is then redrawn. A price minimum that is
     * present must parse as a number, or parseDouble throws.
     */
    private void refreshFilterStatus() {
        // Examples: min "0" with max "10" gives the tag "10万以下". Min "5" with max "10" gives
        // "5-10万". Min "5" alone gives "5万以上". Min "0" alone removes the price tag.
        if (!StringUtil.getString(sendBean.getGuide_price_min()).isEmpty() && !StringUtil.getString(sendBean.getGuide_price_max()).isEmpty()){
            //有最低价和最高价
            if (Double.parseDouble(StringUtil.getString(sendBean.getGuide_price_min())) == 0){
                //最低价为0，价格单位万以下
                ProUtils.initTag(sendBean.getGuide_price_max()+"万以下",4,filterList);
            }else {
                //最低价有值，一定是xx-xx万
                ProUtils.initTag(sendBean.getGuide_price_min()+"-"+sendBean.getGuide_price_max()+"万",4,filterList);
            }
        }else if (StringUtil.getString(sendBean.getGuide_price_min()).isEmpty() && !StringUtil.getString(sendBean.getGuide_price_max()).isEmpty()) {
            //不存在最低价
            ProUtils.initTag(sendBean.getGuide_price_max()+"万以下",4,filterList);
        }else if (!StringUtil.getString(sendBean.getGuide_price_min()).isEmpty() && StringUtil.getString(sendBean.getGuide_price_max()).isEmpty()) {
            //有最低价，无最高价
            if (Double.parseDouble(StringUtil.getString(sendBean.getGuide_price_min())) == 0){
                //最低价为0且无最高价
                clearTag(4);
            }else {
                ProUtils.initTag(sendBean.getGuide_price_min()+"万以上",4,filterList);
            }
        }else {
            clearTag(4);
        }
        // The tag text comes from the display string stored beside the emission value, not from
        // the value itself.
        if (!StringUtil.getString(sendBean.getEmission()).isEmpty()) {
            ProUtils.initTag(sendBean.getEmissionStr(),5,filterList);
        } else {
            clearTag(5);
        }
        if (!StringUtil.getString(sendBean.getCar_type()).isEmpty()) {
            ProUtils.initTag(sendBean.getCar_typeStr(),6,filterList);
        } else {
            clearTag(6);
        }
        // The selected-car filter counts as on only when its value is the string "2". Any other
        // value removes the type 7 tag.
        if (StringUtil.getString(sendBean.getIs_delicate_car()).equals("2")) {
            ProUtils.initTag("精选车源",7,filterList);
        } else {
            clearTag(7);
        }
        ProUtils.initFilterRecy(filterList,rightLayout,filterRecyclerView,mActivity,sendBean,refreshLayout);


    }

    /**
     * Removes every tag of the given type, however many there are. Iterator.remove is used so the
     * list can shrink during the loop without a ConcurrentModificationException.
     */
    private void clearTag(int tagType) {
        Iterator<ItemSelectInfo> it = filterList.iterator();
        while (it.hasNext()) {
            ItemSelectInfo infoTag = it.next();
            if (tagType == infoTag.getType()) {
                it.remove();
            }
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }



    /**
     * The search listener and the list are set up before sendBean exists. Their callbacks only run
     * later, after the bean is created below, and the first page is then fetched at once.
     */
    @Override
    protected void initData() {
        if (getArguments()!=null){
            // With no arguments, showHead stays true and the head keeps its layout visibility.
            showHead = getArguments().getBoolean("showHead", true);
            headLayout.setVisibility(showHead ? View.VISIBLE : View.GONE);
        }
        tvSearchContent.setText("搜索车型/车系/型号/颜色/姓名/电话等");
        // mPresenter is the instance returned by createPresenter, so this cast holds.
        presenter = (DealerCarFragPresenter) mPresenter;
        searchFragment = SearchFragment.newInstance();
        // The lambda parameter hides the keywords field, so the field is written through
        // this.keywords.
        searchFragment.setOnSearchClickListener(keywords -> {
            ivClear.setVisibility(View.VISIBLE);
            tvSearchContent.setText(keywords);
            this.keywords = keywords;
            page = 1;
            sendBean.setPage(page);
            sendBean.setKeyword(this.keywords);
            fetchData(false,false);
        });
        //recyclerview 初始化
        initRecy();
        //下拉刷新初始化
        initRefresh();
        //headAndFooter 初始化
        initHeaderAndFooter();

        sendBean = new DealerCarListSendBean();
        page = 1;
        sendBean.setPage(page);
        // Ten per page. successList treats any page shorter than ten as the last one.
        sendBean.setSize(10);
        sendBean.setCar_brand_id(car_brand_id);
        sendBean.setProvince_code(province_code);
        sendBean.setCity_code(city_code);
        sendBean.setKeyword(this.keywords);


        fetchData(false,false);
    }



    @Override
    protected BasePresenter createPresenter() {
        return new DealerCarFragPresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dealer_car_frag;
    }


    /**
     * requestCode is not checked. The brand picker and the detail screen both use 0 and are told
     * apart only by resultCode. A 6 result expects data to be non-null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 6) {
            String brandName = StringUtil.getString(data.getStringExtra("brandName"));
            String brandId = StringUtil.getString(data.getStringExtra("brandId"));
            String seriesId = StringUtil.getString(data.getStringExtra("seriesId"));
            String seriesName = StringUtil.getString(data.getStringExtra("seriesName"));
            car_brand_id = brandId;
            sendBean.setCar_brand_id(car_brand_id);
            sendBean.setCar_series_id(seriesId);
            // The series name is preferred for the type 2 tag. If both names are empty, the tag
            // row is left as it was, but the IDs are still applied and page 1 is fetched.
            if (!StringUtil.getString(seriesName).isEmpty()){
                ProUtils.initTag(seriesName,2,filterList);
                ProUtils.initFilterRecy(filterList,rightLayout,filterRecyclerView,mActivity,sendBean,refreshLayout);
            }else if (!StringUtil.getString(brandName).isEmpty()){
                ProUtils.initTag(brandName,2,filterList);
                ProUtils.initFilterRecy(filterList,rightLayout,filterRecyclerView,mActivity,sendBean,refreshLayout);
            }
            page = 1;
            sendBean.setPage(page);
            fetchData(false,true);
        } else if (resultCode == 8) {
            // Result code 8 reloads the list through the pull-to-refresh path.
            refreshData(true);
        }
    }
    /**
     * autoRefresh shows the header and fires the refresh listener, which fetches page 1. The
     * selectAll argument is not read.
     */
    public void refreshData(boolean selectAll) {
        refreshLayout.autoRefresh();
    }

    private void initRecy() {
        //线性RecycleView
        LinearLayoutManager lm = new LinearLayoutManager(mActivity);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(lm);
        // Declares that adapter changes do not change the RecyclerView's own size, which lets
        // layout skip re-measuring it.
        recyclerView.setHasFixedSize(true);
    }

    private void initRefresh() {
        //下拉监听
        ClassicsHeader header = new ClassicsHeader(mActivity);
        header.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter footer = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(footer);
        // Load-more starts off. successList turns it on once a page of at least ten items arrives.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        // A pull resets the page and fetches with isLoadMore false, so successList replaces the
        // list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            sendBean.setPage(page);
            fetchData(false,false);
        });
        // Both counters step forward. Example: after page 1, both become 2 and the results are
        // appended. refreshFail steps them back if the request fails.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            sendBean.setPage(sendBean.getPage() + 1);
            fetchData(true,false);
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Does nothing before initData has set presenter. isLoadMore and isClear are passed to the
     * presenter unchanged, and showHead chooses which list is requested.
     */
    public void fetchData(boolean isLoadMore,boolean isClear) {
        if (presenter!=null){
            if (showHead){
                presenter.lookcar_list(sendBean,isLoadMore,isClear);
            }else {
                presenter.user_subscribe_subscribe_list(sendBean,isLoadMore,isClear);
            }
        }
    }


    //刷新车源相关列表
    public void successList(List<ReleaseCarSendBean> list, boolean isLoadMore) {
        // The empty view is toggled only on a refresh. An empty load-more page keeps the items
        // already shown.
        if (!isLoadMore){
            if (list.size()>0){
                recyclerView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            }else {
                vNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
        //先存数据
        if (isLoadMore) {
            listDatas.addAll(list);
        }else {
            listDatas.clear();
            listDatas.addAll(list);
        }
        // The notification goes to the outermost wrapper so the header and load-more positions are
        // recounted.
        mLoadMoreWrapper.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
        }

        // Example: 7 items ends loading and marks that there is no more data. 10 items keeps
        // load-more enabled for the next page.
        if (list.size()<10){ //没有更多数据了
            refreshLayout.finishLoadMore(0,true,true);
        }else{
            refreshLayout.setEnableLoadMore(true);
        }


    }
    /**
     * A failed request ends both the refresh and the load-more indicators, whichever one was
     * running. A failed load-more steps both page counters back, so the next one asks again.
     */
    public void refreshFail(){
        // Loading is the load-more state. The page > 1 check keeps the counter from dropping below
        // 1. Example: a load of page 3 that fails returns both counters to 2.
        if (refreshLayout.getState() == RefreshState.Loading && page > 1) {
            page--;
            sendBean.setPage(sendBean.getPage() - 1);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    //设置adapter
    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();
        // The adapter renders listDatas directly. The wrappers below add the header and load-more
        // positions around it.
        CommonAdapter adapter = new CommonAdapter<ReleaseCarSendBean>(mActivity, R.layout.dealer_car_list_item, listDatas) {
            @Override
            protected void convert(ViewHolder holder, ReleaseCarSendBean s, int position) {
                //加载数据
                if (s != null) {
                    ProUtils.initDealerCarItem(mActivity,holder,s);
                }
            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };
        //设置条目点击事件
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Records a tracking event carrying the car id, brand and series, then an MTA
                // event, before the permission check. A tap is counted even when the check stops
                // it.
                MainDianSendBean.ExtraParamsBean extraParamsBean1 = new MainDianSendBean.ExtraParamsBean();
                extraParamsBean1.setExtra_field1(listDatas.get(position).getCarshop_car_id());
                extraParamsBean1.setExtra_field2(listDatas.get(position).getCar_brand_name());
                extraParamsBean1.setExtra_field3(listDatas.get(position).getCar_series_name());
                MaiDianUtil.maidian(MaiDianUtil.getMainDianBean3("点击车商车源列表页crad","点击事件","cscy_lbck","车商车源",extraParamsBean1));
                MtaUtil.mtaEvent(getActivity(), "cscy_lbck");
                // When the permission check fails, the detail screen does not open.
                if (!CommonUtils.permissonUtil((AppCompatActivity)getActivity(), "cscy_lbck"))
                    return;
                Bundle bundle = new Bundle();
                bundle.putString("carshop_car_id",listDatas.get(position).getCarshop_car_id());
                bundle.putString("pfbzAndColor",listDatas.get(position).getPfbzAndColor());
                // Request code 0 is shared with the brand picker, so a result code of 8 from here
                // reloads the list.
                jumpToActivityForResult(DealerCarDetailActivity.class,bundle,0);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        // Wrapping order is adapter, then header and footer wrapper, then load-more wrapper. The
        // outermost wrapper is the one set on the RecyclerView.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        mLoadMoreWrapper = new LoadMoreWrapper<>(mHeaderAndFooterWrapper);
        ProUtils.initFilterRecy(filterList,rightLayout,filterRecyclerView,mActivity,sendBean,refreshLayout);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }

    /**
     * 处理省市区联动逻辑
     */

    OptionsPickerView cityPickView;


    /**
     * Picker data aligned by index: options1 holds provinces, options2Items[i] holds the cities of
     * province i, and options3Items[i] holds the districts for province i.
     */
    private List<OpenCarAreaBean> options1Items = new ArrayList<>();
    private List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    private  List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new
            ArrayList<>();

    /**
     * These setters replace whole lists, while newPvarea appends to the current ones.
     */
    public void setOptions1Items(List<OpenCarAreaBean> options1Items) {
        this.options1Items = options1Items;
    }

    public void setOptions2Items(List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items) {
        this.options2Items = options2Items;
    }

    public void setOptions3Items(List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items) {
        this.options3Items = options3Items;
    }

    /**
     * Builds the two-level area picker with a custom layout whose buttons are wired below. The
     * click handlers read the cityPickView field, which is assigned from this method's result
     * before any click can happen.
     */
    public OptionsPickerView newOptionsPickerInstance(Context context, OptionsPickerView.OnOptionsSelectListener
            listener) {

        return new OptionsPickerView.Builder(context, listener)
                .setSubmitText("确定") //确定按钮文字
                .setCancelText("取消") //取消按钮文字
                .setTitleText("") //标题的文字
                .setSubCalSize(context.getResources().getDimensionPixelSize(R.dimen.x10)) //确定和取消文字大小
                .setTitleSize(context.getResources().getDimensionPixelSize(R.dimen.x10)) //标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(context.getResources().getColor(R.color.mywhite))//确定按钮文字颜色
                .setCancelColor(context.getResources().getColor(R.color.mywhite))//取消按钮文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.color_accent)) //标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentTextSize(context.getResources().getDimensionPixelSize(R.dimen.x14))//item文字大小
                .setLayoutRes(R.layout.pickerview_custom_optioncity, new CustomListener() {
                    //自定义布局中的控件初始化及事件处理
                    @Override
                    public void customLayout(View v) {

                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvLong = (TextView) v.findViewById(R.id.tv_long);
                        tvLong.setText("全国");
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData passes the current wheel positions to the select
                                // listener, which applies the area and fetches.
                                cityPickView.returnData();

                                cityPickView.dismiss();

                            }
                        });

                        // The nationwide button skips the wheels. It sets the area tag to the
                        // nationwide label, empties both area codes and fetches page 1.
                        tvLong.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ProUtils.initTag("全国",3,filterList);
                                ProUtils.initFilterRecy(filterList,rightLayout,filterRecyclerView,mActivity,sendBean,refreshLayout);
                                sendBean.setCity_code("");
                                sendBean.setProvince_code("");
                                sendBean.setPage(1);
                                province_code = "";
                                city_code = "";
                                page = 1;
                                fetchData(false,true);
                                cityPickView.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                cityPickView.dismiss();
                            }
                        });

                    }
                })
                .build();
    }

    /**
     * Saves the raw JSON first so bufferRead can parse it again later, then fills the picker
     * lists.
     */
    public void getAreaSuccess(String json) {
        bufferSave(json);
        newPvarea(json);
    }

    /**
     * Returns false when the file is missing and also when the check itself throws.
     */
    public boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Overwrites the file, since append is false, with the content plus a newline. An IOException
     * is only printed.
     */
    public static void bufferSave(String content) {
        String path = Environment.getExternalStorageDirectory() + "/opencararea.txt";
        //定义文件输出到哪个位置，参数表示是否追加
        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new FileWriter(path, false));
            bw.write(content);
            bw.newLine();
            bw.flush();
            bw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins every line with "\n" and parses the result only when it is non-empty. A missing file
     * is caught as an IOException and nothing is loaded.
     */
    public void bufferRead() {
        String path = Environment.getExternalStorageDirectory() + "/opencararea.txt";
        BufferedReader br = null;
        //将字符输入流进行高效字符流包装
        try {
            br = new BufferedReader(new FileReader(path));
            //创建一个字符串对象记录读取到的数据
            String line = br.readLine();
            StringBuilder sb = new StringBuilder();
            while (line != null) {
                sb.append(line);
                sb.append("\n");
                line = br.readLine(); //继续读取后面的文件
            }
            br.close();
            Log.d("MAIN123", sb.toString() + "sb.toString()");
            if(!TextUtils.isEmpty(sb.toString()))newPvarea(sb.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Entries are appended to the existing picker lists, which are not cleared here. Any
     * exception, including malformed JSON, is logged, and the lists keep whatever was added
     * before it.
     */
    public void newPvarea(String json) {

        try {
            ArrayList<OpenCarAreaBean> areaList = new Gson().fromJson(json, new TypeToken<ArrayList<OpenCarAreaBean>>() {
            }.getType());
            ArrayList<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>> childrens = new ArrayList<>();
            List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> option3 = new ArrayList<>();

            // Each province adds one entry to each of the three lists, so options1Items and
            // options2Items stay index-aligned. The city list added may be null.
            for (int i = 0; i < areaList.size(); i++) {
                List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>> option3Son = new ArrayList<>();
                String pname = areaList.get(i).getLabel();
                options1Items.add(areaList.get(i));
                List<OpenCarAreaBean.ChildrenBeanX> childcity = areaList.get(i).getChildren();
                //遍历市级
                if (areaList.get(i).getChildren() != null) {
                    if (areaList.get(i).getChildren().size() > 0) {
                        for (int j = 0; j < areaList.get(i).getChildren().size(); j++) {
                            // A city whose district list is null adds nothing to option3Son.
                            if (areaList.get(i).getChildren().get(j).getChildren() != null) {
                                option3Son.add(areaList.get(i).getChildren().get(j).getChildren());
                            }

                        }
                    }
                }
                options2Items.add(childcity);
                options3Items.add(option3Son);
            }

        } catch (Exception e) {
            Log.e("DealerCarFrag", "newPvarea failed to parse area data", e);
        }
    }

    /**
     * Turns on the selected-car filter, rebuilds the tags, and reloads through autoRefresh. The
     * refresh listener then also sets sendBean's page to 1.
     */
    public void refreshJxcy(){
        page = 1;
        sendBean.setIs_delicate_car("2");
        refreshFilterStatus();
        ProUtils.initTag("精选车源",7,filterList);
        ProUtils.initFilterRecy(filterList,rightLayout,filterRecyclerView,mActivity,sendBean,refreshLayout);
        refreshLayout.autoRefresh();
    }

}
