/*
 * Shows dealer applications as list rows with apply time, contact, dealer name, manager, area and
 * a coloured status badge. convert reads everything from the DealerBean, chooses the displayed
 * name by order type and the badge by order status, and registers the phone area for the base
 * adapter's child-click listener.
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.DealerBean;

import java.util.List;

public class DealManagerAdapter extends BaseQuickAdapter<DealerBean, BaseViewHolder> {

    int type = 0;
    Context mContext;

    public DealManagerAdapter(List<DealerBean> data, int type, Context mContext) {
        super(R.layout.item_dealermanagement, data);
        this.type = type;
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, final DealerBean item) {
        helper.setText(R.id.tvTime, item.getApply_time());
        helper.setText(R.id.name, "联系人：" + item.getName());
        // order_type "1" shows the natural person's name; any other value, including null, shows
        // the company name.
        if ("1".equalsIgnoreCase(item.getOrder_type())) {
            helper.setText(R.id.countryName, item.getNatural_person_name());
        } else {
            helper.setText(R.id.countryName, item.getCompany_name());
        }

        helper.setText(R.id.Manager, item.getBusiness_manager());
        // Both parts present gives e.g. "East/A"; with one missing no slash is added, so area ""
        // and team "A" give "A", and null parts count as empty.
        if (!TextUtils.isEmpty(item.getBusiness_area()) && !TextUtils.isEmpty(item.getTeam_name())) {
            helper.setText(R.id.area, item.getBusiness_area() + "/" + item.getTeam_name());
        } else {
            helper.setText(R.id.area, (item.getBusiness_area() == null ? "" : item.getBusiness_area())
                    + (item.getTeam_name() == null ? "" : item.getTeam_name()));
        }

        TextView status = helper.getView(R.id.tvstatus);
        // Status codes 1 to 5 each set text, colour and background; any other value keeps what the
        // recycled view showed before.
        switch (item.getOrder_status()) {
            case "1":
                status.setText("待发起");
                status.setTextColor(Color.parseColor("#2A91F7"));
                status.setBackgroundResource(R.drawable.bg_jzg_blue);
                break;
            case "2":
                status.setText("审核中");
                status.setTextColor(Color.parseColor("#FD9925"));
                status.setBackgroundResource(R.drawable.bg_jzg_yellow);
                break;
            case "3":
                status.setText("审核通过");
                status.setTextColor(Color.parseColor("#00D196"));
                status.setBackgroundResource(R.drawable.bg_jzg_gree);
                break;
            case "4":
                status.setText("审核退回");
                status.setTextColor(Color.parseColor("#F71515"));
                status.setBackgroundResource(R.drawable.bg_jzg_red);
                break;
            case "5":
                status.setText("车商关闭");
                status.setTextColor(Color.parseColor("#666666"));
                status.setBackgroundResource(R.drawable.bg_jzg_gray);
                break;
        }
        // Taps on llphone go to the base adapter's child-click listener with this row's position.
        helper.addOnClickListener(R.id.llphone);

    }
}
