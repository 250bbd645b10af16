/*
 * Binds each CollectionRecordBean to an item_collection_record row showing collection method,
 * date, result, collector and post. An intended repayment amount is added only when the result
 * code is "1".
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.di.myConstants;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionRecordBean;

import java.util.List;

public class CollectioRecordAdapter extends BaseQuickAdapter<CollectionRecordBean, BaseViewHolder> {
    Context mContext;

    public CollectioRecordAdapter(List<CollectionRecordBean> data, Context mContext) {
        super(R.layout.item_collection_record, data);
        this.type = type;
        this.mContext = mContext;
    }

    int type = 0;

    @Override
    protected void convert(BaseViewHolder helper, CollectionRecordBean item) {

        // Type "0" shows the door-visit label. Any other value, including an unexpected one, shows
        // the phone label.
        if (item.getCollection_type().equals("0")) {
            helper.setText(R.id.tvNew, "上门催收");

        } else {
            helper.setText(R.id.tvNew, "电话催收");
        }
        TextView tvContext1 = helper.getView(R.id.tvContext1);
        helper.setText(R.id.tvtime, item.getCollection_date());
        // The intended-amount line is hidden again for other results because a recycled row may
        // still show it from an earlier result "1" item.
        if (item.getCollection_result().equals("1")) {
            tvContext1.setVisibility(View.VISIBLE);
            helper.setText(R.id.tvContext1, "意向还款额:" + item.getIntentional_repayment() + "元");
        } else {
            tvContext1.setVisibility(View.GONE);

        }
        // The result code is turned into display text through myConstants.ResultType.getNameByCode
        // before it is prefixed with the label.
        helper.setText(R.id.tvContext, "催收结果:" + myConstants.ResultType.getNameByCode(item.getCollection_result()));
        helper.setText(R.id.recordtime, item.getCollection_people());
        helper.setText(R.id.recordkm, item.getCollection_post());
    }
}
