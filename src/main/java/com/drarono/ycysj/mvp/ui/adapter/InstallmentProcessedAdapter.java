/*
 * Fills each row of item_installment_processed_list from one InstallmentSheltersBean. A row shows
 * the order number, the pick-up time formatted from its numeric string, the name and an ID number
 * masked in the middle. It also registers the two row buttons tvbutton2 and tvbutton3, so the
 * hosting screen receives their taps through the base adapter's child-click callback and can tell
 * which row was tapped.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.InstallmentSheltersBean;

import java.util.List;

public class InstallmentProcessedAdapter extends BaseQuickAdapter<InstallmentSheltersBean, BaseViewHolder> {
    Context mContext;
    public InstallmentProcessedAdapter(List<InstallmentSheltersBean> data,Context mContext) {
        super(R.layout.item_installment_processed_list,data);
        this.mContext=mContext;

    }

    @Override
    protected void convert(BaseViewHolder helper, InstallmentSheltersBean item) {
        helper.setText(R.id.tvRongZhiDH, "订单号: " + item.getOrder_id());
        // pick_up_time must hold digits only, because Long.parseLong throws NumberFormatException
        // on an empty or non-numeric value and binding of the row stops there.
        helper.setText(R.id.tvTime, StringUtil.formatTime(Long.parseLong(item.getPick_up_time()),"yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tvName, item.getName());
        // Only an 18-character ID is masked. Characters 0-5 and 14-17 are kept and the eight
        // characters in between become asterisks, so 6 + 8 + 4 = 18 characters go out. Any other
        // length, including a short one, is shown as it is, which also keeps substring(14, 18) in
        // range.
        if (item.getIdcard().length()==18){
            helper.setText(R.id.tvNumber, item.getIdcard().substring(0, 6) + "********" + item.getIdcard().substring(14, 18));
        }else{
            helper.setText(R.id.tvNumber, item.getIdcard());
        }

        helper.addOnClickListener(R.id.tvbutton2);
        helper.addOnClickListener(R.id.tvbutton3);

    }

}
