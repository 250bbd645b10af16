/*
 * Shows a list of provinces, each with a flow of company tags, plus a province picker and an apply
 * button whose state follows a status query. initData wires the RecyclerView, pull-to-refresh and
 * adapter, then asks the presenter for the list (entryList with type and provinceCode) and for the
 * apply status (qiyeApplyinfo). successList takes the rows, replaces the shown list and builds the
 * picker entries once, while successQiyeStatus can lock the button. Picking a province, or
 * returning from the apply screen with result code 1, re-runs entryList with the current
 * provinceCode; type is 1 here and is always sent as a string.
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
import com.flyco.roundview.RoundTextView;
import com.pelvatec.daihou.ApplyInActivity;
import com.pelvatec.daihou.CompanyDetailActivity;
import com.pelvatec.javabean.receive.EntryListBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.daihou.RuZhuQiYeFragPresenter;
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;


public class RuZhuQiYeFrag extends BaseLazyFragment {

    /**
     * Typed view of mPresenter, set in initData; it is null until then, which is why onResume,
     * fetchData and refreshData check it first.
     */
    RuZhuQiYeFragPresenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    CommonAdapter adapter;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Current page, reset to 1 on refresh and stepped by the load-more listener.
     */
    int page = 1;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.toUploadTv)
    RoundTextView toUploadTv;

    @BindView(R.id.businessCityLayoutTv)
    TextView businessCityLayoutTv;
    @BindView(R.id.businessCityLayout)
    RelativeLayout businessCityLayout;
    /**
     * Sent as the type value to entryList, qiyeApplyinfo and both detail screens.
     */
    int type = 1;
    /**
     * Province filter for entryList; null until a picker choice, and set back to null by picking
     * the first "全国" entry.
     */
    private String provinceCode;

    /**
     * Backing list handed to the adapter in initHeaderAndFooter; successList clears and refills it
     * in place so the adapter keeps the same reference.
     */
    ArrayList<EntryListBean.ResultBean.ListBean> listDatas;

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
        return new RuZhuQiYeFragPresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.weituo_daiban_frag;
    }


    /**
     * Created on the first tap of businessCityLayout and reshown on later taps while it is hidden.
     */
    private OptionsPickerView businessCity_pickView;

    @Override
    protected void initData() {
        // The cast relies on createPresenter having produced a RuZhuQiYeFragPresenter as
        // mPresenter.
        presenter = (RuZhuQiYeFragPresenter) mPresenter;
        toUploadTv.setText("我要入驻");
        // Order matters: initHeaderAndFooter creates listDatas and the adapter that successList
        // fills, so both exist before the first request goes out.
        initRecy();
        initRefresh();
        initHeaderAndFooter();
        page = 1;
        fetchData(((page)), provinceCode, false);
        // Asks for the apply status so successQiyeStatus can set the button; onResume repeats
        // this.
        presenter.qiyeApplyinfo(type + "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks the status on each return to the screen, for example after ApplyInActivity
        // closes, so the button shows a new application.
        if (presenter != null) {
            presenter.qiyeApplyinfo(type + "");
        }
    }

    //申请入住
    @OnClick({R.id.businessCityLayout, R.id.toUploadTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.businessCityLayout:
                //点击一下
                if (businessCity_pickView != null && !businessCity_pickView.isShowing()) {
                    businessCity_pickView.show();
                } else {
                    businessCity_pickView = PickerViewFactory.newOptionsPickerInstance(
                            mActivity, (options1, option2, option3, v) -> {
                                // Label and code come from openCarAreaBeans by selected index,
                                // the same list that setPicker receives.
                                String province1 = openCarAreaBeans.get(options1).getLabel();
                                businessCityLayoutTv.setText(province1);
                                businessCityLayoutTv.setTextColor(Color.parseColor("#000000"));
                                provinceCode = openCarAreaBeans.get(options1).getValue();
                                // Reloads with the chosen province as the filter; the first entry
                                // has a null code, so picking it clears the filter.
                                refreshData();
                            });
                    businessCity_pickView.setPicker(openCarAreaBeans);
                    businessCity_pickView.show();
                }
                break;
            case R.id.toUploadTv:
                // The event is logged before the permission check, so it is recorded even when the
                // check fails and the break skips navigation.
                MtaUtil.mtaEvent(mActivity, "dyjydb_sqrz");
                if (!CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "dyjydb_sqrz")) {
                    break;
                }
                //申请入驻
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                // status 1 goes into the bundle only when the logged-in user's id_auth_status is
                // "2"; otherwise the key is absent, as it also is when no user is set.
                if (UserManager.getInstance().getUser() != null) {
                    String status = UserManager.getInstance().getUser().getId_auth_status();
                    if (status != null && status.equals("2")) {
                        bundle.putInt("status", 1);
                    }
                }
                // Request code 0; onActivityResult reloads the list when the apply screen returns
                // result code 1.
                jumpToActivityForResult(ApplyInActivity.class, bundle, 0);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any request that ends with code 1 triggers the reload.
        if (resultCode == 1) {
            refreshData();
        }
    }

    private void initRecy() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Fixed size tells RecyclerView that item changes do not resize it, letting it skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
    }

    private void initRefresh() {
        ClassicsHeader classicsHeader = new ClassicsHeader(mActivity);
        classicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.main_color_bg));
        ClassicsFooter classicsFooter = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);
        // Load more is off, so the load-more listener below runs only if something enables it
        // again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh restarts at page 1 with the current province filter.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            page = 1;
            fetchData(page, provinceCode, false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            page++;
            fetchData(page, provinceCode, true);
        });
    }

    /**
     * Stores page and provinceCode in the fields so later refreshes reuse them, then requests
     * entryList with type and that province.
     */
    public void fetchData(int page, String provinceCode, boolean isLoadMore) {
        this.provinceCode = provinceCode;
        this.page = page;
        if (presenter != null) {
            presenter.entryList(type + "", this.provinceCode);
        }
    }

    /**
     * Same request as fetchData with the stored provinceCode, resetting page to 1 first.
     */
    public void refreshData() {
        page = 1;
        if (presenter != null) {
            presenter.entryList(type + "", provinceCode);
        }
    }

    /**
     * Ends both the refresh and the load-more indicators.
     */
    public void refreshFail() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();
        // Each row shows a province name and a TagFlowLayout of its company_list; a new TagAdapter
        // is set on every bind, since rows are recycled.
        adapter = new CommonAdapter<EntryListBean.ResultBean.ListBean>(mActivity, R.layout.daihou_company_list_item, listDatas) {
            @Override
            protected void convert(ViewHolder holder, EntryListBean.ResultBean.ListBean bean, int position) {
                holder.setText(R.id.provinceNameTv, StringUtil.getString(bean.getProvince_name()));
                TagFlowLayout flow_layout = holder.getView(R.id.tagFlowLayout);
                flow_layout.setAdapter(new TagAdapter<EntryListBean.ResultBean.ListBean.CompanyListBean>(bean.getCompany_list()) {
                    @Override
                    public View getView(FlowLayout parent, int position, EntryListBean.ResultBean.ListBean.CompanyListBean companyListBean) {
                        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.daihou_flow_layout, flow_layout, false);
                        TextView flow_tv = inflate.findViewById(R.id.flow_tv);
                        ImageView vipFlagIv = inflate.findViewById(R.id.vipFlagIv);
                        // The VIP icon shows unless members reads as "0" or empty, so members "3"
                        // shows it and "0" hides it.
                        vipFlagIv.setVisibility((StringUtil.getString(companyListBean.getMembers()).equals("0") || StringUtil.getString(companyListBean.getMembers()).isEmpty()) ? View.GONE : View.VISIBLE);
                        flow_tv.setText(companyListBean.getCompany_name());
                        return inflate;
                    }
                });
                flow_layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", bean.getCompany_list().get(position).getCompany_name());
                        bundle.putString("companyId", bean.getCompany_list().get(position).getCompany_id());
                        bundle.putInt("type", type);
                        jumpToActivity(CompanyDetailActivity.class, bundle);
                        return true;

                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Rounds half away from zero by adding 0.5 to the magnitude, so dp 10 at density 2.75 gives
     * 27.5 + 0.5 = 28, and dp -10 gives -28 rather than -27.
     */
    public static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return dp < 0 ? -(int) (-dp * scale + 0.5f) : (int) (dp * scale + 0.5f);
    }

    private List<OpenCarAreaBean> options1Items = new ArrayList<>();
    private List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    private List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();

    public void setOptions1Items(List<OpenCarAreaBean> options1Items) {
        this.options1Items = options1Items;
    }

    public void setOptions2Items(List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items) {
        this.options2Items = options2Items;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Replaces every row with companyListBeans and redraws the list.
     */
    public void successList(List<EntryListBean.ResultBean.ListBean> companyListBeans) {

        if (listDatas.size() > 0) {
            listDatas.clear();
        }
        listDatas.addAll(companyListBeans);
        adapter.notifyDataSetChanged();
        // Picker entries are built only while the list is empty, which means from the first result
        // alone; afterwards the "全国" entry keeps it non-empty, so later results, filtered ones
        // included, leave it unchanged.
        if (openCarAreaBeans.size() == 0) {
            openCarAreaBeans.clear();
            // The first entry carries a null code, which clears the province filter when picked.
            openCarAreaBeans.add(new OpenCarAreaBean("全国", null));
            for (int i = 0; i < listDatas.size(); i++) {
                // Rows without a province code get no picker entry, so picker index 1 maps to the
                // first row that has one.
                if (!StringUtil.getString(listDatas.get(i).getProvince_code()).isEmpty()) {
                    openCarAreaBeans.add(new OpenCarAreaBean(listDatas.get(i).getProvince_name(), listDatas.get(i).getProvince_code()));
                }
            }
        }
    }

    /**
     * Entries for the province picker, filled by successList and read by index in the picker
     * callback.
     */
    List<OpenCarAreaBean> openCarAreaBeans = new ArrayList<>();

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here fills the @BindView fields; they stay null from the unbind in onDestroyView
        // until the view is created again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onCreateView having set unbinder; unbinding nulls the view fields and removes
        // the click listeners.
        unbinder.unbind();
    }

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
     * statuus must be non-null, since a switch on a null String throws NullPointerException.
     */
    public void successQiyeStatus(String statuus) {
        // Only "0" and "1" change the button: both disable and recolour it and differ only in
        // label; other values leave it as it is, and nothing here re-enables it.
        switch (statuus) {
            case "0":
                //审核中
                toUploadTv.setText("审核中");
                toUploadTv.setEnabled(false);
                toUploadTv.getDelegate().setBackgroundColor(ContextCompat.getColor(mActivity, R.color.COLOR_66A7FF));
                break;
            case "1":
                //已完成
                toUploadTv.setText("已入驻");
                toUploadTv.setEnabled(false);
                toUploadTv.getDelegate().setBackgroundColor(ContextCompat.getColor(mActivity, R.color.COLOR_66A7FF));
                break;
            default:
                break;
        }

    }
}
