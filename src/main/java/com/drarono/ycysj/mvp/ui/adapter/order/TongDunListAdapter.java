/*
 * Shows each member's query state as a text label and, on success, an icon, choosing among four
 * status codes "0" to "3". Clicks are sent through the adapter's child-click mechanism, so the
 * hosting screen tells the label and the go row apart by view id.
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.WorkCreditBean;

public class TongDunListAdapter extends BaseQuickAdapter<WorkCreditBean.TongDunBean, BaseViewHolder> {
    public TongDunListAdapter() {
        super(R.layout.item_tongdun);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkCreditBean.TongDunBean item) {
        TextView tvText = helper.getView(R.id.tvTongDunText);
        ImageView ivTongDun = helper.getView(R.id.ivTongDun);
        helper.setText(R.id.tvText,item.getMember_type()+":"+item.getName());
        // The label is always registered, so status "3" blocks clicks only through
        // setClickable(false).
        helper.addOnClickListener(R.id.tvTongDunText);
        // This clears any listener left on a recycled row; only status "2" registers rl_go again.
        helper.getView(R.id.rl_go).setOnClickListener(null);
        // Any status outside "0" to "3" changes nothing, so the row keeps the label, icon and
        // colour of its previous item; a null status throws NullPointerException from the string
        // switch.
        switch (item.getQuery_status()){
            case "0":
                tvText.setVisibility(View.VISIBLE);
                ivTongDun.setVisibility(View.GONE);
                tvText.setText("点击查询");
                tvText.setClickable(true);
                tvText.setTextColor(mContext.getResources().getColor(R.color.tab_main_text_2));
                break;
            case "1":
                tvText.setClickable(true);
                tvText.setVisibility(View.VISIBLE);
                ivTongDun.setVisibility(View.GONE);
                tvText.setText("查询失败");
                tvText.setTextColor(Color.parseColor("#000000"));
                break;
            case "2":
                // Only a successful query makes the go row clickable and shows the icon.
                helper.addOnClickListener(R.id.rl_go);
                tvText.setVisibility(View.VISIBLE);
                ivTongDun.setVisibility(View.VISIBLE);
                tvText.setText("查询成功");
                tvText.setTextColor(Color.parseColor("#000000"));
                break;
            case "3":
                tvText.setVisibility(View.VISIBLE);
                ivTongDun.setVisibility(View.GONE);
                tvText.setText("服务已关闭");
                tvText.setClickable(false);
                tvText.setTextColor(Color.parseColor("#999999"));
                break;
        }

    }
}
