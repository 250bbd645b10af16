/*
 * Binds grouped workspace entries as rows, each holding a titled header and a four-column grid of
 * service items. convert builds a fresh WorkSpaceAdapter for each row's inner RecyclerView and
 * feeds it that group's list. A tap on a grid cell is passed outward as the tapped GroupListBean
 * through the MyListener set by setOnListener.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.main.WorkSpaceListBean;

public class WorkBenceItemAdapter extends BaseQuickAdapter<WorkSpaceListBean.ListBean, BaseViewHolder> {

    Context context;
    private MyListener myListener;

    public WorkBenceItemAdapter( Context context) {
        super(R.layout.item_workbence_list);
        this.context = context;
    }

    public void setOnListener(MyListener myListener) {
        this.myListener = myListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkSpaceListBean.ListBean item) {
        TextView tvName = holder.getView(R.id.tvName);
        TextView background = holder.getView(R.id.background);
        // An empty or null group title hides the title text and shows the background view instead.
        if (TextUtils.isEmpty(item.getGroup_title())) {
            background.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
        } else {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(item.getGroup_title());
            background.setVisibility(View.GONE);
        }

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // A new layout manager and inner adapter are created on every bind, so a recycled row
        // never keeps the previous group's items.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        WorkSpaceAdapter dunDetailAdapter = new WorkSpaceAdapter();
        recyclerView.setAdapter(dunDetailAdapter);
        if (item.getGroup_list() == null || item.getGroup_list().size() > 0) {
            dunDetailAdapter.setNewData(item.getGroup_list());
        }
        dunDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the inner adapter's current data by position; setOnListener
                // must have been called before any tap reaches here.
                myListener.getData(dunDetailAdapter.getData().get(position));
            }
        });
    }

    public interface MyListener {
        void getData(WorkSpaceListBean.ListBean.GroupListBean item);
    }
}
