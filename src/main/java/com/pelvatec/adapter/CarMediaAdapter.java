/*
 * Lists media slots, each row showing the slot name with a zero count out of its maximum, plus a
 * required mark when min is "1".
 */
package com.pelvatec.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvatec.javabean.receive.qiye.CardFqMediaBean;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;

public class CarMediaAdapter extends BaseQuickAdapter<CardFqMediaBean.ResultBean, BaseViewHolder> {
    public CarMediaAdapter() {
        // Starts with no data; rows appear once data is set on the adapter.
        super(R.layout.item_photolist, null);
    }

    //重写convert，参数一： ViewHolder, 参数二：传递过来的数据
    @Override
    protected void convert(BaseViewHolder holder, CardFqMediaBean.ResultBean resultBean) {
        //给控件设置数据
        holder.setText(R.id.tvType, resultBean.getName() + "(0/" + resultBean.getMax() + ")");
        // min is turned into text before the comparison, so any value other than "1" hides the
        // mark.
        holder.setVisible(R.id.mustTv, StringUtil.getString(resultBean.getMin()).equals("1"));
    }
}
