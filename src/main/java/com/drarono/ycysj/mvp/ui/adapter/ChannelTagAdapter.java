/*
 * Renders channel tags as the business tag adapter renders business tags: the label text, colored
 * by whether the item is checked, with no list given at construction.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.OrderTagBean;

public class ChannelTagAdapter extends BaseQuickAdapter<OrderTagBean.ChannelBean, BaseViewHolder> {

    Context mContext1;

    public ChannelTagAdapter(Context context) {
        super(R.layout.item_channeltag, null);
        mContext1 = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderTagBean.ChannelBean item) {
        helper.setText(R.id.tvText, item.getLabel());

        TextView t = helper.getView(R.id.tvText);
        // Both branches set a color so a reused row is reset; a changed check flag shows only
        // after the host rebinds that row.
        if (item.isCheck()) {
            t.setTextColor(Color.parseColor("#00D196"));
        } else {
            t.setTextColor(Color.parseColor("#000000"));
        }
    }
}
