/*
 * Fills each order-flow row from an OrderFlowBean: a create time, a title|name line and a message
 * body, plus a head marker and a total marker whose visibility depends on the row's adapter
 * position. Every view's visibility is set on each bind, because recycled rows keep whatever state
 * the previous item left.
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.order.OrderFlowBean;

import java.util.ArrayList;

public class OrderflowInfoAdapter extends BaseQuickAdapter<OrderFlowBean, BaseViewHolder> {

    public OrderflowInfoAdapter(ArrayList<OrderFlowBean> mDataList) {
        super(R.layout.item_orderflow,mDataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderFlowBean item){
        int position = helper.getAdapterPosition();
        TextView  tvTotal = helper.getView(R.id.tvTotal);
        TextView tvHead = helper.getView(R.id.tvHead);
        // The head shows only at adapter position 1, not 0, so with a header view it marks the
        // first data row.
        if (position == 1){
            tvHead.setVisibility(View.VISIBLE);
        }else {
            tvHead.setVisibility(View.GONE);
        }
        // The total marker is hidden on the second-to-last adapter position; with getItemCount()
        // of 6, position 4 hides it.
        if (getItemCount() - 2 == helper.getAdapterPosition()) {
            tvTotal.setVisibility(View.GONE);
        }else {
            tvTotal.setVisibility(View.VISIBLE);
        }
        Logger.i("getItemCount",getItemCount()+","+helper.getAdapterPosition());
        helper.setText(R.id.tvTime, item.getMsg())
                .setText(R.id.tvItemTitle, StringUtil.formatTime(Long.parseLong(item.getCreate_time()), "yyyy-MM-dd HH:mm:ss"));
        if (TextUtils.isEmpty(item.getTitle()) && TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tvItemName, "");
        }else {
            helper.setText(R.id.tvItemName, item.getTitle() + "|" + item.getName());
        }
        TextView tvContent = helper.getView(R.id.tvItemContext);
        // Each "<br/>" in the message becomes a line break, so "a<br/>b" shows as two lines; an
        // empty or null message hides the content view.
        if (item.getMsg()!=null&&item.getMsg().contains("<br/>")){
            helper.setText(R.id.tvItemContext,item.getMsg().replace("<br/>","\n"));
            tvContent.setVisibility(View.VISIBLE);
        }else if (!TextUtils.isEmpty(item.getMsg())){
            helper.setText(R.id.tvItemContext,item.getMsg());
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }
    }
}
