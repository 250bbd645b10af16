/*
 * Lists service entries in a RecyclerView, each row an icon loaded by Glide with a placeholder
 * plus the service name. onBindViewHolder fills the row's views and attaches a click handler that
 * passes the position and item to the listener. That listener has TabItemHotProductAdapter's
 * callback type, so one handler can serve both adapters. SetList swaps the list reference without
 * notifying, so the caller must notify the adapter afterwards.
 */
package com.pelvatec.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelvatec.javabean.receive.HomeItemBean;
import com.drarono.ycysj.R;

import java.util.List;

public class TabItemHotServiceAdapter extends RecyclerView.Adapter<TabItemHotServiceAdapter.HalderViewHolder> {

	// 是否为编辑模式
	private final static int MYLIVE_MODE_CHECK = 0;
	public boolean isclick;
	int mEditMode = MYLIVE_MODE_CHECK;
	private List<HomeItemBean.ResultBean.ListBean> list;
	private Context context;
	/**
	 * Declared with the product adapter's callback type, not this class's own OnItemClickListener.
	 */
	private TabItemHotProductAdapter.OnItemClickListener mOnItemClickListener;

	/**
	 * Only replaces the reference; rows already bound keep their content until the adapter is
	 * notified.
	 */
	public void SetList(List<HomeItemBean.ResultBean.ListBean> list) {
		this.list = list;
	}

	public TabItemHotServiceAdapter(Context context, List<HomeItemBean.ResultBean.ListBean> list) {
		this.context = context;
		this.list = list;
	}

	public void setOnItemClickListener(TabItemHotProductAdapter.OnItemClickListener mOnItemClickListener) {
		this.mOnItemClickListener = mOnItemClickListener;
	}

	@Override
	public TabItemHotServiceAdapter.HalderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		HalderViewHolder halderViewHolder = new HalderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_lab_hot_service, parent, false));
		return halderViewHolder;
	}

	@SuppressLint("CheckResult")
	@Override
	public void onBindViewHolder(HalderViewHolder holder, final int position) {
		RequestOptions myRequestOptions = new RequestOptions();
		// placeholder changes myRequestOptions in place, so the instance passed to apply already
		// carries it.
		myRequestOptions.placeholder(R.mipmap.load_wait);
		Glide.with(context).load(list.get(position).getIcon_url()).apply(myRequestOptions).into(holder.iv);
		holder.title.setText(list.get(position).getService_name());
		// The whole row is clickable, and the callback uses the position captured during this
		// bind.
		holder.ll_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mOnItemClickListener.onItemClickListener(position, list.get(position));
			}
		});
	}

	@Override
	public int getItemCount() {
		// A null list gives zero rows, so onBindViewHolder never reads from it.
		if (list == null)
			return 0;
		return list.size();
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, so an item's id changes if items before it are added or removed.
		return position;
	}

	/**
	 * Declares a (position, name, url) callback, but setOnItemClickListener takes
	 * TabItemHotProductAdapter.OnItemClickListener instead.
	 */
	public interface OnItemClickListener {
		void onItemClickListener(int position, String name, String url);
	}

	public class HalderViewHolder extends RecyclerView.ViewHolder {
		public ImageView iv;
		public TextView title;
		public RelativeLayout ll_item;

		public HalderViewHolder(View itemView) {
			super(itemView);
			iv = itemView.findViewById(R.id.iv_image);
			title = itemView.findViewById(R.id.tv_title);
			ll_item = itemView.findViewById(R.id.ll_item);
		}
	}
}
