/*
 * Shows one maintenance record per row: its type, description, date and mileage, each read
 * straight from JzgRecordBean.
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.order.JzgRecordBean;

import java.util.List;

public class RecordListAdapter extends BaseQuickAdapter<JzgRecordBean, BaseViewHolder> {
    int type = -1;

    public RecordListAdapter(List<JzgRecordBean> data) {
        super(R.layout.item_record, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, JzgRecordBean item) {
        helper.setText(R.id.tvNew, item.getMaintenance_type());
        helper.setText(R.id.tvContext, item.getMaintenance_des());
        helper.setText(R.id.recordtime, item.getMaintenance_date());
        // The mileage is followed by the kilometre unit, so 12000 shows as "12000公里".
        helper.setText(R.id.recordkm, item.getMileage()+"公里");
    }
}
