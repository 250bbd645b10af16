/*
 * Shows a refreshable list of business categories, each row listing companies as tappable tags
 * that open a company detail screen. initData sets up the RecyclerView, pull-to-refresh and
 * adapter, seeds the filter lists with a catch-all entry whose id is empty, then asks the
 * presenter for the list. successList fills the adapter and rebuilds the parallel
 * selectList/selectIdList filter options from the loaded rows. Picking an option stores its id in
 * thirdServiceId, which later reloads reuse. onResume queries the apply status each time, and
 * successQiyeStatus disables the upload button for the statuses it handles.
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
import com.pelvatec.daihou.CompanyDetailActivity;
import com.pelvatec.daihou.ThirdRuzhuActivity;
import com.pelvatec.javabean.receive.ThirdRzqyListBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.daihou.ThirdRuZhuQiYeFragPresenter;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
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

public class ThirdRuZhuQiYeFrag extends BaseLazyFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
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
    Unbinder unbinder;


    ThirdRuZhuQiYeFragPresenter presenter;
    /**
     * page is only stored by fetchData and the refresh handlers; entryList receives just the
     * service id.
     */
    int page = 1;//上一次在第几页
    /**
     * Passed as the "type" extra to CompanyDetailActivity on every company tag click.
     */
    int type = 5;


    /**
     * Backs the adapter; successList clears and refills this same list object so the adapter keeps
     * its reference.
     */
    ArrayList<ThirdRzqyListBean.ResultBean.ListBean> listDatas;
    CommonAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so callbacks arriving later must not touch
        // them.
        unbinder.unbind();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }


    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.third_ruzhu_qiye_frag;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ThirdRuZhuQiYeFragPresenter();
    }

    @Override
    protected void initData() {
        // The cast holds because createPresenter returns a ThirdRuZhuQiYeFragPresenter.
        presenter = (ThirdRuZhuQiYeFragPresenter) mPresenter;
        toUploadTv.setText("申请入驻");
        initRecy();
        initRefresh();
        initHeaderAndFooter();
        // The adapter must exist before fetchData so successList has a list to fill; index 0 of
        // both filter lists is the catch-all entry, keeping the two lists the same length.
        selectList.add("全部");
        selectIdList.add("");
        page = 1;
        fetchData(page, thirdServiceId, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter!=null) {
            // Runs on every resume, not only at first load, so the button state is re-queried
            // after returning from another screen.
            presenter.qiyeApplyinfo("4");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 triggers a reload, whatever the requestCode; the apply screen is
        // launched with request code 0.
        if (resultCode == 1) {
            //列表刷新
            refreshData();
        }
    }


    /*********************筛选相关**********************/
    List<String> selectList = new ArrayList<>();
    List<String> selectIdList = new ArrayList<>();
    private OptionsPickerView businessCity_pickView;
    String thirdServiceId = "";

    private OptionsPickerView thirdService_pickView;

    @OnClick({R.id.businessCityLayout, R.id.toUploadTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.businessCityLayout:
                // The picker is built on the first tap with selectList as its options, then only
                // shown again on later taps.
                if (thirdService_pickView == null) {
                    thirdService_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, option2, options3, v) -> {
                        //返回的分别是三个级别的选中位置
                        businessCityLayoutTv.setText(selectList.get(options1));
                        businessCityLayoutTv.setTextColor(Color.parseColor("#000000"));
                        // options1 indexes both parallel lists; index 0 gives the empty id of the
                        // catch-all entry.
                        thirdServiceId = selectIdList.get(options1);
                        presenter.entryList(thirdServiceId);
                    });
                    thirdService_pickView.setPicker(selectList);
                    thirdService_pickView.show();
                } else {
                    thirdService_pickView.show();
                }
                break;
            case R.id.toUploadTv:
                MtaUtil.mtaEvent(mActivity, "dyjydb_sqrz");
                MtaUtil.mtaEvent(mActivity, "dsffw_sqrz");
                // Both analytics events fire before the permission check, so they are logged even
                // when the apply screen is not opened.
                if (CommonUtils.permissonUtil(mActivity, "dsffw_sqrz")) {
                    jumpToActivityForResult(ThirdRuzhuActivity.class, 0);
                }
                break;
        }
    }

    // 初始化RecyclerView
    private void initRecy() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 设置为垂直排列
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * 刷新相关
     */
    private void initRefresh() {
        // 配置HeaderView和FooterView
        ClassicsHeader classicsHeader = new ClassicsHeader(mActivity);
        classicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter classicsFooter = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);
        // Load-more is off here, so only the refresh listener fires as configured.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            page = 1;
            fetchData(page, thirdServiceId, false);
        });
        refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            page++;
            fetchData(page, thirdServiceId, true);
        });
    }

    /**
     * Stores page and id but ignores is_up; only the service id reaches the presenter, so refresh
     * and load-more request the same list.
     */
    public void fetchData(int page, String thirdServiceId, boolean is_up) {
        this.thirdServiceId = thirdServiceId;
        this.page = page;
        if (presenter != null) {
            presenter.entryList(thirdServiceId);
        }
    }

    /**
     * Reloads with the current thirdServiceId, so an active filter survives a refresh.
     */
    public void refreshData() {
        page = 1;
        if (presenter != null) {
            presenter.entryList(thirdServiceId);
        }
    }

    //刷新失败
    public void refreshFail() {
        // Ends both the refresh and load-more animations, whichever one is running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void initHeaderAndFooter() {
        /**
         * 创建集合
         */
        listDatas = new ArrayList<>();
        adapter = new CommonAdapter<ThirdRzqyListBean.ResultBean.ListBean>(mActivity, R.layout.third_ruzhu_list_item, listDatas) {

            @Override
            protected void convert(ViewHolder holder, ThirdRzqyListBean.ResultBean.ListBean bean, int position) {
                TextView provinceNameTv = holder.getView(R.id.provinceNameTv);
                // Cleared first because rows are recycled; if the code matches no option the label
                // stays empty.
                provinceNameTv.setText("");
                initOptionSelect(provinceNameTv, StringUtil.getString(bean.getBusiness_code()), selectList, selectIdList);
                TagFlowLayout flow_layout = holder.getView(R.id.tagFlowLayout);
                // A new TagAdapter is built on each bind over the bound row's company list.
                TagAdapter tagAdapter = new TagAdapter<ThirdRzqyListBean.ResultBean.ListBean.CompanyListBean>(bean.getCompany_list()) {

                    @Override
                    public View getView(FlowLayout parent, int position, ThirdRzqyListBean.ResultBean.ListBean.CompanyListBean companyListBean) {
                        View view = LayoutInflater.from(mActivity).inflate(R.layout.daihou_flow_layout,
                                flow_layout, false);
                        TextView tagTv = view.findViewById(R.id.flow_tv);
                        ImageView vipFlag = view.findViewById(R.id.vipFlagIv);

                        int vipLevel = companyListBean.getVip_level();
                        // A vip level of 0 hides the flag; any other value shows it.
                        vipFlag.setVisibility(vipLevel == 0 ? View.GONE : View.VISIBLE);
                        tagTv.setText(companyListBean.getCompany_name());
                        return view;
                    }
                };
                flow_layout.setAdapter(tagAdapter);
                flow_layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        Bundle bundle = new Bundle();
                        // position indexes the company list of the bean captured for this row.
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
     * 设置id
     */
    private String initOptionSelect(TextView textView, String business_code, List<String> selectList, List<String> selectId) {
        // Returns the matched code or an empty string. An empty code matches nothing, so the
        // catch-all entry never labels a row. Example: ids ["", "A"] and labels ["all", "X"], code
        // "A" sets the text to "X". The loop runs over selectList's size while indexing selectId,
        // so both lists must have the same length.
        String code = StringUtil.getString(business_code);
        if (!code.isEmpty()) {
            for (int i = 0; i < selectList.size(); i++) {
                if (code.equals(selectId.get(i))) {
                    textView.setText(selectList.get(i));
                    return code;
                }
            }
        }
        return "";
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, float dpValue) {
        // Rounds half away from zero: at density 2.0, 3.3dp gives (int)(6.6+0.5)=7 and -3.3dp
        // gives -7.
        float scale = context.getResources().getDisplayMetrics().density;
        if (dpValue < 0) {
            return -(int) (-dpValue * scale + 0.5f);
        } else {
            return (int) (dpValue * scale + 0.5f);
        }
    }

    /**
     * The three-level area option lists are assigned from outside through the setters below.
     */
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

    public void successList(List<ThirdRzqyListBean.ResultBean.ListBean> result) {
        // The contents are replaced rather than appended.
        if (listDatas.size() > 0) {
            listDatas.clear();
        }
        listDatas.addAll(result);
        adapter.notifyDataSetChanged();
        //添加所有筛选状态
        if (listDatas.size() >= selectList.size()) {
            selectList.clear();
            selectIdList.clear();
            selectList.add("全部");
            selectIdList.add("");
            for (int i = 0; i < listDatas.size(); i++) {
                String busCode = StringUtil.getString(listDatas.get(i).getBusiness_code());
                // Rows with an empty business code add no option; the label and id are appended
                // together, so the lists stay parallel.
                if (!busCode.isEmpty()) {
                    selectList.add(listDatas.get(i).getBusiness_name());
                    selectIdList.add(listDatas.get(i).getBusiness_code());
                }
            }
        }
    }

    public void successQiyeStatus(String status) {
        // Only "0" and "1" change the button; any other status leaves its text, enabled state and
        // color as they were.
        switch (status) {
            case "0":
                //审核中
                toUploadTv.setText("审核中");
                toUploadTv.setEnabled(false);
                toUploadTv.getDelegate().setBackgroundColor(ContextCompat.getColor(mActivity, R.color.COLOR_66A7FF));
                break;
            case "1":
                //已入驻
                toUploadTv.setText("已入驻");
                toUploadTv.setEnabled(false);
                toUploadTv.getDelegate().setBackgroundColor(ContextCompat.getColor(mActivity, R.color.COLOR_66A7FF));
                break;
        }
    }
}
