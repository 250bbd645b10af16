/*
 * Shows home items as image tiles in a RecyclerView. An icon URL equal to "audit" shows a bundled
 * image; any other value is loaded by Glide with a placeholder and rounded corners. Tapping an
 * image passes its position and item to the listener set through setOnItemClickListener, which
 * must be set before a tap. SetList only swaps the list reference, so the caller has to notify the
 * adapter for the change to show.
 */
package com.pelvatec.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelvatec.javabean.receive.HomeItemBean;
import com.drarono.ycysj.R;

import java.util.List;

public class TabItemHotProductAdapter extends RecyclerView.Adapter<TabItemHotProductAdapter.HalderViewHolder> {

	// 是否为编辑模式
	private final static int MYLIVE_MODE_CHECK = 0;
	public boolean isclick;
	int mEditMode = MYLIVE_MODE_CHECK;
	private List<HomeItemBean.ResultBean.ListBean> list;
	private Context context;
	private OnItemClickListener mOnItemClickListener;

	/**
	 * Replaces the list without calling any notify method, so the displayed rows stay as they were
	 * until the adapter is notified.
	 */
	public void SetList(List<HomeItemBean.ResultBean.ListBean> list) {
		this.list = list;
	}

	public TabItemHotProductAdapter(Context context, List<HomeItemBean.ResultBean.ListBean> list) {
		this.context = context;
		this.list = list;
	}

	public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
		this.mOnItemClickListener = mOnItemClickListener;
	}

	@Override
	public TabItemHotProductAdapter.HalderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		HalderViewHolder halderViewHolder = new HalderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_lab_hot, parent, false));
		return halderViewHolder;

	}

	@SuppressLint("CheckResult")
	@Override
	public void onBindViewHolder(HalderViewHolder holder, final int position) {
		// The null check comes first so equals is never called on a missing URL; a null URL falls
		// through to the Glide branch.
		if (list.get(position).getIcon_url() != null && list.get(position).getIcon_url().equals("audit")) {
			holder.iv.setImageResource(R.mipmap.audit_gonghang);
		} else {
			// placeholder changes this options object in place, so the transforms call below
			// builds on the same instance.
			RequestOptions myRequestOptions = new RequestOptions();
			myRequestOptions.placeholder(R.mipmap.load_wait_item);
			RequestOptions.circleCropTransform();
			// Applies a RoundedCorners transformation with a radius of 20 pixels to the loaded
			// image.
			RequestOptions transforms = myRequestOptions.transforms(new RoundedCorners(20));

			Glide.with(context)
					.load(list.get(position).getIcon_url())
					.apply(transforms)
					.into(holder.iv);
		}

		holder.iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uses the position captured at bind time to pick both the index and the item
				// passed out.
				mOnItemClickListener.onItemClickListener(position, list.get(position));
			}
		});
	}

	@Override
	public int getItemCount() {
		if (list == null)
			return 0;
		return list.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * TabItemHotServiceAdapter also takes this interface, so a single implementation can handle
	 * clicks from both adapters.
	 */
	public interface OnItemClickListener {
		void onItemClickListener(int position, HomeItemBean.ResultBean.ListBean bean);
	}

	public class HalderViewHolder extends RecyclerView.ViewHolder {
		public ImageView iv;

		public HalderViewHolder(View itemView) {
			super(itemView);
			iv = itemView.findViewById(R.id.iv_image);
		}
	}
}
