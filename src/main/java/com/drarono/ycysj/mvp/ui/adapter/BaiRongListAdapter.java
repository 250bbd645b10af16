/*
 * Lists credit query entries, each row showing member type and name plus a status text whose
 * wording, color and arrow image follow the entry's query status. convert turns the status string
 * into a number and styles the row from it; taps on the status text, and on rl_go for successful
 * queries, go to the adapter's child click listeners.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.WorkCreditBean;

public class BaiRongListAdapter extends BaseQuickAdapter<WorkCreditBean.Bank100extendBean,BaseViewHolder> {

    public BaiRongListAdapter() {
        super(R.layout.item_bairong);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkCreditBean.Bank100extendBean item) {
        helper.setText(R.id.tvText,item.getMember_type()+":"+item.getName());
        TextView tvBaiRongText = helper.getView(R.id.tvBaiRongText);
        ImageView ivBaiRong = helper.getView(R.id.ivBaiRong);
        helper.addOnClickListener(R.id.tvBaiRongText);
        int queryStatus =-1;
        // Only the strings 0 to 3 are mapped; anything else stays -1, which no case below handles,
        // so the recycled row keeps its previous look. A null status throws here, as a switch on a
        // null String does.
        switch (item.getQuery_status()){
            case "0":
                queryStatus=0;
                break;
            case "1":
                queryStatus=1;
                break;
            case "2":
                queryStatus=2;
                break;
            case "3":
                queryStatus=3;
                break;
        }
        switch (queryStatus) {
            case 0://点击查询
                tvBaiRongText.setVisibility(View.VISIBLE);
                ivBaiRong.setVisibility(View.GONE);
                tvBaiRongText.setText("点击查询");
                tvBaiRongText.setClickable(true);
                tvBaiRongText.setTextColor(mContext.getResources().getColor(R.color.tab_main_text_2));
                break;
            case 2://查询成功
                // Only successful rows register rl_go, together with the arrow image shown below.
                helper.addOnClickListener(R.id.rl_go);
                tvBaiRongText.setVisibility(View.VISIBLE);
                ivBaiRong.setVisibility(View.VISIBLE);
                tvBaiRongText.setText("查询成功");
                tvBaiRongText.setTextColor(Color.parseColor("#000000"));
                break;
            case 1://查询失败
                tvBaiRongText.setClickable(true);
                tvBaiRongText.setVisibility(View.VISIBLE);
                ivBaiRong.setVisibility(View.GONE);
                tvBaiRongText.setText("查询失败");
                tvBaiRongText.setTextColor(Color.parseColor("#000000"));
                break;
            case 3://服务已关闭
                tvBaiRongText.setVisibility(View.VISIBLE);
                ivBaiRong.setVisibility(View.GONE);
                tvBaiRongText.setText("服务已关闭");
                // A closed service is the only state that sets the text unclickable, and it is
                // shown in grey #999999.
                tvBaiRongText.setClickable(false);
                tvBaiRongText.setTextColor(Color.parseColor("#999999"));
                break;
        }
    }
}
