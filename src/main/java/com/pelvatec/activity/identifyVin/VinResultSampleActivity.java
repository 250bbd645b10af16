/*
 * Shows one VIN query result: either a sample (type 0, requested with id "0") or a real query
 * identified by the intent's inquiry_id. initData sets up the list and refresh layout, reads the
 * extras and asks the presenter for details. The presenter answers through successData, which
 * keeps the whole result for the detail screen and lists only the parameters of the group whose id
 * is "1". Pull-to-refresh repeats the request. Back returns to the main screen when the screen was
 * opened with fromPayMember.
 */
package com.pelvatec.activity.identifyVin;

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

import com.pelvatec.javabean.receive.identify.VinDetailBean;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.IVinResultSampleActivityPresenter;
import com.pelvatec.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VinResultSampleActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.toVinDetailTv)
    TextView toVinDetailTv;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Cast from mPresenter at the start of initData, before any request is made.
     */
    IVinResultSampleActivityPresenter presenter;
    String inquiry_id;
    /**
     * Last result from successData, passed whole to VinDetailInfoActivity. It stays null until a
     * result arrives.
     */
    VinDetailBean.ResultBean resultBean;


    /**
     * Replaced by the matching group's parameter list on each successful load.
     */
    List<VinDetailBean.ResultBean.ListBean.ParameterListBean> mDatas = new ArrayList<>();

    /**
     * 类型 0：示例 1：查询
     */
    int type = 0;
    /**
     * When true, back opens MainDraroNo2Activity and finishes this screen instead of only finishing
     * it.
     */
    boolean fromPayMember;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new IVinResultSampleActivityPresenter();
    }

    @Override
    protected void initData() {
        presenter = (IVinResultSampleActivityPresenter) mPresenter;
        initRecy();
        initRefresh();
        // Without extras, type stays 0 and inquiry_id stays null, so the sample is requested.
        if (getIntent() != null && getIntent().getExtras() != null) {
            inquiry_id = getIntent().getExtras().getString("inquiry_id");
            fromPayMember=getIntent().getExtras().getBoolean("fromPayMember");
            type = getIntent().getExtras().getInt("type");
        }
        if (type == 0) {
            initTitleBar(R.drawable.back, "查看示例");
            // The sample is requested with the fixed id "0" rather than inquiry_id.
            presenter.vinDetail("0");
        } else {
            initTitleBar(R.drawable.back, "查询结果");
            presenter.vinDetail(inquiry_id);
        }


    }
    private void initRefresh() {
        ClassicsHeader classicsHeader = new ClassicsHeader(mActivity);
        classicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.main_color_bg));
        ClassicsFooter classicsFooter = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Falls back to "0" when no inquiry_id was given, which matches the sample request in
            // initData.
            presenter.vinDetail(inquiry_id==null?"0":inquiry_id);
        });

    }

    @Override
    public void onBackPressed() {
        if(fromPayMember){
            jumpToActivityAndFinish(MainDraroNo2Activity.class);
        }else {
            finish();
        }

    }

    @OnClick(R.id.toVinDetailTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toVinDetailTv:
                Bundle bundle=new Bundle();
                bundle.putParcelable("VinDetailBean",resultBean);
                jumpToActivity(VinDetailInfoActivity.class,bundle);
                break;
        }
    }

    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vin_result_sample;
    }

    /**
     * Scans the groups in order; the first with group_id "1" supplies the rows, and the return
     * ends the scan. A new adapter is built on every call. For example, with groups "2" then "1",
     * the second group's parameters are shown. If the bean or its list is null, or no group
     * matches, the views stay unchanged.
     */
    public void successData(VinDetailBean.ResultBean bean) {
        resultBean = bean;
        if (bean != null) {
            if (bean.getList() != null) {
                for (int i = 0; i < bean.getList().size(); i++) {
                    if (bean.getList().get(i).getGroup_id().equals("1")) {
                        mDatas = bean.getList().get(i).getParameter_list();
                        recyclerView.setAdapter(new CommonAdapter<VinDetailBean.ResultBean.ListBean.ParameterListBean>(mActivity, R.layout.detail_info_item, mDatas) {
                            @Override
                            protected void convert(ViewHolder holder, VinDetailBean.ResultBean.ListBean.ParameterListBean item, int position) {
                                holder.setText(R.id.leftTv, StringUtil.getString(item.getLeft_str()));
                                holder.setText(R.id.rightTv, StringUtil.getString(item.getRight_str()));

                            }
                        });
                        // An empty group shows the no-data view and leaves the detail button as it
                        // was. Only a non-empty group reveals the button.
                        if (mDatas.size() == 0) {
                            vNoData.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            vNoData.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            toVinDetailTv.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                }
            }
        }
    }
}
