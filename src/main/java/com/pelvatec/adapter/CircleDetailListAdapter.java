/*
 * Shows circle detail entries with two row kinds. Each delegate registered in the constructor
 * decides which entries it draws, and the adapter takes the view type from the first delegate that
 * accepts an entry.
 */
package com.pelvatec.adapter;

import android.content.Context;

import com.pelvatec.adapter.circleDetailItem.CircleDetail1ItemDelagate;
import com.pelvatec.adapter.circleDetailItem.CircleDetail2ItemDelagate;
import com.pelvatec.javabean.receive.circle.CircleDetailListBean;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class CircleDetailListAdapter extends MultiItemTypeAdapter<CircleDetailListBean.ResultBean.ListBeanX.ListBean> {
    public CircleDetailListAdapter(Context context, List<CircleDetailListBean.ResultBean.ListBeanX.ListBean> mDatas) {
        super(context, mDatas);
        // Registered first, so it gets view type 0 and is asked before the second delegate, which
        // gets type 1.
        addItemViewDelegate(new CircleDetail1ItemDelagate(context));
        addItemViewDelegate(new CircleDetail2ItemDelagate(context));
    }
}
