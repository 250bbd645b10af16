/*
 * Binds NexttipBean.ListBean entries to item_single rows: a label and a checkbox whose checked
 * state follows the item's isCheck flag.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.NexttipBean;

public class CollectionTagAdapter extends BaseQuickAdapter<NexttipBean.ListBean, BaseViewHolder> {
    Context mContext1;

    public CollectionTagAdapter(Context context) {
        // Starts with no data; the caller supplies the list later through the adapter's
        // data-setting methods.
        super(R.layout.item_single, null);
        this.mContext1 = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NexttipBean.ListBean item) {
        helper.setText(R.id.tv_name_single1, item.getLabel());
        CheckBox checkBox = ((CheckBox) helper.getView(R.id.cb_single1));
        // The state is set on every bind so a recycled checkbox never keeps another item's check.
        checkBox.setChecked(item.isCheck());
    }
}
