/*
 * Lists photo categories, showing each as name(size/max), for example "Front(2/5)", and shows a
 * required marker when the category's minimum is "1".
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;

public class PhotoAdapter2 extends BaseQuickAdapter<ImageResultBean.ListBeanX,BaseViewHolder>{

    public PhotoAdapter2() {
        super(R.layout.item_photolist,null);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImageResultBean.ListBeanX item) {
        holder.setText(R.id.tvType,item.getName()+"("+item.getSize()+"/"+item.getMax()+")");
        // The marker shows only when min, converted by StringUtil.getString, equals "1"; any other
        // minimum hides it.
        holder.setVisible(R.id.mustTv, StringUtil.getString(item.getMin()).equals("1"));
    }
}
