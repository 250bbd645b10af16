/*
 * Shows a paged, pull-to-refresh list of ListBean entries that can be filtered by a city picked in
 * an options picker. Each load goes through presenter.demandList with the current page and
 * cityCode; successList applies a loaded page and refreshFail steps page back after a failed
 * load-more. The page and cityCode fields are shared by the refresh listeners, the picker callback
 * and these callbacks, so each load reads whatever the last caller stored. initData builds the
 * refresh controls and the adapter before the first fetch, and the publish button opens
 * ReleaseDemandActivity and reloads page 1 when it returns result code 1.
 */
package com.pelvatec.fragment.DiyaJyDb;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.roundview.RoundTextView;
import com.pelvatec.daihou.ReleaseDemandActivity;
import com.pelvatec.javabean.receive.DaihouXuQiuListBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.daihou.DaiHouXuQiuFragPresenter;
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

public class DaiHouXuQiuFrag extends BaseLazyFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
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
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.businessCityLayout)
    RelativeLayout businessCityLayout;
    @BindView(R.id.toUploadTv)
    RoundTextView toUploadTv;
    @BindView(R.id.businessCityLayoutTv)
    TextView businessCityLayoutTv;
    Unbinder unbinder;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    LoadMoreWrapper mLoadMoreWrapper;
    DaiHouXuQiuFragPresenter presenter;

    /**
     * Backing list of the adapter; successList mutates this same instance and then notifies the
     * outermost wrapper.
     */
    ArrayList<DaihouXuQiuListBean.ResultBean.ListBean> listDatas;


    /**
     * One-based page number of the most recent request; refreshes reset it to 1 and load-more
     * raises it by one.
     */
    int page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.weituo_daiban_frag;
    }

    @Override
    protected void initData() {
        // The cast holds because createPresenter returns this presenter type; fetchData and
        // refreshData skip the request while presenter is still null.
        presenter = (DaiHouXuQiuFragPresenter) mPresenter;
        initRefresh();
        // Creates listDatas and the adapter before initRecy starts the first fetch, so successList
        // has a list to fill.
        initHeaderAndFooter();
        initRecy();
        toUploadTv.setText("需求发布");


    }

    private void initRecy() {

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);

        page = 1;
        // First load is a replace (not load-more) request for page 1 with whatever cityCode
        // currently holds.
        fetchData(page, cityCode, false);
    }

    private void initRefresh() {
        ClassicsHeader classicsHeader = new ClassicsHeader(mActivity);
        classicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter classicsFooter = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);
        // Load-more stays off until successList enables it after the first successful page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            fetchData(page, cityCode, false);
        });
        // The page is raised before the request; refreshFail lowers it again if this load fails,
        // so a retry asks for the same page.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            page++;
            fetchData(page, cityCode, true);
        });

    }

    /**
     * Built on the first click of the city row and reused on later clicks.
     */
    private OptionsPickerView businessCity_pickView;
    private List<OpenCarAreaBean> options1Items = new ArrayList<>();
    private List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    private List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();

    private String cityCode = "";

    @OnClick({R.id.businessCityLayout, R.id.toUploadTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.businessCityLayout:
                // An existing picker that is not on screen is simply shown again; if none exists
                // yet, or it is already showing, a new one is built around the current
                // options1Items.
                if (businessCity_pickView != null && !businessCity_pickView.isShowing()) {
                    businessCity_pickView.show();
                } else {
                    businessCity_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (option1, option2, option3, v) -> {
                        // option1 indexes options1Items: its label becomes the shown city and its
                        // value the cityCode used by the page-1 reload in refreshData.
                        String city = options1Items.get(option1).getLabel();
                        options2Items.get(option1).get(option2).getLabel();
                        businessCityLayoutTv.setText(city);
                        businessCityLayoutTv.setTextColor(Color.parseColor("#000000"));
                        cityCode = options1Items.get(option1).getValue();
                        refreshData();
                    });
                    businessCity_pickView.setPicker(this.options1Items);
                    businessCity_pickView.show();
                }
                break;
            case R.id.toUploadTv:
                //埋点：需求发布
                MtaUtil.mtaEvent(mActivity, "dyjydb_fbxq");
                // The publish screen opens only when this check on the same key used for the event
                // returns true.
                if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "dyjydb_fbxq")) {
                    Bundle bundle = new Bundle();
                    if (null != UserManager.getInstance().getUser()) {
                        String status = UserManager.getInstance().getUser().getId_auth_status();
                        // When the user's id_auth_status is "2", the bundle gets status 1;
                        // otherwise no status key is added.
                        if (status != null && status.equals("2")) {//身份已认证
                            bundle.putInt("status", 1);
                        }
                    }
                    bundle.putInt("type", 1);
                    // Request code 0; the result is handled in onActivityResult.
                    jumpToActivityForResult(ReleaseDemandActivity.class, bundle, 0);
                }

                break;


            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any child screen returning result code 1 triggers a
        // reload of page 1.
        if (resultCode==1)
            refreshData();
    }

    /**
     * The picker receives the list only when it is built, so a list set later reaches only a newly
     * built picker.
     */
    public void setOptions1Items(List<OpenCarAreaBean> options1Items) {
        this.options1Items = options1Items;
    }

    public void setOptions2Items(List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items) {
        this.options2Items = options2Items;
    }

    /**
     * Stores page and cityCode in the fields first, so refreshFail and later refreshes work from
     * the values of this request.
     */
    public void fetchData(int page, String cityCode,boolean isLoadMore) {
        this.cityCode = cityCode;
        this.page = page;
        if (presenter != null)
            presenter.demandList(this.page, cityCode,isLoadMore);
    }

    /**
     * Reloads page 1 with the current cityCode in replace mode, keeping the selected city filter.
     */
    public void refreshData() {
        page = 1;
        if (presenter != null)
            presenter.demandList(page, cityCode,false);

    }

    public void refreshFail() {
        // Every refresh resets page to 1, so a page above 1 here belongs to the failed load-more.
        if (page > 1)
            page--;
        // Both indicators are stopped because the failed request may have been either a refresh or
        // a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();
        CommonAdapter commonAdapter = new CommonAdapter<DaihouXuQiuListBean.ResultBean.ListBean>(mActivity, R.layout.weituo_daiban_list_item, listDatas) {

            @Override
            protected void convert(ViewHolder holder, DaihouXuQiuListBean.ResultBean.ListBean data, int position) {

                String headImgUrl = StringUtil.getString(data.getHead_url());
                ImageView headIconIv = holder.getView(R.id.headIconIv);
                // An empty URL shows the default icon directly; otherwise Glide loads it
                // center-cropped then circle-cropped, with the default icon as placeholder and on
                // error.
                if (headImgUrl.isEmpty()) {
                    headIconIv.setImageResource(R.drawable.default_icon);
                } else
                    Glide.with(mActivity).load(headImgUrl).apply(new RequestOptions().placeholder(R.drawable.default_icon).error(R.drawable.default_icon).transforms(new CenterCrop(), new CircleCrop())).into(headIconIv);

                holder.setText(R.id.nameTv, StringUtil.getString(data.getName()));
                holder.setText(R.id.timeTv, StringUtil.getString(data.getTime()));
                holder.setText(R.id.business_regionTv, StringUtil.getString(data.getBusiness_region()));
                holder.setText(R.id.contentTv, StringUtil.getString(data.getBusiness_type_content()));

                holder.setText(R.id.remarkTv, StringUtil.getString(data.getRemark()));
                // The remark text is filled in but the view is always hidden.
                holder.setVisible(R.id.remarkTv, false);
                holder.setVisible(R.id.topTv, data.isTop());
                ImageView vipFlagIv = holder.getView(R.id.vipFlagIv);
                // The VIP flag is hidden when the level is "0" or empty and shown for any other
                // value, e.g. "2".
                vipFlagIv.setVisibility(StringUtil.getString(data.getVip_level()).equals("0") || StringUtil.getString(data.getVip_level()).isEmpty() ? View.GONE : View.VISIBLE);


            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };
        // Adapter chain is CommonAdapter inside HeaderAndFooterWrapper inside LoadMoreWrapper; the
        // outermost wrapper is the one attached and notified.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(commonAdapter);

        mLoadMoreWrapper = new LoadMoreWrapper(mHeaderAndFooterWrapper);

        recyclerView.setAdapter(mLoadMoreWrapper);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 列表数据回调
     *
     * @param list 列表数据
     */
    public void successList(List<DaihouXuQiuListBean.ResultBean.ListBean> list, boolean isLoadMore) {
        // Empty-state switching happens only on replace loads, so an empty load-more page keeps
        // the current list visible.
        if (!isLoadMore) {
            if (list.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            } else {
                vNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }

        // Load-more appends to the list; a refresh clears it first, so old rows never mix with
        // page 1.
        if (isLoadMore) {
            listDatas.addAll(list);
        } else {
            listDatas.clear();
            listDatas.addAll(list);
        }
        mLoadMoreWrapper.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        if (isLoadMore)
            refreshLayout.finishLoadMore();
        // After any successful page, load-more is allowed again.
        refreshLayout.setEnableLoadMore(true);
        // A page of fewer than 10 items ends load-more at once as successful with no more data,
        // e.g. 7 items; exactly 10 leaves it open, so the next page may come back empty.
        if (list.size() < 10) {
            //不足一页的数据
            refreshLayout.finishLoadMore(0, true, true);
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View superView = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, superView);
        return superView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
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
    protected BasePresenter createPresenter() {
        // Supplies the presenter that initData casts to DaiHouXuQiuFragPresenter.
        return new DaiHouXuQiuFragPresenter();
    }
}
