/*
 * Shows each VersionListBean as one item_versionup row, filling the title and add-time text views
 * from the bean.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.mine.VersionListBean;

public class VersionListAdapter extends BaseQuickAdapter<VersionListBean, BaseViewHolder> {

    public VersionListAdapter() {
        // Passing null as data leaves the list empty until data is set later through the base
        // adapter.
        super(R.layout.item_versionup, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, VersionListBean item) {
        holder.setText(R.id.tvVersionUpTitle, item.getTitle());
        holder.setText(R.id.tvmyTime,  item.getAdd_time());
    }


}
