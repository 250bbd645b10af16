/*
 * Builds a ListView in which each row is a TagFlowLayout holding one level of OrderSearchBean
 * tags. The constructor creates one MyTagAdapter per row, and getView attaches the row's own tag
 * adapter, fills it and refreshes it. Selecting or unselecting a tag forwards the row index, the
 * current selection and the tag index to the shared DataObserver.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.drarono.ycysj.R;
import com.drarono.ycysj.di.DataObserver;
import com.drarono.ycysj.mvp.model.entity.OrderSearchBean;
import com.drarono.ycysj.mvp.view.tagflow.OnTagSelectedListener;
import com.drarono.ycysj.mvp.view.tagflow.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class LvAdapter extends BaseAdapter {
    /**
     * One tag adapter per row, matched by row index. Its size is fixed when the constructor runs,
     * so mDatas must not gain rows later, or list.get(myposition) throws.
     */
    List<MyTagAdapter> list;
    private static final String TAG = "zxt/LvAdapter";
    private List<List<OrderSearchBean>> mDatas;
    private LayoutInflater mInflater;
    private Context mContext;
    private DataObserver dataObserver;

    public LvAdapter(List<List<OrderSearchBean>> datas, Context context,DataObserver dataObserver) {
        this.mDatas = datas;
        this.mContext = context;
        this.dataObserver=dataObserver;
        mInflater = LayoutInflater.from(mContext);

        list = new ArrayList<>();
        // The constructor calls datas.size(), so datas must be non-null here, even though getCount
        // and getItem tolerate a null list.
        for (int i = 0; i < datas.size(); i++) {
            MyTagAdapter tagAdapter = new MyTagAdapter(context);
            list.add(tagAdapter);
        }
    }

    @Override
    public int getCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mDatas != null ? mDatas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int myposition, View convertView, ViewGroup parent) {
        final LvViewHolder holder;
        // The layout is inflated and the TagFlowLayout looked up only for a new row view. A
        // recycled view brings its holder back through its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_order_tag, parent, false);
            holder = new LvViewHolder();
            holder.mTagFlowLayout = convertView.findViewById(R.id.tag_flow_layout);
            convertView.setTag(holder);
        } else {
            holder = (LvViewHolder) convertView.getTag();
        }
        List<OrderSearchBean> lvlist = mDatas.get(myposition);
        // The listener is replaced on every bind, so a recycled layout reports the row index
        // captured for this bind and not the one it was first made for.
        holder.mTagFlowLayout.setSelectedListener(new OnTagSelectedListener() {
            @Override
            public void selected(View view, int position, List<OrderSearchBean> selectPosSet) {
                // Arguments are the row index, the tag list the layout passes back and the index
                // of the tag that changed.
                dataObserver.update(myposition, selectPosSet, position);
                Toast.makeText(mContext, "selected" + position, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void unSelected(View view, int position, List<OrderSearchBean> selectPosSet) {
                dataObserver.update(myposition, selectPosSet, position);
                Toast.makeText(mContext, "unSelected" + position, Toast.LENGTH_SHORT).show();
            }
        });
        // The row's own tag adapter is attached, then filled with the row's beans and refreshed.
        // This runs again each time the row is bound.
        holder.mTagFlowLayout.setTagAdapter(list.get(myposition));
        list.get(myposition).addAllTags(lvlist);
        list.get(myposition).notifyDataSetChanged();
        return convertView;
    }

    private static class LvViewHolder {
        TagFlowLayout mTagFlowLayout;
    }
}
