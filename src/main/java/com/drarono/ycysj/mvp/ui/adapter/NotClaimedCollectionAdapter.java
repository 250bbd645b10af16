/*
 * Fills each item_notclaimed_list row from a CollectionListBean. A row shows overdue month,
 * repayment day, name, overdue term period and a masked ID number. Only tvbutton3 is registered
 * for the child-click callback.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionListBean;

import java.util.List;

public class NotClaimedCollectionAdapter extends BaseQuickAdapter<CollectionListBean, BaseViewHolder> {
    Context mContext;
    int type=0;

    public NotClaimedCollectionAdapter(List<CollectionListBean> data,Context mContext) {
        super(R.layout.item_notclaimed_list,data);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionListBean item) {
        helper.setText(R.id.tvRongZhiDH, "逾期月份: " + item.getOverdue_month());
        // repayment_date is placed between a label and a day suffix as it is, with no number
        // parsing, so a value of 15 reads as the 15th.
        helper.setText(R.id.tvTime, "还款日："+ item.getRepayment_date()+"日");
        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvRedStatu, "逾期限段：" + item.getTerm_period());
        // The same masking applies: 18 characters keep the first six and the last four with eight
        // asterisks between them, and other lengths are shown in full.
        if (item.getIdcard().length()==18){
            helper.setText(R.id.tvNumber, item.getIdcard().substring(0, 6) + "********" + item.getIdcard().substring(14, 18));
        }else{
            helper.setText(R.id.tvNumber, item.getIdcard());
        }

        helper.addOnClickListener(R.id.tvbutton3);

    }

}
