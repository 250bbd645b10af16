/*
 * Lists photo categories from ImageResultBean.ListBeanX, each labelled with its current count
 * against its maximum and a required marker.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;

public class PhotoAdapter extends BaseQuickAdapter<ImageResultBean.ListBeanX, BaseViewHolder> {
    public PhotoAdapter() {
        super(R.layout.item_photolist, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageResultBean.ListBeanX item) {
        // For example, name "ID", size 2 and max 5 give "ID(2/5)".
        helper.setText(R.id.tvType, item.getName() + "(" + item.getSize() + "/" + item.getMax() + ")");
        // The required marker is visible only when min, passed through StringUtil.getString,
        // equals "1". Every other value hides it.
        helper.setVisible(R.id.mustTv, StringUtil.getString(item.getMin()).equals("1"));
    }
}
