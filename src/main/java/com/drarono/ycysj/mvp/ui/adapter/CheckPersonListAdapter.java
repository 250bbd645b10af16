/*
 * Lists check-person records, one row each with application number, apply time, name and a masked
 * ID number, and reports taps on tvbutton3 through the base adapter's child click listener.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.CheckPersonBean;

import java.util.List;

public class CheckPersonListAdapter extends BaseQuickAdapter<CheckPersonBean, BaseViewHolder> {
    Context mContext;

    public CheckPersonListAdapter(List<CheckPersonBean> data, Context context) {
        super(R.layout.item_check_person_list, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckPersonBean item) {
        helper.setText(R.id.tvRongZhiDH, "申请编号: " + item.getOrder_id());
        helper.setText(R.id.tvTime, item.getApply_time());
        helper.setText(R.id.tvName, item.getName());
        // An 18-character ID keeps its first six and last four characters with eight asterisks
        // between them, so the length stays 18; IDs of any other length are shown in full, and a
        // null ID throws here.
        if (item.getIdcard().length() == 18) {
            helper.setText(R.id.tvNumber, item.getIdcard().substring(0, 6) + "********" + item.getIdcard().substring(14, 18));
        } else {
            helper.setText(R.id.tvNumber, item.getIdcard());
        }

        helper.addOnClickListener(R.id.tvbutton3);
    }
}
