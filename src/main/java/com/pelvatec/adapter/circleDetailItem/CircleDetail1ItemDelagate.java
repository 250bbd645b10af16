/*
 * Supplies one row type to a multi-type RecyclerView adapter from the zhy library. It claims
 * entries whose item type is 1 and maps them to the notice list item layout. Its convert method
 * sets nothing on the holder.
 */
package com.pelvatec.adapter.circleDetailItem;

import android.content.Context;

import com.pelvatec.javabean.receive.circle.CircleDetailListBean;
import com.drarono.ycysj.R;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class CircleDetail1ItemDelagate implements ItemViewDelegate<CircleDetailListBean.ResultBean.ListBeanX.ListBean>{

    Context context;

    public CircleDetail1ItemDelagate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.circle_notice_list_item;
    }

    @Override
    public boolean isForViewType(CircleDetailListBean.ResultBean.ListBeanX.ListBean item, int position) {
        // Only item type 1 matches here; any other value, including 2, is left to another
        // registered delegate.
        return item.getItemType() == 1;
    }

    @Override
    public void convert(ViewHolder holder, CircleDetailListBean.ResultBean.ListBeanX.ListBean bean, int position) {

    }
}
