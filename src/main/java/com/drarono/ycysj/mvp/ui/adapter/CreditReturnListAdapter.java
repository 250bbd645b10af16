/*
 * Binds OrderListBean entries to item_order rows showing the formatted apply time, name, masked
 * ID, order status text and a details button that reports child clicks.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.order.OrderListBean;

import java.util.List;

public class CreditReturnListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    public CreditReturnListAdapter(List<OrderListBean> data) {
        super(R.layout.item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        // apply_time must hold a decimal long, or Long.parseLong throws NumberFormatException. The
        // parsed value is formatted by StringUtil.formatTime with the given pattern.
        helper.setText(R.id.tvTime, StringUtil.formatTime(Long.parseLong(item.getApply_time()), "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tvName, item.getName());
        // IDs of exactly 18 characters keep their first six and last four characters with eight
        // asterisks between. Other lengths are shown as given.
        if (item.getIdcard().length() == 18) {
            helper.setText(R.id.tvNumber, item.getIdcard().substring(0, 6) + "********" + item.getIdcard().substring(14, 18));
        } else {
            helper.setText(R.id.tvNumber, item.getIdcard());
        }
        helper.addOnClickListener(R.id.tvStatu);
        TextView btn = helper.getView(R.id.tvStatu);
        // The button is made visible and given a fixed label and background on every bind, so
        // every row shows it whatever the order status is.
        btn.setVisibility(View.VISIBLE);
        btn.setText("查看详情");
        btn.setBackgroundResource(R.drawable.bg_btn);

        helper.setText(R.id.tvRongZhiDH, item.getOrder_status_des());
    }
}
