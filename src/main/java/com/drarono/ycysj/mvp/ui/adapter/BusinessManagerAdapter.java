/*
 * Binds each business-manager application record to one row: apply time, contact name with mobile,
 * shop name, and a status badge picked from the order status. The base adapter calls convert for
 * each bound row on a reused holder, so every value set here replaces what an earlier item left in
 * those views.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.BussinessManagerListBean;

import java.util.List;

public class BusinessManagerAdapter extends BaseQuickAdapter<BussinessManagerListBean, BaseViewHolder> {
    int type = 0;
    Context mContext;

    /**
     * datas becomes the list the base adapter shows; type and the context are kept on the adapter.
     */
    public BusinessManagerAdapter(List<BussinessManagerListBean> datas, int type, Context mContext) {
        super(R.layout.item_bussiness_manager, datas);
        this.type = type;
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, BussinessManagerListBean item) {
        helper.setText(R.id.tvTime, item.getApply_time());
        // Name and mobile are joined with no separator, so contact "A" with mobile "138" shows
        // "A138".
        helper.setText(R.id.name, item.getContact_name() + item.getMobile());

        helper.setText(R.id.countryName, item.getShop_name());

        TextView textView = helper.getView(R.id.tvstatus);
        // The status is matched as a string: codes "1" to "4" each set a label, text color and
        // background drawable, "3" and "4" sharing bg_check_red; any other code sets nothing, so
        // the badge keeps whatever it showed before.
        switch (item.getOrder_status()) {
            case "1":
                textView.setText("待审核");
                textView.setTextColor(Color.parseColor("#FD9925"));
                textView.setBackgroundResource(R.drawable.bg_jzg_yellow);
                break;
            case "2":
                textView.setText("审核通过");
                textView.setTextColor(Color.parseColor("#17d096"));
                textView.setBackgroundResource(R.drawable.bg_jzg_gree);
                break;
            case "3":
                textView.setText("审核退回");
                textView.setTextColor(Color.parseColor("#F71515"));
                textView.setBackgroundResource(R.drawable.bg_check_red);
                break;
            case "4":
                textView.setText("审核拒绝");
                textView.setTextColor(Color.parseColor("#F71515"));
                textView.setBackgroundResource(R.drawable.bg_check_red);
                break;
        }

        // Registering both child ids lets the host screen tell a Manager tap from a details tap by
        // view id in the base adapter's child-click callback.
        helper.addOnClickListener(R.id.Manager);
        helper.addOnClickListener(R.id.details);
    }

}
