/*
 * Shows a pull-to-refresh, pageable list of car listings and lets the user narrow it by keyword,
 * brand or series, province and city, and emission standard. Every filter lives in one shared
 * request object, and each change resets it to page 1 before fetchData sends it to the presenter.
 * The presenter calls back into successList or refreshFail to fill the list and settle the refresh
 * and load-more state. The city picker reads three index-aligned province, city and district
 * lists, which newPvarea fills from JSON received through getAreaSuccess or read back from a
 * cached file. Active filters show as tags in filterList, and each tag's type number says which
 * filter it belongs to.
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
import com.pelvatec.activity.xunche.XunCheDetailActivity;
import com.pelvatec.choiceBrand.ChoiceModelActivity;
import com.pelvatec.enity.ItemSelectInfo;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.javabean.receive.xunche.XuncheListBean;
import com.pelvatec.javabean.send.DealerCarListSendBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.xunche.DealerXuncheFragPresenter;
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
import com.drarono.ycysj.app.utils.GlideUtil;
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

public class DealerXuncheFrag extends BaseLazyFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.headLayout)
    LinearLayout headLayout;

    /**
     * Current page number, kept in step with the page stored in sendBean; both start at 1 and are
     * reset together whenever a filter changes.
     */
    int page=1;
    /**
     * Outermost adapter set on the list; successList notifies this one so the wrapped
     * header/footer and item adapters redraw.
     */
    LoadMoreWrapper mLoadMoreWrapper;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.vNoData)
  ConstraintLayout vNoData;
  @BindView(R.id.vLoadError)
  ConstraintLayout vLoadError;
  @BindView(R.id.ivNoData)
  ImageView ivNoData;
  @BindView(R.id.tvNoData)
  TextView tvNoData;

  @BindView(R.id.ivLoadError)
  ImageView ivLoadError;
  @BindView(R.id.tvLoadErrorTitle)
  TextView tvLoadErrorTitle;
  @BindView(R.id.tvLoadError)
  TextView tvLoadError;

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
    @BindView(R.id.choiceCityLayout)
    LinearLayout choiceCityLayout;
    @BindView(R.id.cityNameTv)
    TextView cityNameTv;
    @BindView(R.id.filterLayout)
    LinearLayout filterLayout;
    @BindView(R.id.filterTv)
    TextView filterTv;
    /**
     * Request parameters shared by the search, city, brand, emission filter and paging paths; it
     * is created inside initData, after the listeners that use it are registered.
     */
    DealerCarListSendBean sendBean;
    @BindView(R.id.rightLayout)
    LinearLayout rightLayout;
    @BindView(R.id.filterRecyclerView)
    RecyclerView filterRecyclerView;
    private SearchFragment searchFragment;
    /**
     * Backing list of the item adapter; it is replaced on refresh and extended on load-more, and
     * item clicks index into it by position.
     */
    ArrayList<XuncheListBean.ResultBean.ListBean> listDatas;
    String car_brand_id = "";
    String province_code = "";
    String city_code = "";
    String keywords = "";
    /**
     * Defaults to true; when an argument turns it off, the header is hidden and fetchData calls
     * the subscription list endpoint instead of the general list.
     */
    boolean showHead = true;
    /**
     * The same presenter as mPresenter, cast once so its list methods can be called directly.
     */
    DealerXuncheFragPresenter presenter;
    @Override
    protected BasePresenter createPresenter() {
        return new DealerXuncheFragPresenter();
    }

    @Override
    protected void initData() {
        // The showHead flag is read only when arguments exist; without them the header stays
        // visible and the general list is used.
        if(getArguments()!=null){
            showHead = getArguments().getBoolean("showHead",true);
            headLayout.setVisibility(showHead?View.VISIBLE:View.GONE);
        }
        presenter = (DealerXuncheFragPresenter) mPresenter;
        searchFragment = SearchFragment.newInstance();
        tvSearchContent.setText("搜索车型/车系/型号/颜色/姓名/电话等");
        // A search from the dialog shows the clear icon, stores the keyword and restarts at page
        // 1. The listener runs only after initData finishes, so sendBean exists by then.
        searchFragment.setOnSearchClickListener(t -> {
          ivClear.setVisibility(View.VISIBLE);
          tvSearchContent.setText(t);
          keywords = t;
          page = 1;
          sendBean.setPage(1);
          sendBean.setKeyword(keywords);
          fetchData(false,false);
      });
        initRecy();
        initRefresh();
        initHeaderAndFooter();
      // Only page, size, brand, province, city and keyword are set here; size 10 is also the
      // threshold successList uses to decide whether more pages exist.
      sendBean = new DealerCarListSendBean();
      page = 1;
      sendBean.setPage(page);
      sendBean.setSize(10);
      sendBean.setCar_brand_id(car_brand_id);
      sendBean.setProvince_code(province_code);
      sendBean.setCity_code(city_code);
      sendBean.setKeyword(keywords);
      // The first fetch happens here because isLazyLoad returns false.
      fetchData(false,false);
    }

    @OnClick({R.id.choiceBrandLayout,R.id.choiceCityLayout,  R.id.cardView, R.id.filterLayout,R.id.rightLayout,R.id.ivClear})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.choiceCityLayout:
                // The picker cannot be built until area data has been loaded into options1Items,
                // so taps before then do nothing.
                if(options1Items.size()==0){
                    return;
                }
                // An existing picker that is not showing is reused. Otherwise a new one is built
                // and given the province and city lists, so the district lists in options3Items
                // are never passed to it.
                if(cityPickView!=null&&!cityPickView.isShowing()){
                    cityPickView.show();
                }else{
                  cityPickView = newOptionsPickerInstance(mActivity, new OptionsPickerView
                      .OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                      //返回的分别是三个级别的选中位置
                      String city = options2Items.get(options1).get(options2).getLabel();
                      // Type 3 marks the location tag, and its label is "province-city".
                      ProUtils.initTag(options1Items.get(options1).getLabel() + "-" + city, 3,filterList);
                      ProUtils.initFilterRecy(filterList, rightLayout, filterRecyclerView, mActivity,sendBean,refreshLayout);
                      province_code =options1Items.get(options1).getValue();
                      city_code = options2Items.get(options1).get(options2).getValue();
                      page = 1;
                      sendBean.setProvince_code(province_code);
                      sendBean.setCity_code(city_code);
                      sendBean.setPage(1);
                      // The second argument true marks this fetch as coming from a filter change.
                      fetchData(false,true);
                    }
                  });
                  cityPickView.setPicker(options1Items, options2Items);//二级选择器
                  cityPickView.show();
                }
                break;
            case R.id.choiceBrandLayout:
                bundle = new Bundle();
                // Type 3 is passed to the brand chooser; its answer arrives in onActivityResult
                // with result code 6.
                bundle.putInt("type", 3);
                jumpToActivityForResult(ChoiceModelActivity.class, bundle, 0);
                break;
            case R.id.filterLayout:
                    showPartShadow(filterLayout);
                break;
            case R.id.cardView:
                // isFastClick guards against opening the search dialog twice from rapid taps.
                if (!isFastClick()) {
                    searchFragment.show(mActivity.getSupportFragmentManager(), "SearchFragment");
                }
                break;
            case R.id.ivClear:
              ivClear.setVisibility(View.GONE);
              tvSearchContent.setText("搜索车型/车系/型号/颜色/姓名/电话等");
              // Clearing the search empties the keyword and reloads from page 1 with the other
              // filters kept.
              keywords = "";
              page = 1;
              sendBean.setPage(1);
              sendBean.setKeyword(keywords);
              fetchData(false,false);
              break;
            case R.id.rightLayout:
                // Removing every tag resets all filters: it empties the tag list and nulls each
                // filter field in sendBean, but keeps the page size.
                filterList.clear();
                ProUtils.initFilterRecy(filterList, rightLayout, filterRecyclerView, mActivity,sendBean,refreshLayout);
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
                // autoRefresh triggers the refresh listener set in initRefresh, which resets the
                // page to 1 and fetches with the cleared filters.
                refreshLayout.autoRefresh();
                break;
        }
    }
    /**
     * Emission options shown in the filter popup; they are built once from stored business-type
     * data and cached.
     */
    ArrayList<ItemSelectInfo> emissionTagList = new ArrayList<>();
    /**
     * Active filter tags shown next to the list. The type number separates them: 2 is brand or
     * series, 3 is location and 5 is emission.
     */
    ArrayList<ItemSelectInfo> filterList = new ArrayList<>();
    private CustomPartShadowPopupView popupView;
    private void showPartShadow(View v) {
        // The list is rebuilt only while empty. If the stored data is missing or has no emission
        // field, it stays empty and is retried on the next open.
        if(emissionTagList.size()==0){
            BusinessTypeBean bean = SpAppUtil.getBusinessTypeBean();
            if (bean != null&&bean.getResult()!=null) {
                for (int i=0;i<bean.getResult().size();i++){
                    String field = bean.getResult().get(i).getField();
                    switch (field){
                        // Only the result entry whose field is look_car_emission is used; each of
                        // its options becomes an unselected item holding its value and label.
                        case "look_car_emission"://排放
                            for(int j = 0;j<bean.getResult().get(i).getOptions().size();j++){
                                emissionTagList.add(new ItemSelectInfo(bean.getResult().get(i).getOptions().get(j).getValue(),bean.getResult().get(i).getOptions().get(j).getLabel(),false));
                            }
                            break;
                    }
                }
            }
        }
        // The popup is built once and anchored to the first view passed in; later calls only
        // update its data and show it again.
        if (popupView == null) {
            popupView = (CustomPartShadowPopupView) new XPopup.Builder(getContext())
                    .atView(v)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                    .autoOpenSoftInput(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void beforeShow() {
                            super.beforeShow();
                            // popupView.refreshData runs before each show, so the popup reflects
                            // the current sendBean and options.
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
        popupView.setEmissionTagList(emissionTagList);
        popupView.setXunche(true);
        // The popup receives the shared sendBean itself, so its choices are written into the same
        // request object the list uses.
        popupView.setSendBean(sendBean);
        popupView.setClickListener(new CustomPartShadowPopupView.IClickListener() {
            @Override
            public void clickSubmit() {
                // On submit, the emission tag is synced with what the popup wrote into sendBean,
                // and then the list is fetched again.
                refreshFilterStatus();
                fetchData(false,false);
            }

            @Override
            public void clickCancel() {
            }
        });
        popupView.show();
    }

    private void refreshFilterStatus() {
        // A non-empty emission value adds or updates the type 5 tag with its display string; an
        // empty or null one removes every type 5 tag.
        if (!StringUtil.getString(sendBean.getEmission()).isEmpty()) {
          ProUtils.initTag(sendBean.getEmissionStr(), 5, filterList);
        } else {
            clearTag(5);
        }
        ProUtils.initFilterRecy(filterList, rightLayout, filterRecyclerView, mActivity, sendBean,refreshLayout);
    }

    /**
     * 根据类型清理标签
     *
     * @param type 5排放
     */
    private void clearTag(int type) {
        // An explicit Iterator is used because calling filterList.remove inside a for-each loop
        // would throw ConcurrentModificationException.
        Iterator<ItemSelectInfo> it = filterList.iterator();
        while (it.hasNext()) {
            if (type == it.next().getType()) {
                it.remove();
            }
        }
    }

    /**
     * Province level of the picker data; index i here matches index i in options2Items and
     * options3Items.
     */
    private List<OpenCarAreaBean> options1Items = new ArrayList<>();
    private List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    private List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();


    /**
     * Replaces the list reference outright; the caller must keep the three lists index-aligned.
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

    OptionsPickerView cityPickView;
    /**
     * Builds the city picker on a custom layout whose own buttons replace the default ones. The
     * listener passed in receives the selection.
     */
    public OptionsPickerView newOptionsPickerInstance(final Context context, final
    OptionsPickerView.OnOptionsSelectListener listener) {
      return new OptionsPickerView.Builder(context, listener)
          .setSubmitText("确定").setCancelText("取消")
          .setTitleText("").setSubCalSize(context.getResources().getDimensionPixelSize(R.dimen.x10))
          .setTitleSize(context.getResources().getDimensionPixelSize(R.dimen.x10))
          .setTitleColor(Color.BLACK)
          .setSubmitColor(context.getResources().getColor(R.color.mywhite))
          .setCancelColor(context.getResources().getColor(R.color.mywhite))
          .setTitleBgColor(context.getResources().getColor(R.color.color_accent))
          .setBgColor(Color.WHITE)
          .setContentTextSize(context.getResources().getDimensionPixelSize(R.dimen.x14)).setLayoutRes(R.layout.pickerview_custom_optioncity, new CustomListener() {

            @Override
            public void customLayout(View v) {

              // The finish button calls returnData, which passes the current selection to the
              // listener, and then closes the picker.
              final TextView tv_finish =  v.findViewById(R.id.tv_finish);
              final TextView tv_long =  v.findViewById(R.id.tv_long);
              // The extra "全国" (nationwide) button clears the location filter instead of choosing
              // a city.
              tv_long.setText("全国");
              final TextView  iv_cancel = v.findViewById(R.id.iv_cancel);
              tv_finish.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                  cityPickView.returnData();
                  cityPickView.dismiss();
                }
              });
              tv_long.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                  ProUtils.initTag("全国", 3,filterList);
                  ProUtils.initFilterRecy(filterList, rightLayout, filterRecyclerView, mActivity,sendBean,refreshLayout);
                  // Empty strings, not nulls, are stored for province and city here, unlike the
                  // reset-all path.
                  province_code ="";
                  city_code = "";
                  page = 1;
                  sendBean.setCity_code("");
                  sendBean.setProvince_code("");
                  sendBean.setPage(1);
                  fetchData(false,true);
                  cityPickView.dismiss();
                }
              });

              iv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  cityPickView.dismiss();
                }
              });
            }
          })
          .build();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 6 comes back from the brand/series chooser, and result code 8 asks for a
        // plain refresh.
        if (resultCode == 6) {
            String brandName = StringUtil.getString(data.getStringExtra("brandName"));
            String brandId = StringUtil.getString(data.getStringExtra("brandId"));
            String seriesId = StringUtil.getString(data.getStringExtra("seriesId"));
            String seriesName = StringUtil.getString(data.getStringExtra("seriesName"));
            // The brand and series ids are always stored, but only one tag is shown. The series
            // name wins; for example, brand A with series B gives tag B, and brand A alone gives
            // tag A.
            car_brand_id = brandId;
            sendBean.setCar_brand_id(car_brand_id);
            sendBean.setCar_series_id(seriesId);
            if (!StringUtil.getString(seriesName).isEmpty()) {
              ProUtils.initTag(seriesName, 2, filterList);
              ProUtils.initFilterRecy(filterList, rightLayout, filterRecyclerView, mActivity,sendBean,refreshLayout);
            }else if (!StringUtil.getString(brandName).isEmpty()) {
              ProUtils.initTag(brandName, 2, filterList);
              ProUtils.initFilterRecy(filterList, rightLayout, filterRecyclerView, mActivity,sendBean,refreshLayout);
            }
            // A new brand choice restarts the list at page 1.
            page =1;
            sendBean.setPage(1);
            fetchData(false,true);
        }else if(resultCode==8){
          refreshData(true);
        }

    }

  /**
   * The show argument is not read; this always triggers the refresh listener.
   */
  public void refreshData(boolean show) {
        refreshLayout.autoRefresh();
    }

    private void initRecy() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // setHasFixedSize lets RecyclerView skip re-measuring itself when only the item contents
        // change.
        recyclerView.setHasFixedSize(true);
    }


  private void initRefresh() {
    ClassicsHeader header = new ClassicsHeader(mActivity);
    header.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
    ClassicsFooter footer = new ClassicsFooter(mActivity);
    refreshLayout.setRefreshHeader(header);
    refreshLayout.setRefreshFooter(footer);
    // Load-more stays off until successList sees a full page of 10 rows.
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.setEnableRefresh(true);
    refreshLayout.setOnRefreshListener(refreshLayout -> {
      // Pull-to-refresh restarts at page 1 and keeps every filter.
      page=1;
      sendBean.setPage(1);
      fetchData(false,false);
    });
    refreshLayout.setOnLoadMoreListener(refreshLayout -> {
      // Load-more advances both counters. refreshFail rolls them back if the request fails, so the
      // same page is asked for again.
      page++;
      sendBean.setPage(sendBean.getPage()+1);
      fetchData(true,false);
    });
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
  }
    /**
     * Does nothing until the presenter is set in initData. Which endpoint is used depends only on
     * showHead.
     */
    public void fetchData(boolean isLoadMore, boolean isFromFilter) {
        if(presenter!=null){
            if(showHead) {
              presenter.lookcar_list(sendBean, isLoadMore, isFromFilter);
            }else{
              presenter.user_subscribe_subscribe_list_xunche(sendBean, isLoadMore, isFromFilter);
            }
        }
    }

    public void successList(final List<XuncheListBean.ResultBean.ListBean> list, boolean isLoadMore) {
        // The empty view is switched only for a first-page result, so an empty load-more page
        // leaves the list on screen.
        if(!isLoadMore){
          if(list.size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            vNoData.setVisibility(View.GONE);
          }else{
            vNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
          }
        }
      //成功
        if(isLoadMore){
          listDatas.addAll(list);
        }else{
          listDatas.clear();
          listDatas.addAll(list);
        }
      mLoadMoreWrapper.notifyDataSetChanged();
      refreshLayout.finishRefresh();
      if (isLoadMore) {
        refreshLayout.finishLoadMore();
      }
      // A page of 10 or more rows assumes more may follow. A shorter page, say 7 rows, ends
      // loading with noMoreData set, so the footer stops offering load-more.
      if (list.size() >= 10) {
        refreshLayout.setEnableLoadMore(true);
      } else {
        refreshLayout.finishLoadMore(0, true, true);
      }
    }

    public void refreshFail() {
      // The Loading state means the failed request was a load-more, so the page advance is undone;
      // a failed refresh leaves the page at 1.
      if (refreshLayout.getState() == RefreshState.Loading) {
        page--;
        sendBean.setPage(sendBean.getPage()-1);
      }
      // Both finish calls run so that neither the header nor the footer is left spinning.
      refreshLayout.finishRefresh();
      refreshLayout.finishLoadMore();
    }
    /**
     * Initialize the state of the headAndfooterAdapter
     */
    private void initHeaderAndFooter() {
      // The adapter holds this list instance, so it must be created before the adapter and then
      // only mutated, never reassigned.
      listDatas = new ArrayList<>();

        CommonAdapter wrapperAdapter = new CommonAdapter<XuncheListBean.ResultBean.ListBean>(mActivity, R.layout.xunche_list_item, listDatas) {
            @Override
            protected void convert(ViewHolder holder, XuncheListBean.ResultBean.ListBean listBean, int position) {
                // Null rows are skipped, so their view keeps whatever a recycled holder last
                // showed.
                if (listBean!=null) {
                  ImageView iv2 = holder.getView(R.id.carLogoIv);
                  GlideUtil.displayImageErrorAnimation(mActivity, listBean.getCar_brand_logo(), iv2, R.drawable.car_icon_err, R.drawable.car_icon_err);
                  holder.setText(R.id.carNameTv, StringUtil.getString(listBean.getCar_brand_name())+" "+StringUtil.getString(listBean.getCar_series_name())+" "+StringUtil.getString(listBean.getCar_model_name()));
                  // The price is formatted with divisor 10000 and 2 places and labelled in 万元
                  // (units of ten thousand yuan).
                  holder.setText(R.id.car_guide_priceTv, "系统指导价："+CommonUtils.doubleChange(listBean.getCar_guide_price(), 10000,2)+"万元");
                  holder.setText(R.id.cityTv, "卖"+StringUtil.getString(listBean.getProvince_name())+" "+StringUtil.getString(listBean.getCity_name()));
                  // created_at is multiplied by 1000 as a long before formatting, treating it as
                  // seconds.
                  holder.setText(R.id.timeTv, CommonUtils.calculateTime(listBean.getCreated_at()*1000L));
                  // The docking badge shows only when docking_status, read as a string, equals
                  // "1"; null or any other value hides it.
                  holder.setVisible(R.id.duijieIv, StringUtil.getString(listBean.getDocking_status()).equals("1") ? true : false);
                }
            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };
        wrapperAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                MtaUtil.mtaEvent(getActivity(), "xc_lbdj");
                // The analytics event is recorded before the permission check, so denied taps are
                // counted too.
                if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "xc_lbdj")) {
                    //跳到详情界面
                    Bundle b = new Bundle();
                    // position indexes listDatas directly, and the listing id goes to the detail
                    // screen as a string. A result code 8 from that screen triggers a refresh in
                    // onActivityResult.
                    b.putString("look_car_id", ""+listDatas.get(position).getId());
                    jumpToActivityForResult(XunCheDetailActivity.class, b, 0);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(wrapperAdapter);
        // The item adapter is wrapped twice, header/footer first and then load-more, and the
        // outermost wrapper goes on the list.
        mLoadMoreWrapper = new LoadMoreWrapper(mHeaderAndFooterWrapper);
        // This runs before initData assigns sendBean, so at this moment the filter row gets a null
        // request object.
        ProUtils.initFilterRecy(filterList, rightLayout, filterRecyclerView, mActivity,sendBean,refreshLayout);
        recyclerView.setAdapter(mLoadMoreWrapper);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.dealer_car_frag;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    public void getAreaSuccess(String area_choice) {

      // The raw area JSON is written to the cache file before being parsed into the picker lists.
      bufferSave(area_choice);
      newPvarea(area_choice);
    }
  /**
   * 判断文件是否存在
   */
  public boolean fileIsExists(String strFile) {
    // A missing file and any exception while checking both give false.
    try {
      File f = new File(strFile);
      if(!f.exists()) {
        return false;
      }
    } catch (Exception e) {
      return false;
    }
    return true;
  }

  //缓冲区写入文件
  public static void bufferSave(String result) {
    //以行为单位写入数据
    BufferedWriter bw = null;
    try {
      //创建BufferedWriter对象
      bw = new BufferedWriter(new FileWriter(Environment.getExternalStorageDirectory() + "/opencararea.txt", false));
      //写入数据
      bw.write(result);
      //换行
      bw.newLine();
      //刷新缓冲区
      bw.flush();
      //关闭资源
      bw.close();
    } catch (IOException e) {
      // Write failures are only printed. If the writer opened but write failed, it is not closed,
      // because close is reached only on success.
      e.printStackTrace();
    }
  }

  public void bufferRead(){
    BufferedReader br = null;
    try {
      // Reads the cached area file back; if the file is missing, FileReader throws and the
      // exception is only printed.
      br = new BufferedReader(new FileReader(Environment.getExternalStorageDirectory() + "/opencararea.txt"));
      String s = br.readLine();
      StringBuilder sb = new StringBuilder();
      // Lines are joined back with "\n" after each one, so the text handed to newPvarea ends with
      // a line break.
      while(s!=null) {    //循环读取将读取的内容存入字符串
        sb.append(s);
        sb.append("\n");
        s = br.readLine();
      }
      br.close();   //关闭资源
      Log.d("MAIN123",sb.toString()+"sb.toString()");
      // An empty file skips parsing and leaves the picker lists unchanged.
      if(!TextUtils.isEmpty(sb.toString())){
        newPvarea(sb.toString());
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
  public  void newPvarea(String result){
    try {
      Log.d("MAIN123","我开始了()");
      Gson gson = new Gson();
      // Gson parses the text as a JSON array of province objects, each with nested city and
      // district children.
      ArrayList<OpenCarAreaBean> dataList =
              gson.fromJson(result, new TypeToken<ArrayList<OpenCarAreaBean>>(){}.getType());

      ArrayList<String> list = new ArrayList<String>();
      ArrayList<String> options3Ar = new ArrayList<String>();
      // Entries are appended to the existing lists rather than replacing them, and one entry per
      // province goes to each of the three lists, which keeps them index-aligned.
      for (int i = 0; i < dataList.size(); i++) {
        // 为每个省创建一个存放各城市下属区县的集合
        List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>> options3_City = new ArrayList<>();
        String label = dataList.get(i).getLabel();
        options1Items.add(dataList.get(i));
        List<OpenCarAreaBean.ChildrenBeanX> data = dataList.get(i).getChildren();
        // Districts are collected only from cities that have a children list, so a district list's
        // index can differ from its city's index when some cities have none.
        if(dataList.get(i).getChildren()!=null&&dataList.get(i).getChildren().size()>0) {
            for (int c = 0; c < dataList.get(i).getChildren().size(); c++) {
                if (dataList.get(i).getChildren().get(c).getChildren()!=null){
                        options3_City.add(dataList.get(i).getChildren().get(c).getChildren());
                    }
                }
            }
            // A province's city list is added even when it is null, which keeps options2Items the
            // same length as options1Items.
            options2Items.add(data);
            options3Items.add(options3_City);
          }
        } catch (Exception e) {
        }
    }
}
