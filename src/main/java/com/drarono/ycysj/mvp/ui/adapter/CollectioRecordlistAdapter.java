/*
 * Binds RecordListBean.ListBean entries to item_record_list rows whose layout depends on the
 * entry's type string. Type "1" is a compensation entry: its amount and date go into the label and
 * date lines. Types "2" and "3" show an info line, a separate amount and a label for recovered
 * amount or overdraft balance. The same four TextViews are reused by every branch, which only
 * changes their text, visibility and colour.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.collection.RecordListBean;

import java.util.List;

public class CollectioRecordlistAdapter extends BaseQuickAdapter<RecordListBean.ListBean, BaseViewHolder> {
    Context mContext;

    public CollectioRecordlistAdapter(List<RecordListBean.ListBean> data, Context mContext) {
        super(R.layout.item_record_list, data);
        this.type = type;
        this.mContext = mContext;
    }

    int type = 0;

    @Override
    protected void convert(BaseViewHolder helper, RecordListBean.ListBean item) {

        // The four views are fetched once before the switch so that each branch can set visibility
        // and colour on them directly.
        TextView tvContext = helper.getView(R.id.tvContext);
        TextView tvContext1 = helper.getView(R.id.tvContext1);
        TextView tvmoney = helper.getView(R.id.tvmoney);
        TextView tvmoneyname = helper.getView(R.id.tvmoneyname);
        // A null or empty type skips the switch. Any type other than "1" to "3" falls to the
        // default case. In both cases the row's views are left as they already were.
        if (!TextUtils.isEmpty(item.getType())) {
            switch (item.getType()) {
                case "1":
                    // The amount is written into the label view itself, so the separate info and
                    // amount views are hidden and the label is drawn black instead of the grey
                    // used by types 2 and 3.
                    tvContext.setVisibility(View.GONE);
                    tvmoney.setVisibility(View.GONE);
                    helper.setText(R.id.tvmoneyname, "代偿金额：" + item.getMoney());
                    helper.setText(R.id.tvContext1, "代偿日期：" + item.getDate());
                    tvmoneyname.setTextColor(Color.parseColor("#000000"));
                    break;
                case "2":
                    // Each view that type 1 hides is made visible again here, since a recycled row
                    // may have been bound to a type 1 entry before.
                    tvContext.setVisibility(View.VISIBLE);
                    tvContext1.setVisibility(View.VISIBLE);
                    tvmoney.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tvContext, item.getInfo());
                    helper.setText(R.id.tvmoney, item.getMoney());
                    helper.setText(R.id.tvmoneyname, "回收金额");
                    helper.setText(R.id.tvContext1, "回收日期：" + item.getDate());
                    tvmoneyname.setTextColor(Color.parseColor("#666666"));
                    break;
                case "3":
                    tvContext.setVisibility(View.VISIBLE);
                    tvContext1.setVisibility(View.VISIBLE);
                    tvmoney.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tvContext, item.getInfo());
                    helper.setText(R.id.tvmoney, item.getMoney());
                    helper.setText(R.id.tvmoneyname, "透支余额");
                    // For type 3 the date field is labelled as the overdue period rather than as a
                    // date.
                    helper.setText(R.id.tvContext1, "逾期周期：" + item.getDate());
                    tvmoneyname.setTextColor(Color.parseColor("#666666"));
                    break;
                default:
                    break;
            }
        }
    }
}
