/*
 * Lists credit-query entries from NewWorkCreditBean as "member type:name". Each row's rl_go area
 * is clickable through the child-click callback. A coloured query-status text is shown only when
 * the adapter was built with type "1".
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.NewWorkCreditBean;

public class OrderCreditListAdapter extends BaseQuickAdapter<NewWorkCreditBean, BaseViewHolder> {
    /**
     * Set once in the constructor and read on every bind. It must be non-null, or type.equals
     * throws during convert.
     */
    String type;
    public OrderCreditListAdapter(String type) {
        // No data list is passed here, so rows come from the base adapter's later data calls.
        super(R.layout.item_credit_detail);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewWorkCreditBean item) {
        helper.setText(R.id.tvText, item.getMember_type()+":"+item.getName());
        TextView tvBaiRongText=helper.getView(R.id.tvBaiRongText);
        ImageView ivBaiRong=helper.getView(R.id.ivBaiRong);
        RelativeLayout rlGo=helper.getView(R.id.rl_go);
        helper.addOnClickListener(R.id.rl_go);

        // The status text is still set and coloured below even when it is hidden, so showing it
        // later needs only a visibility change and a rebind.
        if (type.equals("1")){
            tvBaiRongText.setVisibility(View.VISIBLE);
        }else{
            tvBaiRongText.setVisibility(View.GONE);
        }
        // Statuses "1", "2" and "3" each set their own label and colour. Any other value sets
        // neither, so a recycled view keeps whatever text and colour it last had.
        switch (item.getQuery_status()){
            case "1":
                //查询成功
                tvBaiRongText.setText("查询成功");
                tvBaiRongText.setTextColor(Color.parseColor("#00D196"));
                break;
            case "2":
                tvBaiRongText.setText("查询失败");
                tvBaiRongText.setTextColor(Color.parseColor("#F20005"));
                break;
            case "3":
                //查询中
                tvBaiRongText.setText("查询中");
                tvBaiRongText.setTextColor(Color.parseColor("#FB5206"));

                break;
        }
    }

}
