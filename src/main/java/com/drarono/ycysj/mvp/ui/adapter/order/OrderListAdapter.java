/*
 * Binds order summaries to the item_order layout: order number, apply time, applicant name, a
 * masked ID number and a details button whose clicks go to the item-child click listener.
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.order.OrderListBean;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {
    int type = -1;

    public OrderListAdapter(List<OrderListBean> data) {
        super(R.layout.item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {

        helper.setText(R.id.tvRongZhiDH, "订单号:" + item.getOrder_id());
        // The apply time must be a numeric string; a non-numeric value throws
        // NumberFormatException during this bind.
        helper.setText(R.id.tvTime, StringUtil.formatTime(Long.parseLong(item.getApply_time()), "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tvName, item.getName());
        // An 18-character ID keeps its first 6 and last 4 characters with 8 asterisks between, so
        // the output is also 18 long; any other length is shown unmasked.
        if (item.getIdcard().length() == 18) {
            helper.setText(R.id.tvNumber, item.getIdcard().substring(0, 6) + "********" + item.getIdcard().substring(14, 18));
        } else {
            helper.setText(R.id.tvNumber, item.getIdcard());
        }
        helper.addOnClickListener(R.id.tvStatu);
        TextView tvstatus = helper.getView(R.id.tvStatu);
        tvstatus.setVisibility(View.VISIBLE);
        tvstatus.setText("查看详情");
        tvstatus.setBackgroundResource(R.drawable.bg_btn);
    }
}
