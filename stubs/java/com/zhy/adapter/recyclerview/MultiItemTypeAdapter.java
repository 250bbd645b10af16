// Stand-in for the base-rvadapter / base-adapter libraries (not served by Maven Central here): only the members this app calls.
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list whose rows come from item view delegates: each item takes the
 * first delegate that accepts it. Row clicks go to the OnItemClickListener.
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected List<T> mDatas;
    private OnItemClickListener mOnItemClickListener;
    private final List<ItemViewDelegate<T>> delegates = new ArrayList<>();

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        delegates.add(delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        T item = mDatas.get(position);
        // With no delegates added this loop finds none and the call throws, whereas the library's
        // MultiItemTypeAdapter then falls back to RecyclerView's default view type and works as a
        // plain adapter.
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(item, position)) {
                return i;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position
                + " in data source");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolder holder = ViewHolder.createViewHolder(mContext, parent,
                delegates.get(viewType).getItemViewLayoutId());
        // Listeners go on every row; the library's isEnabled(viewType) check and
        // onViewHolderCreated hook are absent here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return mOnItemClickListener != null
                        && mOnItemClickListener.onItemLongClick(v, holder, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        delegates.get(holder.getItemViewType()).convert(holder, mDatas.get(position), holder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
