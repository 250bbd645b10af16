/*
 * Lists photo categories as rows, each showing the category name followed by its current count
 * against its maximum.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;

public class StaginginformationPhotoAdapter extends BaseQuickAdapter<ImageResultBean.ListBeanX,BaseViewHolder> {


    public StaginginformationPhotoAdapter() {
        // No initial list is passed, so rows appear only after data is set on the adapter.
        super(R.layout.item_staginginformation_photo_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageResultBean.ListBeanX item) {
        // The row title is built as name(size/max), for example a size of 2 and a max of 5 give
        // "name(2/5)".
        helper.setText(R.id.tvType,item.getName()+"("+item.getSize()+"/"+item.getMax()+")");
    }
}
