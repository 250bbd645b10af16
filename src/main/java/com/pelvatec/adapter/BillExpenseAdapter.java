/*
 * Shows a list of expense records in a RecyclerView, one item_expense_calendar row each. The list
 * comes from the constructor or from setList. onCreateViewHolder inflates a row, and the holder
 * looks up its five text views once. onBindViewHolder then copies the record at that position into
 * them, and a null list shows as no rows.
 */
package com.pelvatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvatec.bean.ConsumeListBean;
import com.drarono.ycysj.R;

import java.util.List;

public class BillExpenseAdapter extends RecyclerView.Adapter<BillExpenseAdapter.HalderViewHolder> {

    private Context context;
    private List<ConsumeListBean.ResultBean.UseListBean> list;
    private static final int MYLIVE_MODE_CHECK = 0;
    int mEditMode                              = MYLIVE_MODE_CHECK;
    private OnItemClickListener mOnItemClickListener;
    public       boolean        isclick;

    public BillExpenseAdapter(Context context, List<ConsumeListBean.ResultBean.UseListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the list reference only; no change notification is sent here, so the caller must
     * notify the adapter before the new rows appear.
     */
    public void setList(List<ConsumeListBean.ResultBean.UseListBean> list) {
        this.list = list;
    }



    @Override
    public HalderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        View HalderViewHolder = LayoutInflater.from(context).inflate(R.layout.item_expense_calendar, parent, false);
        //声明view的方式创建HalderViewHolder对象
        HalderViewHolder halderViewHolder = new HalderViewHolder(HalderViewHolder);
        return halderViewHolder;
    }

    //这个方法主要是给每个item填充数据
    @Override
    public void onBindViewHolder(final HalderViewHolder holder, final int position) {

        // Holders are reused, so every text view is rewritten on each bind to replace what an
        // earlier record left behind.
        holder.server_nameTv.setText(list.get(position).getServer_name());
        holder.use_subjectTv.setText(list.get(position).getUse_subject());
        // The remark gets a label in front, e.g. remark "card" is shown as "备注：card".
        holder.remarkTv.setText("备注："+list.get(position).getRemark());
        holder.use_status_countTv.setText(list.get(position).getUse_status_count());
        holder.use_timeTv.setText(list.get(position).getUse_time());

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }



    //这个方法是返回数据的长度
    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }

    }


    //这个类继承RecyclerView.ViewHolder
    public class HalderViewHolder extends RecyclerView.ViewHolder {

        public TextView   server_nameTv;
        public TextView   use_subjectTv;
        public TextView   use_status_countTv;
        public TextView   use_timeTv;
        public TextView   remarkTv;

        /**
         * findViewById runs once per inflated row; later binds reuse these references.
         */
        public HalderViewHolder(View itemView) {
            super(itemView);
            server_nameTv = itemView.findViewById(R.id.server_nameTv);
            use_subjectTv = itemView.findViewById(R.id.use_subjectTv);
            use_status_countTv = itemView.findViewById(R.id.use_status_countTv);
            use_timeTv = itemView.findViewById(R.id.use_timeTv);
            remarkTv = itemView.findViewById(R.id.remarkTv);
        }


    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, String titleName, String salary);

    }

    @Override
    public long getItemId(int position) {
        // The item id equals the position, so ids follow the position rather than the record.
        return position;
    }

}
