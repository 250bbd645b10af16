/*
 * Binds order records to RecyclerView rows showing apply time, name, id card, intention price, a
 * type label and a colored status badge. onCreateViewHolder inflates the row and HalderViewHolder
 * caches its views; onBindViewHolder fills them from the record at that position, using getType
 * for the label and getStatus for the badge's background, text color and text. Tapping a row sends
 * the order id, status and channel type to the listener set through setOnItemClickListener, so
 * that listener must be set before any row is tapped.
 */
package com.pelvatec.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvatec.bean.TradeLstBean;
import com.drarono.ycysj.R;

import java.util.List;

public class OrderListItemAdapter extends RecyclerView.Adapter<OrderListItemAdapter.HalderViewHolder> {

    // 是否为编辑模式
    private final static int MYLIVE_MODE_CHECK = 0;
    public boolean isclick;
    int mEditMode = MYLIVE_MODE_CHECK;
    /**
     * Held by reference, so changes the caller makes to this list show up at the next bind.
     */
    private List<TradeLstBean.ResultBean.ListBean> list;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public OrderListItemAdapter(Context context, List<TradeLstBean.ResultBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public OrderListItemAdapter.HalderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HalderViewHolder halderViewHolder = new HalderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_lab_mine, parent, false));
        return halderViewHolder;
    }

    @Override
    public void onBindViewHolder(HalderViewHolder holder, final int position) {
        holder.tv_order_time.setText(list.get(position).getApply_time()); // 申请时间
        holder.tv_order_user.setText(list.get(position).getName());
        getStatus(list.get(position).getOrder_status(), list.get(position).getChannel_type(), holder.tv_order_status);
        String type = getType(list.get(position).getChannel_type());
        holder.tv_order_type.setText(type);
        holder.tv_order_odd.setText(list.get(position).getIdcard());
        // Rows are recycled, so the empty case still sets text; TextUtils.isEmpty also covers
        // null. Example: price "5000" shows "5000元", while null or "" clears any amount left from
        // an earlier row.
        if (!TextUtils.isEmpty(list.get(position).getIntention_price()))
            holder.tv_order_money.setText(list.get(position).getIntention_price() + "元");
        else
            holder.tv_order_money.setText("");

        // The click handler reads the list at the position captured during this bind.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mOnItemClickListener.onItemClickListener(list.get(position).getOrder_id(), list.get(position).getOrder_status(), list.get(position).getChannel_type());
            }
        });
    }

    /**
     * Channel code "0" maps to "E分期"; every other value, "1" included, maps to "华夏人保". The code
     * must not be null.
     */
    private String getType(String code) {
        return code.equals("0") ? "E分期" : "华夏人保";
    }

    /**
     * Status "0", "1", "2" and "3" each set their own background, text color and text, with "3"
     * styled red for both channel types. Example: status "2" gives a yellow badge reading "审批中".
     * Any other status sets only the text.
     */
    private void getStatus(String status, String type, TextView tv) {
        String str = "";
        switch (status) { // 0:已通过 1:不通过 2:待审核
            case "0":
                tv.setBackgroundResource(R.drawable.shp_item_order_status_green);
                tv.setTextColor(context.getResources().getColor(R.color.order_status_green_text));
                str = "订单通过";
                break;
            case "1":
                tv.setBackgroundResource(R.drawable.shp_item_order_status_gray);
                tv.setTextColor(context.getResources().getColor(R.color.order_status_gray_text));
                str = "订单不通过";
                break;
            case "2":
                tv.setBackgroundResource(R.drawable.shp_item_order_status_yellow);
                tv.setTextColor(context.getResources().getColor(R.color.order_status_yellow_text));
                str = "审批中";
                break;
            case "3":
                if (type.equals("0")) { // 0 e分期 1 人保
                    tv.setBackgroundResource(R.drawable.shp_item_order_status_red);
                    tv.setTextColor(context.getResources().getColor(R.color.order_status_red_text));
                } else {
                    tv.setBackgroundResource(R.drawable.shp_item_order_status_red);
                    tv.setTextColor(context.getResources().getColor(R.color.order_status_red_text));
                }
                str = "订单退回";
                break;
        }
        // Runs after the switch, so an unmatched status sets empty text but keeps whatever
        // background and color the recycled view already had.
        tv.setText(str);
    }

    @Override
    public int getItemCount() {
        if (list == null)
            return 0;
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift whenever items are inserted or removed.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClickListener(String id, String status, String type);
    }

    /**
     * Looks each row view up once per inflated row, so binding only sets values.
     */
    public class HalderViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_order_time;
        public TextView tv_order_status;
        public TextView tv_order_user;
        public TextView tv_order_type;
        public TextView tv_order_odd;
        public TextView tv_order_money;
        public LinearLayout ll_item;

        public HalderViewHolder(View itemView) {
            super(itemView);
            tv_order_time = (TextView) itemView.findViewById(R.id.tv_order_time);
            tv_order_status = (TextView) itemView.findViewById(R.id.tv_order_status);
            tv_order_user = (TextView) itemView.findViewById(R.id.tv_order_user);
            tv_order_type = (TextView) itemView.findViewById(R.id.tv_order_type);
            tv_order_odd = (TextView) itemView.findViewById(R.id.tv_order_odd);
            tv_order_money = (TextView) itemView.findViewById(R.id.tv_order_money);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }
}
