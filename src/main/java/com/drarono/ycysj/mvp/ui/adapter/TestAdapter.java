/*
 * Shows each UrlBean as a row of item_testadapter, with its url and its name in two text views.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.UrlBean;

public class TestAdapter extends BaseQuickAdapter<UrlBean, BaseViewHolder> {
    
    public TestAdapter() {
        // No list is passed, so the adapter starts with no rows until data is supplied through the
        // base class.
        super(R.layout.item_testadapter, null);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, UrlBean item) {
        TextView url = helper.getView(R.id.tvUrl);
        TextView bz = helper.getView(R.id.tvBz);
        url.setText(item.getUrl());
        bz.setText(item.getName());
    }
}
