/*
 * Binds each CollectionListBean to an item_claimed_list row showing overdue month, repayment day,
 * name, term period and a masked ID number. Three child buttons are registered for child-click
 * callbacks. Buttons 2 and 3 are shown or hidden per row according to the item's status.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionListBean;

import java.util.List;

public class ClaimedCollectionAdapter extends BaseQuickAdapter<CollectionListBean, BaseViewHolder> {
    Context mContext;

    public ClaimedCollectionAdapter(List<CollectionListBean> data, Context mContext) {
        super(R.layout.item_claimed_list, data);
        this.type = type;
        this.mContext = mContext;
    }

    int type = 0;

    @Override
    protected void convert(BaseViewHolder helper, CollectionListBean item) {
        helper.setText(R.id.tvRongZhiDH, "逾期月份: " + item.getOverdue_month());
        helper.setText(R.id.tvTime, "还款日：" + item.getRepayment_date() + "日");
        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvRedStatu, "逾期限段：" + item.getTerm_period());
        // mask the middle digits of an 18-digit ID number
        if (item.getIdcard().length() == 18) {
            // With exactly 18 characters, indices 0–5 and 14–17 are kept and the 8 characters
            // between become 8 asterisks, so the shown text is still 18 long. Any other length is
            // shown as given, and getIdcard must not be null.
            helper.setText(R.id.tvNumber, item.getIdcard().substring(0, 6) + "********" + item.getIdcard().substring(14, 18));
        } else {
            helper.setText(R.id.tvNumber, item.getIdcard());
        }
        // Registering these ids lets the item-child-click listener, which the caller sets on the
        // adapter, receive taps on the three buttons.
        helper.addOnClickListener(R.id.tvbutton1);
        helper.addOnClickListener(R.id.tvbutton2);
        helper.addOnClickListener(R.id.tvbutton3);
        TextView button2 = helper.getView(R.id.tvbutton2);
        TextView button3 = helper.getView(R.id.tvbutton3);
        // Both branches set visibility because rows are recycled: without the else branch, a row
        // reused after a dh-gbsh item would keep its buttons hidden. getStatus must not be null.
        if (item.getStatus().equals("dh-gbsh")) {
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.GONE);

        } else {
            button2.setVisibility(View.VISIBLE);
            button3.setVisibility(View.VISIBLE);

        }
    }
}
