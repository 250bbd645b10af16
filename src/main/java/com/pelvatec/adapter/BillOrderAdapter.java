/*
 * Shows bill history entries in a RecyclerView with the item_order_history layout. The holder
 * finds the service name, time and description views once per inflated row. onBindViewHolder fills
 * them from the entry at that position. The list comes from the constructor or setList, and a null
 * list yields no rows.
 */
package com.pelvatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvatec.bean.ProductlistBean;
import com.drarono.ycysj.R;

import java.util.List;

public class BillOrderAdapter extends RecyclerView.Adapter<BillOrderAdapter.HalderViewHolder> {

    private Context context;
    private List<ProductlistBean.ResultBean.BillListBean> list;
    private static final int MYLIVE_MODE_CHECK = 0;
    int mEditMode                              = MYLIVE_MODE_CHECK;
    private OnItemClickListener mOnItemClickListener;
    public       boolean        isclick;

    public BillOrderAdapter(Context context, List<ProductlistBean.ResultBean.BillListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces only the reference; the adapter is not notified here, so the caller has to do it
     * for the view to refresh.
     */
    public void setList(List<ProductlistBean.ResultBean.BillListBean> list) {
        this.list = list;
    }



    @Override
    public HalderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to the parent here; RecyclerView attaches the row when it lays it out.
        View HalderViewHolder = LayoutInflater.from(context).inflate(R.layout.item_order_history, parent, false);
        //声明view的方式创建HalderViewHolder对象
        HalderViewHolder halderViewHolder = new HalderViewHolder(HalderViewHolder);
        return halderViewHolder;
    }

    //这个方法主要是给每个item填充数据
    @Override
    public void onBindViewHolder(final HalderViewHolder holder, final int position) {

        // All three views are set on every bind, since a recycled holder may still show an earlier
        // entry.
        holder.server_nameTv.setText(list.get(position).getServer_name());
        holder.recharge_timeTv.setText(list.get(position).getRecharge_time());
        holder.recharge_describeTv.setText(list.get(position).getRecharge_describe());

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }



    //这个方法是返回数据的长度
    @Override
    public int getItemCount() {
        // Guards against a null list, which counts as zero rows.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }

    }


    //这个类继承RecyclerView.ViewHolder
    public class HalderViewHolder extends RecyclerView.ViewHolder {

        public TextView   server_nameTv;
        public TextView   recharge_timeTv;
        public TextView   recharge_describeTv;

        public HalderViewHolder(View itemView) {
            super(itemView);
            server_nameTv = itemView.findViewById(R.id.server_nameTv);
            recharge_timeTv = itemView.findViewById(R.id.recharge_timeTv);
            recharge_describeTv = itemView.findViewById(R.id.recharge_describeTv);
        }


    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, String titleName, String salary);

    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an item's id changes if the list is reordered.
        return position;
    }

}
