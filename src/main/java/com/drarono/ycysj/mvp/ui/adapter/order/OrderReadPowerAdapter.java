/*
 * Binds read-power entries to item_readpower, showing each description and sending clicks on rl_go
 * to the item-child click listener.
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.main.ReadPowerBean;

public class OrderReadPowerAdapter extends BaseQuickAdapter<ReadPowerBean.ListBean, BaseViewHolder> {
    public OrderReadPowerAdapter() {
        super(R.layout.item_readpower);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReadPowerBean.ListBean item) {
       holder.setText(R.id.tvText,item.getOrder_read_power_describe());
        holder.addOnClickListener(R.id.rl_go);
    }
}
