/*
 * Binds valuation orders to item_jzg_list: creation time, VIN, vehicle location, an image loaded
 * through GlideUtils, and a status badge. The badge text, color and background are picked together
 * from order_status values "1" to "5".
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.mvp.model.entity.JzgListBean;

import java.util.List;

public class OrderStateAdapter extends BaseQuickAdapter<JzgListBean, BaseViewHolder> {
    int type = 0;
    /**
     * The context handed in by the caller, used for image loading.
     */
    Context mContext;

    public OrderStateAdapter(List<JzgListBean> data, int type, Context mContext) {
        super(R.layout.item_jzg_list, data);
        this.type = type;
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, JzgListBean item) {

        helper.setText(R.id.tvTime, item.getCreate_time());
        helper.setText(R.id.tvName, "车架号:"+item.getVin());
        // tvNumber shows the address only when the address is not empty. Otherwise it is
        // cleared.
        if (!TextUtils.isEmpty(item.getAddress())) {
         helper.setText(R.id.tvNumber,"车辆所在地："+ item.getAddress());
        } else {
            helper.setText(R.id.tvNumber, "");
        }

        ImageView iamge = helper.getView(R.id.image);
        TextView tvstatus = helper.getView(R.id.tvstatus);
        // The moren drawable is given as the placeholder.
        GlideUtils.getGlideUtils().loadGlide(mContext, item.getImage_url(), R.drawable.moren, iamge);
        // Switching on a String throws NullPointerException when the status is null. A value
        // outside "1" to "5" sets nothing, so a recycled row keeps the badge of the entry it
        // showed before; a "6" on a reused row that read 估值中 still reads 估值中.
        switch (item.getOrder_status()){
            case "1":
                tvstatus.setText("待发起");
                tvstatus.setTextColor(Color.parseColor("#2A91F7"));
                tvstatus.setBackgroundResource(R.drawable.bg_jzg_blue);
                break;
            case "2":
                tvstatus.setText("估值中");
                tvstatus.setTextColor(Color.parseColor("#FD9925"));
                tvstatus.setBackgroundResource(R.drawable.bg_jzg_yellow);
                break;
            case "3":
                tvstatus.setText("评估完成");
                tvstatus.setTextColor(Color.parseColor("#00D196"));
                tvstatus.setBackgroundResource(R.drawable.bg_jzg_gree);
                break;

            case "4":
                tvstatus.setText("评估退回");
                tvstatus.setTextColor(Color.parseColor("#F71515"));
                tvstatus.setBackgroundResource(R.drawable.bg_jzg_red);
                break;
            case "5":
                tvstatus.setText("评估关闭");
                tvstatus.setTextColor(Color.parseColor("#666666"));
                tvstatus.setBackgroundResource(R.drawable.bg_jzg_gray);
                break;
        }
    }
}
