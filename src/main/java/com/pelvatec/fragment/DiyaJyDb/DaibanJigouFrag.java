/*
 * Shows a paged, pull-to-refresh list of agencies filtered by a chosen area code, and a button
 * whose label and enabled state follow an application status. initData sets up the RecyclerView,
 * the refresh header and footer, and the adapter chain, then asks the presenter for that status.
 * page, cityCode and lastLoadMore are shared by the fetch methods and the result methods. Every
 * request stores them first, so refreshFail can undo a page step. successList, refreshFail and
 * successQiyeStatus are the public methods that apply list results, a failed load and a status to
 * the views. successList writes into listDatas and mLoadMoreWrapper, so it depends on
 * initHeaderAndFooter having run.
 */
package com.pelvatec.fragment.DiyaJyDb;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.pelvatec.daihou.ApplyInActivity;
import com.pelvatec.javabean.receive.AgencyListBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.DaibanJigouFragPresenter;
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
import com.drarono.ycysj.mvp.view.customview.expandabletextviewlibrary.ExpandableTextView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

public class DaibanJigouFrag extends BaseLazyFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Shown in place of the list when a result that is not a load more comes back empty.
     */
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    Unbinder unbinder;
    @BindView(R.id.toUploadTv)
    RoundTextView toUploadTv;
    @BindView(R.id.businessCityLayoutTv)
    TextView businessCityLayoutTv;
    @BindView(R.id.businessCityLayout)
    RelativeLayout businessCityLayout;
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

    /**
     * Outermost adapter, the one set on recyclerView and the one successList notifies after
     * changing listDatas.
     */
    LoadMoreWrapper mLoadMoreWrapper;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    /**
     * Backing list handed to the CommonAdapter by reference; successList clears or appends to it
     * in place so the adapter keeps reading the same list.
     */
    ArrayList<AgencyListBean.ResultBean.ListBean> listDatas;

    DaibanJigouFragPresenter presenter;
    /**
     * Area code sent with every agencyList request; it is null until the picker sets one, so the
     * first pages are requested with null.
     */
    private String cityCode;
    private OptionsPickerView businessCity_pickView;
    /**
     * Top level of the area picker, indexed by the picker's first option; setOptions1Items
     * replaces it wholesale.
     */
    private List<OpenCarAreaBean> options1Items = new ArrayList<>();
    /**
     * Second level, one list per first-level entry at the same index; a null entry makes a
     * selection use the first-level label and code alone.
     */
    private List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    private List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.weituo_daiban_frag;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new DaibanJigouFragPresenter();
    }

    @Override
    protected void initData() {
        // Casts to the concrete type createPresenter returns, so the presenter's own requests can
        // be called.
        this.presenter = (DaibanJigouFragPresenter) mPresenter;

        toUploadTv.setText("我要入驻");
        initRecy();
        initRefresh();
        initHeaderAndFooter();
        // Requests the status that successQiyeStatus applies to toUploadTv.
        presenter.qiyeApplyinfo("3");
    }

    @Override
    public void onResume() {
        super.onResume();
        // presenter is only set in initData, so this guard skips the status request whenever
        // onResume runs before it.
        if (presenter != null){
            presenter.qiyeApplyinfo("3");
        }
    }

    @OnClick({R.id.businessCityLayout, R.id.toUploadTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.businessCityLayout:
                // The existing picker is reused only when it is not showing; when none exists yet,
                // or it is already showing, a new one is built from the current option lists.
                if (businessCity_pickView != null && !businessCity_pickView.isShowing()) {
                    businessCity_pickView.show();
                } else {
                    businessCity_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, options2, options3, v) -> {
                        String cityName = options1Items.get(options1).getLabel();
                        List<OpenCarAreaBean.ChildrenBeanX> districts = options2Items.get(options1);
                        // Label is the first-level name, then a space and the second-level name
                        // when that level exists, e.g. "A B"; otherwise just "A".
                        businessCityLayoutTv.setText(cityName + (districts == null ? "" : " " + districts.get(options2).getLabel()));
                        businessCityLayoutTv.setTextColor(Color.parseColor("#000000"));

                        String cityCode = options1Items.get(options1).getValue();
                        // The filter code comes from the second level, so the list is filtered by
                        // district code; a province without one filters by its own code.
                        this.cityCode = districts == null ? cityCode : districts.get(options2).getValue();
                        // Reloads page 1 with the new code, replacing the list.
                        refreshData();
                    });

                    //二级联动效果
                    businessCity_pickView.setPicker(options1Items, options2Items);
                    businessCity_pickView.show();
                }
                break;
            case R.id.toUploadTv:
                // mtaEvent runs before the permission check, so it is called even when the check
                // fails.
                MtaUtil.mtaEvent(mActivity, "dyjydb_sqrz");
                if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "dyjydb_sqrz")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    // status is added only when a user exists and its id_auth_status equals "2";
                    // otherwise the bundle carries just type.
                    if (UserManager.getInstance().getUser() != null) {
                        String id_auth_status = UserManager.getInstance().getUser().getId_auth_status();
                        if (id_auth_status != null) {
                            if (id_auth_status.equals("2")) {
                                bundle.putInt("status", 1);
                            } 
                        }
                    }

                    // Request code 0; onActivityResult ignores the request code and reacts only to
                    // result code 1.
                    jumpToActivityForResult(ApplyInActivity.class, bundle, 0);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 from any request reloads page 1 for the current area.
        if (resultCode == 1) {
            refreshData();
        }
    }

    private void initRecy() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Loads the first page as soon as the layout manager is in place, using whatever cityCode
        // holds, which is null on first start.
        this.page = 1;
        fetchData(page, cityCode, false);


    }

    private void initRefresh() {
        ClassicsHeader mClassicsHeader = new ClassicsHeader(mActivity);
        mClassicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter mClassicsFooter = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(mClassicsHeader);
        refreshLayout.setRefreshFooter(mClassicsFooter);
        // Load more stays off until successList receives a page of at least 10 items.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);

        refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            // Pull to refresh restarts at page 1 and replaces the list.
            this.page = 1;
            fetchData(page, cityCode, false);
        });

        refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            // The page advances before the request. refreshFail steps it back if the load fails.
            this.page++;
            fetchData(page, cityCode, true);
        });
    }

    /**
     * Current page, counted from 1; every request path sets it before calling the presenter.
     */
    int page = 1;
    /**
     * True while the last request was a load more, so refreshFail knows whether to undo the page
     * increment; successList and refreshFail reset it.
     */
    private boolean lastLoadMore;

    /**
     * Stores all three arguments in fields before requesting, so refreshFail and later refreshes
     * work from the same state; nothing is requested while presenter is null.
     */
    public void fetchData(int page, String cityCode, boolean isLoad) {
        this.cityCode = cityCode;
        this.page = page;
        this.lastLoadMore = isLoad;
        if (presenter != null) {
            presenter.agencyList(this.page, this.cityCode, isLoad);

        }
    }

    /**
     * Same as fetchData(1, cityCode, false) with the stored cityCode; used after a new area is
     * picked and after a result code of 1.
     */
    public void refreshData() {
        this.page = 1;
        this.lastLoadMore = false;
        if (presenter != null) {
            presenter.agencyList(this.page, this.cityCode, false);

        }
    }

    /**
     * Stops both indicators. The list contents are left as they were; a failed load more steps
     * the page back.
     */
    public void refreshFail() {
        // Example: a load more raised page from 2 to 3 and failed, so page returns to 2 and the
        // next load more asks for 3 again; page never drops below 1 here.
        if (lastLoadMore && page > 1) {
            page--;
        }
        lastLoadMore = false;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();

        // Rows bind to listDatas by reference, so changes made in successList appear once the
        // outer wrapper is notified.
        CommonAdapter<AgencyListBean.ResultBean.ListBean> commonAdapter = new CommonAdapter<AgencyListBean.ResultBean.ListBean>(mActivity, R.layout.daiban_jigou_list_item, listDatas) {
            @Override
            protected void convert(ViewHolder holder, AgencyListBean.ResultBean.ListBean listBean, int position) {
                String headIcon = StringUtil.getString(listBean.getHead_url());
                ImageView headIconIv = holder.getView(R.id.headIconIv);
                // An empty URL sets the default icon directly; otherwise Glide shows the default
                // while loading and on error, and crops the image to a centered square, then a
                // circle.
                if (headIcon.isEmpty()) {
                    headIconIv.setImageResource(R.drawable.default_icon);
                } else {
                    Glide.with(mActivity).load(headIcon)
                            .apply(new RequestOptions().placeholder(R.drawable.default_icon)
                                    .error(R.drawable.default_icon)
                                    .transforms(new CenterCrop(), new CircleCrop()))
                            .into(headIconIv);
                }
                holder.setText(R.id.nameTv, StringUtil.getString(listBean.getCompany_name()));
                holder.setText(R.id.contentTv, StringUtil.getString(listBean.getBusiness_type_content()));
                holder.setText(R.id.remarkTv, StringUtil.getString(listBean.getDemand_remark()));
                // The remark view is hidden when its text is empty.
                holder.setVisible(R.id.remarkTv, !StringUtil.getString(listBean.getDemand_remark()).isEmpty());

                ExpandableTextView expandableTextView = holder.getView(R.id.expandableTextView);
                expandableTextView.setContent(StringUtil.getString(listBean.getBusiness_region()));

                ImageView vipFlagIv = holder.getView(R.id.vipFlagIv);
                // The VIP flag shows for any members value other than "0" or empty, e.g. "1".
                vipFlagIv.setVisibility(StringUtil.getString(listBean.getMembers()).equals("0") || StringUtil.getString(listBean.getMembers()).isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };
        // Item taps do nothing, and returning false leaves long clicks unconsumed.
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Wraps the row adapter twice; recyclerView holds only the outer LoadMoreWrapper.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(commonAdapter);
        mLoadMoreWrapper = new LoadMoreWrapper<>(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }

    /**
     * Converts dp to pixels with the display density, rounding half away from zero: at density
     * 2.75, 3 dp gives 8.25 + 0.5 = 8.75, cut to 8, and -3 dp gives -8.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return dpValue < 0 ? -(int) (-dpValue * scale + 0.5f) : (int) (dpValue * scale + 0.5f);
    }

    /**
     * Replaces the first-level list read by the picker's selection callback and by the next
     * setPicker call.
     */
    public void setOptions1Items(List<OpenCarAreaBean> optionsListBeans) {
        this.options1Items = optionsListBeans;
    }

    public void setOptions2Items(List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items) {
        this.options2Items = options2Items;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A result that is not a load more replaces listDatas and switches between the list and
     * vNoData; a load more appends and leaves visibility as it was.
     */
    public void successList(List<AgencyListBean.ResultBean.ListBean> data, boolean loadMore) {
        lastLoadMore = false;
        if (!loadMore) {
            if (data.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            } else {
                vNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
        if (loadMore) {
            listDatas.addAll(data);
        } else {
            listDatas.clear();
            listDatas.addAll(data);
        }
        mLoadMoreWrapper.notifyDataSetChanged();

        refreshLayout.finishRefresh();
        if (loadMore) {
            refreshLayout.finishLoadMore();
        }
        // A page of 10 or more items enables load more; fewer, e.g. 7, ends loading with no delay
        // and marks that no more data remains.
        if (data.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, true, true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and click handlers to the inflated view; onDestroyView
        // releases them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Afterwards every bound view field is null, so methods that touch views must not run
        // until the view is created and bound again.
        unbinder.unbind();

    }

    /**
     * Any other value, including "2", leaves the button unchanged.
     */
    public void successQiyeStatus(String status) {
        switch (status) {
            case "0":
                // Status "0" shows an under-review label and status "1" a settled label; both
                // disable the button and give it a lighter fill.
                toUploadTv.setText("审核中");
                toUploadTv.setEnabled(false);
                toUploadTv.getDelegate().setBackgroundColor(ContextCompat.getColor(mActivity, R.color.COLOR_66A7FF));
                break;
            case "1":
                toUploadTv.setText("已入驻");
                toUploadTv.setEnabled(false);
                toUploadTv.getDelegate().setBackgroundColor(ContextCompat.getColor(mActivity, R.color.COLOR_66A7FF));
                break;
            case "2":
                break;
        }
    }

}
