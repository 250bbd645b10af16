/*
 * Supplies one row type to a multi-type RecyclerView adapter from the zhy library. It claims
 * entries whose item type is 2 and maps them to the recommend-circle list item layout. Its convert
 * method sets nothing on the holder.
 */
package com.pelvatec.adapter.circleDetailItem;

import android.content.Context;

import com.pelvatec.javabean.receive.circle.CircleDetailListBean;
import com.drarono.ycysj.R;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class CircleDetail2ItemDelagate implements ItemViewDelegate<CircleDetailListBean.ResultBean.ListBeanX.ListBean>{

    Context context;

    public CircleDetail2ItemDelagate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.recommend_circle_list_item;
    }

    @Override
    public boolean isForViewType(CircleDetailListBean.ResultBean.ListBeanX.ListBean item, int position) {
        // Only item type 2 matches here; type 1 and any other value are left to another delegate.
        return item.getItemType() == 2;
    }

    @Override
    public void convert(ViewHolder holder, CircleDetailListBean.ResultBean.ListBeanX.ListBean bean, int position) {

    }
}
