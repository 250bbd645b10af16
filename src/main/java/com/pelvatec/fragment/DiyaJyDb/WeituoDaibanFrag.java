/*
 * Keeps the demand list in step with the presenter: every load goes through fetchData, which
 * records the requested page and area code before calling WeituoDaibanFragPresenter. successList
 * then commits that page and fills the rows, while refreshFail only stops the spinners, so the
 * page counter moves only when a page has arrived. The area picker reads options1Items and
 * options2Items, which the owning activity hands in through the two setters; until then both lists
 * are empty. listDatas is the one list that the adapter chain renders.
 */
package com.pelvatec.fragment.DiyaJyDb;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.roundview.RoundTextView;
import com.pelvatec.daihou.ReleaseDemandActivity;
import com.pelvatec.javabean.receive.DemandListBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.WeituoDaibanFragPresenter;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.OpenCarAreaBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * "委托代办" tab of DiYaJYDBActivity: the published mortgage/release agency demands, page by page,
 * filtered by a province and city picked from the area lists the activity hands over, and a button
 * to publish a demand (ReleaseDemandActivity type 3).
 */
public class WeituoDaibanFrag extends BaseLazyFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.businessCityLayout)
    RelativeLayout businessCityLayout;
    @BindView(R.id.businessCityLayoutTv)
    TextView businessCityLayoutTv;
    @BindView(R.id.toUploadTv)
    RoundTextView toUploadTv;

    /**
     * Set from mPresenter in initData; fetchData skips the request while it is still null.
     */
    WeituoDaibanFragPresenter presenter;
    ArrayList<DemandListBean.ResultBean.ListBean> listDatas;
    LoadMoreWrapper mLoadMoreWrapper;

    /**
     * Last page shown. successList copies requestedPage into it, and load-more asks for page + 1;
     * for example, after pages 1 and 2 it is 2, and the next pull asks for 3.
     */
    int page = 1;
    /**
     * Page of the request in flight. It is kept apart from page so that a failed request leaves
     * the counter where it was.
     */
    private int requestedPage = 1;
    /**
     * Area filter sent with every request: "" at first, then a province or city code from the
     * picker. Refresh and load-more both reuse it.
     */
    private String cityCode = "";
    private OptionsPickerView businessCity_pickView;
    /**
     * Provinces for the first picker wheel; options2Items holds that province's cities at the same
     * index.
     */
    private List<OpenCarAreaBean> options1Items = new ArrayList<>();
    private List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.weituo_daiban_frag;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new WeituoDaibanFragPresenter();
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initData() {
        // Must come before the fetchData call below, which does nothing while presenter is null.
        presenter = (WeituoDaibanFragPresenter) mPresenter;
        toUploadTv.setText("需求发布");
        initRefresh();
        initHeaderAndFooter();
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        // First load: page 1 with no area filter, replacing the rows rather than appending to
        // them.
        fetchData(1, cityCode, false);
    }

    private void initRefresh() {
        ClassicsHeader classicsHeader = new ClassicsHeader(mActivity);
        classicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        // Load-more waits for the first page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshlayout -> fetchData(1, cityCode, false));
        refreshLayout.setOnLoadMoreListener(refreshlayout -> fetchData(page + 1, cityCode, true));
    }

    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();
        // Each field goes through StringUtil.getString before it is shown or tested, and the
        // emptiness checks act on that result.
        CommonAdapter commonAdapter = new CommonAdapter<DemandListBean.ResultBean.ListBean>(mActivity, R.layout.weituo_daiban_list_item, listDatas) {
            @Override
            protected void convert(ViewHolder holder, DemandListBean.ResultBean.ListBean data, int position) {
                String headImgUrl = StringUtil.getString(data.getHead_url());
                ImageView headIconIv = holder.getView(R.id.headIconIv);
                // With no head URL the default icon is set directly; otherwise Glide center-crops
                // and then circle-crops the image, showing the default icon while it loads and on
                // error.
                if (headImgUrl.isEmpty()) {
                    headIconIv.setImageResource(R.drawable.default_icon);
                } else {
                    Glide.with(mActivity).load(headImgUrl).apply(new RequestOptions().placeholder(R.drawable.default_icon).error(R.drawable.default_icon).transforms(new CenterCrop(), new CircleCrop())).into(headIconIv);
                }
                holder.setText(R.id.nameTv, StringUtil.getString(data.getName()));
                holder.setText(R.id.timeTv, StringUtil.getString(data.getTime()));
                holder.setText(R.id.business_regionTv, StringUtil.getString(data.getBusiness_region()));
                holder.setText(R.id.contentTv, StringUtil.getString(data.getBusiness_type_content()));
                holder.setText(R.id.remarkTv, StringUtil.getString(data.getRemark()));
                holder.setVisible(R.id.remarkTv, !StringUtil.getString(data.getRemark()).isEmpty());
                holder.setVisible(R.id.topTv, data.isTop());
                ImageView vipFlagIv = holder.getView(R.id.vipFlagIv);
                // The VIP flag hides for level "0" and for an empty level; any other value, such
                // as "1", shows it.
                vipFlagIv.setVisibility(StringUtil.getString(data.getVip_level()).equals("0") || StringUtil.getString(data.getVip_level()).isEmpty() ? View.GONE : View.VISIBLE);
            }
        };
        // successList notifies this outermost wrapper, the one set on the RecyclerView.
        mLoadMoreWrapper = new LoadMoreWrapper(new HeaderAndFooterWrapper(commonAdapter));
        recyclerView.setAdapter(mLoadMoreWrapper);
    }

    @OnClick({R.id.businessCityLayout, R.id.toUploadTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.businessCityLayout:
                // A city of the picked province narrows the list to that city; the nationwide
                // entry and a province without cities filter by the province code (null = all).
                businessCity_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (option1, option2, option3, v) -> {
                    // Example: province index 2 whose cities are [A, B], with option2 1, filters
                    // by B's value and shows "<province> B". A province index beyond
                    // options2Items, or a city list shorter than option2, leaves city as "", and
                    // the filter falls back to the province value.
                    OpenCarAreaBean province = options1Items.get(option1);
                    List<OpenCarAreaBean.ChildrenBeanX> cities = option1 < options2Items.size() ? options2Items.get(option1) : null;
                    String city = cities != null && option2 < cities.size() ? StringUtil.getString(cities.get(option2).getValue()) : "";
                    businessCityLayoutTv.setText(StringUtil.getString(province.getLabel())
                            + (city.isEmpty() ? "" : " " + StringUtil.getString(cities.get(option2).getLabel())));
                    businessCityLayoutTv.setTextColor(Color.parseColor("#000000"));
                    cityCode = city.isEmpty() ? province.getValue() : city;
                    // Reloads page 1 with the new cityCode, so rows of the old area are replaced,
                    // not appended to.
                    refreshData();
                });
                // The picker is built anew on each tap, so it shows whatever lists the activity
                // set last.
                businessCity_pickView.setPicker(options1Items, options2Items);
                businessCity_pickView.show();
                break;
            case R.id.toUploadTv:
                //埋点：需求发布
                MtaUtil.mtaEvent(mActivity, "dyjydb_fbxq");
                if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "dyjydb_fbxq")) {
                    Bundle bundle = new Bundle();
                    // "status" 1 is added only for a logged-in user whose id_auth_status is "2";
                    // otherwise the key is left out. "type" 3 is always sent.
                    if (null != UserManager.getInstance().getUser()) {
                        String status = UserManager.getInstance().getUser().getId_auth_status();
                        if (status != null && status.equals("2")) {//身份已认证
                            bundle.putInt("status", 1);
                        }
                    }
                    bundle.putInt("type", 3);
                    jumpToActivityForResult(ReleaseDemandActivity.class, bundle, 0);
                }
                break;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ReleaseDemandActivity answers 1 after publishing.
        if (resultCode == 1) {
            refreshData();
        }
    }

    /**
     * Keeps the activity's list by reference, so changes made to it later show up the next time
     * the picker opens.
     */
    public void setOptions1Items(List<OpenCarAreaBean> options1Items) {
        this.options1Items = options1Items;
    }

    public void setOptions2Items(List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items) {
        this.options2Items = options2Items;
    }

    /**
     * Saves the page and area before the request so that successList knows which page arrived and
     * later pulls reuse the area; with no presenter yet, the request is dropped but the values are
     * still kept.
     */
    public void fetchData(int page, String cityCode, boolean isLoadMore) {
        this.requestedPage = page;
        this.cityCode = cityCode;
        if (presenter != null) {
            presenter.demandList(page, cityCode, isLoadMore);
        }
    }

    public void refreshData() {
        fetchData(1, cityCode, false);
    }

    /**
     * Leaves page, rows and the load-more state untouched, so the next pull asks for the failed
     * page again.
     */
    public void refreshFail() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Page 1 replaces the rows and shows the empty view when there are none; a later page is
     * appended. A page of fewer than 10 rows is the last one.
     */
    public void successList(List<DemandListBean.ResultBean.ListBean> list, boolean isLoadMore) {
        // A list that is null would throw below; callers pass a list, which may be empty.
        page = requestedPage;
        if (isLoadMore) {
            listDatas.addAll(list);
        } else {
            // Only a page-1 result switches between the list and the empty view; an empty later
            // page leaves both as they are.
            recyclerView.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
            vNoData.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
            listDatas.clear();
            listDatas.addAll(list);
        }
        mLoadMoreWrapper.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
        }
        // Load-more has been off since initRefresh and is turned on by the first answer.
        refreshLayout.setEnableLoadMore(true);
        if (list.size() < 10) {
            // Arguments are no delay, success and no more data, so pull-up stops at the end: a
            // page of 7 rows ends the list, while a page of exactly 10 keeps it open even if
            // nothing follows.
            refreshLayout.finishLoadMore(0, true, true);
        }
    }
}
