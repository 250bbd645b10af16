/*
 * Fills each row of item_installment_shelters_list from one InstallmentSheltersBean: order number,
 * apply time, name and masked ID number. Only the single row button tvbutton3 is registered for
 * the base adapter's child-click callback.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.InstallmentSheltersBean;

import java.util.List;

public class InstallmentSheltersAdapter extends BaseQuickAdapter<InstallmentSheltersBean, BaseViewHolder> {
    Context mContext;
    public InstallmentSheltersAdapter(List<InstallmentSheltersBean> data,Context mContext) {
        super(R.layout.item_installment_shelters_list,data);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, InstallmentSheltersBean item) {
        helper.setText(R.id.tvRongZhiDH, "订单号: " + item.getOrder_id());
        // The apply time here, unlike the pick-up time, must parse as a long, or Long.parseLong
        // throws before the rest of the row is set.
        helper.setText(R.id.tvTime, StringUtil.formatTime(Long.parseLong(item.getApply_time()),"yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tvName, item.getName());
        // Same masking rule: an 18-character ID keeps its first six and last four characters
        // around eight asterisks, and any other length is left unmasked.
        if (item.getIdcard().length()==18){
            helper.setText(R.id.tvNumber, item.getIdcard().substring(0, 6) + "********" + item.getIdcard().substring(14, 18));
        }else{
            helper.setText(R.id.tvNumber, item.getIdcard());
        }
        helper.addOnClickListener(R.id.tvbutton3);
    }

}
