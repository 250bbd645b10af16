/*
 * A RecyclerView adapter in which each item is one level of OrderSearchBean tags shown in a
 * TagFlowLayout. setNewData rebuilds one MyTagAdapter per level. convert titles the layout, wires
 * tag selection to the shared DataObserver and fills that level's tag adapter. Tag adapters exist
 * only after setNewData has run.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.di.DataObserver;
import com.drarono.ycysj.mvp.model.entity.OrderSearchBean;
import com.drarono.ycysj.mvp.view.tagflow.OnTagSelectedListener;
import com.drarono.ycysj.mvp.view.tagflow.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderTagAdapter extends BaseQuickAdapter<List<OrderSearchBean>, BaseViewHolder> {
    private Context context;

    /**
     * Tag adapters indexed by layout position. The list stays null until setNewData runs and is
     * rebuilt whole on each call.
     */
    List<MyTagAdapter> list;
    private DataObserver dataObserver;
    /**
     * Overwritten on every convert, so it holds the layout of the row bound most recently.
     */
    private TagFlowLayout mTagFlowLayout;

    public OrderTagAdapter(Context context,DataObserver dataObserver) {
        super(R.layout.item_order_tag);
        this.context = context;
        this.dataObserver=dataObserver;
    }

    @Override
    public void setNewData(List<List<OrderSearchBean>> data) {
        // The base list is replaced first, and then one tag adapter is made per level. data.size()
        // is called, so data must be non-null.
        super.setNewData(data);
        list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MyTagAdapter tagAdapter = new MyTagAdapter(context);
            list.add(tagAdapter);
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, List<OrderSearchBean> item) {
        mTagFlowLayout = helper.getView(R.id.tag_flow_layout);
        mTagFlowLayout.setMinVisibleHeight(33);
        mTagFlowLayout.setMaxVisibleHeight(-1);
        // Layout position 0 gets the first-level title, and every later row gets the next-level
        // title.
        if (helper.getLayoutPosition()==0){
            mTagFlowLayout.setTitle("第一级");
        }else {
            mTagFlowLayout.setTitle("下一级");
        }
        mTagFlowLayout.setSelectedListener(new OnTagSelectedListener() {
            @Override
            public void selected(View view, int position, List<OrderSearchBean> selectPosSet) {
                // The position is read when the tap happens, not when the row is bound, so the
                // reported level follows the holder's current position.
                dataObserver.update(helper.getLayoutPosition(), selectPosSet, position);

            }

            @Override
            public void unSelected(View view, int position, List<OrderSearchBean> selectPosSet) {
                dataObserver.update(helper.getLayoutPosition(), selectPosSet, position);
            }
        });
        // The check skips tag setup while setNewData has never run. list.get still requires the
        // layout position to be smaller than the number of adapters built.
        if (list!=null&&list.size()>0){
            mTagFlowLayout.setTagAdapter(list.get(helper.getLayoutPosition()));
            list.get(helper.getLayoutPosition()).addAllTags(item);
            list.get(helper.getLayoutPosition()).notifyDataSetChanged();
        }
    }
}
