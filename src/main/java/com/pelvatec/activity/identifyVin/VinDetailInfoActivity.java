/*
 * Shows one group of a VIN detail result as a vertical list of left and right texts. initData
 * prepares the RecyclerView and reads the ResultBean parcel stored under "VinDetailBean" in the
 * intent extras. It then takes the parameter list of the first entry whose group_id is "2" as the
 * adapter data. If no entry matches, no adapter is set and the list stays empty.
 */
package com.pelvatec.activity.identifyVin;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvatec.javabean.receive.identify.VinDetailBean;
import com.pelvatec.network.base.BaseActivity;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VinDetailInfoActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    List<VinDetailBean.ResultBean.ListBean.ParameterListBean> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vin_detail_info;
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "查看示例");
        initRecy();
        VinDetailBean.ResultBean bean = getIntent().getExtras().getParcelable("VinDetailBean");

        for (int i = 0; i < bean.getList().size(); i++) {
            if (bean.getList().get(i).getGroup_id().equals("2")) {
                mDatas = bean.getList().get(i).getParameter_list();
                recyclerView.setAdapter(new CommonAdapter<VinDetailBean.ResultBean.ListBean.ParameterListBean>(mActivity, R.layout.detail_info_item, mDatas) {
                    @Override
                    protected void convert(ViewHolder holder, VinDetailBean.ResultBean.ListBean.ParameterListBean parameterListBean, int position) {
                        holder.setText(R.id.leftTv, StringUtil.getString(parameterListBean.getLeft_str()));
                        holder.setText(R.id.rightTv, StringUtil.getString(parameterListBean.getRight_str()));
                    }
                });
                // Stops at the first match, so any later entry with group_id "2" is ignored.
                break;
            }
        }
    }

    private void initRecy() {
        LinearLayoutManager layoutManager=new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Lets RecyclerView skip a full relayout of itself when items change, because its own size
        // does not depend on the content.
        recyclerView.setHasFixedSize(true);
    }
}
